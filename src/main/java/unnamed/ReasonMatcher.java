/*
 * Checks raw enum numbers for the record classes' field tables. Each static instance carries a
 * category id, and a(int) picks that category's check. The check is either an explicit switch over
 * BackupConsentFlow, EnablementFailureReason or RestoreStage codes, or a HashUtil predicate.
 * Several categories share a predicate, so different matcher names can accept identical values, as
 * statusCodeMatcher (14) and resultMatcher (15) both do through HashUtil.isValidStatusCode.
 * Instances exist only as these constants because the constructor is private.
 */
package unnamed;

final class ReasonMatcher implements ProtoEnumVerifier {
    /**
     * Ids run from 20 down to 0, each used once. Ids 10, 13, 16, 19 and 20 reach the default
     * branch of a(int), so summaryFlowMatcher, statusMatcher, flowMatcher, extraFlowMatcher and
     * otherFlowMatcher all check with HashUtil.isValidFlowCode.
     */
    static final ProtoEnumVerifier otherFlowMatcher = new ReasonMatcher(20);
    static final ProtoEnumVerifier extraFlowMatcher = new ReasonMatcher(19);
    static final ProtoEnumVerifier extraMatcher = new ReasonMatcher(18);
    static final ProtoEnumVerifier extraStatusMatcher = new ReasonMatcher(17);
    static final ProtoEnumVerifier flowMatcher = new ReasonMatcher(16);
    static final ProtoEnumVerifier resultMatcher = new ReasonMatcher(15);
    static final ProtoEnumVerifier statusCodeMatcher = new ReasonMatcher(14);
    static final ProtoEnumVerifier statusMatcher = new ReasonMatcher(13);
    static final ProtoEnumVerifier accountMatcher = new ReasonMatcher(12);
    static final ProtoEnumVerifier deviceMatcher = new ReasonMatcher(11);
    static final ProtoEnumVerifier summaryFlowMatcher = new ReasonMatcher(10);
    static final ProtoEnumVerifier summaryCodeMatcher = new ReasonMatcher(9);
    static final ProtoEnumVerifier countMatcher = new ReasonMatcher(8);
    static final ProtoEnumVerifier transferMatcher = new ReasonMatcher(7);
    static final ProtoEnumVerifier stageMatcher = new ReasonMatcher(6);
    static final ProtoEnumVerifier failureMatcher = new ReasonMatcher(5);
    static final ProtoEnumVerifier eventStatusMatcher = new ReasonMatcher(4);
    static final ProtoEnumVerifier eventSubCodeMatcher = new ReasonMatcher(3);
    static final ProtoEnumVerifier eventCodeMatcher = new ReasonMatcher(2);
    static final ProtoEnumVerifier initialSetupMatcher = new ReasonMatcher(1);
    static final ProtoEnumVerifier backupFlowMatcher = new ReasonMatcher(0);
    /**
     * Set once at construction; it alone decides which branch a(int) takes.
     */
    private final int categoryId;

    private ReasonMatcher(int categoryId) {
        this.categoryId = categoryId;
    }

    // Reports whether the value is a known number of the enum selected by categoryId.
    @Override
    public final boolean a(int value) {
        // Set only when the value matches a listed case, so still being null afterwards means the
        // number is unknown.
        Enum<?> reason = null;
        switch (this.categoryId) {
            // Accepts exactly 0 to 5, the BackupConsentFlow codes, so backupFlowMatcher.a(3)
            // returns true while a(6) or a(-1) returns false.
            case 0:
                switch (value) {
                    case 0:
                        reason = BackupConsentFlow.BACKUP_CONSENT_FLOW_UNSPECIFIED;
                        break;
                    case 1:
                        reason = BackupConsentFlow.FLOW_INITIAL_SETUP_WIZARD;
                        break;
                    case 2:
                        reason = BackupConsentFlow.FLOW_DEFERRED_SETUP_WIZARD;
                        break;
                    case 3:
                        reason = BackupConsentFlow.FLOW_ADD_ACCOUNT;
                        break;
                    case 4:
                        reason = BackupConsentFlow.FLOW_SETTINGS;
                        break;
                    case 5:
                        reason = BackupConsentFlow.FLOW_BACKGROUND_SYNC;
                        break;
                }
                return reason != null;
            // initialSetupMatcher (1) and transferMatcher (7) share this check.
            case 1:
            case 7:
                return HashUtil.isValidTransferCode(value);
            // eventCodeMatcher (2), eventSubCodeMatcher (3), summaryCodeMatcher (9) and
            // deviceMatcher (11) land here.
            case 2:
            case 3:
            case 9:
            case 11:
                return HashUtil.isValidEventCode(value);
            // eventStatusMatcher (4), statusCodeMatcher (14), resultMatcher (15) and
            // extraStatusMatcher (17) land here.
            case 4:
            case 14:
            case 15:
            case 17:
                return HashUtil.isValidStatusCode(value);
            // failureMatcher accepts 0 to 6, one per EnablementFailureReason; a(7) leaves reason
            // null and returns false.
            case 5:
                switch (value) {
                    case 0:
                        reason = EnablementFailureReason.FAILURE_REASON_UNKNOWN;
                        break;
                    case 1:
                        reason = EnablementFailureReason.FAILURE_REASON_ENABLEMENT_FAILED;
                        break;
                    case 2:
                        reason = EnablementFailureReason.FAILURE_REASON_PHOTOS_STUB_APK;
                        break;
                    case 3:
                        reason = EnablementFailureReason.FAILURE_REASON_PHOTOS_OUTDATED_APK;
                        break;
                    case 4:
                        reason = EnablementFailureReason.FAILURE_REASON_PHOTOS_SETUP_INELIGIBLE;
                        break;
                    case 5:
                        reason = EnablementFailureReason.FAILURE_REASON_DOCUMENTS_ENABLEMENT_FAILED;
                        break;
                    case 6:
                        reason = EnablementFailureReason.FAILURE_REASON_APP_TOGGLES_RESTORE_FAILED;
                        break;
                }
                return reason != null;
            // stageMatcher accepts 0 to 10, the RestoreStage codes. a(10) finds
            // RESTORE_CONSENT_CLEARED_ON_ACCOUNT_REMOVED and returns true, and a(11) returns
            // false.
            case 6:
                switch (value) {
                    case 0:
                        reason = RestoreStage.STAGE_UNSPECIFIED;
                        break;
                    case 1:
                        reason = RestoreStage.GMS_D2D_SOURCE_PAYLOAD_PACKAGED;
                        break;
                    case 2:
                        reason = RestoreStage.GMS_IPC_CALL_INITIATED;
                        break;
                    case 3:
                        reason = RestoreStage.GMS_IPC_RESPONSE_RECEIVED;
                        break;
                    case 4:
                        reason = RestoreStage.RESTORE_IPC_REQUEST_RECEIVED;
                        break;
                    case 5:
                        reason = RestoreStage.RESTORE_CONSENT_SAVED;
                        break;
                    case 6:
                        reason = RestoreStage.RESTORE_CONSENT_CHECKED;
                        break;
                    case 7:
                        reason = RestoreStage.RESTORE_CONSENT_MARKED_APPLIED;
                        break;
                    case 8:
                        reason = RestoreStage.RESTORE_CONSENT_CLEARED_ON_FAILURE;
                        break;
                    case 9:
                        reason = RestoreStage.RESTORE_CONSENT_CLEARED_ON_PARTIAL_CONSENT;
                        break;
                    case 10:
                        reason = RestoreStage.RESTORE_CONSENT_CLEARED_ON_ACCOUNT_REMOVED;
                        break;
                }
                return reason != null;
            // countMatcher (8) and accountMatcher (12) land here.
            case 8:
            case 12:
                return HashUtil.isValidCountCode(value);
            case 18:
                return HashUtil.isValidExtraCode(value);
            // Catches ids 10, 13, 16, 19 and 20, the only constructed ids not listed above.
            default:
                return HashUtil.isValidFlowCode(value);
        }
    }
}
