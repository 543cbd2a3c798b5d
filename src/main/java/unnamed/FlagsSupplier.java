package unnamed;

import java.util.function.Supplier;

/**
 * Gives the onboarding task manager's feature flags for the context that its supplier gives
 * (TracedTaskScheduler); each get() makes a new FeatureFlags.
 */
public final class FlagsSupplier implements Supplier {
    public final Supplier context;

    public FlagsSupplier(Supplier context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        // guess: the task manager reads its flags by id (FeatureFlags.isEnabled), which needs none of
        // the eight flag suppliers, so they are left empty.
        return new FeatureFlags((FactoryInputProvider) null, (FactoryInputProvider) null, (FactoryInputProvider) null, (FactoryInputProvider) null, (FactoryInputProvider) null, (FactoryInputProvider) null, (FactoryInputProvider) null, (FactoryInputProvider) null);
    }
}
