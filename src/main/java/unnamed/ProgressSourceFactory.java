/*
 * Builds a new ProgressSource on each get call. Only the Context is resolved at this point; the
 * other four providers are passed through as they are, so the scope, foreground helper, dispatcher
 * and lock manager are not obtained here.
 */
package unnamed;

import android.content.Context;

public final class ProgressSourceFactory implements BindingFactory {
    private final Provider2 contextProvider;
    private final Provider2 application_coroutineScopeProvider;
    private final Provider2 foregroundHelperProvider;
    private final Provider2 backgroundDispatcher;
    private final Provider2 lockManagerProvider;

    public ProgressSourceFactory(
            final Provider2 contextProvider, final Provider2 application_coroutineScopeProvider,
            final Provider2 foregroundHelperProvider, final Provider2 backgroundDispatcher,
            final Provider2 lockManagerProvider) {
        this.contextProvider = contextProvider;
        this.application_coroutineScopeProvider = application_coroutineScopeProvider;
        this.foregroundHelperProvider = foregroundHelperProvider;
        this.backgroundDispatcher = backgroundDispatcher;
        this.lockManagerProvider = lockManagerProvider;
    }

    @Override
    public final ProgressSource get() {
        // contextProvider must be a ContextProvider, or this cast throws ClassCastException. The
        // other providers are never cast here.
        final Context context = ((ContextProvider) this.contextProvider).get();
        return new ProgressSource(context,
            this.application_coroutineScopeProvider, this.foregroundHelperProvider,
            this.backgroundDispatcher, this.lockManagerProvider);
    }
}
