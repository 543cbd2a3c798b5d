/*
 * Supplies one long value chosen by the id fixed at construction, returned as Object through the
 * generic a(). loadLong picks both the provider type and the flag key. Ids 0 to 2 go through a
 * RestoreSessionFactory, 3 to 12 through a DeviceSessionFactory, 14 through a ProbeSessionFactoryB
 * and the default through a ProbeSource. Each of these reaches a DeviceSettingsClient via the
 * handle's clientHolder. Id 13 instead reads an accessor on a StateSessionFactory result. Each
 * call redoes the lookup.
 */
package unnamed;

public final class LongValueSupplier implements Provider {
   /**
    * Only 0 to 14 have their own branch; other values share the default.
    */
   private final int id;
   /**
    * Cast per id, so its runtime class must match the branch this id takes, or ClassCastException
    * is thrown.
    */
   private final FactoryInputProvider provider;

   public LongValueSupplier(FactoryInputProvider provider, int id) {
      this.id = id;
      this.provider = provider;
   }

   @Override
   public final Object a() {
      Long value;
      // All branches delegate to loadLong, so the outcome depends on id only inside loadLong.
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
      default:
         // Reached for any id outside 0..14.
         value = this.loadLong();
      }

      return value;
   }

   // Reads the long flag selected by id.
   public final Long loadLong() {
      switch(this.id) {
      case 0:
         // Key strings pass straight to getFlag with the shared namespace, and the value is
         // converted with longValue().
         return ((DeviceSettingsClient)((ClientHolder)((RestoreSessionFactory)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45760678").longValue();
      case 1:
         return ((DeviceSettingsClient)((ClientHolder)((RestoreSessionFactory)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45798532").longValue();
      case 2:
         return ((DeviceSettingsClient)((ClientHolder)((RestoreSessionFactory)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45765441").longValue();
      case 3:
         // Ids 3 to 12 require a DeviceSessionFactory provider; id 5 reads "45796454" and id 6 the
         // neighbouring "45796453".
         return ((DeviceSettingsClient)((ClientHolder)((DeviceSessionFactory)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45779417").longValue();
      case 4:
         return ((DeviceSettingsClient)((ClientHolder)((DeviceSessionFactory)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45753634").longValue();
      case 5:
         return ((DeviceSettingsClient)((ClientHolder)((DeviceSessionFactory)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45796454").longValue();
      case 6:
         return ((DeviceSettingsClient)((ClientHolder)((DeviceSessionFactory)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45796453").longValue();
      case 7:
         return ((DeviceSettingsClient)((ClientHolder)((DeviceSessionFactory)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45754411").longValue();
      case 8:
         return ((DeviceSettingsClient)((ClientHolder)((DeviceSessionFactory)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45784315").longValue();
      case 9:
         return ((DeviceSettingsClient)((ClientHolder)((DeviceSessionFactory)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45758894").longValue();
      case 10:
         return ((DeviceSettingsClient)((ClientHolder)((DeviceSessionFactory)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45783498").longValue();
      case 11:
         return ((DeviceSettingsClient)((ClientHolder)((DeviceSessionFactory)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45753247").longValue();
      case 12:
         return ((DeviceSettingsClient)((ClientHolder)((DeviceSessionFactory)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45753246").longValue();
      case 13:
         // Id 13 is the only branch that bypasses the flag client.
         return ((StateSessionFactory)this.provider).a().longValueSlot13();
      case 14:
         return ((DeviceSettingsClient)((ClientHolder)((ProbeSessionFactoryB)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45779763").longValue();
      default:
         // Ids above 14 or below 0 need a ProbeSource provider; for example id 15 reads key
         // "45722911".
         return ((DeviceSettingsClient)((ClientHolder)((ProbeSource)this.provider).a().clientHolder).a()).getFlag("restore_android.device", "45722911").longValue();
      }
   }
}
