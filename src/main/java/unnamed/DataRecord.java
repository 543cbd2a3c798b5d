/*
 * Message type with five int fields and a bit field. In the table a() builds, only the last entry
 * is a verifier. The static block registers defaultInstance with qpt before any operation is
 * served.
 */
package unnamed;

public final class DataRecord extends qpt implements MessageLiteOrBuilder {
   public static final DataRecord defaultInstance = new DataRecord(0);
   public int bitField;
   public int files;
   public int bytes;
   public int errors;
   public int skipped;
   public int result;

   static {
      qpt.O(DataRecord.class, defaultInstance);
   }

   private DataRecord() {
   }

   @Override
   protected final Object a(int method, Object arg) {
      // The local is named value because result already names a field of this class.
      Object value;
      switch (method - 1) {
      case 2:
         // resultMatcher has category 15, which ReasonMatcher sends to HashUtil.isValidStatusCode.
         Object[] fields = new Object[]{"", "", "", "", "", "", ReasonMatcher.resultMatcher};
         DataRecord instance = defaultInstance;
         value = new RawMessageInfo(instance, "", fields);
         break;
      case 3:
         value = new DataRecord(0);
         break;
      case 4:
         value = new qpn<>(defaultInstance);
         break;
      case 5:
         value = defaultInstance;
         break;
      case 6:
         value = qpt.K(DataRecord.class);
         break;
      default:
         value = null;
      }

      return value;
   }

   public DataRecord(int unused) {
      this();
   }
}
