package unnamed;

/** What an enum's UNRECOGNIZED constant answers when asked for its number: it has none. */
public final class Internal extends UnknownValues {
    private Internal() {
    }
}
