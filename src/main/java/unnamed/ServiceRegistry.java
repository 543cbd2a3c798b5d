package unnamed;

import java.util.Map;
import java.util.Optional;
import java.util.Random;

/**
 * A registry of remote services that SwitchingProvider2 builds: either the root one, from the
 * channel factory and the bound service maps (with the optional overrides), or one layered over a
 * base registry, with a timer and randomness for its retries. The multi-transport service holds one;
 * no caller asks anything of it yet, so it only keeps what it was built from.
 */
public final class ServiceRegistry {
    public final ServiceRegistry base;
    public final Object timer;
    public final Random random;
    public final ChannelFactory channelFactory;
    public final Map services;
    public final Map overrides;
    public final Optional primaryOption;
    public final Optional secondaryOption;
    public final Provider2[] providers;

    public ServiceRegistry(ServiceRegistry base, Object timer, Random random, Provider2 first, Provider2 second, Provider2 third) {
        this.base = base;
        this.timer = timer;
        this.random = random;
        this.channelFactory = base == null ? null : base.channelFactory;
        this.services = base == null ? null : base.services;
        this.overrides = base == null ? null : base.overrides;
        this.primaryOption = Optional.empty();
        this.secondaryOption = Optional.empty();
        this.providers = new Provider2[] {first, second, third};
    }

    public ServiceRegistry(Optional primaryOption, ChannelFactory channelFactory, Provider2 provider, Map services, Map overrides, Optional secondaryOption) {
        this.base = null;
        this.timer = null;
        this.random = null;
        this.channelFactory = channelFactory;
        this.services = services;
        this.overrides = overrides;
        this.primaryOption = primaryOption;
        this.secondaryOption = secondaryOption;
        this.providers = new Provider2[] {provider};
    }
}
