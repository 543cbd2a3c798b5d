/*
 * Message with a private sequence and label, plus public fields that callers set directly. Its a
 * dispatcher keeps one cached byte. The byte starts at 2 and is returned for request 1. Any
 * request without its own case overwrites it, with 0 when arg is null or 1 otherwise, and returns
 * null.
 */
package unnamed;

public final class BackupHeader extends qpt implements MessageLiteOrBuilder {
   private int sequence;
   public static final BackupHeader DEFAULT_INSTANCE;
   private byte memoizedIsInitialized = 2;
   private String label = "";

   static {
      BackupHeader instance;
      DEFAULT_INSTANCE = instance = new BackupHeader();
      qpt.O(BackupHeader.class, instance);
   }

   private BackupHeader() {
      qou bytes = qou.d;
   }

   // Answers the message runtime's numbered requests for this message.
   @Override
   protected final Object a(int code, Object arg) {
      Object result;
      switch(code - 1) {
      case 0:
         result = this.memoizedIsInitialized;
         break;
      // default comes before case 2 in the text, but labels still match first. a(2, null) has code
      // - 1 == 1, finds no case 1 and stores 0, while a(9, obj) stores 1; code is reused as the
      // byte, so the request number is gone after this.
      default:
         if (arg == null) {
            code = 0;
         } else {
            code = 1;
         }

         this.memoizedIsInitialized = (byte)code;
         result = null;
         break;
      case 2:
         Object[] objects = new Object[]{"", ""};
         result = new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
         break;
      case 3:
         result = new BackupHeader();
         break;
      case 4:
         result = new qpn<>(DEFAULT_INSTANCE);
         break;
      case 5:
         result = DEFAULT_INSTANCE;
         break;
      case 6:
         result = qpt.K(BackupHeader.class);
         break;
      }

      return result;
   }

   public static final BackupHeader defaultInstance = DEFAULT_INSTANCE;
   public int b;
   public int c;
   public String d = "";
   public int e;

   // Fields that the callers read and write under these names.
   public int accessPath;
   public String callingPackage = "";
   public int status;
   public int bitField0;
}
