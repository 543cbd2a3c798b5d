/*
 * Holds two int fields, one long field and a has-bit word, in the same pattern as the other
 * message classes: a default instance is passed to qpt.O at class load, and a(...) answers the
 * runtime's requests.
 */
package unnamed;

public final class BandwidthSample extends qpt implements MessageLiteOrBuilder {
   public int bitField0_;
   public int avgRateKbps_;
   public int downloadKbps_;
   public long totalLogicalSize_;
   /**
    * Declared before the static block, so it is already built when qpt.O receives it, because
    * static initializers run in textual order.
    */
   public static final BandwidthSample DEFAULT_INSTANCE = new BandwidthSample(0);

   static {
      qpt.O(BandwidthSample.class, DEFAULT_INSTANCE);
   }

   private BandwidthSample() {
   }

   // Serves the message runtime: 2 describes the fields, 3 creates an instance, 4 a builder, 5 returns the default instance.
   @Override
   protected final Object a(int method, Object arg) {
      switch (method - 1) {
         case 2:
            // The two EnumVerifiers entries give the runtime the verifiers for the enum-typed
            // fields.
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumVerifiers.bandwidthAvgRate, "", EnumVerifiers.bandwidthDownload, ""});
         case 3:
            return new BandwidthSample(0);
         case 4:
            return new qpn<>(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return qpt.K(BandwidthSample.class);
         default:
            return null;
      }
   }

   public BandwidthSample(int unused) {
   }
}
