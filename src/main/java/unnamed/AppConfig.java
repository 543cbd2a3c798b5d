/*
 * Defines one protobuf-lite message whose only behaviour is the dispatch in a; other code fills
 * and reads its many scalar, message, string and repeated fields. A single default instance is
 * built when the class loads and is registered with the base. New instances start with every
 * repeated field set to the shared frozen empty list and every string set to an empty string
 * rather than null.
 */
package unnamed;

public final class AppConfig extends qpt implements MessageLiteOrBuilder {
   /**
    * Static initializers run in text order, so this instance is built before the static block and
    * is ready when it is registered.
    */
   public static final AppConfig DEFAULT_INSTANCE = new AppConfig();
   public Timing batchInfo;
   public RootNode rootNode;
   public int totalCount;
   public boolean isLoaded;
   public boolean isClosed;
   public Mapping mapping;
   public LayoutConfig layout;
   public int layoutCount;
   public boolean hasOverlay;
   public RangeConfig cellConfig;
   public long lastUpdateMs;
   public int pageCount;
   public TimestampConfig timestamps;
   public Navigation navigation;
   public int columnIndex;
   public ColorConfig gridConfig;
   public boolean isRegistered;
   public int retryLimit;
   public long expiryMs;
   public Throughput eventHandler;
   public int modeFlags;
   public Batch2 colorScheme;
   public int versionCode;
   public int fileCount;
   public boolean isDirty;
   public FrameSpec frameSpec;
   public int entryCount;
   public boolean isEnabled;
   public boolean isVisible;
   public boolean isLocked;
   public int rowIndex;
   public int rowSpan;
   public int colSpan;
   public boolean isExpanded;
   public ModeConfig appearance;
   public int width;
   public ConnectionStats animation;
   public ScrollMode scrollMode;
   public DataStats transitions;
   public String name = "";
   public String packageName = "";
   public String className = "";
   public String iconName = "";
   public ShortNameProtobufList dataBlob;
   public ShortNameProtobufList keyBlob;
   public ShortNameProtobufList valueBlob;
   public ShortNameProtobufList extraBlob;
   public String locale;
   public String region;
   public ShortNameProtobufList summaryBlob;
   public ShortNameProtobufList detailBlob;
   /** Bit 0x1000: hiddenAppCount is set. */
   public int bitField1;
   /** The iPhone home screen's hidden apps (LauncherRestore), and those of them that can be transferred. */
   public int hiddenAppCount;
   public ShortNameProtobufList hiddenTransferableApps;
   /** Bit 8: icloudMediaFileSize is set. */
   public int bitField0_;
   /** The size of the iCloud media files that AFC indexing found (AfcStateMachine). */
   public long icloudMediaFileSize;

   static {
      // Runs once at class load and passes the class with its default instance to the base.
      qpt.O(AppConfig.class, DEFAULT_INSTANCE);
   }

   private AppConfig() {
      // One list object is shared by all seven repeated fields of a new instance, so none of them
      // starts as null.
      FrozenEmptyList emptyList = FrozenEmptyList.a;
      this.dataBlob = emptyList;
      this.keyBlob = emptyList;
      this.valueBlob = emptyList;
      this.extraBlob = emptyList;
      // locale and region have no initializers, so these two lines are what keep them from
      // starting as null.
      this.locale = "";
      this.region = "";
      this.summaryBlob = emptyList;
      this.detailBlob = emptyList;
      this.hiddenTransferableApps = emptyList;
   }

   // method - 1: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser
   @Override
   protected final Object a(int method, Object argument) {
      // Codes not handled here, including 1, fall through to the final return of null.
      switch (method - 1) {
         case 3:
            // Each call gives a fresh instance with the same starting values as the default one.
            return new AppConfig();
         case 2:
            // The schema parser reads this object array in order against the info string, so its
            // entries, including the five class literals, must stay aligned with that string.
            return new RawMessageInfo(
               DEFAULT_INSTANCE,
               "",
               new Object[]{
                  "",
                  "",
                  "",
                  "",
                  "",
                  "",
                  "",
                  "",
                  "",
                  SessionLog.class,
                  "",
                  SessionCounters.class,
                  "",
                  TransferProgress3.class,
                  "",
                  "",
                  "",
                  "",
                  "",
                  "",
                  "",
                  "",
                  TimingConfig.class,
                  "",
                  "",
                  "",
                  "",
                  "",
                  "",
                  "",
                  "",
                  "",
                  "",
                  "",
                  "",
                  "",
                  "",
                  "",
                  "",
                  "",
                  "",
                  "",
                  "",
                  "",
                  ProtoMessage3.class,
                  "",
                  "",
                  "",
                  "",
                  "",
                  "",
                  "",
                  "",
                  "",
                  "",
                  ""
               }
            );
         case 4:
            // A builder seeded with the default instance.
            return new qpn<>(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return qpt.K(AppConfig.class);
      }

      return null;
   }
}
