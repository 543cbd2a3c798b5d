package unnamed;

/** The USB screens' illustration flags: whether a step may draw its dynamic illustration (off by default). */
public final class IllustrationFlags {
    public static final IllustrationFlags INSTANCE = new IllustrationFlags();

    private static final Flag<Boolean> DYNAMIC_ILLUSTRATION = new Flag<>("usb_dynamic_illustration_enabled", false);

    private IllustrationFlags() {}

    public IllustrationFlags flags() {
        return this;
    }

    public boolean useDynamicIllustration() {
        return DYNAMIC_ILLUSTRATION.get();
    }
}
