package unnamed;

/** Another name of {@link ProtobufList}, under which most repeated fields are declared. */
public interface ProtoList<E> extends ProtobufList<E> {
    ProtobufArrayList EMPTY = ProtobufArrayList.EMPTY_LIST;

    default boolean isMutable() {
        return isModifiable();
    }

    /** {@link #isModifiable} under its obfuscated name. */
    default boolean c() {
        return isModifiable();
    }
}
