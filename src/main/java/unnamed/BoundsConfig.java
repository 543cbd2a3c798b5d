/*
 * Protobuf-lite message with two int fields, whose schema array includes an enum verifier and
 * whose dispatch in a answers the base's method codes.
 */
package unnamed;

public final class BoundsConfig extends qpt implements MessageLiteOrBuilder {
   public static final BoundsConfig DEFAULT_INSTANCE = new BoundsConfig(0);
   public int maxValue;
   public int minValue;

   static {
      qpt.O(BoundsConfig.class, DEFAULT_INSTANCE);
   }

   private BoundsConfig() {
   }

   // method - 1: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser
   @Override
   protected final Object a(int method, Object argument) {
      switch (method - 1) {
         case 3:
            return new BoundsConfig(0);
         case 2:
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumVerifiers.BOUNDS_CONFIG});
         case 4:
            return new qpn<>(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return qpt.K(BoundsConfig.class);
      }

      return null;
   }

   /**
    * Ignores its argument; DEFAULT_INSTANCE and the new-instance case both build through it.
    */
   public BoundsConfig(int marker) {
   }

    /**
     * Assigned after the static block runs, so it is still null while qpt.O runs.
     */
    public static final BoundsConfig a = DEFAULT_INSTANCE;
}
