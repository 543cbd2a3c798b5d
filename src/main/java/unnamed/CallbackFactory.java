package unnamed;

/**
 * Factory of the callbacks of the proactive assistance activity graph (ProactiveAssistantComponent), which
 * scopes it to the activity. No file shows what it builds, so get() throws IllegalStateException.
 */
public final class CallbackFactory<T> implements Provider<T> {
    public static final CallbackFactory<Object> INSTANCE = new CallbackFactory<>();

    private CallbackFactory() {}

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
