package unnamed;

/**
 * Options that app items load their thumbnails with: the size asked of the image server (a
 * {@link ConversionCounters} whose width and height stay -1 until set) and whether image URLs get
 * the crop suffixes.
 */
public final class ItemListener {
    public final Object dimensions = new ConversionCounters();
    public boolean appendCropSuffix;

    public ItemListener(byte[] unused) {
    }
}
