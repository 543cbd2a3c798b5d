package unnamed;

/**
 * Protobuf-lite message of three int fields and one long, with the standard method-code dispatch;
 * its default instance is registered with the base when the class loads.
 */
public final class SizeConfig extends qpt implements MessageLiteOrBuilder {
   public static final SizeConfig DEFAULT_INSTANCE = new SizeConfig();
   public int depth;
   public int rank;
   public long stamp;
   public int weight;

   static {
      qpt.O(SizeConfig.class, DEFAULT_INSTANCE);
   }

   private SizeConfig() {
      FrozenEmptyList emptyList = FrozenEmptyList.a;
   }

   // method - 1: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser
   @Override
   protected final Object a(int method, Object argument) {
      switch (method - 1) {
         case 3:
            // A new instance has every numeric field at zero, the same as the default instance.
            return new SizeConfig();
         case 2:
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
         case 4:
            return new qpn<>(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return qpt.K(SizeConfig.class);
      }

      return null;
   }

   // Fields that the callers read and write under these names.
   public int bitField;
}
