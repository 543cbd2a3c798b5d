package unnamed;

/**
 * Protobuf-lite message holding a start index and an end index, with an enum verifier in its
 * schema array and the usual method-code dispatch in a.
 */
public final class RangeConfig extends qpt implements MessageLiteOrBuilder {
   public static final RangeConfig DEFAULT_INSTANCE = new RangeConfig(0);
   public int endIndex;
   public int startIndex;

   static {
      qpt.O(RangeConfig.class, DEFAULT_INSTANCE);
   }

   private RangeConfig() {
   }

   // method - 1: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser
   @Override
   protected final Object a(int method, Object argument) {
      switch (method - 1) {
         case 3:
            return new RangeConfig(0);
         case 2:
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumVerifiers.RANGE_CONFIG});
         case 4:
            return new qpn<>(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return qpt.K(RangeConfig.class);
      }

      return null;
   }

   /**
    * Ignores its argument; DEFAULT_INSTANCE and case 3 build through it.
    */
   public RangeConfig(int marker) {
   }
}
