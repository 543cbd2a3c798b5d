package unnamed;

/** The extension that marks a VE as the root of an activity's content. Its field number is this runtime's own key. */
public final class RootVeExtension {
    public static final GeneratedExtension<VeElement, Boolean> key = new GeneratedExtension<>(3, Boolean.FALSE);

    private RootVeExtension() {
    }
}
