/*
 * Holds the immutable landing-screen state, with value equality over all fourteen fields. The
 * primary constructor rejects a null summary or null lists. The masked constructor fills defaults
 * by bit. The no-argument constructor builds a state with every field at its default.
 */
package unnamed;

import java.util.List;

public final class LandingState {

    private final boolean isAttemptTransferData;
    public final OsType osType;
    public final int suggestedAppsCount;
    public final MigrationDataUtil dataSummaryLandingState;
    public final boolean shouldShowAppSummaryItem;
    public final List actionableItems;
    public final List listOfDataTypesNotCopied;
    public final List needAttentionApps;
    public final boolean isLoaded;
    public final boolean hasModifyPhoneStatePermission;
    public final boolean isSimSetupCompleted;
    public final boolean isOsMigration;
    public final boolean isWhatsAppImportVisible;
    public final boolean isWhatsAppImportCompleted;

    /**
     * Each set bit in i replaces its argument with a default: bit 8 gives NoTransferAttempt and
     * bit 32 an empty list. Bits 256, 512, 1024, 4096 and 8192 force the matching boolean to
     * false. The transfer flag, osType, count, app-summary flag and OS-migration flag are always
     * false, null or 0 here. The two remaining lists get EmptyList only when bits 64 and 128 are
     * set. Otherwise null reaches the null checks and construction throws.
     */
    public LandingState(MigrationDataUtil dataSummaryLandingState, List actionableItems, boolean isLoaded,
                        boolean hasModifyPhoneStatePermission, boolean isSimSetupCompleted,
                        boolean isWhatsAppImportVisible, boolean isWhatsAppImportCompleted, int i) {
        this(false, null, 0,
                (i & 8) != 0 ? NoTransferAttempt.INSTANCE : dataSummaryLandingState, false,
                (i & 32) != 0 ? EmptyList.INSTANCE : actionableItems,
                (i & 64) != 0 ? EmptyList.INSTANCE : null,
                (i & 128) != 0 ? EmptyList.INSTANCE : null,
                (i & 256) == 0 & isLoaded,
                (i & 512) == 0 & hasModifyPhoneStatePermission, (i & 1024) == 0 & isSimSetupCompleted, false,
                (i & 4096) == 0 & isWhatsAppImportVisible,
                (i & 8192) == 0 & isWhatsAppImportCompleted);
    }

    @Override
    public final boolean equals(Object other) {
        boolean r = true;
        if (this != other) {
            if (other instanceof LandingState) {
                LandingState landingState = (LandingState) other;
                // osType is compared by reference and the object fields with null-safe equality. A
                // mismatch in any field makes the result false.
                if (!(isAttemptTransferData != landingState.isAttemptTransferData
                        || osType != landingState.osType
                        || suggestedAppsCount != landingState.suggestedAppsCount
                        || !StringUtils2.areEqual(dataSummaryLandingState, landingState.dataSummaryLandingState)
                        || shouldShowAppSummaryItem != landingState.shouldShowAppSummaryItem
                        || !StringUtils2.areEqual(actionableItems, landingState.actionableItems)
                        || !StringUtils2.areEqual(listOfDataTypesNotCopied, landingState.listOfDataTypesNotCopied)
                        || !StringUtils2.areEqual(needAttentionApps, landingState.needAttentionApps)
                        || isLoaded != landingState.isLoaded
                        || hasModifyPhoneStatePermission != landingState.hasModifyPhoneStatePermission
                        || isSimSetupCompleted != landingState.isSimSetupCompleted
                        || isOsMigration != landingState.isOsMigration
                        || isWhatsAppImportVisible != landingState.isWhatsAppImportVisible
                        || isWhatsAppImportCompleted != landingState.isWhatsAppImportCompleted)) {
                    return r;
                }
            }
            r = false;
        }
        return r;
    }

    @Override
    public final int hashCode() {
        OsType osType = this.osType;
        // Only osType may be null, and it hashes as 0. The constructor has already rejected null
        // for the other object fields.
        int osTypeHash = osType == null ? 0 : osType.hashCode();
        // Folds the fields in declaration order with multiplier 31, matching the field set that
        // equals compares.
        int head = ((HashUtil.hashBoolean(isAttemptTransferData) * 31
                + osTypeHash) * 31
                + this.suggestedAppsCount) * 31
                + this.dataSummaryLandingState.hashCode();
        int lists = (((head * 31
                + HashUtil.hashBoolean(shouldShowAppSummaryItem)) * 31
                + this.actionableItems.hashCode()) * 31
                + this.listOfDataTypesNotCopied.hashCode()) * 31
                + this.needAttentionApps.hashCode();
        return (((((lists * 31
                + HashUtil.hashBoolean(isLoaded)) * 31
                + HashUtil.hashBoolean(hasModifyPhoneStatePermission)) * 31
                + HashUtil.hashBoolean(isSimSetupCompleted)) * 31
                + HashUtil.hashBoolean(isOsMigration)) * 31
                + HashUtil.hashBoolean(isWhatsAppImportVisible)) * 31
                + HashUtil.hashBoolean(isWhatsAppImportCompleted);
    }

    @Override
    public final String toString() {
        return "LandingState(isAttemptTransferData=" + isAttemptTransferData +
            ", osType=" + osType +
            ", suggestedAppsCount=" + suggestedAppsCount +
            ", dataSummaryLandingState=" + dataSummaryLandingState +
            ", shouldShowAppSummaryItem=" + shouldShowAppSummaryItem +
            ", actionableItems=" + actionableItems +
            ", listOfDataTypesNotCopied=" + listOfDataTypesNotCopied +
            ", needAttentionApps=" + needAttentionApps +
            ", isLoaded=" + isLoaded +
            ", hasModifyPhoneStatePermission=" + hasModifyPhoneStatePermission +
            ", isSimSetupCompleted=" + isSimSetupCompleted +
            ", isOsMigration=" + isOsMigration +
            ", isWhatsAppImportVisible=" + isWhatsAppImportVisible +
            ", isWhatsAppImportCompleted=" + isWhatsAppImportCompleted + ")";
    }


    public LandingState(boolean isAttemptTransferData, OsType osType, int suggestedAppsCount,
                        MigrationDataUtil dataSummaryLandingState, boolean shouldShowAppSummaryItem, List actionableItems,
                        List listOfDataTypesNotCopied, List needAttentionApps,
                        boolean isLoaded, boolean hasModifyPhoneStatePermission, boolean isSimSetupCompleted,
                        boolean isOsMigration, boolean isWhatsAppImportVisible, boolean isWhatsAppImportCompleted) {
        // getClass() acts as a null check on each required object. A null argument throws
        // NullPointerException before any field is set.
        dataSummaryLandingState.getClass();
        actionableItems.getClass();
        listOfDataTypesNotCopied.getClass();
        needAttentionApps.getClass();
        this.isAttemptTransferData = isAttemptTransferData;
        this.osType = osType;
        this.suggestedAppsCount = suggestedAppsCount;
        this.dataSummaryLandingState = dataSummaryLandingState;
        this.shouldShowAppSummaryItem = shouldShowAppSummaryItem;
        this.actionableItems = actionableItems;
        this.listOfDataTypesNotCopied = listOfDataTypesNotCopied;
        this.needAttentionApps = needAttentionApps;
        this.isLoaded = isLoaded;
        this.hasModifyPhoneStatePermission = hasModifyPhoneStatePermission;
        this.isSimSetupCompleted = isSimSetupCompleted;
        this.isOsMigration = isOsMigration;
        this.isWhatsAppImportVisible = isWhatsAppImportVisible;
        this.isWhatsAppImportCompleted = isWhatsAppImportCompleted;
    }

    public LandingState() {
        // 16383 has bits 0 to 13 all set, so every masked argument takes its default. The result
        // has empty lists, NoTransferAttempt and all flags false.
        this(null, null, false, false, false, false, false, 16383);
    }
}
