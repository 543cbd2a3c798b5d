package unnamed;

import java.util.Random;

/** A retry backoff whose delays vary by up to initialVariation, drawn from random. */
public final class BackoffPolicy {
    public final Random random;
    public final float initialVariation;

    public BackoffPolicy(Random random, float initialVariation) {
        this.random = random;
        this.initialVariation = initialVariation;
    }
}
