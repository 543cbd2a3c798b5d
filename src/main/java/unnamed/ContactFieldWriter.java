package unnamed;

/** Static helpers that R8 merged under this name (each caller uses its own; see there). */
public final class ContactFieldWriter {
    private ContactFieldWriter() {}

    /** The contact-type value that the builder holds, built. */
    public static ValueWrapper2 wrapValue(qpn builder) {
        return (ValueWrapper2) builder.p();
    }

    /**
     * The MIME type of a file extension, with or without its dot (".jpg" gives "image/jpeg");
     * "" when the extension is empty or unknown.
     */
    public static String lookupMimeType(String extension) {
        String ext = extension.startsWith(".") ? extension.substring(1) : extension;
        if (ext.isEmpty()) {
            return "";
        }
        String type = android.webkit.MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(ext.toLowerCase(java.util.Locale.ROOT));
        return type == null ? "" : type;
    }
}
