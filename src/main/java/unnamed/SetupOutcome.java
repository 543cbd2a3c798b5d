package unnamed;

import android.util.SparseArray;

public enum SetupOutcome {
    CANCEL_FLOW(0, 2),
    USB_MIGRATION_DEFAULT(101, 7),
    OTHER_WAYS_TO_RESTORE(102, 5),
    USB_MIGRATION_ADD_ACCOUNT(103, 9),
    SET_UP_AS_NEW(104, 3),
    RESTORE_WITH_DEVICE(105, 10),
    RESTORE_WITH_IOS(106, 11),
    CLOUD_RESTORE(107, 8),
    DEMO_MODE(108, 6),
    DPM_USER_COMPLETE(109, 12),
    COMPLETE_WITH_WORK_PROFILE(110, 13),
    WIFI_MIGRATION_ADD_ACCOUNT(111, 9),
    WIFI_MIGRATION_DEFAULT(101, 14),
    OEM_RESTORE(113, 16),
    IOS_WIFI_MIGRATION_ADD_ACCOUNT(114, 9),
    // Setting up as new with an eSIM transfer: the free code 112 and metric 15 (an inference).
    SET_UP_AS_NEW_WITH_ESIM(112, 15);

    /**
     * Filled in declaration order, so an earlier constant keeps a shared code. fromCode(101) yields
     * USB_MIGRATION_DEFAULT, not WIFI_MIGRATION_DEFAULT.
     */
    private static final SparseArray codeMap;
    public final int resultCode;
    public final int priority;
    /** The flow result and the metric step that callers log: both are the second number. */
    public final int flowCode;
    public final int metricCode;

    static {
        SparseArray sparseArray = new SparseArray();
        codeMap = sparseArray;
        EnumUtil.enumEntries(values());
        SetupOutcome[] values = values();
        int length = values.length;
        for (int i = 0; i < length; i++) {
            SetupOutcome setupResult = values[i];
            if (sparseArray.indexOfKey(setupResult.resultCode) < 0) {
                sparseArray.put(setupResult.resultCode, setupResult);
            }
        }
    }

    SetupOutcome(int resultCode, int priority) {
        this.resultCode = resultCode;
        this.priority = priority;
        this.flowCode = priority;
        this.metricCode = priority;
    }

    /**
     * Returns null when no constant has code i.
     */
    public static SetupOutcome fromCode(int i) {
        return (SetupOutcome) codeMap.get(i);
    }

    public static SetupOutcome fromResultCode(int resultCode) {
        return fromCode(resultCode);
    }
}
