/*
 * Request for the cloud-restore screen: SuwArgs plus eleven optional settings, each a nullable box
 * so that unset stays distinct from false or 0. CloudRestoreNode writes only the non-null settings
 * into intent extras. The five-argument constructor delegates to the full one and fills the
 * settings it does not take with null. All fields are final, and equals, hashCode and toString
 * cover the same twelve fields in declaration order, so equal requests hash alike.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class CloudRestoreRequest2 {
    /**
     * This is the only field hashCode dereferences without a null check, so it must be non-null;
     * every other field may be null.
     */
    public final SuwArgs suwArgs;
    public final String accountName;
    public final Long preselectedBackup;
    public final String preselectedHashedBackup;
    public final Boolean doSystemRestore;
    public final Boolean doSystemRestoreAndFinalHold;
    public final Boolean isEnterpriseFlow;
    public final Boolean isWorkProfileAppsOnly;
    public final Boolean isWorkProfileFullRestore;
    public final Boolean showDevicesWithoutBackup;
    public final Boolean isQuickStartFlow;
    public final Long suwSessionId;

    /**
     * Eleven positional arguments follow suwArgs, seven of them Booleans, so two swapped flags
     * compile silently; call sites must follow this exact order.
     */
    public CloudRestoreRequest2(SuwArgs suwArgs, String accountName, Long preselectedBackup, String preselectedHashedBackup, Boolean doSystemRestore, Boolean doSystemRestoreAndFinalHold, Boolean isEnterpriseFlow, Boolean isWorkProfileAppsOnly, Boolean isWorkProfileFullRestore, Boolean showDevicesWithoutBackup, Boolean isQuickStartFlow, Long suwSessionId) {
        this.suwArgs = suwArgs;
        this.accountName = accountName;
        this.preselectedBackup = preselectedBackup;
        this.preselectedHashedBackup = preselectedHashedBackup;
        this.doSystemRestore = doSystemRestore;
        this.doSystemRestoreAndFinalHold = doSystemRestoreAndFinalHold;
        this.isEnterpriseFlow = isEnterpriseFlow;
        this.isWorkProfileAppsOnly = isWorkProfileAppsOnly;
        this.isWorkProfileFullRestore = isWorkProfileFullRestore;
        this.showDevicesWithoutBackup = showDevicesWithoutBackup;
        this.isQuickStartFlow = isQuickStartFlow;
        this.suwSessionId = suwSessionId;
    }

    /** guess: the resume-restore screen's request (an older shape): the preselected backup's ids, quick start and the setup session. */
    public CloudRestoreRequest2(SuwArgs suwArgs, Long preselectedBackup, String preselectedHashedBackup, Boolean isQuickStartFlow, Long suwSessionId) {
        // Passes null for accountName and for all six system-restore, enterprise, work-profile and
        // show-devices flags. For example, (args, 42L, "h", true, 7L) sets only preselectedBackup,
        // preselectedHashedBackup, isQuickStartFlow and suwSessionId.
        this(suwArgs, null, preselectedBackup, preselectedHashedBackup, null, null, null, null, null, null, isQuickStartFlow, suwSessionId);
    }

    @Override
    public final boolean equals(Object obj) {
        CloudRestoreRequest2 request = this;
        if (request != obj) {
            if (obj instanceof CloudRestoreRequest2) {
                CloudRestoreRequest2 that = (CloudRestoreRequest2) obj;
                // Intrinsics.areEqual is null-aware, so two nulls in a field match and a null
                // never matches a set value; the chain stops at the first mismatch.
                return Intrinsics.areEqual(request.suwArgs, that.suwArgs) && Intrinsics.areEqual(request.accountName, that.accountName) && Intrinsics.areEqual(request.preselectedBackup, that.preselectedBackup) && Intrinsics.areEqual(request.preselectedHashedBackup, that.preselectedHashedBackup) && Intrinsics.areEqual(request.doSystemRestore, that.doSystemRestore) && Intrinsics.areEqual(request.doSystemRestoreAndFinalHold, that.doSystemRestoreAndFinalHold) && Intrinsics.areEqual(request.isEnterpriseFlow, that.isEnterpriseFlow) && Intrinsics.areEqual(request.isWorkProfileAppsOnly, that.isWorkProfileAppsOnly) && Intrinsics.areEqual(request.isWorkProfileFullRestore, that.isWorkProfileFullRestore) && Intrinsics.areEqual(request.showDevicesWithoutBackup, that.showDevicesWithoutBackup) && Intrinsics.areEqual(request.isQuickStartFlow, that.isQuickStartFlow) && Intrinsics.areEqual(request.suwSessionId, that.suwSessionId);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        CloudRestoreRequest2 request = this;
        // Each field folds in with multiplier 31, and a null contributes 0. Boolean.FALSE hashes
        // to 1237, so an unset flag and a false flag usually give different hashes.
        int hashCode = request.suwArgs.hashCode();
        String account = request.accountName;
        int hashCode2 = ((hashCode * 31) + (account == null ? 0 : account.hashCode())) * 31;
        Long backup = request.preselectedBackup;
        hashCode2 = (hashCode2 + (backup == null ? 0 : backup.hashCode())) * 31;
        String hashedBackup = request.preselectedHashedBackup;
        hashCode2 = (hashCode2 + (hashedBackup == null ? 0 : hashedBackup.hashCode())) * 31;
        Boolean flag = request.doSystemRestore;
        hashCode2 = (hashCode2 + (flag == null ? 0 : flag.hashCode())) * 31;
        flag = request.doSystemRestoreAndFinalHold;
        hashCode2 = (hashCode2 + (flag == null ? 0 : flag.hashCode())) * 31;
        flag = request.isEnterpriseFlow;
        hashCode2 = (hashCode2 + (flag == null ? 0 : flag.hashCode())) * 31;
        flag = request.isWorkProfileAppsOnly;
        hashCode2 = (hashCode2 + (flag == null ? 0 : flag.hashCode())) * 31;
        flag = request.isWorkProfileFullRestore;
        hashCode2 = (hashCode2 + (flag == null ? 0 : flag.hashCode())) * 31;
        flag = request.showDevicesWithoutBackup;
        hashCode2 = (hashCode2 + (flag == null ? 0 : flag.hashCode())) * 31;
        flag = request.isQuickStartFlow;
        hashCode2 = (hashCode2 + (flag == null ? 0 : flag.hashCode())) * 31;
        // Long.hashCode XORs the high and low 32-bit halves, so a session id of 7 contributes 7.
        Long sessionId = request.suwSessionId;
        return hashCode2 + (sessionId == null ? 0 : sessionId.hashCode());
    }

    @Override
    public final String toString() {
        CloudRestoreRequest2 request = this;
        SuwArgs suwArgs = request.suwArgs;
        String account = request.accountName;
        Long backup = request.preselectedBackup;
        String hashedBackup = request.preselectedHashedBackup;
        Boolean systemRestore = request.doSystemRestore;
        Boolean systemRestoreAndFinalHold = request.doSystemRestoreAndFinalHold;
        Boolean enterpriseFlow = request.isEnterpriseFlow;
        Boolean workProfileAppsOnly = request.isWorkProfileAppsOnly;
        Boolean workProfileFullRestore = request.isWorkProfileFullRestore;
        Boolean devicesWithoutBackup = request.showDevicesWithoutBackup;
        Boolean quickStartFlow = request.isQuickStartFlow;
        Long sessionId = request.suwSessionId;
        StringBuilder stringBuilder = new StringBuilder();
        // The appends are split over two statements on the same builder; the output is one
        // continuous string listing all twelve fields.
        stringBuilder.append("Request(suwArgs=").append(suwArgs).append(", accountName=").append(account).append(", preselectedBackup=").append(backup).append(", preselectedHashedBackup=").append(hashedBackup).append(", doSystemRestore=").append(systemRestore);
        stringBuilder.append(", doSystemRestoreAndFinalHold=").append(systemRestoreAndFinalHold).append(", isEnterpriseFlow=").append(enterpriseFlow).append(", isWorkProfileAppsOnly=").append(workProfileAppsOnly).append(", isWorkProfileFullRestore=").append(workProfileFullRestore).append(", showDevicesWithoutBackup=").append(devicesWithoutBackup).append(", isQuickStartFlow=").append(quickStartFlow).append(", suwSessionId=").append(sessionId).append(")");
        return stringBuilder.toString();
    }
}
