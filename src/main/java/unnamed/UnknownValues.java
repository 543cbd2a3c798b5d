package unnamed;

/** What an enum's UNRECOGNIZED constant answers when asked for its number: it has none. */
public class UnknownValues {

    protected UnknownValues() {
    }

    public static int unrecognizedNumber() {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static int unrecognizedValue() {
        return unrecognizedNumber();
    }

    public static int unrecognized() {
        return unrecognizedNumber();
    }

    public static int getUnrecognizedValue() {
        return unrecognizedNumber();
    }

    public static int getUnrecognizedNumber() {
        return unrecognizedNumber();
    }

    public static int getDefaultNumber() {
        return unrecognizedNumber();
    }
}
