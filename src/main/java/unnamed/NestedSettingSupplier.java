/*
 * Reads one fixed keyed flag through a StateSessionFactory provider's handle and client, casting
 * its value() result to ResponseBatch on every a() call.
 */
package unnamed;

public final class NestedSettingSupplier implements Provider {
   private final FactoryInputProvider provider;

   public NestedSettingSupplier(FactoryInputProvider provider) {
      this.provider = provider;
   }

   @Override
   public final ResponseBatch a() {
      FactoryInputProvider provider = this.provider;
      return (ResponseBatch)(
            (DeviceSettingsClient)((ClientHolder)((StateSessionFactory)provider).a().clientHolder).a()
         )
         .getFlag("restore_android.device", "45792486")
         .value();
   }
}
