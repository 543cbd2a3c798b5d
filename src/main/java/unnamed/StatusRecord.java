/*
 * Message type with status, reason and result ints, plus caller-set index and count fields. Its
 * field table carries three ReasonMatcher verifiers, and defaultInstance is registered with qpt
 * when the class loads.
 */
package unnamed;

public final class StatusRecord extends qpt implements MessageLiteOrBuilder {
   public static final StatusRecord defaultInstance = new StatusRecord(0);
   public int bitField;
   public int status;
   public int reason;
   public int result;

   static {
      qpt.O(StatusRecord.class, defaultInstance);
   }

   private StatusRecord() {
   }

   @Override
   protected final Object a(int method, Object arg) {
      // Named value because result is already a field of this class.
      Object value;
      switch (method - 1) {
      case 2:
         // statusCodeMatcher (14) and resultMatcher (15) both use HashUtil.isValidStatusCode,
         // while statusMatcher (13) falls to ReasonMatcher's default, HashUtil.isValidFlowCode.
         Object[] fields = new Object[]{"", "", ReasonMatcher.statusCodeMatcher, "", ReasonMatcher.statusMatcher, "", ReasonMatcher.resultMatcher};
         StatusRecord instance = defaultInstance;
         value = new RawMessageInfo(instance, "", fields);
         break;
      case 3:
         value = new StatusRecord(0);
         break;
      case 4:
         value = new qpn<>(defaultInstance);
         break;
      case 5:
         value = defaultInstance;
         break;
      case 6:
         value = qpt.K(StatusRecord.class);
         break;
      default:
         value = null;
      }

      return value;
   }

   public StatusRecord(int unused) {
      this();
   }

   // Fields that the callers read and write under these names.
   public int index;
   public int count;
}
