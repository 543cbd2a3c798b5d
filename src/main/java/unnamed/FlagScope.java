package unnamed;

/** Another name of {@link AppContext}'s default, the empty list, that flag registrars pair with a flag. */
public final class FlagScope {
    public static final AppContext INSTANCE = AppContext.INSTANCE;

    private FlagScope() {
    }
}
