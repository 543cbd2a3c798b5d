/*
 * Builds an UnderstanderController from a Context read off the context provider and a wrapper from
 * the wrapper factory. Both providers are cast to those concrete types, so any other provider type
 * throws ClassCastException.
 */
package unnamed;

import android.content.Context;

public final class UnderstanderControllerFactory implements DaggerFactory {
    private final Provider2 contextProvider;
    private final Provider2 wrapperProvider;

    public UnderstanderControllerFactory(Provider2 contextProvider, Provider2 wrapperProvider) {
        this.contextProvider = contextProvider;
        this.wrapperProvider = wrapperProvider;
    }

    @Override public final UnderstanderController a() {
        Context contextContext = ((ContextProvider) contextProvider).getContext();
        PersonalContextManagerWrapper wrapper = ((PersonalContextManagerWrapperFactory) wrapperProvider).a();
        return new UnderstanderController(contextContext, wrapper);
    }

    /** The same value under the provider's other name (ConsentRepositoryImplFactory reads get()). */
    @Override
    public final UnderstanderController get() {
        // Every call builds a new controller, so get() never returns a shared instance.
        return a();
    }
}
