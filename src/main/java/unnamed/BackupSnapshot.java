/*
 * Message bundling a version, flags, two key lists and a private BackupStatus, plus path, size and
 * modification time written directly by callers. Its field table names BackupOptions and
 * BackupStatus as classes and reuses backupOptionsEnumVerifier. The a method keeps the same cached
 * byte as BackupHeader. It is 2 at first, returned for request 1, and reset to 0 or 1 by requests
 * that have no case.
 */
package unnamed;

public final class BackupSnapshot extends qpt implements MessageLiteOrBuilder {
   private BackupStatus status;
   public int version;
   public int flags;
   public ShortNameProtobufList primaryKey;
   public static final BackupSnapshot DEFAULT_INSTANCE;
   private byte memoizedIsInitialized = 2;
   public ShortNameProtobufList secondaryKey;

   static {
      BackupSnapshot instance;
      DEFAULT_INSTANCE = instance = new BackupSnapshot();
      qpt.O(BackupSnapshot.class, instance);
   }

   private BackupSnapshot() {
      // primaryKey and secondaryKey start as the same FrozenEmptyList.a object.
      FrozenEmptyList empty = FrozenEmptyList.a;
      this.primaryKey = empty;
      this.secondaryKey = empty;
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
         // Example: a(2, obj) finds no case 1 and stores 1, so a later a(1, x) returns that 1
         // instead of 2.
         if (arg == null) {
            code = 0;
         } else {
            code = 1;
         }

         this.memoizedIsInitialized = (byte)code;
         result = null;
         break;
      case 2:
         Object[] objects = new Object[]{"", "", BackupOptions.class, "", BackupStatus.class, "", EnumVerifiers.backupOptionsEnumVerifier, ""};
         result = new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
         break;
      case 3:
         result = new BackupSnapshot();
         break;
      case 4:
         result = new qpn<>(DEFAULT_INSTANCE);
         break;
      case 5:
         result = DEFAULT_INSTANCE;
         break;
      case 6:
         result = qpt.K(BackupSnapshot.class);
         break;
      }

      return result;
   }

   // Fields that the callers read and write under these names.
   public String path = "";
   public long size;
   public long lastModifiedMillis;
}
