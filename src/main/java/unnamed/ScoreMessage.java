/*
 * Defines a message type with a private round and a public score, whose descriptor table pairs two
 * empty strings with SCORE_VALIDATOR. Instances come from the int constructor, and the default is
 * registered at class load.
 */
package unnamed;

public final class ScoreMessage extends ProtoMessage2 implements MessageOrBuilder {
   private ScoreMessage() {
   }

   public static final ScoreMessage DEFAULT_INSTANCE = new ScoreMessage(0);

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: by class
      return switch (method - 1) {
         case 3 -> new ScoreMessage(0);
         case 4 -> new MessageBuilder<>(DEFAULT_INSTANCE);
         case 2 -> new RawMessageInfo(DEFAULT_INSTANCE,
               "",
               new Object[]{"", "", ValueValidator.SCORE_VALIDATOR}
         );
         case 5 -> DEFAULT_INSTANCE;
         case 6 -> parserFor(ScoreMessage.class);
         default -> null;
      };
   }

   static {
      registerDefaultInstance(ScoreMessage.class, DEFAULT_INSTANCE);
   }

   private int round;

   public int score;

   public ScoreMessage(int ignored) {
   }

   /**
    * Assigned after the static block runs, so it aliases DEFAULT_INSTANCE only once class
    * initialization has finished.
    */
   public static final ScoreMessage defaultInstance = DEFAULT_INSTANCE;
}
