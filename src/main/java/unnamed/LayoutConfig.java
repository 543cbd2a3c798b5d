package unnamed;

/**
 * Protobuf-lite message that mixes flags, numbers, two repeated fields and three nested message
 * fields. Unlike the other messages here, its dispatch also answers code 1 (case 0), and its
 * schema array names two classes among its entries.
 */
public final class LayoutConfig extends qpt implements MessageLiteOrBuilder {
   public static final LayoutConfig DEFAULT_INSTANCE = new LayoutConfig();
   public boolean isAutoplay;
   public int cursor;
   public boolean isReversed;
   public int sizeHint;
   public ShortNameProtobufList headerBlob;
   public ShortNameProtobufList footerBlob;
   public TransferSession primaryFrame;
   public ChunkRef stepSpec;
   public Flags transform;

   static {
      qpt.O(LayoutConfig.class, DEFAULT_INSTANCE);
   }

   private LayoutConfig() {
      // Both repeated fields share the frozen empty list, so a new instance has non-null lists.
      FrozenEmptyList emptyList = FrozenEmptyList.a;
      this.headerBlob = emptyList;
      this.footerBlob = emptyList;
   }

   // method - 1: 0 initialized byte, 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser
   @Override
   protected final Object a(int method, Object argument) {
      switch (method - 1) {
         case 0:
            // Answers 1 for this code, where the other messages here return null.
            return (byte) 1;
         case 3:
            return new LayoutConfig();
         case 2:
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", TransferProgress4.class, "", TransferStatus2.class, "", "", ""});
         case 4:
            return new qpn<>(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return qpt.K(LayoutConfig.class);
      }

      return null;
   }

   // Read statically by the screens before their layout checks; the value is not used.
   public static int flag;
   public static int flags;
}
