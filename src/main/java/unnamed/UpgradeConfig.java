package unnamed;

/**
 * The four switches of the opt-in screen's state upgrade (GeneralOptInFragment hands them to
 * StateUpgrader in this order).
 */
public final class UpgradeConfig {
    private final boolean first;
    private final boolean second;
    private final boolean third;
    private final boolean fourth;

    public UpgradeConfig(boolean first, boolean second, boolean third, boolean fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public final boolean firstUpgradeFlag() {
        return first;
    }

    public final boolean secondUpgradeFlag() {
        return second;
    }

    public final boolean thirdUpgradeFlag() {
        return third;
    }

    public final boolean fourthUpgradeFlag() {
        return fourth;
    }
}
