package unnamed;

public final class BackupAccount extends qpt implements MessageLiteOrBuilder {
   public String accountName;
   public String accountType;
   // guess: the account's gaia id (SuspendWorkLambda kind 18 hashes it to match head-start accounts); a long, as the hash input is String.valueOf of it
   public long gaiaId;
   public static final BackupAccount DEFAULT_INSTANCE;
   private int memoizedIsInitialized;

   static {
      BackupAccount instance;
      DEFAULT_INSTANCE = instance = new BackupAccount();
      qpt.O(BackupAccount.class, instance);
   }

   private BackupAccount() {
      this.accountName = "";
      this.accountType = "";
   }

   // Answers the message runtime's numbered requests for this message.
   @Override
   protected final Object a(int code, Object arg) {
      Object result;
      switch(code - 1) {
      case 0:
         result = (byte) 1;
         break;
      case 1:
         result = null;
         break;
      case 2:
         Object[] objects = new Object[]{"", "", ""};
         result = new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
         break;
      case 3:
         result = new BackupAccount();
         break;
      case 4:
         result = new qpn<>(DEFAULT_INSTANCE);
         break;
      case 5:
         result = DEFAULT_INSTANCE;
         break;
      case 6:
         result = qpt.K(BackupAccount.class);
         break;
      default:
         result = null;
      }

      return result;
   }
}
