package unnamed;

/**
 * Two uses share this name. Options that app items load their thumbnails with: the size asked of
 * the image server (a {@link ConversionCounters} whose width and height stay -1 until set) and
 * whether image URLs get the crop suffixes. And the consent screen's one-shot UI event
 * ({@link SingleEvent}) that ConsentViewModel emits and the fragment consumes.
 */
public final class ItemListener extends SingleEvent {
    public final Object dimensions = new ConversionCounters();
    public boolean appendCropSuffix;

    public ItemListener(byte[] unused) {
        super(null);
    }

    public ItemListener(Object action) {
        super(action);
    }
}
