package unnamed;

/** An enum value known only by its number (its names are not in the code); forNumber gives null for an unknown number. */
public final class TransferCategory {
    public final int number;

    private TransferCategory(int number) {
        this.number = number;
    }

    public static TransferCategory forNumber(int number) {
        return HashUtil.isKnownNumber(number) ? new TransferCategory(number) : null;
    }

    public int getNumber() {
        return this.number;
    }
}
