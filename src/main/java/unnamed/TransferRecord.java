/*
 * Message type with a type code and a byte size as a long, plus caller-set index and count fields.
 * Its static block registers defaultInstance with qpt, and a() serves the numbered operations.
 */
package unnamed;

public final class TransferRecord extends qpt implements MessageLiteOrBuilder {
   public static final TransferRecord defaultInstance = new TransferRecord(0);
   public int bitField;
   public int type;
   public long sizeBytes;

   static {
      qpt.O(TransferRecord.class, defaultInstance);
   }

   private TransferRecord() {
   }

   @Override
   protected final Object a(int method, Object arg) {
      Object result;
      switch (method - 1) {
      case 2:
         // transferMatcher has category 7, which shares the HashUtil.isValidTransferCode branch
         // with initialSetupMatcher.
         Object[] fields = new Object[]{"", "", ReasonMatcher.transferMatcher, ""};
         TransferRecord instance = defaultInstance;
         result = new RawMessageInfo(instance, "", fields);
         break;
      case 3:
         result = new TransferRecord(0);
         break;
      case 4:
         result = new qpn<>(defaultInstance);
         break;
      case 5:
         result = defaultInstance;
         break;
      case 6:
         result = qpt.K(TransferRecord.class);
         break;
      default:
         result = null;
      }

      return result;
   }

   /**
    * The int is ignored. It gives the class a public way to build an instance, since the
    * no-argument constructor is private.
    */
   public TransferRecord(int unused) {
      this();
   }

   // Fields that the callers read and write under these names.
   public int index;
   public int count;
}
