/*
 * Each get() returns a new RestoreFlagsClient around the owner cast to AppScope, with null typed
 * as char[].
 */
package unnamed;

public final class DeviceSessionProvider3 implements Provider {
    private final Provider2 owner;

    public DeviceSessionProvider3(Provider2 provider) {
        this.owner = provider;
    }

    @Override
    public final RestoreFlagsClient get() {
        return new RestoreFlagsClient((AppScope)this.owner, (char[])null);
    }
}
