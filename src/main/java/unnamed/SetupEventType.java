package unnamed;

/** An enum value known only by its number (its names are not in the code); forNumber gives null for an unknown number. */
public final class SetupEventType {
    public final int number;

    private SetupEventType(int number) {
        this.number = number;
    }

    public static SetupEventType forNumber(int number) {
        return HashUtil.isKnownNumber(number) ? new SetupEventType(number) : null;
    }

    public int getNumber() {
        return this.number;
    }
}
