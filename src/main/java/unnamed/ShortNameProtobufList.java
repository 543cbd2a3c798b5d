package unnamed;

/** Another name of {@link ProtobufList}. */
public interface ShortNameProtobufList<E> extends ProtoList<E> {
    /** {@link #isModifiable} under its obfuscated name. */
    default boolean c() {
        return isModifiable();
    }
}
