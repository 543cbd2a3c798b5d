package unnamed;

public final class ItemMessage extends ProtoMessage2 implements MessageOrBuilder {
   private ItemMessage() {
   }

   public static final ItemMessage DEFAULT_INSTANCE = new ItemMessage(0);

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: by class
      return switch (method - 1) {
         case 3 -> new ItemMessage(0);
         case 4 -> new MessageBuilder<>(DEFAULT_INSTANCE);
         case 2 -> {
            Object[] objects = new Object[]{"", "", ""};
            yield new RawMessageInfo(DEFAULT_INSTANCE,
                  "",
                  objects);
         }
         case 5 -> DEFAULT_INSTANCE;
         case 6 -> parserFor(ItemMessage.class);
         default -> null;
      };
   }

   static {
      registerDefaultInstance(ItemMessage.class, DEFAULT_INSTANCE);
   }

   public SubMessage payload;

   public int count;

   /** A consent screen paragraph: its style (an enum number, 3 medium) and its text. */
   public int rank;

   public ProtoValue item;

   private int index;

   public ItemMessage(int ignored) {
   }
}
