package unnamed;

public final class Transfer extends qpt implements MessageLiteOrBuilder {
   public int bitField0_;
   public long size;
   public int status_;
   public boolean complete;
   public static final Transfer DEFAULT_INSTANCE = new Transfer(0);

   static {
      qpt.O(Transfer.class, DEFAULT_INSTANCE);
   }

   private Transfer() {
   }

   // Serves the message runtime: 0 answers the initialized byte, 2 describes the fields, 3 creates an instance, 4 a builder, 5 returns the default instance.
   @Override
   protected final Object a(int method, Object arg) {
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 2:
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", EnumVerifiers.transferStatus, ""});
         case 3:
            return new Transfer(0);
         case 4:
            return new qpn<>(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return qpt.K(Transfer.class);
         default:
            return null;
      }
   }

   public Transfer(int unused) {
   }

   public int b;
   public int c;
   public Object d;
   public long e;
   public long f;
   public boolean g;

   // Fields that the callers read and write under these names.
   public long elapsedTime;
   public boolean success;
   public int unavailabilityReason;
   public boolean hmrEnabled;
   public long itemCount;
   public long totalBytes;
   public Object details;
   public int detailsCase;
   public Object payload;
   public int category;
   public boolean hybridEnabled;
   public Stats summary;
   public int type;
}
