package unnamed;

import kotlin.text.Charsets;

/**
 * The identifier that opens a JPEG's XMP (APP1) segment. This copy of the app hides it, as it hides
 * ExifReader2's Exif and TIFF headers, so it is empty here.
 */
public final class XmpHeaders {
    public static final byte[] header = "".getBytes(Charsets.UTF_8);

    private XmpHeaders() {
    }
}
