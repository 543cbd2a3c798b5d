package unnamed;

// guess: an R8-merged holder class; the app calls only parse, which DataCopyDisplayFunction's kind 4 hands to the
// system-app file exporter as its failed-item metadata getter (reason -> metadata message of the exported type).
public final class ApiClientHolder {
    private ApiClientHolder() {
    }

    /** The metadata of an item that could not be exported: an AssetSearch carrying the reason. */
    public static ConfigMessage2 parse(String reason) {
        qpn builder = AssetSearch.DEFAULT_INSTANCE.p();
        builder.s();
        AssetSearch message = (AssetSearch) builder.b;
        // guess: the reason goes into the message's first string field
        message.query = reason;
        return (ConfigMessage2) builder.p();
    }
}
