package unnamed;

/**
 * Which payload a TargetToSourceFlowControl message carries, by its kind: the target's state (1),
 * its device info (2), transfer progress (3) or the transfer summary (4); 0 is none.
 */
public enum FlowControlCase {
    TARGET_STATE,
    TARGET_DEVICE_INFO,
    TRANSFER_PROGRESS,
    TRANSFER_SUMMARY,
    PAYLOAD_NOT_SET;

    /** The case of a kind number; null for a number no case has. */
    public static FlowControlCase forNumber(int kind) {
        switch (kind) {
            case 0:
                return PAYLOAD_NOT_SET;
            case 1:
                return TARGET_STATE;
            case 2:
                return TARGET_DEVICE_INFO;
            case 3:
                return TRANSFER_PROGRESS;
            case 4:
                return TRANSFER_SUMMARY;
            default:
                return null;
        }
    }
}
