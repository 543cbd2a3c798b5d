package unnamed;

public final class Capabilities extends qpt implements MessageLiteOrBuilder {
   public int bitField0_;
   public boolean supported_;
   public boolean enabled_;
   public boolean required_;
   public boolean available_;
   public static final Capabilities DEFAULT_INSTANCE = new Capabilities(0);

   static {
      qpt.O(Capabilities.class, DEFAULT_INSTANCE);
   }

   private Capabilities() {
   }

   // Serves the message runtime: 2 describes the fields, 3 creates an instance, 4 a builder, 5 returns the default instance.
   @Override
   protected final Object a(int method, Object arg) {
      switch (method - 1) {
         case 2:
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
         case 3:
            return new Capabilities(0);
         case 4:
            return new qpn<>(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return qpt.K(Capabilities.class);
         default:
            return null;
      }
   }

   public Capabilities(int unused) {
   }

   // Fields that the callers read and write under these names.
   public boolean contactsWriteEnabled;
   public boolean googleAccountRestoreEnabled;
   public boolean existingDedupeEnabled;
   public boolean incomingDedupeEnabled;
}
