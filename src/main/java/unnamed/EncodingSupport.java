package unnamed;

/** Marker class of the byte-encoding helpers; callers read initMarker so that it is loaded first. */
public final class EncodingSupport {
    public static int initMarker;

    private EncodingSupport() {
    }
}
