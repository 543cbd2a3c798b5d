package unnamed;

/**
 * Protobuf-lite message whose dispatch in a handles the base's method codes and whose schema array
 * carries an enum verifier; besides its schema fields it holds five more long fields.
 */
public final class TimingConfig extends qpt implements MessageLiteOrBuilder {
   public static final TimingConfig DEFAULT_INSTANCE = new TimingConfig(0);
   public int count;
   public int offset;
   public long durationMs;

   static {
      qpt.O(TimingConfig.class, DEFAULT_INSTANCE);
   }

   private TimingConfig() {
   }

   // method - 1: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser
   @Override
   protected final Object a(int method, Object argument) {
      switch (method - 1) {
         case 3:
            return new TimingConfig(0);
         case 2:
            // The verifier object sits among the field entries in the array that the parser reads
            // in order.
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumVerifiers.TIMING_CONFIG, ""});
         case 4:
            return new qpn<>(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return qpt.K(TimingConfig.class);
      }

      return null;
   }

   /**
    * Ignores its argument; DEFAULT_INSTANCE and case 3 build through it.
    */
   public TimingConfig(int marker) {
   }

   // Fields that the callers read and write under these names.
   public long verySmallMaxMib;
   public long smallMaxMib;
   public long lowerMediumMaxMib;
   public long higherMediumMaxMib;
   public long largeMaxMib;
}
