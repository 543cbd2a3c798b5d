package unnamed;

/** What an enum's UNRECOGNIZED constant answers when asked for its number: it has none. */
public final class UnrecognizedEnum extends UnknownValues {
    private UnrecognizedEnum() {
    }

    public static int number() {
        return unrecognizedNumber();
    }
}
