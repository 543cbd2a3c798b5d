/*
 * Message type carrying a flow type, a result code and a byte size as a long. It also holds plain
 * caller-owned fields, and its strings accountName and subtitle start as "" rather than null. Like
 * the other records, it registers defaultInstance statically and serves operation requests through
 * a().
 */
package unnamed;

public final class BackupSummary extends qpt implements MessageLiteOrBuilder {
   public static final BackupSummary defaultInstance = new BackupSummary(0);
   public int bitField;
   public int flowType;
   public int resultCode;
   public long sizeBytes;

   static {
      qpt.O(BackupSummary.class, defaultInstance);
   }

   private BackupSummary() {
   }

   @Override
   protected final Object a(int method, Object arg) {
      Object result;
      switch (method - 1) {
      case 2:
         // summaryFlowMatcher (category 10) falls to ReasonMatcher's default branch,
         // HashUtil.isValidFlowCode, while summaryCodeMatcher (category 9) uses
         // HashUtil.isValidEventCode.
         Object[] fields = new Object[]{"", "", ReasonMatcher.summaryFlowMatcher, "", ReasonMatcher.summaryCodeMatcher, ""};
         BackupSummary instance = defaultInstance;
         result = new RawMessageInfo(instance, "", fields);
         break;
      case 3:
         result = new BackupSummary(0);
         break;
      case 4:
         result = new qpn<>(defaultInstance);
         break;
      case 5:
         result = defaultInstance;
         break;
      case 6:
         result = qpt.K(BackupSummary.class);
         break;
      default:
         result = null;
      }

      return result;
   }

   public BackupSummary(int unused) {
      this();
   }

   // Fields that the callers read and write under these names.
   public String accountName = "";
   public int index;
   public int count;
   public int flags;
   public String subtitle = "";
}
