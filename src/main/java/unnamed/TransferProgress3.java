/*
 * Holds progress flags, an int progress value and two id strings, plus a second group of fields
 * under other names. It follows the shared message pattern: a default instance is passed to qpt.O
 * at load, and a(...) answers the runtime.
 */
package unnamed;

public final class TransferProgress3 extends qpt implements MessageLiteOrBuilder {
   /**
    * Spelled without the trailing underscore, unlike bitField0_ in most sibling classes, so code
    * that refers to it must use this name.
    */
   public int bitField0;
   public boolean complete_;
   public int progress_;
   public boolean paused_;
   public boolean cancelled_;
   public boolean failed_;
   public String id_ = "";
   public String label_ = "";
   public static final TransferProgress3 DEFAULT_INSTANCE = new TransferProgress3();

   static {
      qpt.O(TransferProgress3.class, DEFAULT_INSTANCE);
   }

   private TransferProgress3() {
   }

   // Serves the message runtime: 2 describes the fields, 3 creates an instance, 4 a builder, 5 returns the default instance.
   @Override
   protected final Object a(int method, Object arg) {
      switch (method - 1) {
         case 2:
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ""});
         case 3:
            return new TransferProgress3();
         case 4:
            return new qpn<>(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return qpt.K(TransferProgress3.class);
         default:
            return null;
      }
   }

   // Fields that the callers read and write under these names.
   public boolean selected;
   public int unavailabilityReason;
   public boolean available;
   public boolean hasData;
   public boolean isSystem;
   /**
    * Both strings start empty, so a new instance holds no null string here.
    */
   public String iosBundleId = "";
   public String packageName = "";
}
