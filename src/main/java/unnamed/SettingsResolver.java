/*
 * Reads one boolean setting from the "restore_android.device" namespace, chosen by a case id fixed
 * at construction. get() and booleanValue() defer to resolve(). resolve() casts the delegate to
 * the provider type for that id and calls its get(). It then either walks the result's delegate,
 * as an AppScope, to a DataStore and reads a keyed flag through asBoolean(), or calls a typed
 * getter. This class keeps no value between calls.
 */
package unnamed;

public final class SettingsResolver implements Provider {
  /**
   * Final, so an instance always reads the same setting. It picks the delegate cast and the read
   * in resolve().
   */
  private final int caseId;

  /**
   * Must match the cast for the id: DeviceAccessor for ids 0-8, DeviceAccessorFifth for 9-10,
   * DeviceSessionProvider for 11-18, DeviceSessionProvider2 for 19, and DeviceSessionProvider3 for
   * every other id. A mismatch throws ClassCastException.
   */
  private final BaseProvider delegate;

  public SettingsResolver(BaseProvider delegate, int caseId) {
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

  /** The resolved flag as a primitive, under the name that CredentialStateFactory calls. */
  public final boolean booleanValue() {
    // Auto-unboxing throws NullPointerException if resolve() yields null.
    return resolve();
  }

  public final Boolean resolve() {
    Boolean value;
    switch (caseId)
    {
        case 0:
          // Ids 0, 1, 3, 4, 5, 7 and 19 call named accessors; the remaining ids read a keyed flag.
          // The accessors read the keys that FlagTable registers between the keyed ones, in order.
          value = ((DeviceAccessor) delegate).get().getBooleanFlagO();
          break;
        case 1:
          value = ((DeviceAccessor) delegate).get().getBooleanFlagP();
          break;
        case 2:
          // Keyed path traced for id 2: DeviceAccessor builds a new RestoreFlagsClient, whose
          // delegate field is cast to AppScope. get() on that scope is cast to DataStore, then
          // read by key and converted with asBoolean().
          value = ((DataStore) ((AppScope) ((DeviceAccessor) delegate).get().delegate).get()).getFlag("restore_android.device", "45812105").asBoolean();
          break;
        case 3:
          value = ((DeviceAccessor) delegate).get().getBooleanFlagQ();
          break;
        case 4:
          value = ((DeviceAccessor) delegate).get().getBooleanFlagR();
          break;
        case 5:
          value = ((DeviceAccessor) delegate).get().getBooleanFlagS();
          break;
        case 6:
          value = ((DataStore) ((AppScope) ((DeviceAccessor) delegate).get().delegate).get()).getFlag("restore_android.device", "45795841").asBoolean();
          break;
        case 7:
          // From id 7 on, the cases return directly instead of assigning value. Both forms give
          // the same result.
          return ((DeviceAccessor) delegate).get().getBooleanFlagT();
        case 8:
          return ((DataStore) ((AppScope) ((DeviceAccessor) delegate).get().delegate).get()).getFlag("restore_android.device", "45782484").asBoolean();
        case 9:
          // Ids 9 and 10 are the only cases that go through DeviceAccessorFifth.
          return ((DataStore) ((AppScope) ((DeviceAccessorFifth) delegate).get().delegate).get()).getFlag("restore_android.device", "45847818").asBoolean();
        case 10:
          return ((DataStore) ((AppScope) ((DeviceAccessorFifth) delegate).get().delegate).get()).getFlag("restore_android.device", "45795452").asBoolean();
        case 11:
          // Ids 11-18 take their AppScope from whatever DeviceSessionProvider.get() returns, but
          // read the same namespace.
          return ((DataStore) ((AppScope) ((DeviceSessionProvider) delegate).get().delegate).get()).getFlag("restore_android.device", "45782987").asBoolean();
        case 12:
          return ((DataStore) ((AppScope) ((DeviceSessionProvider) delegate).get().delegate).get()).getFlag("restore_android.device", "45799641").asBoolean();
        case 13:
          return ((DataStore) ((AppScope) ((DeviceSessionProvider) delegate).get().delegate).get()).getFlag("restore_android.device", "45832649").asBoolean();
        case 14:
          return ((DataStore) ((AppScope) ((DeviceSessionProvider) delegate).get().delegate).get()).getFlag("restore_android.device", "45804872").asBoolean();
        case 15:
          return ((DataStore) ((AppScope) ((DeviceSessionProvider) delegate).get().delegate).get()).getFlag("restore_android.device", "45826731").asBoolean();
        case 16:
          return ((DataStore) ((AppScope) ((DeviceSessionProvider) delegate).get().delegate).get()).getFlag("restore_android.device", "45806005").asBoolean();
        case 17:
          return ((DataStore) ((AppScope) ((DeviceSessionProvider) delegate).get().delegate).get()).getFlag("restore_android.device", "45840536").asBoolean();
        case 18:
          return ((DataStore) ((AppScope) ((DeviceSessionProvider) delegate).get().delegate).get()).getFlag("restore_android.device", "45787381").asBoolean();
        case 19:
          return ((DeviceSessionProvider2) delegate).get().getBooleanFlagAA();
        default:
          // The default covers id 20 and any unlisted id, negatives included, and is the only case
          // that uses DeviceSessionProvider3.
          return ((DataStore) ((AppScope) ((DeviceSessionProvider3) delegate).get().delegate).get()).getFlag("restore_android.device", "45807625").asBoolean();
    }
    return value;
  }
}
