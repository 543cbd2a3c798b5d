package unnamed;

/**
 * The account of a general opt-in screen as the peer reads it (LoadedState.details): whether the
 * account is fixed (its row then opens no account selection) and where the account came from, one
 * of six sources that the peer logs as codes 1 to 6. guess: written from GeneralOptInFragmentPeer,
 * the only reader; no file names the sources.
 */
public final class OptInAccountDetails {
    /** guess: six sources in the order of the peer's codes; the names are not in any file. */
    public enum Source {
        SOURCE_1,
        SOURCE_2,
        SOURCE_3,
        SOURCE_4,
        SOURCE_5,
        SOURCE_6
    }

    public static final OptInAccountDetails DEFAULT = new OptInAccountDetails(false, Source.SOURCE_1);

    public final boolean accountFixed;
    public final Source source;

    public OptInAccountDetails(boolean accountFixed, Source source) {
        this.accountFixed = accountFixed;
        this.source = source;
    }
}
