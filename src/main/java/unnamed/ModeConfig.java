package unnamed;

/**
 * Protobuf-lite message of two flags and three ints; its schema array includes an enum verifier
 * among the field entries, and a serves the base's method codes.
 */
public final class ModeConfig extends qpt implements MessageLiteOrBuilder {
   public static final ModeConfig DEFAULT_INSTANCE = new ModeConfig(0);
   public boolean enabled;
   public int maxSize;
   public int minSize;
   public int mode;
   public boolean strict;

   static {
      qpt.O(ModeConfig.class, DEFAULT_INSTANCE);
   }

   private ModeConfig() {
   }

   // method - 1: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser
   @Override
   protected final Object a(int method, Object argument) {
      switch (method - 1) {
         case 3:
            return new ModeConfig(0);
         case 2:
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", EnumVerifiers.MODE_CONFIG, ""});
         case 4:
            return new qpn<>(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return qpt.K(ModeConfig.class);
      }

      return null;
   }

   /**
    * The argument is ignored; DEFAULT_INSTANCE and new instances are built through this
    * constructor.
    */
   public ModeConfig(int marker) {
   }
}
