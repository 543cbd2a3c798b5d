package unnamed;

/** The transcoder for a type already of the wanted type: gives the resource unchanged. */
public final class UnitTranscoder implements Transcoder {
    public static final UnitTranscoder INSTANCE = new UnitTranscoder();

    private UnitTranscoder() {}

    @Override
    public Object transcode(Object resource) {
        return resource;
    }
}
