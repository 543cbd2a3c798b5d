/*
 * Supplies one boolean feature flag chosen by the id fixed at construction, returned as Object
 * through the generic a(). loadBoolean decides both which provider type to cast to and which key
 * to read. Most branches reach a DeviceSettingsClient through the handle's clientHolder, while id
 * 8 reads a dedicated accessor on a ToggleGroup result. Id 15 and the default read from two other
 * namespaces rather than the shared one.
 */
package unnamed;

public final class BooleanFeatureSupplier implements Provider {
   /**
    * Values outside 0 to 15 share the default branch.
    */
   private final int id;
   /**
    * Its type must match the cast this id uses; the casts here span eight different provider
    * types.
    */
   private final FactoryInputProvider provider;

   public BooleanFeatureSupplier(FactoryInputProvider provider, int id) {
      this.id = id;
      this.provider = provider;
   }

   @Override
   public final Object a() {
      Boolean value;
      // All branches call loadBoolean, so the result is decided there.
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
      default:
         // Reached by ids outside 0..15.
         value = this.loadBoolean();
      }

      return value;
   }

   // Reads the boolean flag selected by id.
   public final Boolean loadBoolean() {
      switch(this.id) {
      case 0:
         // Ids 0 to 4 expect a StateSessionFactory provider and read keyed flags in the shared
         // namespace.
         return ((DeviceSettingsClient)((ClientHolder)((StateSessionFactory)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45798809").booleanValue();
      case 1:
         return ((DeviceSettingsClient)((ClientHolder)((StateSessionFactory)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45809603").booleanValue();
      case 2:
         return ((DeviceSettingsClient)((ClientHolder)((StateSessionFactory)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45788162").booleanValue();
      case 3:
         return ((DeviceSettingsClient)((ClientHolder)((StateSessionFactory)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45792404").booleanValue();
      case 4:
         return ((DeviceSettingsClient)((ClientHolder)((StateSessionFactory)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45798051").booleanValue();
      case 5:
         // Id 5 needs a ProbeSessionFactoryB, and ids 6 and 7 a FeatureGroup.
         return ((DeviceSettingsClient)((ClientHolder)((ProbeSessionFactoryB)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45805998").booleanValue();
      case 6:
         return ((DeviceSettingsClient)((ClientHolder)((FeatureGroup)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45803408").booleanValue();
      case 7:
         return ((DeviceSettingsClient)((ClientHolder)((FeatureGroup)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45778798").booleanValue();
      case 8:
         return ((ToggleGroup)this.provider).a().booleanFeatureSlot8();
      case 9:
         // Ids 9 and 10 use ToggleGroup, 11 and 12 ValueGroup, and 13 and 14 ProbeSource.
         return ((DeviceSettingsClient)((ClientHolder)((ToggleGroup)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45826212").booleanValue();
      case 10:
         return ((DeviceSettingsClient)((ClientHolder)((ToggleGroup)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45826210").booleanValue();
      case 11:
         return ((DeviceSettingsClient)((ClientHolder)((ValueGroup)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45746239").booleanValue();
      case 12:
         return ((DeviceSettingsClient)((ClientHolder)((ValueGroup)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45763979").booleanValue();
      case 13:
         return ((DeviceSettingsClient)((ClientHolder)((ProbeSource)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45722868").booleanValue();
      case 14:
         return ((DeviceSettingsClient)((ClientHolder)((ProbeSource)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45767792").booleanValue();
      case 15:
         // Id 15 casts to DeviceFlagGroup and reads from its own device namespace rather than the
         // shared one.
         return ((DeviceSettingsClient)((ClientHolder)((DeviceFlagGroup)this.provider).a().clientHolder).a()).getFlag("tiktok.device", "45686668").booleanValue();
      default:
         // Any other id, such as 16 or -1, casts to DirectBootGroup and reads key "45709004" from
         // a separate namespace.
         return ((DeviceSettingsClient)((ClientHolder)((DirectBootGroup)this.provider).a().clientHolder).a()).getFlag("tiktok.directboot", "45709004").booleanValue();
      }
   }
}
