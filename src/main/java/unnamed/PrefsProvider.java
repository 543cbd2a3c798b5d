package unnamed;

/**
 * Factory in the proactive assistance activity graph (ProactiveAssistantComponent) over a shared default
 * (SetupDefaults.INSTANCE); the id picks what it builds, a trailing argument only the overload.
 * No file shows what it builds, so get() throws IllegalStateException.
 */
public final class PrefsProvider<T> implements Provider<T> {
    private final Object defaults;
    private final int id;

    public PrefsProvider(Object defaults, int id, Object overload) {
        this.defaults = defaults;
        this.id = id;
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
