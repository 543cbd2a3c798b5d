/*
 * Reads one boolean toggle from the "restore_android.device" namespace, chosen by a case id fixed
 * at construction. get(), evaluateToggle(), booleanValue() and isEnabled() all defer to resolve().
 * resolve() casts the delegate to the accessor type for that id and builds a new client. It then
 * either walks the client's AppScope to its DataStore and reads a keyed flag through asBoolean(),
 * or calls a typed getter on the client. No value is kept between calls.
 */
package unnamed;

public final class RestoreToggleResolver implements Provider {
  /**
   * Final, so an instance always reads the same toggle. It picks both the delegate cast and the
   * key.
   */
  private final int caseId;

  /**
   * Must match the cast for the id: RestoreDeviceAccessorSecond for ids 0-12,
   * RestoreDeviceAccessorThird for 13, RestoreDeviceAccessorFourth for 14-17, and DeviceAccessor
   * for 18, 19 and any other id. Any other type throws ClassCastException.
   */
  private final BaseProvider delegate;

  public RestoreToggleResolver(BaseProvider delegate, int caseId) {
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
    // The boxed Boolean is returned as Object for the Provider signature.
    return value;
  }

  // The resolved flag as a primitive, under the names that the providers call.
  public final boolean evaluateToggle() {
    // Auto-unboxing throws NullPointerException if resolve() yields null. booleanValue() and
    // isEnabled() share this behaviour.
    return resolve();
  }

  public final boolean booleanValue() {
    return resolve();
  }

  public final boolean isEnabled() {
    return resolve();
  }

  public final Boolean resolve() {
    Boolean value;
    switch (caseId)
    {
        case 0:
          // Keyed path traced for id 0: a new client is built from the accessor, its delegate
          // field is cast to AppScope, and get() on that is cast to DataStore. getFlag with the
          // namespace and key is then converted by asBoolean().
          value = ((DataStore) ((AppScope) ((RestoreDeviceAccessorSecond) delegate).get().delegate).get()).getFlag("restore_android.device", "45841631").asBoolean();
          break;
        case 1:
          value = ((DataStore) ((AppScope) ((RestoreDeviceAccessorSecond) delegate).get().delegate).get()).getFlag("restore_android.device", "45801645").asBoolean();
          break;
        case 2:
          value = ((DataStore) ((AppScope) ((RestoreDeviceAccessorSecond) delegate).get().delegate).get()).getFlag("restore_android.device", "45778982").asBoolean();
          break;
        case 3:
          value = ((DataStore) ((AppScope) ((RestoreDeviceAccessorSecond) delegate).get().delegate).get()).getFlag("restore_android.device", "45862716").asBoolean();
          break;
        case 4:
          value = ((DataStore) ((AppScope) ((RestoreDeviceAccessorSecond) delegate).get().delegate).get()).getFlag("restore_android.device", "45842730").asBoolean();
          break;
        case 5:
          // From id 5 on, the cases return directly instead of assigning value. The caller gets
          // the same result.
          return ((DataStore) ((AppScope) ((RestoreDeviceAccessorSecond) delegate).get().delegate).get()).getFlag("restore_android.device", "45789290").asBoolean();
        case 6:
          return ((DataStore) ((AppScope) ((RestoreDeviceAccessorSecond) delegate).get().delegate).get()).getFlag("restore_android.device", "45795903").asBoolean();
        case 7:
          return ((DataStore) ((AppScope) ((RestoreDeviceAccessorSecond) delegate).get().delegate).get()).getFlag("restore_android.device", "45821007").asBoolean();
        case 8:
          return ((DataStore) ((AppScope) ((RestoreDeviceAccessorSecond) delegate).get().delegate).get()).getFlag("restore_android.device", "45793492").asBoolean();
        case 9:
          return ((DataStore) ((AppScope) ((RestoreDeviceAccessorSecond) delegate).get().delegate).get()).getFlag("restore_android.device", "45817791").asBoolean();
        case 10:
          return ((DataStore) ((AppScope) ((RestoreDeviceAccessorSecond) delegate).get().delegate).get()).getFlag("restore_android.device", "45830863").asBoolean();
        case 11:
          return ((DataStore) ((AppScope) ((RestoreDeviceAccessorSecond) delegate).get().delegate).get()).getFlag("restore_android.device", "45823076").asBoolean();
        case 12:
          return ((DataStore) ((AppScope) ((RestoreDeviceAccessorSecond) delegate).get().delegate).get()).getFlag("restore_android.device", "45798046").asBoolean();
        case 13:
          // Id 13 is the only case that goes through RestoreDeviceAccessorThird.
          return ((DataStore) ((AppScope) ((RestoreDeviceAccessorThird) delegate).get().delegate).get()).getFlag("restore_android.device", "45801587").asBoolean();
        case 14:
          return ((DataStore) ((AppScope) ((RestoreDeviceAccessorFourth) delegate).get().delegate).get()).getFlag("restore_android.device", "45792031").asBoolean();
        case 15:
          return ((DataStore) ((AppScope) ((RestoreDeviceAccessorFourth) delegate).get().delegate).get()).getFlag("restore_android.device", "45802899").asBoolean();
        case 16:
          return ((DataStore) ((AppScope) ((RestoreDeviceAccessorFourth) delegate).get().delegate).get()).getFlag("restore_android.device", "45823910").asBoolean();
        case 17:
          return ((DataStore) ((AppScope) ((RestoreDeviceAccessorFourth) delegate).get().delegate).get()).getFlag("restore_android.device", "45816762").asBoolean();
        case 18:
          // Ids 18 and 19 are the only cases that skip the keyed read and call typed getters on
          // the client.
          return ((DeviceAccessor) delegate).get().getBooleanFlagA();
        case 19:
          return ((DeviceAccessor) delegate).get().getBooleanFlagB();
        default:
          // The default covers id 20 and every unlisted id, negatives included, with a keyed read
          // through DeviceAccessor.
          return ((DataStore) ((AppScope) ((DeviceAccessor) delegate).get().delegate).get()).getFlag("restore_android.device", "45755196").asBoolean();
    }
    return value;
  }
}
