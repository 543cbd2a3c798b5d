/*
 * Protobuf-lite message gathering a large set of settings: path and tag strings, numeric limits,
 * boolean switches, byte-list fields and many nested messages. As in the other messages, instances
 * are created and described through the dispatch method a, with a default instance built and
 * registered in the static block. The constructor is the one place that gives the list fields and
 * two of the strings non-null starting values.
 */
package unnamed;

public final class MappingConfig extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public int bitField0_;
    public int bitField1_;
    public String inputPath_ = "";
    public String outputPath_ = "";
    /**
     * Message-typed fields such as this one have no initializer, so they are null on every new
     * instance, the default instance included.
     */
    public LayoutConfig layout_;
    public MappingInfo mappingInfo_;
    public ClockInfo clock_;
    public FileSpec fileSpec_;
    public PathSpec pathSpec_;
    public StorageQuery storage_;
    public NameSpec nameSpec_;
    public PageLayout pageLayout_;
    public LauncherSettings launcher_;
    public int threadCount_;
    public ProcessOptions options_;
    public int retryCount_;
    public long timeoutMillis_;
    public boolean enabled_;
    public boolean strict_;
    public int offset_;
    public int limit_;
    public int priority_;
    public int batchSize_;
    public TimeStats stats_;
    public ProtobufList sourceBytes_;
    public ProtobufList targetBytes_;
    public boolean obfuscate_;
    public boolean shrink_;
    public boolean optimize_;
    public boolean keepNames_;
    public boolean verbose_;
    public boolean debug_;
    public int rowCount_;
    public int chunkSize_;
    public int shardIndex_;
    public long sizeLimit_;
    public int version_;
    public int versionCode_;
    public PackageInfo2 packageInfo_;
    public HashInfo hashInfo_;
    public SyncCheckpoint syncCheckpoint_;
    public ChecksumInfo checksumInfo_;
    public String mappingPath_ = "";
    public String tag_ = "";
    public ProtobufList keyBytes_;
    public ProtobufList digestBytes_;
    public String suffix_;
    public String prefix_;
    public ProtobufList salt_;
    public ProtobufList iv_;
    public boolean preverify_;
    public static final MappingConfig DEFAULT_INSTANCE;

    /**
     * Runs for every new instance, the default one included. It makes the list fields start as the
     * shared EMPTY_LIST and suffix_ and prefix_ start as empty strings. Without it they would be
     * null, unlike mappingPath_ and tag_, which get their empty string from their declarations.
     */
    private MappingConfig() {
        sourceBytes_ = ProtobufArrayList.EMPTY_LIST;
        targetBytes_ = ProtobufArrayList.EMPTY_LIST;
        keyBytes_ = ProtobufArrayList.EMPTY_LIST;
        digestBytes_ = ProtobufArrayList.EMPTY_LIST;
        suffix_ = "";
        prefix_ = "";
        salt_ = ProtobufArrayList.EMPTY_LIST;
        iv_ = ProtobufArrayList.EMPTY_LIST;
    }

    @Override
    protected final Object a(int i, Object o) {
        // i - 1: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 K(class)
        switch (i - 1) {
            case 3:
                return new MappingConfig();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 2:
                // The array mixes plain entries with class references to ClassMapping, AppInfo,
                // RegionInfo, StreamInfo and ProgressRecord, and it contains no verifier entry.
                Object[] objects = {"", "", "", "", "", "", "", "", "", ClassMapping.class, "", AppInfo.class, "", RegionInfo.class, "", "",
                        "", "", "", "", "", "", StreamInfo.class, "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", ProgressRecord.class, "", "", "", "", "", "", "", "", "",
                        "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.K(MappingConfig.class);
            default:
                return null;
        }
    }

    static {
        MappingConfig defaultInstance = new MappingConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MappingConfig.class, defaultInstance);
    }
}
