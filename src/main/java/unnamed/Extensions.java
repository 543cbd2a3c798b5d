package unnamed;

/** The default extension descriptor (SwitchProvider case 1). guess: shape from that caller. */
public final class Extensions {
    public static final ExtensionDescriptor DEFAULT = new ExtensionDescriptor();

    private Extensions() {
    }
}
