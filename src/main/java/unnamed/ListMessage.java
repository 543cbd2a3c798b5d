package unnamed;

public final class ListMessage extends ProtoMessage2 implements MessageOrBuilder {
   private ListMessage() {
   }

   public static final ListMessage DEFAULT_INSTANCE = new ListMessage();

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: by class
      return switch (method - 1) {
         case 3 -> new ListMessage();
         case 4 -> new MessageBuilder<>(DEFAULT_INSTANCE);
         case 2 ->
               new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", RecordMessage.class});
         case 5 -> DEFAULT_INSTANCE;
         case 6 -> parserFor(ListMessage.class);
         default -> null;
      };
   }

   static {
      registerDefaultInstance(ListMessage.class, DEFAULT_INSTANCE);
   }

   public int flags;

   public int count;

   public SubMessage data;

   public ProtoList other = EmptyProtoList.EMPTY_LIST;

   public ProtoValue owner;

   public static final ListMessage defaultInstance = DEFAULT_INSTANCE;

   // Fields that the callers read and write under these names.
   public int start;
   public ProtobufArrayList source;
   /** The list's kind (an enum number): 3 a consent list, 4 recommended apps, 5 a plain list. */
   public int end;
}
