/*
 * Reads one boolean from the "restore_android.device" flag namespace, chosen by a case id fixed at
 * construction. get() and evaluateFlag() both go through resolve(). resolve() casts the delegate
 * to the provider type that the case expects and asks it for a new config or client. It then takes
 * that object's AppScope, gets a DataStore from it and reads the flag under a per-case key. This
 * class keeps no value between calls, so every call repeats the whole chain.
 */
package unnamed;

public final class RestoreFlagResolver implements Provider {
  /**
   * Selects both the delegate type and the key in resolve(). The field is final, so one instance
   * always reads the same flag.
   */
  private final int caseId;

  /**
   * Must be the type that resolve() casts to for this id: RestoreSessionProviderSecond for ids
   * 0-1, RestoreSessionProviderThird for 2-4, RestoreSessionProviderFourth for 5-7,
   * RestoreDeviceAccessor for 8-18, and RestoreDeviceAccessorSecond for 19 and every other id. Any
   * other type throws ClassCastException on the first read.
   */
  private final BaseProvider delegate;

  public RestoreFlagResolver(BaseProvider delegate, int caseId) {
    this.caseId = caseId;
    this.delegate = delegate;
  }

  // Every case resolves through resolve(), which switches on the case id itself.
  @Override
  public final Object get() {
    Boolean value;
    switch (caseId)
    {
        case 0:
          value = resolve();
          break;
        case 1:
          value = resolve();
          break;
        case 2:
          value = resolve();
          break;
        case 3:
          value = resolve();
          break;
        case 4:
          value = resolve();
          break;
        case 5:
          value = resolve();
          break;
        case 6:
          value = resolve();
          break;
        case 7:
          value = resolve();
          break;
        case 8:
          value = resolve();
          break;
        case 9:
          value = resolve();
          break;
        case 10:
          value = resolve();
          break;
        case 11:
          value = resolve();
          break;
        case 12:
          value = resolve();
          break;
        case 13:
          value = resolve();
          break;
        case 14:
          value = resolve();
          break;
        case 15:
          value = resolve();
          break;
        case 16:
          value = resolve();
          break;
        case 17:
          value = resolve();
          break;
        case 18:
          value = resolve();
          break;
        case 19:
          value = resolve();
          break;
        default:
          value = resolve();
          break;
    }
    // The boxed Boolean is handed back as Object to match the Provider signature.
    return value;
  }

  /** The resolved flag as a primitive, under the name that the providers call. */
  public final boolean evaluateFlag() {
    // Auto-unboxing throws NullPointerException if resolve() yields null.
    return resolve();
  }

  public final Boolean resolve() {
    Boolean value;
    switch (caseId)
    {
        case 0:
          // Id 0 alone calls a method on the OsMigrationConfig instead of doing a keyed lookup on
          // its backing store.
          value = ((RestoreSessionProviderSecond) delegate).get().restoreFlag0();
          break;
        case 1:
          // Keyed path traced for id 1: the provider builds an OsMigrationConfig, and its backing
          // field is cast to AppScope. That scope's get() is cast to DataStore, and getFlag with
          // the namespace and key is turned into a Boolean by asBoolean().
          value = ((DataStore) ((AppScope) ((RestoreSessionProviderSecond) delegate).get().backing).get()).getFlag("restore_android.device", "45855842").asBoolean();
          break;
        case 2:
          value = ((DataStore) ((AppScope) ((RestoreSessionProviderThird) delegate).get().backing).get()).getFlag("restore_android.device", "45791477").asBoolean();
          break;
        case 3:
          value = ((DataStore) ((AppScope) ((RestoreSessionProviderThird) delegate).get().backing).get()).getFlag("restore_android.device", "45792068").asBoolean();
          break;
        case 4:
          value = ((DataStore) ((AppScope) ((RestoreSessionProviderThird) delegate).get().backing).get()).getFlag("restore_android.device", "45852942").asBoolean();
          break;
        case 5:
          // From id 5 on, the cases return directly instead of assigning value. Both forms give
          // the caller the same result.
          return ((DataStore) ((AppScope) ((RestoreSessionProviderFourth) delegate).get().backing).get()).getFlag("restore_android.device", "45816785").asBoolean();
        case 6:
          return ((DataStore) ((AppScope) ((RestoreSessionProviderFourth) delegate).get().backing).get()).getFlag("restore_android.device", "45824256").asBoolean();
        case 7:
          return ((DataStore) ((AppScope) ((RestoreSessionProviderFourth) delegate).get().backing).get()).getFlag("restore_android.device", "45772350").asBoolean();
        case 8:
          // Ids 8-18 go through a RestoreFlagsClient and read that client's delegate field rather
          // than a backing field.
          return ((DataStore) ((AppScope) ((RestoreDeviceAccessor) delegate).get().delegate).get()).getFlag("restore_android.device", "45819221").asBoolean();
        case 9:
          return ((DataStore) ((AppScope) ((RestoreDeviceAccessor) delegate).get().delegate).get()).getFlag("restore_android.device", "45778228").asBoolean();
        case 10:
          return ((DataStore) ((AppScope) ((RestoreDeviceAccessor) delegate).get().delegate).get()).getFlag("restore_android.device", "45779370").asBoolean();
        case 11:
          return ((DataStore) ((AppScope) ((RestoreDeviceAccessor) delegate).get().delegate).get()).getFlag("restore_android.device", "45817350").asBoolean();
        case 12:
          return ((DataStore) ((AppScope) ((RestoreDeviceAccessor) delegate).get().delegate).get()).getFlag("restore_android.device", "45798492").asBoolean();
        case 13:
          return ((DataStore) ((AppScope) ((RestoreDeviceAccessor) delegate).get().delegate).get()).getFlag("restore_android.device", "45763481").asBoolean();
        case 14:
          return ((DataStore) ((AppScope) ((RestoreDeviceAccessor) delegate).get().delegate).get()).getFlag("restore_android.device", "45854898").asBoolean();
        case 15:
          return ((DataStore) ((AppScope) ((RestoreDeviceAccessor) delegate).get().delegate).get()).getFlag("restore_android.device", "45774101").asBoolean();
        case 16:
          return ((DataStore) ((AppScope) ((RestoreDeviceAccessor) delegate).get().delegate).get()).getFlag("restore_android.device", "45798916").asBoolean();
        case 17:
          return ((DataStore) ((AppScope) ((RestoreDeviceAccessor) delegate).get().delegate).get()).getFlag("restore_android.device", "45811999").asBoolean();
        case 18:
          return ((DataStore) ((AppScope) ((RestoreDeviceAccessor) delegate).get().delegate).get()).getFlag("restore_android.device", "45788811").asBoolean();
        case 19:
          return ((DataStore) ((AppScope) ((RestoreDeviceAccessorSecond) delegate).get().delegate).get()).getFlag("restore_android.device", "45788701").asBoolean();
        default:
          // The default catches id 20 and any unlisted id, negatives included, so every id
          // performs a read.
          return ((DataStore) ((AppScope) ((RestoreDeviceAccessorSecond) delegate).get().delegate).get()).getFlag("restore_android.device", "45824314").asBoolean();
    }
    return value;
  }
}
