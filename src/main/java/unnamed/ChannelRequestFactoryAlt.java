/*
 * Hands out a new RestoreFlagsClient per provide call; the module must also be an AppScope or the
 * cast throws.
 */
package unnamed;

public final class ChannelRequestFactoryAlt implements Provider {
    private final Provider2 module;

    public ChannelRequestFactoryAlt(Provider2 module) {
        this.module = module;
    }

    @Override
    public final RestoreFlagsClient provide() {
        return new RestoreFlagsClient((AppScope) module, (char[]) null);
    }
}
