package unnamed;

/** The start-restore screen's top-level helpers: setup-wizard state from its message, and the finish-restore API request. */
public final class StartRestoreFragmentPeerKt {
    private StartRestoreFragmentPeerKt() {
    }

    /** The setup-wizard arguments that {@code suwInfo} carries (the reverse of MigrationDataUtil's SuwInfoMessage builder). */
    public static SuwArgs toSetupState(SuwInfoMessage suwInfo) {
        return new SuwArgs(suwInfo.firstRun, suwInfo.deferredSetup, suwInfo.preDeferredSetup, suwInfo.portalSetup,
                suwInfo.customSetup, suwInfo.setupFlow, suwInfo.suggestedActionFlow, suwInfo.theme, suwInfo.immersiveMode,
                suwInfo.lifecycle);
    }

    public static void setApiDataCallerPackage(String callerPackage, MessageBuilder builder) {
        builder.ensureMutable();
        ((ApiDataMessage) builder.message).caller = callerPackage;
    }

    public static ApiDataMessage buildApiData(MessageBuilder builder) {
        return (ApiDataMessage) builder.build();
    }

    /** Puts the finish-restore API request into the nav root state's request oneof (case 2). */
    public static void setFinishApiData(ApiDataMessage apiData, MessageBuilder builder) {
        apiData.getClass();
        builder.ensureMutable();
        NavRootStateMessage state = (NavRootStateMessage) builder.message;
        state.payload = apiData;
        state.count = 2;
    }

    public static NavRootStateMessage buildNavRootState(MessageBuilder builder) {
        return (NavRootStateMessage) builder.build();
    }
}
