/*
 * Message type holding one boolean flag and a bit field. It registers its shared defaultInstance
 * with qpt when the class loads and answers numbered operation requests in a().
 */
package unnamed;

public final class ConsentRecord extends qpt implements MessageLiteOrBuilder {
   public static final ConsentRecord defaultInstance = new ConsentRecord(0);
   public int bitField;
   public boolean enabled;

   static {
      qpt.O(ConsentRecord.class, defaultInstance);
   }

   private ConsentRecord() {
   }

   @Override
   protected final Object a(int method, Object arg) {
      Object result;
      switch (method - 1) {
      case 2:
         Object[] fields = new Object[]{"", ""};
         ConsentRecord instance = defaultInstance;
         result = new RawMessageInfo(instance, "", fields);
         break;
      case 3:
         result = new ConsentRecord(0);
         break;
      case 4:
         result = new qpn<>(defaultInstance);
         break;
      case 5:
         result = defaultInstance;
         break;
      case 6:
         result = qpt.K(ConsentRecord.class);
         break;
      default:
         result = null;
      }

      return result;
   }

   /**
    * The int argument is ignored. This is the public route to a new instance, and defaultInstance
    * and case 3 of a() both use it, since the no-argument constructor is private.
    */
   public ConsentRecord(int unused) {
      this();
   }
}
