package unnamed;

public final class Batch2 extends qpt implements MessageLiteOrBuilder {
   public ShortNameProtobufList files;
   public static final Batch2 DEFAULT_INSTANCE = new Batch2();

   static {
      qpt.O(Batch2.class, DEFAULT_INSTANCE);
   }

   private Batch2() {
      this.files = FrozenEmptyList.a;
   }

   // Serves the message runtime: 2 describes the fields, 3 creates an instance, 4 a builder, 5 returns the default instance.
   @Override
   protected final Object a(int method, Object arg) {
      switch (method - 1) {
         case 2:
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", Item3.class});
         case 3:
            return new Batch2();
         case 4:
            return new qpn<>(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return qpt.K(Batch2.class);
         default:
            return null;
      }
   }

   // Fields that the callers read and write under these names.
   public ProtoList items = EmptyProtoList.EMPTY;
}
