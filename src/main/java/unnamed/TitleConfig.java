package unnamed;

/**
 * Protobuf-lite message of three ints and a title string, using the same method-code dispatch and
 * default-instance registration as the other messages here.
 */
public final class TitleConfig extends qpt implements MessageLiteOrBuilder {
   public static final TitleConfig DEFAULT_INSTANCE = new TitleConfig();
   public int kind;
   public int sequence;
   public int size;
   /**
    * Initialized to empty, so a new instance never has a null title.
    */
   public String title = "";

   static {
      qpt.O(TitleConfig.class, DEFAULT_INSTANCE);
   }

   private TitleConfig() {
   }

   // method - 1: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser
   @Override
   protected final Object a(int method, Object argument) {
      switch (method - 1) {
         case 3:
            return new TitleConfig();
         case 2:
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
         case 4:
            return new qpn<>(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return qpt.K(TitleConfig.class);
      }

      return null;
   }
}
