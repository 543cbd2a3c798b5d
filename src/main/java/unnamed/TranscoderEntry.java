package unnamed;

/** A registered transcoder from fromType to toType. */
public final class TranscoderEntry {
    public final Class fromType;
    public final Class toType;
    public final Transcoder transcoder;

    public TranscoderEntry(Class fromType, Class toType, Transcoder transcoder) {
        this.fromType = fromType;
        this.toType = toType;
        this.transcoder = transcoder;
    }

    /** True when this entry takes a resource of type from and gives one usable as type to. */
    public boolean matches(Class from, Class to) {
        return fromType.isAssignableFrom(from) && to.isAssignableFrom(toType);
    }
}
