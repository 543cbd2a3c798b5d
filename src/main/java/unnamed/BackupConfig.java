/*
 * Message holding a backup configuration: six strings that start empty, tags and options lists, a
 * revision, a BackupSchedule, two DoubleValue amounts and an allowed flag. The static initializer
 * creates the one DEFAULT_INSTANCE and passes it with the class to qpt.O. The a method reads no
 * instance field, only that shared instance.
 */
package unnamed;

public final class BackupConfig extends qpt implements MessageLiteOrBuilder {
   public ShortNameProtobufList options;
   public ShortNameProtobufList tags;
   public int revision;
   public String bucket;
   public String region;
   public String prefix;
   public String host;
   public String path;
   public String displayName;
   public BackupSchedule schedule;
   public static final BackupConfig DEFAULT_INSTANCE;
   public DoubleValue minimumAmount;
   public DoubleValue maximumAmount;
   public boolean allowed;

   static {
      BackupConfig instance;
      DEFAULT_INSTANCE = instance = new BackupConfig();
      qpt.O(BackupConfig.class, instance);
   }

   private BackupConfig() {
      this.bucket = "";
      this.region = "";
      this.prefix = "";
      this.host = "";
      this.path = "";
      this.displayName = "";
      // tags and options start out as the one FrozenEmptyList.a object, so both fields point at
      // the same list until either is assigned.
      FrozenEmptyList empty = FrozenEmptyList.a;
      this.tags = empty;
      this.options = empty;
   }

   // Answers the message runtime's numbered requests for this message.
   @Override
   protected final Object a(int code, Object arg) {
      Object result;
      // Case values are code - 1: a(3, x) reaches case 2 and builds the field table, while a(1, x)
      // has no case 0 and gets null from default.
      switch(code - 1) {
      case 1:
         result = null;
         break;
      case 2:
         Object[] objects = new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", BackupAccount.class, "", RestoreDetails2.class};
         result = new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
         break;
      case 3:
         result = new BackupConfig();
         break;
      case 4:
         result = new qpn<>(DEFAULT_INSTANCE);
         break;
      case 5:
         result = DEFAULT_INSTANCE;
         break;
      case 6:
         result = qpt.K(BackupConfig.class);
         break;
      default:
         result = null;
      }

      return result;
   }

   // Fields that the callers read and write under these names.
   public ProtoList emptyBytes = EmptyProtoList.EMPTY;
}
