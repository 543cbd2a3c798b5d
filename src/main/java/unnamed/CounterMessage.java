/*
 * Defines a message type holding detail, width and height, with a descriptor table of three empty
 * strings. Instances come from the int constructor, whose argument is ignored, and the default
 * instance is registered at class load.
 */
package unnamed;

public final class CounterMessage extends ProtoMessage2 implements MessageOrBuilder {
   private CounterMessage() {
   }

   public static final CounterMessage DEFAULT_INSTANCE = new CounterMessage(0);

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: by class
      return switch (method - 1) {
         case 3 -> new CounterMessage(0);
         case 4 -> new MessageBuilder<>(DEFAULT_INSTANCE);
         case 2 -> {
            Object[] objects = new Object[]{"", "", ""};
            yield new RawMessageInfo(DEFAULT_INSTANCE,
                  "",
                  objects);
         }
         case 5 -> DEFAULT_INSTANCE;
         case 6 -> parserFor(CounterMessage.class);
         default -> null;
      };
   }

   static {
      registerDefaultInstance(CounterMessage.class, DEFAULT_INSTANCE);
   }

   public InnerMessage detail;

   public int width;

   public int height;

   public CounterMessage(int ignored) {
   }

   /**
    * This is declared after the static block, so it is still null while that block runs, and
    * afterward it aliases DEFAULT_INSTANCE.
    */
   public static final CounterMessage defaultInstance = DEFAULT_INSTANCE;
}
