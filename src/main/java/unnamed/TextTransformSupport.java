package unnamed;

/**
 * The shared emoji-support instance (AppCompat's EmojiCompat) that CompoundRadioButton reads in setAllCaps and
 * setFilters so that its class is loaded. guess: written from that caller, which reads INSTANCE only.
 */
public final class TextTransformSupport {
    public static final TextTransformSupport INSTANCE = new TextTransformSupport();

    private TextTransformSupport() {
    }
}
