package unnamed;

/** Another name of {@link FlagValue}, with its boolean defaults under the names the registrars give them. */
public final class Flag2 extends FlagValue {
    public static final Flag2 TRUE_DEFAULT = new Flag2(true, false);
    public static final Flag2 FALSE_DEFAULT = new Flag2(false, false);
    /** A boolean flag that is off by default, whose reads are logged. */
    public static final Flag2 FALSE_DEFAULT_LOGGED = new Flag2(false, true);

    private Flag2(boolean value, boolean logged) {
        super(() -> value, 2, null, logged);
    }
}
