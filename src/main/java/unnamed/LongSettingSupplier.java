/*
 * Supplies one long-valued setting chosen by the integer id fixed at construction. The generic a()
 * entry point returns the value as Object by delegating to loadLong, which is where the id selects
 * a source. Most ids cast the shared provider to a session factory, take the clientHolder of the
 * handle it builds, unwrap that to a DeviceSettingsClient and read a numbered flag in one shared
 * namespace. A few ids instead call a dedicated accessor on the provider's result. Nothing is
 * cached, so every call repeats the whole lookup.
 */
package unnamed;

public final class LongSettingSupplier implements Provider {
   /**
    * Cast to a different concrete type depending on id, so it must be an instance of whatever
    * class the chosen branch expects; a mismatch throws ClassCastException at the cast.
    */
   private final FactoryInputProvider provider;
   /**
    * Fixed selector; only 0 to 19 have their own branch, and every other value takes the default.
    */
   private final int id;

   public LongSettingSupplier(FactoryInputProvider provider, int id) {
      this.id = id;
      this.provider = provider;
   }

   @Override
   public final Object a() {
      Long value;
      // Every branch, default included, calls loadLong, so the returned value depends only on
      // loadLong's own switch over the same id.
      switch(this.id) {
      case 0:
         value = this.loadLong();
         break;
      case 1:
         value = this.loadLong();
         break;
      case 2:
         value = this.loadLong();
         break;
      case 3:
         value = this.loadLong();
         break;
      case 4:
         value = this.loadLong();
         break;
      case 5:
         value = this.loadLong();
         break;
      case 6:
         value = this.loadLong();
         break;
      case 7:
         value = this.loadLong();
         break;
      case 8:
         value = this.loadLong();
         break;
      case 9:
         value = this.loadLong();
         break;
      case 10:
         value = this.loadLong();
         break;
      case 11:
         value = this.loadLong();
         break;
      case 12:
         value = this.loadLong();
         break;
      case 13:
         value = this.loadLong();
         break;
      case 14:
         value = this.loadLong();
         break;
      case 15:
         value = this.loadLong();
         break;
      case 16:
         value = this.loadLong();
         break;
      case 17:
         value = this.loadLong();
         break;
      case 18:
         value = this.loadLong();
         break;
      case 19:
         value = this.loadLong();
         break;
      default:
         // Reached for any id outside 0..19, including negative ones.
         value = this.loadLong();
      }

      return value;
   }

   // Reads the long flag selected by id.
   public final Long loadLong() {
      // Each flag branch builds the chain afresh: provider cast, a() on it, the clientHolder field
      // cast to ClientHolder, its a() cast to DeviceSettingsClient, then getFlag with the
      // namespace and a flag key, converted with longValue().
      switch(this.id) {
      case 0:
         // Ids 0, 4, 10, 11 and 12 skip the flag client and read a dedicated accessor on the
         // SettingsSource result instead.
         return ((SettingsSource)this.provider).a().longSettingSlot0();
      case 1:
         // Id 1 alone expects a FeatureSourceHolder provider; ids 0 and 2 to 12 expect
         // SettingsSource.
         return ((DeviceSettingsClient)((ClientHolder)((FeatureSourceHolder)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45742765").longValue();
      case 2:
         return ((DeviceSettingsClient)((ClientHolder)((SettingsSource)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45757192").longValue();
      case 3:
         return ((DeviceSettingsClient)((ClientHolder)((SettingsSource)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45757191").longValue();
      case 4:
         return ((SettingsSource)this.provider).a().longSettingSlot4();
      case 5:
         return ((DeviceSettingsClient)((ClientHolder)((SettingsSource)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45734982").longValue();
      case 6:
         return ((DeviceSettingsClient)((ClientHolder)((SettingsSource)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45779850").longValue();
      case 7:
         return ((DeviceSettingsClient)((ClientHolder)((SettingsSource)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45799028").longValue();
      case 8:
         return ((DeviceSettingsClient)((ClientHolder)((SettingsSource)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45792147").longValue();
      case 9:
         return ((DeviceSettingsClient)((ClientHolder)((SettingsSource)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45793572").longValue();
      case 10:
         return ((SettingsSource)this.provider).a().longSettingSlot10();
      case 11:
         return ((SettingsSource)this.provider).a().longSettingSlot11();
      case 12:
         return ((SettingsSource)this.provider).a().longSettingSlot12();
      case 13:
         // Id 13 needs a ReceiverSessionFactory provider, whose a() builds a new SessionHandle on
         // each call.
         return ((DeviceSettingsClient)((ClientHolder)((ReceiverSessionFactory)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45818670").longValue();
      case 14:
         // Ids 14 to 19 and the default all use a RestoreSessionFactory provider; for example id
         // 14 reads key "45808827", while id 40 falls through to "45808414".
         return ((DeviceSettingsClient)((ClientHolder)((RestoreSessionFactory)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45808827").longValue();
      case 15:
         return ((DeviceSettingsClient)((ClientHolder)((RestoreSessionFactory)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45799381").longValue();
      case 16:
         return ((DeviceSettingsClient)((ClientHolder)((RestoreSessionFactory)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45808828").longValue();
      case 17:
         return ((DeviceSettingsClient)((ClientHolder)((RestoreSessionFactory)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45765440").longValue();
      case 18:
         return ((DeviceSettingsClient)((ClientHolder)((RestoreSessionFactory)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45790574").longValue();
      case 19:
         return ((DeviceSettingsClient)((ClientHolder)((RestoreSessionFactory)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45777776").longValue();
      default:
         return ((DeviceSettingsClient)((ClientHolder)((RestoreSessionFactory)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45808414").longValue();
      }
   }
}
