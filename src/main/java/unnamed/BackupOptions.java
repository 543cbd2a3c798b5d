/*
 * Message with retry and timeout counts, an account name and a payload list, plus option flags and
 * presence bits that callers write directly. As in BackupHeader, a caches one byte, 2 at first,
 * and returns it for request 1. Every request lacking a case resets that byte to 0 or 1 depending
 * on arg.
 */
package unnamed;

public final class BackupOptions extends qpt implements MessageLiteOrBuilder {
   public int retryCount;
   public int timeoutSeconds;
   public static final BackupOptions DEFAULT_INSTANCE;
   private byte memoizedIsInitialized = 2;
   public String accountName = "";
   public ShortNameProtobufList payload;

   static {
      BackupOptions instance;
      DEFAULT_INSTANCE = instance = new BackupOptions();
      qpt.O(BackupOptions.class, instance);
   }

   private BackupOptions() {
      this.payload = FrozenEmptyList.a;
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
         // backupOptionsEnumVerifier also appears in BackupSnapshot's table, so a change to it
         // reaches both messages.
         Object[] objects = new Object[]{"", "", "", EnumVerifiers.backupOptionsEnumVerifier, ""};
         result = new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
         break;
      case 3:
         result = new BackupOptions();
         break;
      case 4:
         result = new qpn<>(DEFAULT_INSTANCE);
         break;
      case 5:
         result = DEFAULT_INSTANCE;
         break;
      case 6:
         result = qpt.K(BackupOptions.class);
         break;
      }

      return result;
   }

   public int b;
   public boolean c;
   public boolean d;
   public boolean e;
   public boolean f;

   /**
    * Leaves payload null, unlike the private constructor; accountName and the cached byte still
    * get their initializer values, because field initializers run in each constructor.
    */
   public BackupOptions(int unused) {
   }

   // Fields that the callers read and write under these names.
   public int presenceBits;
   public boolean optionA;
   public boolean optionC;
   public boolean optionB;
   public boolean optionD;
}
