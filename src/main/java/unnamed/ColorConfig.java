package unnamed;

/**
 * Protobuf-lite message of six int fields; a maps the base's method codes to creation, schema,
 * builder, default instance and parser.
 */
public final class ColorConfig extends qpt implements MessageLiteOrBuilder {
   public static final ColorConfig DEFAULT_INSTANCE = new ColorConfig(0);
   public int alpha;
   public int blue;
   public int green;
   public int level;
   public int opacity;
   public int red;

   static {
      qpt.O(ColorConfig.class, DEFAULT_INSTANCE);
   }

   private ColorConfig() {
   }

   // method - 1: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser
   @Override
   protected final Object a(int method, Object argument) {
      switch (method - 1) {
         case 3:
            return new ColorConfig(0);
         case 2:
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
         case 4:
            return new qpn<>(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return qpt.K(ColorConfig.class);
      }

      return null;
   }

   /**
    * The int argument is ignored and serves only to set this public constructor apart from the
    * private one.
    */
   public ColorConfig(int marker) {
   }
}
