package unnamed;

public final class Timing extends qpt implements MessageLiteOrBuilder {
   public int bitField0_;
   public long ts_;
   public long schedule_;
   public long tz_;
   public long end_;
   public static final Timing DEFAULT_INSTANCE = new Timing(0);

   static {
      qpt.O(Timing.class, DEFAULT_INSTANCE);
   }

   private Timing() {
   }

   // Serves the message runtime: 2 describes the fields, 3 creates an instance, 4 a builder, 5 returns the default instance.
   @Override
   protected final Object a(int method, Object arg) {
      switch (method - 1) {
         case 2:
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
         case 3:
            return new Timing(0);
         case 4:
            return new qpn<>(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return qpt.K(Timing.class);
         default:
            return null;
      }
   }

   public Timing(int unused) {
   }

   // Fields that the callers read and write under these names.
   public long overallTime;
   public long totalBytes;
   public long transferredBytes;
}
