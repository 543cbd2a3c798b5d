package unnamed;

/**
 * Protobuf-lite message with five number fields and one string. Its default instance is registered
 * with the base when the class loads, and a returns creation, schema, builder, default and parser
 * objects by method code.
 */
public final class LabelConfig extends qpt implements MessageLiteOrBuilder {
   public static final LabelConfig DEFAULT_INSTANCE = new LabelConfig();
   public int code;
   public int flags;
   /**
    * Starts empty rather than null on every instance.
    */
   public String label = "";
   public int priority;
   public int retryCount;
   public long timeoutMs;

   static {
      qpt.O(LabelConfig.class, DEFAULT_INSTANCE);
   }

   private LabelConfig() {
   }

   // method - 1: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser
   @Override
   protected final Object a(int method, Object argument) {
      switch (method - 1) {
         case 3:
            return new LabelConfig();
         case 2:
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
         case 4:
            return new qpn<>(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return qpt.K(LabelConfig.class);
      }

      return null;
   }
}
