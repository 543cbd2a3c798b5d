/*
 * Defines a message type with an int status, a private flags, a text string and a nested
 * StatusMessage, described by four empty strings. Record's descriptor names this class, and the
 * default is registered at class load.
 */
package unnamed;

public final class TextRecord extends ProtoMessage2 implements MessageOrBuilder {
   private TextRecord() {
   }

   public static final TextRecord DEFAULT_INSTANCE = new TextRecord();

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: by class
      switch (method - 1) {
         case 3:
            return new TextRecord();
         case 4:
            return new MessageBuilder<>(DEFAULT_INSTANCE);
         case 2: {
            Object[] objects = new Object[]{"", "", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE,
                  "",
                  objects);
         }
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return parserFor(TextRecord.class);
      }
      return null;
   }

   static {
      registerDefaultInstance(TextRecord.class, DEFAULT_INSTANCE);
   }

   public int status;

   private int flags;

   /**
    * Starts empty rather than null, while nested stays null until assigned.
    */
   public String text = "";

   public StatusMessage nested;
}
