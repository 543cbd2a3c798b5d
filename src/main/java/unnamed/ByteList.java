package unnamed;

/** Another name of {@link ProtobufList}. */
public interface ByteList<E> extends ProtoList<E> {
}
