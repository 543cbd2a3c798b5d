/*
 * Joins message fields with plain fields that callers set directly. The message fields are an
 * account type and a nested SetupRecord, and the plain ones include the account id, info and
 * state. The static block registers defaultInstance with qpt, and a() returns that default, a new
 * instance or a qpn wrapper depending on the operation number.
 */
package unnamed;

public final class AccountRecord extends qpt implements MessageLiteOrBuilder {
   public static final AccountRecord defaultInstance = new AccountRecord(0);
   public int bitField;
   public int accountType;
   public SetupRecord setup;

   static {
      qpt.O(AccountRecord.class, defaultInstance);
   }

   private AccountRecord() {
   }

   @Override
   protected final Object a(int method, Object arg) {
      Object result;
      switch (method - 1) {
      case 2:
         // accountMatcher has category 12, which ReasonMatcher routes to
         // HashUtil.isValidCountCode.
         Object[] fields = new Object[]{"", "", ReasonMatcher.accountMatcher, ""};
         AccountRecord instance = defaultInstance;
         result = new RawMessageInfo(instance, "", fields);
         break;
      case 3:
         result = new AccountRecord(0);
         break;
      case 4:
         result = new qpn<>(defaultInstance);
         break;
      case 5:
         result = defaultInstance;
         break;
      case 6:
         result = qpt.K(AccountRecord.class);
         break;
      default:
         result = null;
      }

      return result;
   }

   public AccountRecord(int unused) {
      this();
   }

   // Fields that the callers read and write under these names.
   public int count;
   public int index;

   /** The account as the account store hands it out (ContentGateway.toAccountRecord): id, info, state. */
   public AccountId accountId;
   public AccountInfo info;
   public int state;

   /**
    * Chains to the private constructor, so the message fields keep their Java defaults and
    * bitField stays 0; only the three plain fields are set.
    */
   public AccountRecord(AccountId accountId, AccountInfo info, int state) {
      this();
      this.accountId = accountId;
      this.info = info;
      this.state = state;
   }
}
