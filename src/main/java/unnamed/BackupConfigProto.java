/*
 * Holds a flat set of device, build and transfer settings as public fields that callers read and
 * write directly, with no accessors. Loading the class builds one DEFAULT_INSTANCE and registers
 * it with registerDefaultInstance in the static block. Only after that is the defaultInstance
 * alias assigned, so both names refer to the same object. For each opcode, dynamicMethod hands out
 * message info, a fresh instance, a MessageBuilder seeded from the shared instance, that instance
 * itself or a parser.
 */
package unnamed;

public final class BackupConfigProto extends ProtoMessage2 implements MessageOrBuilder
{
    /**
     * Built before the static block runs, so registerDefaultInstance receives a fully constructed
     * object, including every field initializer further down the class.
     */
    public static final BackupConfigProto DEFAULT_INSTANCE = new BackupConfigProto();
    
    static {
        registerDefaultInstance(BackupConfigProto.class, BackupConfigProto.DEFAULT_INSTANCE);
    }
    
    public boolean active_;
    public boolean batchMode_;
    public boolean connectivityChange_;
    public boolean deviceEncryption_;
    public int connectionTimeout_;
    public int deviceState_;
    public int version_;
    public int networkAllowed_;
    public int powerMode_;
    public int retryLimit_;
    public int apiLevel_;
    public int category_;
    public boolean deviceIdle_;
    public int priority_;
    public int interval_;
    public boolean providerChanged_;
    public boolean showNotification_;
    public long activeTime_;
    public boolean wifiOnly_;
    public boolean charging_;
    public boolean encrypted_;
    public boolean restricted_;
    public boolean enabled_;
    public String deviceName_;
    public String model_;
    public String manufacturer_;
    public String locale_;
    public String packageName_;
    public String buildId_;
    public FileIdentifier payload_;
    public IntProtoList featureIds_;
    public String label_;
    
    /**
     * Private, so inside this class objects come only from DEFAULT_INSTANCE and opcode 4. Strings
     * start as empty strings, and payload_ and featureIds_ start as shared EMPTY objects, so none
     * of them is null. The ints, longs and booleans keep Java's 0 and false. Initializers such as
     * those for serverTokens and policy run before this body.
     */
    private BackupConfigProto() {
        this.deviceName_ = "";
        this.model_ = "";
        this.manufacturer_ = "";
        this.locale_ = "";
        this.packageName_ = "";
        this.buildId_ = "";
        this.payload_ = FileIdentifier.EMPTY;
        this.featureIds_ = EmptyIntProtoList.EMPTY;
        this.label_ = "";
    }

    @Override
    protected final Object dynamicMethod(final int opcode, final Object message) {
        Object instance = null;
        // opcode - 1: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser
        switch (opcode - 1) {
            // Reached with opcode 3. A new array and a new RawMessageInfo are built on every call,
            // with FeatureFilter.FILTER_11 as the last entry after a run of empty strings.
            case 2: {
                final Object[] initFields = { "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "", "", "", FeatureFilter.FILTER_11 };
                instance = new RawMessageInfo(BackupConfigProto.DEFAULT_INSTANCE, "", initFields);
                return instance;
            }
            case 3: {
                return new BackupConfigProto();
            }
            case 4: {
                return new MessageBuilder(BackupConfigProto.DEFAULT_INSTANCE);
            }
            case 5: {
                return BackupConfigProto.DEFAULT_INSTANCE;
            }
            case 6: {
                return parserFor(BackupConfigProto.class);
            }
            // Any other opcode lands here and gets null: opcode 1 becomes 0 and opcode 8 becomes
            // 7.
            default: {
                return null;
            }
        }
    }

    /**
     * A second name for DEFAULT_INSTANCE, declared after the static block, so it is assigned only
     * after registration.
     */
    public static final BackupConfigProto defaultInstance = DEFAULT_INSTANCE;

    // Fields that the callers read and write under these names.
    public boolean mediaDirectoryFilterSupported;
    public boolean multipleItemsRequestSupported;
    public boolean duplexingWithMultipleItemsSupported;
    public boolean realAppdataProgressSupported;
    public boolean monitorUsbAfterHandshake;
    public boolean continuousStreamingSupported;
    public boolean duplexTransferFeatureEnabled;
    public int deviceSubtype;
    public boolean internetConnected;
    public int wifiFrequency;
    public String serverTokens = "";
    public boolean throughputTestSupported;
    public boolean midTransferFallbackEnabled;
    public boolean extendedFeatureEnabled;
    public boolean extendedFeatureSupported;
    public int bitField0_;
    public int protocolMagic_;
    public int protocolVersion_;
    public int protocolRevision_;
    public String token_ = "";
    public String displayName_ = "";
    public boolean idle_;
    public boolean asyncHandshake_;
    public int transferTimeout_;
    public String deviceDisplayName_ = "";
    public int gmsVersionCode_;
    public String gmsVersionName_ = "";
    public int sdkInt_;
    public long deadline_;
    /**
     * Starts as ByteString.EMPTY, so reading it on a fresh object never meets null.
     */
    public ByteString policy = ByteString.EMPTY;
    public int bitField1_;
}
