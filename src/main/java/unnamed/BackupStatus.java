package unnamed;

public final class BackupStatus extends qpt implements MessageLiteOrBuilder {
   public BackupDetails details;
   public int attemptCount;
   public boolean complete;
   public int priority;
   private long sequenceNumber;
   public int sizeBytes;
   public long startTimeMillis;
   public long sdkVersion;
   public long endTimeMillis;
   public int state;
   public int errorCode;
   public long lastModifiedMillis;
   public static final BackupStatus DEFAULT_INSTANCE;
   private byte memoizedIsInitialized = 2;
   public String label = "";
   public String token = "";

   static {
      BackupStatus instance;
      DEFAULT_INSTANCE = instance = new BackupStatus();
      qpt.O(BackupStatus.class, instance);
   }

   private BackupStatus() {
   }

   // Answers the message runtime's numbered requests for this message.
   @Override
   protected final Object a(int code, Object arg) {
      Object result;
      switch(code - 1) {
      case 0:
         result = this.memoizedIsInitialized;
         break;
      default:
         if (arg == null) {
            code = 0;
         } else {
            code = 1;
         }

         this.memoizedIsInitialized = (byte)code;
         result = null;
         break;
      case 2:
         Object[] objects = new Object[]{"", "", "", "", "", "", "", "", "", "", EnumVerifiers.backupStatusEnumVerifier, "", "", "", "", EnumVerifiers.backupStatusTrailingEnumVerifier};
         result = new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
         break;
      case 3:
         result = new BackupStatus();
         break;
      case 4:
         result = new qpn<>(DEFAULT_INSTANCE);
         break;
      case 5:
         result = DEFAULT_INSTANCE;
         break;
      case 6:
         result = qpt.K(BackupStatus.class);
         break;
      }

      return result;
   }

   public static final BackupStatus defaultInstance = DEFAULT_INSTANCE;
   public int bitField;
   public boolean enabled;

   public BackupStatus(int unused) {
   }

   // Fields that the callers read and write under these names.
   public long deviceId;
   public long androidId;
   // Shown under the device name when has-bit 0x800 is set.
   public String secondaryLabel = "";
   /** The backup's serial number, which a restore hands to the platform as the ancestral one. */
   public long serialNumber;
   /** The device's cloud backup id; -1 when the account has apps only and no cloud backup. */
   public long cloudId;
   /** Whether the backed-up device had a work profile. */
   public boolean workProfile;
   /** The version of the backup's secondary key, set as the ancestral key version. */
   public String secondaryKeyVersion = "";
   /** The device backup's key vault, which key recovery unlocks. */
   public Vault vault;
   /** The backup key type (an enum number); EncryptedRestoreSetValidator accepts 3 and 4. */
   public int keyType;
}
