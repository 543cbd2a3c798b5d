package unnamed;

import java.util.Optional;

/**
 * Adapts a provider so that each get() returns the delegate's value wrapped in Optional.
 */
public final class OptionalProvider implements Provider2 {
    private final Provider2 delegate;

    public OptionalProvider(Provider2 provider2) {
        // Fails fast with NullPointerException when no delegate is given.
        provider2.getClass();
        this.delegate = provider2;
    }

    @Override
    public final Optional get() {
        // Optional.of throws if the delegate yields null, so the delegate must never return null.
        return Optional.of(this.delegate.get());
    }

    /** The delegate's value as the code's other optional type (ServiceFactory kind 7, ProviderFactory3 kinds 7 and default). */
    public final Optional2 getOptional() {
        return Optional2.of(this.delegate.get());
    }
}
