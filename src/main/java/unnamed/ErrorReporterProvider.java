/*
 * Builds a new ErrorReporter3 on each get call from the current context and a boolean flag. It
 * reads them by casting its two injected providers to ContextSupplier and FlagSource.
 */
package unnamed;

import android.content.Context;

public final class ErrorReporterProvider
        implements Provider {
    private final Provider2 contextProvider;
    private final Provider2 flagProvider;

    public ErrorReporterProvider(Provider2 contextProvider, Provider2 flagProvider) {
        this.contextProvider = contextProvider;
        this.flagProvider = flagProvider;
    }

    @Override
    public final ErrorReporter3 get() {
        Provider2 provider2 = this.contextProvider;
        // The providers are typed only as Provider2, so these casts throw ClassCastException if
        // another kind of provider is passed in.
        Context context = ((ContextSupplier) provider2).getContext();
        Provider2 provider21 = this.flagProvider;
        boolean request = ((FlagSource) provider21).booleanValue();
        return new ErrorReporter3(context, request);
    }
}
