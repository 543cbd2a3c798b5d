/*
 * Holds a long total, a string key and an int count, made available to the message runtime through
 * the usual default instance and a(...) dispatch.
 */
package unnamed;

public final class Item3 extends qpt implements MessageLiteOrBuilder {
   public int bitField0_;
   public long totalBytes;
   /**
    * Starts as an empty string, so a new instance has a non-null key.
    */
   public String key = "";
   public int count;
   public static final Item3 DEFAULT_INSTANCE = new Item3();

   static {
      qpt.O(Item3.class, DEFAULT_INSTANCE);
   }

   private Item3() {
   }

   // Serves the message runtime: 2 describes the fields, 3 creates an instance, 4 a builder, 5 returns the default instance.
   @Override
   protected final Object a(int method, Object arg) {
      switch (method - 1) {
         case 2:
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
         case 3:
            return new Item3();
         case 4:
            return new qpn<>(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return qpt.K(Item3.class);
         default:
            return null;
      }
   }
}
