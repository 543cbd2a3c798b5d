package unnamed;

import java.util.Random;

/**
 * The random source binding of ProviderFactory2 kind 19: a Random (the optional override or the
 * default), the seed and the clock. No file calls a member of it.
 */
public final class RandomSource {
    public final Random random;
    public final SeedSource seed;
    public final ClockSource clock;

    public RandomSource(Random random, SeedSource seed, ClockSource clock) {
        this.random = random;
        this.seed = seed;
        this.clock = clock;
    }
}
