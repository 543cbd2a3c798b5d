package unnamed;

/** The vault metadata's enums, read from their numbers as the other proto enums are (0 unknown). */
public final class VaultEnums {
    private VaultEnums() {
    }

    /** The lock screen format of a vault: its number plus one, 0 for a negative (unknown) number. */
    public static int formatFromCode(int number) {
        return number >= 0 ? number + 1 : 0;
    }
}
