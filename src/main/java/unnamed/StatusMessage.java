/*
 * Defines a message type holding an InnerMessage and two ints, age and code, with a descriptor
 * table of three empty strings and STATUS_VALIDATOR. TextRecord nests this type, and the default
 * is registered at class load.
 */
package unnamed;

public final class StatusMessage extends ProtoMessage2 implements MessageOrBuilder {
   private StatusMessage() {
   }

   public static final StatusMessage DEFAULT_INSTANCE = new StatusMessage(0);

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: by class
      return switch (method - 1) {
         case 3 -> new StatusMessage(0);
         case 4 -> new MessageBuilder<>(DEFAULT_INSTANCE);
         case 2 -> {
            // The validator sits after the three empty strings, as in the ScoreMessage and Record
            // tables.
            Object[] objects = new Object[]{"", "", "", ValueValidator.STATUS_VALIDATOR};
            yield new RawMessageInfo(DEFAULT_INSTANCE,
                  "",
                  objects);
         }
         case 5 -> DEFAULT_INSTANCE;
         case 6 -> parserFor(StatusMessage.class);
         default -> null;
      };
   }

   static {
      registerDefaultInstance(StatusMessage.class, DEFAULT_INSTANCE);
   }

   public InnerMessage inner;

   public int age;

   public int code;

   public StatusMessage(int ignored) {
   }

   public static final StatusMessage defaultInstance = DEFAULT_INSTANCE;
}
