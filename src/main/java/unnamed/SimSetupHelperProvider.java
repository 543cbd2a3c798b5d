/*
 * Supplies a new SimSetupHelper on every get call, taking the Context from the wrapped provider,
 * which must be a ContextProvider or the cast throws.
 */
package unnamed;

import android.content.Context;

public final class SimSetupHelperProvider implements InstanceProvider {
    private final Provider2 contextProvider;

    public SimSetupHelperProvider(Provider2 provider2) {
        this.contextProvider = provider2;
    }

    @Override
    public final SimSetupHelper get() {
        Context context = ((ContextProvider) this.contextProvider).get();
        return new SimSetupHelper(context);
    }
}
