package unnamed;

public final class Collection2 extends qpt implements MessageLiteOrBuilder {
   public ShortNameProtobufList rules = FrozenEmptyList.a;
   public ShortNameProtobufList overrides = FrozenEmptyList.a;
   public static final Collection2 DEFAULT_INSTANCE = new Collection2();

   static {
      qpt.O(Collection2.class, DEFAULT_INSTANCE);
   }

   private Collection2() {
   }

   // Serves the message runtime: 2 describes the fields, 3 creates an instance, 4 a builder, 5 returns the default instance.
   @Override
   protected final Object a(int method, Object arg) {
      switch (method - 1) {
         case 2:
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", Label4.class, "", Group.class});
         case 3:
            return new Collection2();
         case 4:
            return new qpn<>(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return qpt.K(Collection2.class);
         default:
            return null;
      }
   }

   // Fields that the callers read and write under these names.
   public ProtoList groups = EmptyProtoList.EMPTY;
   public ProtoList items = EmptyProtoList.EMPTY;
}
