package unnamed;

/** Which payload a oneof field holds, as the numbering of its case enum gives it. */
public final class EnumConversions {
    private EnumConversions() {
    }

    /**
     * The case of SourceToTargetFlowControl's payload: 1 state change, 2 source device info, 3 user
     * selection summary, 4 cloud content update, 5 download progress, 6 none set (a stored 0); 0
     * for a number that names no case.
     */
    public static int flowControlCaseOf(int storedCase) {
        if (storedCase == 0) {
            return 6;
        }
        return storedCase >= 1 && storedCase <= 5 ? storedCase : 0;
    }
}
