/*
 * Message type with one code field, plus caller-set index and count fields that sit outside the
 * field table. Its static block registers defaultInstance, and a() returns that instance, a new
 * one or a qpn wrapper depending on the operation number.
 */
package unnamed;

public final class CountRecord extends qpt implements MessageLiteOrBuilder {
   public static final CountRecord defaultInstance = new CountRecord(0);
   public int bitField;
   public int code;

   static {
      qpt.O(CountRecord.class, defaultInstance);
   }

   private CountRecord() {
   }

   @Override
   protected final Object a(int method, Object arg) {
      Object result;
      switch (method - 1) {
      case 2:
         // countMatcher has category 8, which ReasonMatcher routes to HashUtil.isValidCountCode.
         Object[] fields = new Object[]{"", "", ReasonMatcher.countMatcher};
         CountRecord instance = defaultInstance;
         result = new RawMessageInfo(instance, "", fields);
         break;
      case 3:
         result = new CountRecord(0);
         break;
      case 4:
         result = new qpn<>(defaultInstance);
         break;
      case 5:
         result = defaultInstance;
         break;
      case 6:
         result = qpt.K(CountRecord.class);
         break;
      default:
         result = null;
      }

      return result;
   }

   public CountRecord(int unused) {
      this();
   }

   /**
    * Refers to the same object as defaultInstance under a second name.
    */
   public static final CountRecord DEFAULT_INSTANCE = defaultInstance;

   // Fields that the callers read and write under these names.
   public int index;
   public int count;
}
