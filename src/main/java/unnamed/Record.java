/*
 * Defines a message type with two ints, two lists and a nested LabelMessage. Its descriptor table
 * mixes empty strings with the ClassRefMessage and TextRecord classes and RECORD_VALIDATOR, and
 * RootMessage.getRecord falls back to its default.
 */
package unnamed;

public final class Record extends ProtoMessage2 implements MessageOrBuilder {
   private Record() {
   }

   public static final Record DEFAULT_INSTANCE = new Record();

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: by class
      switch (method - 1) {
         case 3:
            return new Record();
         case 4:
            return new MessageBuilder<>(DEFAULT_INSTANCE);
         case 2: {
            Object[] objects = new Object[]{"", "", "", ClassRefMessage.class, "", TextRecord.class, "", ValueValidator.RECORD_VALIDATOR};
            return new RawMessageInfo(DEFAULT_INSTANCE,
                  "",
                  objects);
         }
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return parserFor(Record.class);
      }
      return null;
   }

   static {
      registerDefaultInstance(Record.class, DEFAULT_INSTANCE);
   }

   public int flags;

   public int count;

   public ProtoList value;

   /**
    * The chained assignment runs in field order and gives value and extra the same shared empty
    * list, and value is null until this line runs.
    */
   public ProtoList extra = value = EmptyProtoList.EMPTY_LIST;

   public LabelMessage nested;

   public static final Record defaultInstance = DEFAULT_INSTANCE;
}
