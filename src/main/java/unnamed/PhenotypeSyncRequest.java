package unnamed;

/** One sync of a flag set, as PhenotypeSyncHelper's log lines name it. */
public final class PhenotypeSyncRequest {
    public final PhenotypeFlagSet flagSet;

    public PhenotypeSyncRequest(PhenotypeFlagSet flagSet) {
        this.flagSet = flagSet;
    }

    @Override
    public String toString() {
        return "PhenotypeSyncRequest(flagSet=" + flagSet + ")";
    }
}
