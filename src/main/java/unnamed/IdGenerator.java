package unnamed;

import java.security.SecureRandom;

/** Hands out random ids: non-negative, so -1 stays free to mark an absent node id. */
public final class IdGenerator {
    public static final IdGenerator DEFAULT = new IdGenerator(new SecureRandom());

    private final SecureRandom random;

    public IdGenerator(SecureRandom random) {
        this.random = random;
    }

    public final long nextId() {
        return this.random.nextLong() & Long.MAX_VALUE;
    }

    public static long newNodeId() {
        return DEFAULT.nextId();
    }

    /** True when both identify the same component, whatever their node names. */
    public static boolean sameComponent(ComponentIdentifier first, ComponentIdentifier second) {
        return first.getNodeComponent().equals(second.getNodeComponent());
    }
}
