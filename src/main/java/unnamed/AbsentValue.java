package unnamed;

/** The absent value of an optional binding that nothing binds: an {@link Optional2} holding nothing. */
public final class AbsentValue {
    public static final Optional2<Object> INSTANCE = Optional2.fromNullable(null);

    private AbsentValue() {}
}
