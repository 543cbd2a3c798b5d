/*
 * Holds one boolean flag and a bit field as a message type built on qpt. It registers a shared
 * defaultInstance with qpt when the class loads and answers numbered operation requests through
 * a().
 */
package unnamed;

public final class BackupStatus extends qpt implements MessageLiteOrBuilder {
   public static final BackupStatus defaultInstance = new BackupStatus(0);
   public int bitField;
   public boolean enabled;

   static {
      qpt.O(BackupStatus.class, defaultInstance);
   }

   private BackupStatus() {
   }

   @Override
   protected final Object a(int method, Object arg) {
      Object result;
      // The switch is on method - 1, so method 4 reaches case 3 and yields a fresh instance, while
      // an unmatched number returns null.
      switch (method - 1) {
      case 2:
         Object[] fields = new Object[]{"", ""};
         BackupStatus instance = defaultInstance;
         result = new RawMessageInfo(instance, "", fields);
         break;
      case 3:
         result = new BackupStatus(0);
         break;
      case 4:
         result = new qpn<>(defaultInstance);
         break;
      case 5:
         result = defaultInstance;
         break;
      case 6:
         result = qpt.K(BackupStatus.class);
         break;
      default:
         result = null;
      }

      return result;
   }

   public BackupStatus(int unused) {
      this();
   }
}
