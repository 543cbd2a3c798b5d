/*
 * Defines a message type with key, detail, level and title fields and a descriptor of three empty
 * strings. dynamicMethod uses a classic switch in which every case returns, so no case falls
 * through, and unmatched codes reach the final null.
 */
package unnamed;

public final class LabelMessage extends ProtoMessage2 implements MessageOrBuilder {
   private LabelMessage() {
   }

   public static final LabelMessage DEFAULT_INSTANCE = new LabelMessage();

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: by class
      switch (method - 1) {
         case 3:
            return new LabelMessage();
         case 4:
            return new MessageBuilder<>(DEFAULT_INSTANCE);
         case 2: {
            Object[] objects = new Object[]{"", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE,
                  "",
                  objects);
         }
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return parserFor(LabelMessage.class);
      }
      return null;
   }

   static {
      registerDefaultInstance(LabelMessage.class, DEFAULT_INSTANCE);
   }

   /**
    * Strings start empty rather than null, and the same holds for title below.
    */
   public String key = "";

   public ProtoValue detail;

   private int level;

   /**
    * Aliases DEFAULT_INSTANCE, and it stays null until static initialization reaches this line.
    */
   public static final LabelMessage defaultInstance = DEFAULT_INSTANCE;

   // Fields that the callers read and write under these names.
   public String title = "";
}
