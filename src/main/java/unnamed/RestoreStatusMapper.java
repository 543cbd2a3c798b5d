/*
 * Transforms its input according to a case id fixed at construction. Ids 0 and 2 rebuild a
 * RestoreSummary with endCount taken from RESTORE_STATUS_STARTED, and ids 1 and 3 do the same with
 * RESTORE_STATUS_FINISHED. Any other id reads the input as a D2dMigrateState and returns its
 * isAborted result.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

// Applies one of several restore status transforms, chosen by the case id.
public final class RestoreStatusMapper implements Function1 {

    private final int caseId;

    public RestoreStatusMapper(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object input) {
        int switchingField = this.caseId;
        RestoreSummary restoreSummary;
        qpn builder;
        RestoreStatus status;
        if (switchingField != 0) {
            if (switchingField != 1) {
                if (switchingField != 2) {
                    if (switchingField != 3) {
                        // Each branch casts its input, so the wrong type for the id throws
                        // ClassCastException. For example, id 4 with a RestoreSummary input
                        // throws.
                        D2dMigrateState state = (D2dMigrateState) input;
                        return state.isAborted();
                    } else {
                        restoreSummary = (RestoreSummary) input;
                        GoogleClassNameLogger logger = IosWifiTargetManager.LOG;
                        builder = restoreSummary.J();
                        status = RestoreStatus.RESTORE_STATUS_FINISHED;
                        // The status code is written into the builder's held summary between s()
                        // and p(), so the summary that is returned carries it.
                        builder.s();
                        ((RestoreSummary) builder.b).endCount = status.a();
                        return (RestoreSummary) builder.p();
                    }
                } else {
                    restoreSummary = (RestoreSummary) input;
                    GoogleClassNameLogger logger = IosWifiTargetManager.LOG;
                    builder = restoreSummary.J();
                    status = RestoreStatus.RESTORE_STATUS_STARTED;
                    builder.s();
                    ((RestoreSummary) builder.b).endCount = status.a();
                    return (RestoreSummary) builder.p();
                }
            } else {
                restoreSummary = (RestoreSummary) input;
                builder = restoreSummary.J();
                status = RestoreStatus.RESTORE_STATUS_FINISHED;
                builder.s();
                ((RestoreSummary) builder.b).endCount = status.a();
                return (RestoreSummary) builder.p();
            }
        } else {
            restoreSummary = (RestoreSummary) input;
            builder = restoreSummary.J();
            status = RestoreStatus.RESTORE_STATUS_STARTED;
            builder.s();
            ((RestoreSummary) builder.b).endCount = status.a();
            return (RestoreSummary) builder.p();
        }
    }
}
