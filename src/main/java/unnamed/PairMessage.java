/*
 * Defines a message type with a child SubMessage, a ProtoValue target and a private code,
 * described by a table of two empty strings. ClassRefMessage's descriptor names this class, and
 * the default is registered at class load.
 */
package unnamed;

public final class PairMessage extends ProtoMessage2 implements MessageOrBuilder {
   private PairMessage() {
   }

   public static final PairMessage DEFAULT_INSTANCE = new PairMessage(0);

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: by class
      switch (method - 1) {
         case 3:
            return new PairMessage(0);
         case 4:
            return new MessageBuilder<>(DEFAULT_INSTANCE);
         case 2: {
            Object[] objects = new Object[]{"", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE,
                  "",
                  objects);
         }
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return parserFor(PairMessage.class);
      }
      // Reached only when method minus one is not 2 to 6, because every case above returns.
      return null;
   }

   static {
      registerDefaultInstance(PairMessage.class, DEFAULT_INSTANCE);
   }

   /**
    * Null until set, because no default object is assigned.
    */
   public SubMessage child;

   /** The text of a consent screen heading. */
   public ProtoValue target;

   private int code;

   public PairMessage(int ignored) {
   }
}
