/*
 * Defines a message type with version and build numbers, the strings host, name, product, brand,
 * model and device, and the ints deviceType and bitField. Its descriptor table holds five empty
 * strings, and the default is registered at class load.
 */
package unnamed;

public final class NamedMessage extends ProtoMessage2 implements MessageOrBuilder {
   private NamedMessage() {
   }

   public static final NamedMessage DEFAULT_INSTANCE = new NamedMessage();

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: by class
      return switch (method - 1) {
         case 3 -> new NamedMessage();
         case 4 -> new MessageBuilder<>(DEFAULT_INSTANCE);
         case 2 -> {
            Object[] objects = new Object[]{"", "", "", "", ""};
            yield new RawMessageInfo(DEFAULT_INSTANCE,
                  "",
                  objects);
         }
         case 5 -> DEFAULT_INSTANCE;
         case 6 -> parserFor(NamedMessage.class);
         default -> null;
      };
   }

   static {
      registerDefaultInstance(NamedMessage.class, DEFAULT_INSTANCE);
   }

   public int ver;

   /**
    * Every string field starts empty, so a fresh instance holds no null strings.
    */
   public String host = "";

   public int build;

   public String name = "";

   public String product = "";

   // Fields that the callers read and write under these names.
   public int bitField;
   public String brand = "";
   public String model = "";
   public String device = "";
   public int deviceType;
}
