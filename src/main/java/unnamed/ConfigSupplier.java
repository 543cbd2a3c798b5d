/*
 * Reads one fixed keyed flag through a StateSessionFactory provider and casts its value() to
 * ScheduleList, repeating the whole lookup on each a() call.
 */
package unnamed;

public final class ConfigSupplier implements Provider {
   private final FactoryInputProvider provider;

   public ConfigSupplier(FactoryInputProvider provider) {
      this.provider = provider;
   }

   @Override
   public final ScheduleList a() {
      FactoryInputProvider provider = this.provider;
      return (ScheduleList)(
            (DeviceSettingsClient)((ClientHolder)((StateSessionFactory)provider).a().clientHolder).a()
         )
         .getFlag("restore_android.device", "45777728")
         .value();
   }
}
