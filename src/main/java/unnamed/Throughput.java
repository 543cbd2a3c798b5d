package unnamed;

public final class Throughput extends qpt implements MessageLiteOrBuilder {
   public int bitField0_;
   public int level_;
   public int rate_;
   public long ts_;
   public int peak_;
   public int window_;
   public static final Throughput DEFAULT_INSTANCE = new Throughput(0);

   static {
      qpt.O(Throughput.class, DEFAULT_INSTANCE);
   }

   private Throughput() {
   }

   // Serves the message runtime: 2 describes the fields, 3 creates an instance, 4 a builder, 5 returns the default instance.
   @Override
   protected final Object a(int method, Object arg) {
      switch (method - 1) {
         case 2:
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
         case 3:
            return new Throughput(0);
         case 4:
            return new qpn<>(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return qpt.K(Throughput.class);
         default:
            return null;
      }
   }

   public Throughput(int unused) {
   }

   // Fields that the callers read and write under these names.
   public int fileCount;
   public long totalBytes;
   public int editedCount;
   public int errorCount;
   public int burstCount;
   public int itemCount;
   public long totalSize;
   public int uniqueBursts;
   public int liveCount;
}
