/*
 * Message type with a count, a status and a millisecond timestamp, plus caller-set index and
 * flags. SetupRecord passes FlowRecord.class in its own field table, and this class registers
 * defaultInstance with qpt at class load.
 */
package unnamed;

public final class FlowRecord extends qpt implements MessageLiteOrBuilder {
   public static final FlowRecord defaultInstance = new FlowRecord(0);
   public int bitField;
   public int count;
   public int status;
   public long timestampMs;

   static {
      qpt.O(FlowRecord.class, defaultInstance);
   }

   private FlowRecord() {
   }

   @Override
   protected final Object a(int method, Object arg) {
      Object result;
      switch (method - 1) {
      case 2:
         // flowMatcher has category 16, which ReasonMatcher sends to its default branch,
         // HashUtil.isValidFlowCode.
         Object[] fields = new Object[]{"", "", "", ReasonMatcher.flowMatcher, ""};
         FlowRecord instance = defaultInstance;
         result = new RawMessageInfo(instance, "", fields);
         break;
      case 3:
         result = new FlowRecord(0);
         break;
      case 4:
         result = new qpn<>(defaultInstance);
         break;
      case 5:
         result = defaultInstance;
         break;
      case 6:
         result = qpt.K(FlowRecord.class);
         break;
      default:
         result = null;
      }

      return result;
   }

   public FlowRecord(int unused) {
      this();
   }

   // Fields that the callers read and write under these names.
   public int index;
   public int flags;
}
