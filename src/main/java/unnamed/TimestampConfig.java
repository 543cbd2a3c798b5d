package unnamed;

/**
 * Protobuf-lite message of four long fields and an int version. It uses the shared dispatch
 * pattern, returning new instances, schema info, a builder, the default instance and the parser by
 * method code.
 */
public final class TimestampConfig extends qpt implements MessageLiteOrBuilder {
   public static final TimestampConfig DEFAULT_INSTANCE = new TimestampConfig(0);
   public long createdNs;
   public long endNs;
   public long startNs;
   public long updatedNs;
   public int version;

   static {
      qpt.O(TimestampConfig.class, DEFAULT_INSTANCE);
   }

   private TimestampConfig() {
   }

   // method - 1: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser
   @Override
   protected final Object a(int method, Object argument) {
      switch (method - 1) {
         case 3:
            return new TimestampConfig(0);
         case 2:
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
         case 4:
            return new qpn<>(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return qpt.K(TimestampConfig.class);
      }

      return null;
   }

   /**
    * Ignores its argument; DEFAULT_INSTANCE and case 3 build through it.
    */
   public TimestampConfig(int marker) {
   }
}
