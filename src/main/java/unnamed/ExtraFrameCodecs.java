package unnamed;

/** What an enum's UNRECOGNIZED constant answers when asked for its number: it has none. */
public final class ExtraFrameCodecs extends UnknownValues {
    private ExtraFrameCodecs() {
    }

    public static int unrecognizedEnumNumber() {
        return unrecognizedNumber();
    }
}
