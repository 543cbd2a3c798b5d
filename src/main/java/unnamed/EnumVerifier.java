package unnamed;

/** Another name of {@link LongList}, a repeated long field, under which some messages declare it. */
public interface EnumVerifier<E> extends LongList<E> {
}
