package unnamed;

public final class Endpoint extends qpt implements MessageLiteOrBuilder {
   public int bitField0_;
   public String packetSize_ = "";
   public int metricsBytes_;
   public NetworkAddress address_;
   public static final Endpoint DEFAULT_INSTANCE = new Endpoint();

   static {
      qpt.O(Endpoint.class, DEFAULT_INSTANCE);
   }

   private Endpoint() {
   }

   // Serves the message runtime: 2 describes the fields, 3 creates an instance, 4 a builder, 5 returns the default instance.
   @Override
   protected final Object a(int method, Object arg) {
      switch (method - 1) {
         case 2:
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
         case 3:
            return new Endpoint();
         case 4:
            return new qpn<>(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return qpt.K(Endpoint.class);
         default:
            return null;
      }
   }

    public static final Endpoint a = DEFAULT_INSTANCE;

   // Fields that the callers read and write under these names.
   public String accountType = "";
   public int count;
   /** Per-reason counts of the contacts skipped for this account (bit 4). */
   public ConnectionCounts skipCounts;
}
