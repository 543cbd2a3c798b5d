/*
 * Returns one of two keyed flag values cast to ThresholdConfig: id 0 reads key "45753250" and any
 * other id reads "45782997", both through a DeviceSessionFactory provider.
 */
package unnamed;

public final class SetupConfigSupplier implements Provider {
   private final int id;
   private final FactoryInputProvider provider;

   public SetupConfigSupplier(FactoryInputProvider provider, int id) {
      this.id = id;
      this.provider = provider;
   }

   @Override
   public final Object a() {
      // Both arms of the conditional call loadSetup, so id matters only inside it.
      return this.id != 0 ? this.loadSetup() : this.loadSetup();
   }

   public final ThresholdConfig loadSetup() {
      int id = this.id;
      FactoryInputProvider provider = this.provider;
      ThresholdConfig result;
      if (id != 0) {
         // The value() result is cast, so a different runtime type throws ClassCastException.
         result = (ThresholdConfig)((DeviceSettingsClient)((ClientHolder)((DeviceSessionFactory)provider).a().clientHolder).a()).getFlag("restore_android.device", "45782997").value();
      } else {
         result = (ThresholdConfig)((DeviceSettingsClient)((ClientHolder)((DeviceSessionFactory)provider).a().clientHolder).a()).getFlag("restore_android.device", "45753250").value();
      }

      return result;
   }
}
