/*
 * Describes a remote consent service as one process-wide instance: twelve RPC method descriptors
 * in static fields, a list of host names, and a map from each RPC's short name to its descriptor.
 * The static block fills every method field first and creates INSTANCE last, because the
 * constructor reads those fields and would otherwise see null. The constructor then builds the
 * host list, a set and the name-to-method map and keeps them in final fields; SingletonProvider
 * case 0 reads channel through INSTANCE.
 */
package unnamed;

public final class ConsentPrimitiveService implements RpcService {
    /**
     * Static initializers run in source order, so host is set before the static block below
     * starts.
     */
    public static final RpcServiceAddress host = new RpcServiceAddress(
            "consentprimitivedataservice-pa.googleapis.com");

    public static final RpcServiceAddress servicePrefix;
    public static final RpcServiceAddress serviceRoutePrefix;
    public static final RpcMethod getConsentPrimitiveDataMethod;
    public static final RpcMethod getConsentTokenMethod;
    public static final ConsentPrimitiveService INSTANCE;
    public static final RpcMethod getExperimentOverridesMethod;
    public static final RpcMethod getPrivacyPrimitiveDataMethod;
    public static final RpcMethod getViewerInfoMethod;
    public static final RpcMethod recordConsentEntryPointEventMethod;
    public static final RpcMethod recordConsentFlowNotCompletedMethod;
    public static final RpcMethod recordDecisionMethod;
    public static final RpcMethod shouldShowConsentPrimitiveMethod;
    public static final RpcMethod showPrivacyPrimitiveScreenMethod;
    public static final RpcMethod testMethod;
    public static final RpcMethod updateExperimentOverridesMethod;

    public final GuavaImmutableMap clientCallOptions;
    public final GuavaImmutableList channel;
    public final GuavaImmutableSet serviceClient;

    static {
        // servicePrefix and serviceRoutePrefix carry the same qualified service name and differ
        // only in the trailing dot versus slash.
        servicePrefix = new RpcServiceAddress(
            "google.internal.consentprimitivedataservice.v1.ConsentPrimitiveOnePlatformDataService.");

        serviceRoutePrefix = new RpcServiceAddress(
            "google.internal.consentprimitivedataservice.v1.ConsentPrimitiveOnePlatformDataService/");

        // Each descriptor gets its own number, and the twelve numbers cover 0 to 11 with no
        // repeats.
        getConsentPrimitiveDataMethod = new ConsentPrimitiveMethod(3, (short[]) null);

        getPrivacyPrimitiveDataMethod = new ConsentPrimitiveMethod(4, (int[]) null);

        showPrivacyPrimitiveScreenMethod = new ConsentPrimitiveMethod(5, (boolean[]) null);

        getViewerInfoMethod = new ConsentPrimitiveMethod(6, (float[]) null);

        recordDecisionMethod = new ConsentPrimitiveMethod(7, (byte[][]) null);

        getExperimentOverridesMethod = new ConsentPrimitiveMethod(8, (char[][]) null);

        updateExperimentOverridesMethod = new ConsentPrimitiveMethod(9, (short[][]) null);

        recordConsentFlowNotCompletedMethod = new ConsentPrimitiveMethod(10, (int[][]) null);

        getConsentTokenMethod = new ConsentPrimitiveMethod(11, (boolean[][]) null);

        shouldShowConsentPrimitiveMethod = new ConsentPrimitiveMethod(1, (byte[]) null);

        recordConsentEntryPointEventMethod = new ConsentPrimitiveMethod(0);

        testMethod = new ConsentPrimitiveMethod(2, (char[]) null);

        // Created last on purpose: the constructor copies the static method fields, so building
        // INSTANCE any earlier would put nulls into its map.
        INSTANCE = new ConsentPrimitiveService();
    }

    private ConsentPrimitiveService() {
        // Six host strings go to this builder in the order below, and channel is taken from it
        // only after all six.
        BaseImmutableListBuilder hostsBuilder = new BaseImmutableListBuilder(4);

        hostsBuilder.h("autopush-consentprimitivedataservice-pa.mtls.sandbox.googleapis.com");
        hostsBuilder.h("autopush-consentprimitivedataservice-pa.sandbox.googleapis.com");
        hostsBuilder.h("consentprimitivedataservice-pa.mtls.googleapis.com");
        hostsBuilder.h("staging-consentprimitivedataservice-pa.googleapis.com");
        hostsBuilder.h("staging-consentprimitivedataservice-pa.mtls.googleapis.com");
        hostsBuilder.h("consentprimitivedataservice-pa.googleapis.com");

        channel = hostsBuilder.g();
        // No elements are passed to this builder before g() is called.
        serviceClient = new ImmutableSetBuilder().g();

        RpcMethod getConsentPrimitiveData = ConsentPrimitiveService.getConsentPrimitiveDataMethod;
        RpcMethod getPrivacyPrimitiveData = ConsentPrimitiveService.getPrivacyPrimitiveDataMethod;
        RpcMethod showPrivacyPrimitiveScreen = ConsentPrimitiveService.showPrivacyPrimitiveScreenMethod;
        RpcMethod getViewerInfo = ConsentPrimitiveService.getViewerInfoMethod;
        RpcMethod recordDecision = ConsentPrimitiveService.recordDecisionMethod;
        RpcMethod getExperimentOverrides = ConsentPrimitiveService.getExperimentOverridesMethod;
        RpcMethod[] serviceMethodsList = {
            ConsentPrimitiveService.updateExperimentOverridesMethod,
            ConsentPrimitiveService.recordConsentFlowNotCompletedMethod,
            ConsentPrimitiveService.getConsentTokenMethod,
            ConsentPrimitiveService.shouldShowConsentPrimitiveMethod,
            ConsentPrimitiveService.recordConsentEntryPointEventMethod,
            ConsentPrimitiveService.testMethod
        };

        GuavaImmutableSet.u(getConsentPrimitiveData, getPrivacyPrimitiveData, showPrivacyPrimitiveScreen,
            getViewerInfo, recordDecision, getExperimentOverrides, serviceMethodsList);

        // Each of the twelve RPC names is paired with the descriptor of the same name; the keys
        // are the short names, without either service prefix.
        ImmutableMapBuilder clientMethodBuilder = new ImmutableMapBuilder(4);

        clientMethodBuilder.e("GetConsentPrimitiveData", getConsentPrimitiveData);
        clientMethodBuilder.e("GetPrivacyPrimitiveData", getPrivacyPrimitiveData);
        clientMethodBuilder.e("ShowPrivacyPrimitiveScreen", showPrivacyPrimitiveScreen);
        clientMethodBuilder.e("GetViewerInfo", getViewerInfo);
        clientMethodBuilder.e("RecordDecision", recordDecision);
        clientMethodBuilder.e("GetExperimentOverrides", getExperimentOverrides);
        clientMethodBuilder.e("UpdateExperimentOverrides",
            ConsentPrimitiveService.updateExperimentOverridesMethod);
        clientMethodBuilder.e("RecordConsentFlowNotCompleted",
            ConsentPrimitiveService.recordConsentFlowNotCompletedMethod);
        clientMethodBuilder.e("GetConsentToken",
            ConsentPrimitiveService.getConsentTokenMethod);
        clientMethodBuilder.e("ShouldShowConsentPrimitive",
            ConsentPrimitiveService.shouldShowConsentPrimitiveMethod);
        clientMethodBuilder.e("RecordConsentEntryPointEvent",
            ConsentPrimitiveService.recordConsentEntryPointEventMethod);
        clientMethodBuilder.e("Test", ConsentPrimitiveService.testMethod);

        // clientCallOptions receives the result of d(true) only after all twelve pairs have been
        // passed, so it covers every descriptor above.
        clientCallOptions = clientMethodBuilder.d(true);

        new ImmutableMapBuilder(4).d(true);
    }
}
