/*
 * Message holding a double amount and a private scale; BackupConfig's two amounts and
 * BackupSchedule's interval use it. Both DEFAULT_INSTANCE and the instances a makes come from the
 * int constructor.
 */
package unnamed;

public final class DoubleValue extends qpt implements MessageLiteOrBuilder {
   public double amount;
   public static final DoubleValue DEFAULT_INSTANCE;
   private int scale;

   static {
      DoubleValue instance;
      DEFAULT_INSTANCE = instance = new DoubleValue(0);
      qpt.O(DoubleValue.class, instance);
   }

   private DoubleValue() {
   }

   // Answers the message runtime's numbered requests for this message.
   @Override
   protected final Object a(int code, Object arg) {
      Object result;
      // There is no case 0 here, so a(1, x) returns null from default, while a(4, x) reaches case
      // 3 and gets a fresh DoubleValue.
      switch(code - 1) {
      case 1:
         result = null;
         break;
      case 2:
         Object[] objects = new Object[]{"", ""};
         result = new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
         break;
      case 3:
         result = new DoubleValue(0);
         break;
      case 4:
         result = new qpn<>(DEFAULT_INSTANCE);
         break;
      case 5:
         result = DEFAULT_INSTANCE;
         break;
      case 6:
         result = qpt.K(DoubleValue.class);
         break;
      default:
         result = null;
      }

      return result;
   }

   // The argument is not used.
   public DoubleValue(int ignored) {
   }
}
