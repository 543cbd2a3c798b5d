package unnamed;

public final class RestoreConfigProto extends ProtoMessage2 implements MessageOrBuilder
{
    public static final RestoreConfigProto DEFAULT_INSTANCE = new RestoreConfigProto();
    
    static {
        registerDefaultInstance(RestoreConfigProto.class, RestoreConfigProto.DEFAULT_INSTANCE);
    }
    
    public int count_;
    public boolean force_;
    public String label_;
    public String name_;
    public FileIdentifier payload_;
    public int quota_;
    public long size_;
    public long timestamp_;
    public String version_;
    
    private RestoreConfigProto() {
        this.name_ = "";
        this.label_ = "";
        this.payload_ = FileIdentifier.EMPTY;
        this.version_ = "";
    }
    
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        Object o2 = null;
        // n - 1: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser
        switch (n - 1) {
            case 2: {
                final Object[] initFields = { "", "", "", "", FeatureFilter.FILTER_13, "", "", "", "", "" };
                o2 = new RawMessageInfo(RestoreConfigProto.DEFAULT_INSTANCE, "", initFields);
                return o2;
            }
            case 3: {
                return new RestoreConfigProto();
            }
            case 4: {
                return new MessageBuilder(RestoreConfigProto.DEFAULT_INSTANCE);
            }
            case 5: {
                return RestoreConfigProto.DEFAULT_INSTANCE;
            }
            case 6: {
                return parserFor(RestoreConfigProto.class);
            }
            default: {
                return null;
            }
        }
    }

    // Fields that the callers read and write under these names.
    public int bitField0_;
    public String appLabel_ = "";
    public String packageName_ = "";
    public long versionCode_;
    public String installerPackageName_ = "";
    public boolean isArchived_;
    public long lastUpdateTime_;
    /** The app's icon, shown for apps that could not be restored. */
    public ByteBlob icon_ = ByteBlob.d;
    /** The install source's number (HashUtils.an gives its code; 2: the code Preconditions lets pass). */ // guess: meaning
    public int e;
}
