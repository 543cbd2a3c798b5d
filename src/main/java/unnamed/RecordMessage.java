package unnamed;

public final class RecordMessage extends ProtoMessage2 implements MessageOrBuilder {
   private RecordMessage() {
   }

   public static final RecordMessage DEFAULT_INSTANCE = new RecordMessage();

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: by class
      return switch (method - 1) {
         case 3 -> new RecordMessage();
         case 4 -> new MessageBuilder<>(DEFAULT_INSTANCE);
         case 2 -> {
            Object[] objects = new Object[]{"", "", "", "", ""};
            yield new RawMessageInfo(DEFAULT_INSTANCE,
                  "",
                  objects);
         }
         case 5 -> DEFAULT_INSTANCE;
         case 6 -> parserFor(RecordMessage.class);
         default -> null;
      };
   }

   static {
      registerDefaultInstance(RecordMessage.class, DEFAULT_INSTANCE);
   }

   public String tag = "";

   public int width;

   public SubMessage data;

   public SubMessage status;

   public CounterMessage counter;

   // Fields that the callers read and write under these names.
   public CounterMessage config;
   public String label = "";
   public int size;
   public String secondaryText = "";
   // The consent row's primary and secondary values.
   public ProtoValue primary;
   public ProtoValue secondary;
   /** The text of a plain list entry. */
   public ProtoValue description;
}
