/*
 * Message type with attempt, completion flag, count and status fields, a list and caller-set index
 * and stage fields. The private constructor, used for both defaultInstance and new instances,
 * starts items at FrozenEmptyList.a. The static block registers defaultInstance with qpt.
 */
package unnamed;

public final class SetupRecord extends qpt implements MessageLiteOrBuilder {
   public static final SetupRecord defaultInstance = new SetupRecord();
   public int bitField;
   public int attempt;
   public boolean complete;
   public int count;
   public int status;
   public ShortNameProtobufList items;

   static {
      qpt.O(SetupRecord.class, defaultInstance);
   }

   private SetupRecord() {
      this.items = FrozenEmptyList.a;
   }

   @Override
   protected final Object a(int method, Object arg) {
      Object result;
      switch (method - 1) {
      case 2:
         // flowMatcher (category 16) validates with HashUtil.isValidFlowCode. FlowRecord.class is
         // the one class entry, and it links this table to FlowRecord.
         Object[] fields = new Object[]{"", "", "", "", "", ReasonMatcher.flowMatcher, "", FlowRecord.class};
         SetupRecord instance = defaultInstance;
         result = new RawMessageInfo(instance, "", fields);
         break;
      case 3:
         result = new SetupRecord();
         break;
      case 4:
         result = new qpn<>(defaultInstance);
         break;
      case 5:
         result = defaultInstance;
         break;
      case 6:
         result = qpt.K(SetupRecord.class);
         break;
      default:
         result = null;
      }

      return result;
   }

   // Fields that the callers read and write under these names.
   public int index;
   public int stage;
}
