/*
 * Supplies one double setting chosen by the id fixed at construction, returned as Object through
 * the generic a(). loadDouble casts the shared provider to the type its id expects. It then
 * follows the built handle's clientHolder to a DeviceSettingsClient and reads one keyed flag,
 * converted with doubleValue(). Ids 0 to 9 use a DeviceSessionFactory; every other id uses a
 * ProbeSource.
 */
package unnamed;

public final class DoubleSettingSupplier implements Provider {
   /**
    * Only 0 to 9 have dedicated branches.
    */
   private final int id;
   /**
    * Runtime type must match this id's cast, else ClassCastException.
    */
   private final FactoryInputProvider provider;

   public DoubleSettingSupplier(FactoryInputProvider provider, int id) {
      this.id = id;
      this.provider = provider;
   }

   @Override
   public final Object a() {
      Double value;
      // Each branch calls loadDouble, so the result is decided there alone.
      switch(this.id) {
      case 0:
         value = this.loadDouble();
         break;
      case 1:
         value = this.loadDouble();
         break;
      case 2:
         value = this.loadDouble();
         break;
      case 3:
         value = this.loadDouble();
         break;
      case 4:
         value = this.loadDouble();
         break;
      case 5:
         value = this.loadDouble();
         break;
      case 6:
         value = this.loadDouble();
         break;
      case 7:
         value = this.loadDouble();
         break;
      case 8:
         value = this.loadDouble();
         break;
      case 9:
         value = this.loadDouble();
         break;
      default:
         // Any id outside 0..9 lands here.
         value = this.loadDouble();
      }

      return value;
   }

   // Reads the double flag selected by id.
   public final Double loadDouble() {
      switch(this.id) {
      case 0:
         // Ids 0 and 1 read the adjacent keys "45753740" and "45753741"; each call rebuilds the
         // handle and client chain.
         return ((DeviceSettingsClient)((ClientHolder)((DeviceSessionFactory)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45753740").doubleValue();
      case 1:
         return ((DeviceSettingsClient)((ClientHolder)((DeviceSessionFactory)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45753741").doubleValue();
      case 2:
         return ((DeviceSettingsClient)((ClientHolder)((DeviceSessionFactory)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45779832").doubleValue();
      case 3:
         return ((DeviceSettingsClient)((ClientHolder)((DeviceSessionFactory)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45779833").doubleValue();
      case 4:
         return ((DeviceSettingsClient)((ClientHolder)((DeviceSessionFactory)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45779419").doubleValue();
      case 5:
         return ((DeviceSettingsClient)((ClientHolder)((DeviceSessionFactory)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45779418").doubleValue();
      case 6:
         return ((DeviceSettingsClient)((ClientHolder)((DeviceSessionFactory)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45758864").doubleValue();
      case 7:
         return ((DeviceSettingsClient)((ClientHolder)((DeviceSessionFactory)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45753635").doubleValue();
      case 8:
         return ((DeviceSettingsClient)((ClientHolder)((DeviceSessionFactory)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45812345").doubleValue();
      case 9:
         return ((DeviceSettingsClient)((ClientHolder)((DeviceSessionFactory)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45753969").doubleValue();
      default:
         // The default needs a ProbeSource provider; for example id 10 or id -1 reads key
         // "45722912".
         return ((DeviceSettingsClient)((ClientHolder)((ProbeSource)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45722912").doubleValue();
      }
   }
}
