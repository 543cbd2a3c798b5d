package unnamed;

/** Another name of {@link qqd}, a repeated long field, under which some messages declare it. */
public interface EnumVerifier<E> extends qqd<E> {
}
