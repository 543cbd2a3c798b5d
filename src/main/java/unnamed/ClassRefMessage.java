/*
 * Defines a message type with a kind and a payload, registered at class load. Its descriptor table
 * lists ItemMessage, PairMessage and ListMessage after two empty strings, and class literals do
 * not initialize those classes.
 */
package unnamed;

public final class ClassRefMessage extends ProtoMessage2 implements MessageOrBuilder {
   private ClassRefMessage() {
   }

   public static final ClassRefMessage DEFAULT_INSTANCE = new ClassRefMessage();

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: by class
      return switch (method - 1) {
         case 3 -> new ClassRefMessage();
         case 4 -> new MessageBuilder<>(DEFAULT_INSTANCE);
         case 2 -> new RawMessageInfo(DEFAULT_INSTANCE,
               "",
               new Object[]{"", "", ItemMessage.class, PairMessage.class, ListMessage.class});
         case 5 -> DEFAULT_INSTANCE;
         case 6 -> parserFor(ClassRefMessage.class);
         default -> null;
      };
   }

   static {
      registerDefaultInstance(ClassRefMessage.class, DEFAULT_INSTANCE);
   }

   /**
    * Starts at 0 on every new instance, the default included.
    */
   public int kind = 0;

   public Object payload;
}
