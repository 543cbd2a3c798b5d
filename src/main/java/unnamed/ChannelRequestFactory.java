/*
 * Builds a new RestoreFlagsClient on every provide call, casting the stored module to AppScope,
 * which it must implement.
 */
package unnamed;

public final class ChannelRequestFactory implements Provider {
    private final Provider2 module;

    public ChannelRequestFactory(Provider2 module) {
        this.module = module;
    }

    @Override
    public final RestoreFlagsClient provide() {
        return new RestoreFlagsClient((AppScope) module, (char[]) null);
    }
}
