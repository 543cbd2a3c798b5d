package unnamed;

/**
 * Input for the USB D2D final hold launch. Each field maps to one intent extra written by
 * D2dFlowContract.performCreateIntent.
 */
public final class D2dFlowRequest {
    public final SuwArgs suwArgs;

    /** Whether the caller is the D2D wizard manager. Null leaves the extra unset. */
    public final Boolean callerIsD2dWizardManager;

    /** Whether the flow comes from Quick Start. Null leaves the extra unset. */
    public final Boolean isQuickStartFlow;

    /** Whether this is a predefined iOS migration. Null leaves the extra unset. */
    public final Boolean isIos;

    /** Whether the play final hold may run. Null leaves the extra unset. */
    public final Boolean runPlayFinalHold;

    /** Whether the latest design of the final hold screen is requested. */
    public final boolean useLatestDesignForFinalHoldScreen;

    /** The current suw session id. Null leaves the extra unset. */
    public final Long suwSessionId;

    /** Whether this flow imports WhatsApp data. Null leaves the extra unset. */
    public final Boolean isWhatsappImport;

    /** Whether the work profile prompt is suppressed. */
    public final boolean suppressWorkProfilePrompt;

    /**
     * suwArgs is required. It is dereferenced here, so null throws NullPointerException at
     * construction. Every other reference parameter may be null and then leaves its extra unset.
     */
    public D2dFlowRequest(SuwArgs suwArgs, Boolean callerIsD2dWizardManager, Boolean isQuickStartFlow, Boolean isIos, Boolean runPlayFinalHold, boolean useLatestDesignForFinalHoldScreen, Long suwSessionId, Boolean isWhatsappImport, boolean suppressWorkProfilePrompt) {
        suwArgs.getClass();
        this.suwArgs = suwArgs;
        this.callerIsD2dWizardManager = callerIsD2dWizardManager;
        this.isQuickStartFlow = isQuickStartFlow;
        this.isIos = isIos;
        this.runPlayFinalHold = runPlayFinalHold;
        this.useLatestDesignForFinalHoldScreen = useLatestDesignForFinalHoldScreen;
        this.suwSessionId = suwSessionId;
        this.isWhatsappImport = isWhatsappImport;
        this.suppressWorkProfilePrompt = suppressWorkProfilePrompt;
    }

    /**
     * Value equality over all nine fields, so two requests built from the same arguments compare
     * equal. Keep it in step with hashCode.
     */
    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (this != o) {
            if (o instanceof D2dFlowRequest) {
                D2dFlowRequest d2dFlowRequest = (D2dFlowRequest) o;
                if (StringUtils.areEqual(this.suwArgs, d2dFlowRequest.suwArgs) && StringUtils.areEqual(this.callerIsD2dWizardManager, d2dFlowRequest.callerIsD2dWizardManager) && StringUtils.areEqual(this.isQuickStartFlow, d2dFlowRequest.isQuickStartFlow) && StringUtils.areEqual(this.isIos, d2dFlowRequest.isIos) && StringUtils.areEqual(this.runPlayFinalHold, d2dFlowRequest.runPlayFinalHold) && this.useLatestDesignForFinalHoldScreen == d2dFlowRequest.useLatestDesignForFinalHoldScreen && StringUtils.areEqual(this.suwSessionId, d2dFlowRequest.suwSessionId) && StringUtils.areEqual(this.isWhatsappImport, d2dFlowRequest.isWhatsappImport) && this.suppressWorkProfilePrompt == d2dFlowRequest.suppressWorkProfilePrompt) {
                    return z;
                }
            }
            z = false;
        }
        return z;
    }

    /**
     * The hash uses multiplier 31 over the fields in declaration order, and a null optional field
     * adds 0. Changing the order changes every hash value but not equality.
     */
    @Override
    public final int hashCode() {
        int hashCode2;
        int hashCode3;
        int hashCode4;
        int hashCode5;
        // suwArgs is hashed without a null check because the constructor already rejects null.
        int hashCode = ((((this.suwArgs.hashCode() * 31) + (this.callerIsD2dWizardManager == null ? 0 : this.callerIsD2dWizardManager.hashCode())) * 31) + (this.isQuickStartFlow == null ? 0 : this.isQuickStartFlow.hashCode())) * 31;
        if (this.isIos == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.isIos.hashCode();
        }
        if (this.runPlayFinalHold == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = this.runPlayFinalHold.hashCode();
        }
        int q = (((((hashCode + hashCode2) * 31) + hashCode3) * 31) + HashUtils.booleanHash(this.useLatestDesignForFinalHoldScreen)) * 31;
        if (this.suwSessionId == null) {
            hashCode4 = 0;
        } else {
            hashCode4 = this.suwSessionId.hashCode();
        }
        int i = (q + hashCode4) * 31;
        if (this.isWhatsappImport == null) {
            hashCode5 = 0;
        } else {
            hashCode5 = this.isWhatsappImport.hashCode();
        }
        return ((hashCode5 + i) * 31) + HashUtils.booleanHash(this.suppressWorkProfilePrompt);
    }

    /**
     * The "Request(" prefix is shared with WifiD2dRequest, so a log line alone does not tell the
     * two apart.
     */
    @Override
    public final String toString() {
        return "Request(suwArgs=" + this.suwArgs + ", callerIsD2dWizardManager=" + this.callerIsD2dWizardManager + ", isQuickStartFlow=" + this.isQuickStartFlow + ", isIos=" + this.isIos + ", runPlayFinalHold=" + this.runPlayFinalHold + ", useLatestDesignForFinalHoldScreen=" + this.useLatestDesignForFinalHoldScreen + ", suwSessionId=" + this.suwSessionId + ", isWhatsappImport=" + this.isWhatsappImport + ", suppressWorkProfilePrompt=" + this.suppressWorkProfilePrompt + ")";
    }
}
