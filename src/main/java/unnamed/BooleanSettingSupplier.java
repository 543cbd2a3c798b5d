/*
 * Supplies one boolean setting picked by the id fixed at construction, returned as an Object
 * through the generic a(). loadBoolean does the real selection. Ids 0, 1, 3, 6, 8, 9, 12, 13 and
 * 17 call a dedicated accessor on the SettingsSource result. The remaining ids walk from the
 * provider through its clientHolder to a DeviceSettingsClient and read a numbered flag, converting
 * it with booleanValue(). The provider must match the cast each id uses, and no value is cached
 * between calls.
 */
package unnamed;

public final class BooleanSettingSupplier implements Provider {
   /**
    * Selector; values other than 0 to 19 take the default branch.
    */
   private final int id;
   /**
    * Shared source whose required runtime type depends on id; a wrong type fails with
    * ClassCastException.
    */
   private final FactoryInputProvider provider;

   public BooleanSettingSupplier(FactoryInputProvider provider, int id) {
      this.id = id;
      this.provider = provider;
   }

   @Override
   public final Object a() {
      Boolean value;
      // All twenty-one branches call loadBoolean, so this switch never changes the result; only
      // loadBoolean's switch matters.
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
         value = this.loadBoolean();
      }

      return value;
   }

   // Reads the boolean flag selected by id.
   public final Boolean loadBoolean() {
      // Both fields are read once into locals, and the switch below uses only these copies.
      int id = this.id;
      FactoryInputProvider provider = this.provider;
      // Ids 0 to 18 expect a SettingsSource provider.
      switch(id) {
      case 0:
         return ((SettingsSource)provider).a().booleanSettingSlot0();
      case 1:
         return ((SettingsSource)provider).a().booleanSettingSlot1();
      case 2:
         // Flag branches follow one path: provider a(), its clientHolder field cast to
         // ClientHolder, that a() cast to DeviceSettingsClient, then getFlag on the shared
         // namespace with this branch's key.
         return ((DeviceSettingsClient)((ClientHolder)((SettingsSource)provider).a().clientHolder).a()).getFlag(
               "restore_android.device", "45775360"
            )
            .booleanValue();
      case 3:
         return ((SettingsSource)provider).a().booleanSettingSlot3();
      case 4:
         return ((DeviceSettingsClient)((ClientHolder)((SettingsSource)provider).a().clientHolder).a()).getFlag(
               "restore_android.device", "45823096"
            )
            .booleanValue();
      case 5:
         return ((DeviceSettingsClient)((ClientHolder)((SettingsSource)provider).a().clientHolder).a()).getFlag(
               "restore_android.device", "45794697"
            )
            .booleanValue();
      case 6:
         return ((SettingsSource)provider).a().booleanSettingSlot6();
      case 7:
         return ((DeviceSettingsClient)((ClientHolder)((SettingsSource)provider).a().clientHolder).a()).getFlag(
               "restore_android.device", "45776630"
            )
            .booleanValue();
      case 8:
         return ((SettingsSource)provider).a().booleanSettingSlot8();
      case 9:
         return ((SettingsSource)provider).a().booleanSettingSlot9();
      case 10:
         return ((DeviceSettingsClient)((ClientHolder)((SettingsSource)provider).a().clientHolder).a()).getFlag(
               "restore_android.device", "45812105"
            )
            .booleanValue();
      case 11:
         return ((DeviceSettingsClient)((ClientHolder)((SettingsSource)provider).a().clientHolder).a()).getFlag(
               "restore_android.device", "45815807"
            )
            .booleanValue();
      case 12:
         return ((SettingsSource)provider).a().booleanSettingSlot12();
      case 13:
         return ((SettingsSource)provider).a().booleanSettingSlot13();
      case 14:
         return ((DeviceSettingsClient)((ClientHolder)((SettingsSource)provider).a().clientHolder).a()).getFlag(
               "restore_android.device", "45795841"
            )
            .booleanValue();
      case 15:
         return ((DeviceSettingsClient)((ClientHolder)((SettingsSource)provider).a().clientHolder).a()).getFlag(
               "restore_android.device", "45782093"
            )
            .booleanValue();
      case 16:
         return ((DeviceSettingsClient)((ClientHolder)((SettingsSource)provider).a().clientHolder).a()).getFlag(
               "restore_android.device", "45781123"
            )
            .booleanValue();
      case 17:
         return ((SettingsSource)provider).a().booleanSettingSlot17();
      case 18:
         return ((DeviceSettingsClient)((ClientHolder)((SettingsSource)provider).a().clientHolder).a()).getFlag(
               "restore_android.device", "45782484"
            )
            .booleanValue();
      case 19:
         // Id 19 switches to a ReceiverSessionFactory provider, so an instance built with a
         // SettingsSource for ids 0 to 18 cannot serve it.
         return ((DeviceSettingsClient)((ClientHolder)((ReceiverSessionFactory)provider).a().clientHolder).a()).getFlag(
               "restore_android.device", "45795452"
            )
            .booleanValue();
      default:
         // Any id outside 0..19 expects a ProbeSessionFactory provider; for example id -1 and id
         // 20 both read key "45782987".
         return ((DeviceSettingsClient)((ClientHolder)((ProbeSessionFactory)provider).a().clientHolder).a()).getFlag(
               "restore_android.device", "45782987"
            )
            .booleanValue();
      }
   }
}
