package unnamed;

/**
 * Builds the named spec that ConstantSupplier kind 2 supplies (Constants.threadPool); the name is
 * the only part its caller sets.
 */
public final class WorkerSpecBuilder {
    public String name;

    /** The spec as built: the name given, which must have been set. */
    public static final class Spec {
        public final String name;

        Spec(String name) {
            this.name = name;
        }
    }

    public final Spec build() {
        if (this.name == null) {
            throw new IllegalStateException("Missing required properties: name");
        }
        return new Spec(this.name);
    }
}
