/*
 * Message type with errorCode and result ints and a field table carrying two ReasonMatcher
 * verifiers. It also has caller-set index and count fields, and it registers defaultInstance with
 * qpt statically.
 */
package unnamed;

public final class ErrorRecord extends qpt implements MessageLiteOrBuilder {
   public static final ErrorRecord defaultInstance = new ErrorRecord(0);
   public int bitField;
   public int errorCode;
   public int result;

   static {
      qpt.O(ErrorRecord.class, defaultInstance);
   }

   private ErrorRecord() {
   }

   @Override
   protected final Object a(int method, Object arg) {
      // Named value because result is already a field name here.
      Object value;
      switch (method - 1) {
      case 2:
         // statusCodeMatcher (category 14) and resultMatcher (category 15) both route to
         // HashUtil.isValidStatusCode, so the two checks accept the same values.
         Object[] fields = new Object[]{"", "", ReasonMatcher.statusCodeMatcher, "", ReasonMatcher.resultMatcher};
         ErrorRecord instance = defaultInstance;
         value = new RawMessageInfo(instance, "", fields);
         break;
      case 3:
         value = new ErrorRecord(0);
         break;
      case 4:
         value = new qpn<>(defaultInstance);
         break;
      case 5:
         value = defaultInstance;
         break;
      case 6:
         value = qpt.K(ErrorRecord.class);
         break;
      default:
         value = null;
      }

      return value;
   }

   public ErrorRecord(int unused) {
      this();
   }

   // Fields that the callers read and write under these names.
   public int index;
   public int count;
}
