/*
 * Returns a fixed value picked by the kind given at construction: the worker class name, a key
 * wrapping it, a built worker spec, null, or a default binding.
 */
package unnamed;

public final class ConstantSupplier implements Provider, Supplier3 {
    private final int kind;

    public ConstantSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        // Kinds 1, 2 and the default build a new object on every call; kinds 3 to 5 also reach the
        // default.
        switch (this.kind) {
            case 0:
                return "com.google.android.apps.pixelmigrate.clearcut.LogRestoredAppsInfoWorker";
            case 1:
                return new WorkerClassKey("com.google.android.apps.pixelmigrate.clearcut.LogRestoredAppsInfoWorker");
            case 2:
                WorkerSpecBuilder specBuilder = new WorkerSpecBuilder();
                specBuilder.name = "";
                return specBuilder.build();
            // The file-descriptor supplier a proto dump uses when its caller gives none: no descriptor.
            case 6:
                return null;
            default:
                return new DefaultBinding((char[]) null);
        }
    }
}
