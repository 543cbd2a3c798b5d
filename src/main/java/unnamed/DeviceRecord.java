/*
 * Message type with a code field, validated through ReasonMatcher.deviceMatcher, plus caller-set
 * index and count fields. defaultInstance is registered with qpt when the class loads.
 */
package unnamed;

public final class DeviceRecord extends qpt implements MessageLiteOrBuilder {
   public static final DeviceRecord defaultInstance = new DeviceRecord(0);
   public int bitField;
   public int code;

   static {
      qpt.O(DeviceRecord.class, defaultInstance);
   }

   private DeviceRecord() {
   }

   @Override
   protected final Object a(int method, Object arg) {
      Object result;
      switch (method - 1) {
      // Here case 0, reached by method 1, returns the byte 1 rather than falling through to null.
      case 0:
         result = (byte) 1;
         break;
      case 2:
         // deviceMatcher has category 11, which falls into ReasonMatcher's
         // HashUtil.isValidEventCode branch.
         Object[] fields = new Object[]{"", "", ReasonMatcher.deviceMatcher};
         DeviceRecord instance = defaultInstance;
         result = new RawMessageInfo(instance, "", fields);
         break;
      case 3:
         result = new DeviceRecord(0);
         break;
      case 4:
         result = new qpn<>(defaultInstance);
         break;
      case 5:
         result = defaultInstance;
         break;
      case 6:
         result = qpt.K(DeviceRecord.class);
         break;
      default:
         result = null;
      }

      return result;
   }

   public DeviceRecord(int unused) {
      this();
   }

   // Fields that the callers read and write under these names.
   public int index;
   public int count;
}
