package unnamed;

/** A HEIF file's "mdat" box, the media data; bytes added to it go at its end. */
public final class HeifDataBox extends PrimaryItemBox {
    public HeifDataBox(BoxHeader header) {
        super(header);
    }
}
