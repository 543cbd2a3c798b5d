/*
 * Message type holding a start time and an end time as millisecond longs, plus a bit field. Its
 * field table has no verifier, and defaultInstance is registered with qpt at class load.
 */
package unnamed;

public final class SessionRecord extends qpt implements MessageLiteOrBuilder {
   public static final SessionRecord defaultInstance = new SessionRecord(0);
   public int bitField;
   public long startTimeMs;
   public long endTimeMs;

   static {
      qpt.O(SessionRecord.class, defaultInstance);
   }

   private SessionRecord() {
   }

   /**
    * Dispatches on method - 1. Method 3 builds the field table, 4 creates an instance, 5 wraps
    * defaultInstance in qpn, 6 returns defaultInstance itself and 7 returns qpt.K's result, while
    * any other number gives null.
    */
   @Override
   protected final Object a(int method, Object arg) {
      Object result;
      switch (method - 1) {
      case 2:
         Object[] fields = new Object[]{"", "", ""};
         SessionRecord instance = defaultInstance;
         result = new RawMessageInfo(instance, "", fields);
         break;
      case 3:
         result = new SessionRecord(0);
         break;
      case 4:
         result = new qpn<>(defaultInstance);
         break;
      case 5:
         result = defaultInstance;
         break;
      case 6:
         result = qpt.K(SessionRecord.class);
         break;
      default:
         result = null;
      }

      return result;
   }

   public SessionRecord(int unused) {
      this();
   }
}
