package unnamed;

/** Turns a decoded resource of one type into another type (the image loader's transcoder). */
public interface Transcoder {
    Object transcode(Object resource);
}
