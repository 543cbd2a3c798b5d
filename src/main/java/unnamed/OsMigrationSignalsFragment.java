package unnamed;

/**
 * The OS-migration signals that AppPickerFragment2 reads through TransferSummaryBase.signals(): the
 * account review and account picker flags (FlagReaders), the real-avatar flag (a Provider) and
 * whether the flow is an OS migration. No file shows the graph building them yet.
 */
public final class OsMigrationSignalsFragment {
    public final Object accountReviewFlag;
    public final Object accountPickerFlag;
    public final Object realAvatarFlag;
    private final boolean osMigration;

    public OsMigrationSignalsFragment(Object accountReviewFlag, Object accountPickerFlag, Object realAvatarFlag, boolean osMigration) {
        this.accountReviewFlag = accountReviewFlag;
        this.accountPickerFlag = accountPickerFlag;
        this.realAvatarFlag = realAvatarFlag;
        this.osMigration = osMigration;
    }

    public boolean isOsMigration() {
        return osMigration;
    }
}
