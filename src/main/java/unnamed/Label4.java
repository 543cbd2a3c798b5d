package unnamed;

public final class Label4 extends qpt implements MessageLiteOrBuilder {
   public int bitField0_;
   public String type_ = "";
   public long offset_;
   public long region_;
   public static final Label4 DEFAULT_INSTANCE = new Label4();

   static {
      qpt.O(Label4.class, DEFAULT_INSTANCE);
   }

   private Label4() {
   }

   // Serves the message runtime: 2 describes the fields, 3 creates an instance, 4 a builder, 5 returns the default instance.
   @Override
   protected final Object a(int method, Object arg) {
      switch (method - 1) {
         case 2:
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
         case 3:
            return new Label4();
         case 4:
            return new qpn<>(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return qpt.K(Label4.class);
         default:
            return null;
      }
   }

   // Fields that the callers read and write under these names.
   public String text = "";
   public int fileCount;
   public long totalSize;
}
