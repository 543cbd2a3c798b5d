/*
 * Message type with a label and two list fields, and its field table built in a() names
 * ClientEntry. defaultInstance is created through the no-argument private constructor. That
 * constructor sets label to "" and points both items and extras at the same FrozenEmptyList.a
 * reference.
 */
package unnamed;

public final class ClientRecord extends qpt implements MessageLiteOrBuilder {
   public static final ClientRecord defaultInstance = new ClientRecord();
   public int bitField;
   public String label;
   public ShortNameProtobufList items;
   public ShortNameProtobufList extras;

   static {
      qpt.O(ClientRecord.class, defaultInstance);
   }

   private ClientRecord() {
      this.label = "";
      ShortNameProtobufList emptyList = FrozenEmptyList.a;
      this.items = emptyList;
      this.extras = emptyList;
   }

   @Override
   protected final Object a(int method, Object arg) {
      Object result;
      switch (method - 1) {
      case 2:
         // ClientEntry.class is the only class entry in this table, and no ReasonMatcher appears
         // in it.
         Object[] fields = new Object[]{"", "", "", "", ClientEntry.class};
         ClientRecord instance = defaultInstance;
         result = new RawMessageInfo(instance, "", fields);
         break;
      case 3:
         result = new ClientRecord();
         break;
      case 4:
         result = new qpn<>(defaultInstance);
         break;
      case 5:
         result = defaultInstance;
         break;
      case 6:
         result = qpt.K(ClientRecord.class);
         break;
      default:
         result = null;
      }

      return result;
   }

    /**
     * a is another name for defaultInstance, not a separate object, so the two are the same
     * reference.
     */
    public static final ClientRecord a = defaultInstance;
}
