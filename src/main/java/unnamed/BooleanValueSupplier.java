/*
 * Supplies one boolean value chosen by the id fixed at construction, returned as Object through
 * the generic a(). loadBoolean selects the provider cast and the source. Ids 0 and 1 read flags
 * through a RestoreSessionFactory, 2 to 7 through a DeviceSessionFactory, and 8 onward through a
 * StateSessionFactory. Within the StateSessionFactory range, ids 9, 10, 13, 14, 18 and 19 call
 * dedicated accessors on the handle instead of looking up a keyed flag. Nothing is kept between
 * calls.
 */
package unnamed;

public final class BooleanValueSupplier implements Provider {
   /**
    * Values outside 0 to 19 take the default branch.
    */
   private final int id;
   /**
    * Must be an instance of the type this id's branch casts to, otherwise ClassCastException.
    */
   private final FactoryInputProvider provider;

   public BooleanValueSupplier(FactoryInputProvider provider, int id) {
      this.id = id;
      this.provider = provider;
   }

   @Override
   public final Object a() {
      Boolean value;
      // Every branch, default included, calls loadBoolean, so the switch adds no selection of its
      // own.
      switch(this.id) {
      case 0:
         value = this.loadBoolean();
         break;
      case 1:
         value = this.loadBoolean();
         break;
      case 2:
         value = this.loadBoolean();
         break;
      case 3:
         value = this.loadBoolean();
         break;
      case 4:
         value = this.loadBoolean();
         break;
      case 5:
         value = this.loadBoolean();
         break;
      case 6:
         value = this.loadBoolean();
         break;
      case 7:
         value = this.loadBoolean();
         break;
      case 8:
         value = this.loadBoolean();
         break;
      case 9:
         value = this.loadBoolean();
         break;
      case 10:
         value = this.loadBoolean();
         break;
      case 11:
         value = this.loadBoolean();
         break;
      case 12:
         value = this.loadBoolean();
         break;
      case 13:
         value = this.loadBoolean();
         break;
      case 14:
         value = this.loadBoolean();
         break;
      case 15:
         value = this.loadBoolean();
         break;
      case 16:
         value = this.loadBoolean();
         break;
      case 17:
         value = this.loadBoolean();
         break;
      case 18:
         value = this.loadBoolean();
         break;
      case 19:
         value = this.loadBoolean();
         break;
      default:
         // Covers negative ids and ids above 19.
         value = this.loadBoolean();
      }

      return value;
   }

   // Reads the boolean flag selected by id.
   public final Boolean loadBoolean() {
      switch(this.id) {
      case 0:
         // Flag branches go provider a(), clientHolder cast to ClientHolder, its a() cast to
         // DeviceSettingsClient, then getFlag with the shared namespace and a key, finished with
         // booleanValue().
         return ((DeviceSettingsClient)((ClientHolder)((RestoreSessionFactory)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45796083").booleanValue();
      case 1:
         return ((DeviceSettingsClient)((ClientHolder)((RestoreSessionFactory)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45816270").booleanValue();
      case 2:
         // Ids 2 to 7 expect a DeviceSessionFactory provider instead of a RestoreSessionFactory.
         return ((DeviceSettingsClient)((ClientHolder)((DeviceSessionFactory)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45765204").booleanValue();
      case 3:
         return ((DeviceSettingsClient)((ClientHolder)((DeviceSessionFactory)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45798668").booleanValue();
      case 4:
         return ((DeviceSettingsClient)((ClientHolder)((DeviceSessionFactory)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45754159").booleanValue();
      case 5:
         return ((DeviceSettingsClient)((ClientHolder)((DeviceSessionFactory)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45784274").booleanValue();
      case 6:
         return ((DeviceSettingsClient)((ClientHolder)((DeviceSessionFactory)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45783497").booleanValue();
      case 7:
         return ((DeviceSettingsClient)((ClientHolder)((DeviceSessionFactory)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45752133").booleanValue();
      case 8:
         // From id 8 through the default, the provider must be a StateSessionFactory.
         return ((DeviceSettingsClient)((ClientHolder)((StateSessionFactory)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45792485").booleanValue();
      case 9:
         // Accessor branch: reads straight from the SessionHandle result, skipping the client
         // chain.
         return ((StateSessionFactory)this.provider).a().booleanValueSlot9();
      case 10:
         return ((StateSessionFactory)this.provider).a().booleanValueSlot10();
      case 11:
         return ((DeviceSettingsClient)((ClientHolder)((StateSessionFactory)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45777727").booleanValue();
      case 12:
         return ((DeviceSettingsClient)((ClientHolder)((StateSessionFactory)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45833454").booleanValue();
      case 13:
         return ((StateSessionFactory)this.provider).a().booleanValueSlot13();
      case 14:
         return ((StateSessionFactory)this.provider).a().booleanValueSlot14();
      case 15:
         return ((DeviceSettingsClient)((ClientHolder)((StateSessionFactory)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45778935").booleanValue();
      case 16:
         return ((DeviceSettingsClient)((ClientHolder)((StateSessionFactory)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45835862").booleanValue();
      case 17:
         return ((DeviceSettingsClient)((ClientHolder)((StateSessionFactory)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45832222").booleanValue();
      case 18:
         return ((StateSessionFactory)this.provider).a().booleanValueSlot18();
      case 19:
         return ((StateSessionFactory)this.provider).a().booleanValueSlot19();
      default:
         // For example id 20 or id -1 lands here and reads key "45776755".
         return ((DeviceSettingsClient)((ClientHolder)((StateSessionFactory)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45776755").booleanValue();
      }
   }
}
