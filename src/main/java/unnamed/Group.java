package unnamed;

public final class Group extends qpt implements MessageLiteOrBuilder {
   public int bitField0_;
   public String tagName;
   public ShortNameProtobufList tagValues;
   public static final Group DEFAULT_INSTANCE = new Group();

   static {
      qpt.O(Group.class, DEFAULT_INSTANCE);
   }

   private Group() {
      this.tagName = "";
      this.tagValues = FrozenEmptyList.a;
   }

   // Serves the message runtime: 2 describes the fields, 3 creates an instance, 4 a builder, 5 returns the default instance.
   @Override
   protected final Object a(int method, Object arg) {
      switch (method - 1) {
         case 2:
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", Label4.class});
         case 3:
            return new Group();
         case 4:
            return new qpn<>(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return qpt.K(Group.class);
         default:
            return null;
      }
   }

   // Fields that the callers read and write under these names.
   public int flags;
   public String name = "";
   public ProtoList labels = EmptyProtoList.EMPTY;
   public String mediaFolder = "";
}
