/*
 * Reads one long from the "restore_android.device" flag namespace, chosen by a case id fixed at
 * construction. get(), evaluateLong(), longValue() and compute() all defer to resolve(). resolve()
 * casts the delegate to the accessor type for that id and builds a new client from it. It then
 * either does a keyed read through the client's AppScope and DataStore, converted by asLong(), or
 * calls a typed getter on the client. No value is kept between calls.
 */
package unnamed;

public final class RestoreLongResolver implements Provider, LongProvider, LongSettingProvider {
  /**
   * Final, so an instance always resolves the same case. It decides both the delegate cast and the
   * read in resolve().
   */
  private final int caseId;

  /**
   * Must match the cast for the id: RestoreDeviceAccessor for ids 0-1, RestoreDeviceAccessorSecond
   * for 2-6, RestoreDeviceAccessorFourth for 7, and DeviceAccessor for 8-19 and any other id. A
   * mismatch throws ClassCastException.
   */
  private final BaseProvider delegate;

  public RestoreLongResolver(BaseProvider delegate, int caseId) {
    this.caseId = caseId;
    this.delegate = delegate;
  }

  // Every case resolves through resolve(), which switches on the case id itself.
  @Override
  public final Object get() {
    Long value;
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
    // The boxed Long is returned as Object for the Provider signature.
    return value;
  }

  // The resolved flag as a primitive, under the names that the providers call.
  public final long evaluateLong() {
    // Auto-unboxing throws NullPointerException if resolve() yields null. The same holds for
    // longValue() and compute().
    return resolve();
  }

  public final long longValue() {
    return resolve();
  }

  @Override
  public final long compute() {
    return resolve();
  }

  public final Long resolve() {
    Long value;
    switch (caseId)
    {
        case 0:
          // Keyed path traced for id 0: a new RestoreFlagsClient is built, its delegate field is
          // cast to AppScope, and get() on it is cast to DataStore. getFlag with the namespace and
          // key is then turned into a Long by asLong().
          value = ((DataStore) ((AppScope) ((RestoreDeviceAccessor) delegate).get().delegate).get()).getFlag("restore_android.device", "45739235").asLong();
          break;
        case 1:
          value = ((DataStore) ((AppScope) ((RestoreDeviceAccessor) delegate).get().delegate).get()).getFlag("restore_android.device", "45734821").asLong();
          break;
        case 2:
          value = ((DataStore) ((AppScope) ((RestoreDeviceAccessorSecond) delegate).get().delegate).get()).getFlag("restore_android.device", "45793527").asLong();
          break;
        case 3:
          value = ((DataStore) ((AppScope) ((RestoreDeviceAccessorSecond) delegate).get().delegate).get()).getFlag("restore_android.device", "45754911").asLong();
          break;
        case 4:
          value = ((DataStore) ((AppScope) ((RestoreDeviceAccessorSecond) delegate).get().delegate).get()).getFlag("restore_android.device", "45803429").asLong();
          break;
        case 5:
          // From id 5 on, the cases return directly instead of assigning value. The caller sees
          // the same result.
          return ((DataStore) ((AppScope) ((RestoreDeviceAccessorSecond) delegate).get().delegate).get()).getFlag("restore_android.device", "45751796").asLong();
        case 6:
          return ((DataStore) ((AppScope) ((RestoreDeviceAccessorSecond) delegate).get().delegate).get()).getFlag("restore_android.device", "45804898").asLong();
        case 7:
          // Id 7 is the only case that goes through RestoreDeviceAccessorFourth.
          return ((DataStore) ((AppScope) ((RestoreDeviceAccessorFourth) delegate).get().delegate).get()).getFlag("restore_android.device", "45742765").asLong();
        case 8:
          // Ids 8, 11, 12, 13 and 19, plus the default, call typed accessors on the client instead
          // of doing a keyed read. They read the long keys that FlagTable case 11 registers between
          // the keyed ones, in order (the default taking the first of the two left is a guess).
          return ((DeviceAccessor) delegate).get().getLongFlagD();
        case 9:
          // Ids 9-10 and 14-18 keep the keyed path even though the delegate here is a
          // DeviceAccessor.
          return ((DataStore) ((AppScope) ((DeviceAccessor) delegate).get().delegate).get()).getFlag("restore_android.device", "45757192").asLong();
        case 10:
          return ((DataStore) ((AppScope) ((DeviceAccessor) delegate).get().delegate).get()).getFlag("restore_android.device", "45757191").asLong();
        case 11:
          return ((DeviceAccessor) delegate).get().getLongFlagE();
        case 12:
          return ((DeviceAccessor) delegate).get().getLongFlagF();
        case 13:
          return ((DeviceAccessor) delegate).get().getLongFlagG();
        case 14:
          return ((DataStore) ((AppScope) ((DeviceAccessor) delegate).get().delegate).get()).getFlag("restore_android.device", "45734982").asLong();
        case 15:
          return ((DataStore) ((AppScope) ((DeviceAccessor) delegate).get().delegate).get()).getFlag("restore_android.device", "45779850").asLong();
        case 16:
          return ((DataStore) ((AppScope) ((DeviceAccessor) delegate).get().delegate).get()).getFlag("restore_android.device", "45799028").asLong();
        case 17:
          return ((DataStore) ((AppScope) ((DeviceAccessor) delegate).get().delegate).get()).getFlag("restore_android.device", "45792147").asLong();
        case 18:
          return ((DataStore) ((AppScope) ((DeviceAccessor) delegate).get().delegate).get()).getFlag("restore_android.device", "45793572").asLong();
        case 19:
          return ((DeviceAccessor) delegate).get().getLongFlagH();
        default:
          // The default covers id 20 and every unlisted id, negatives included, through the typed
          // getter getLongFlagA.
          return ((DeviceAccessor) delegate).get().getLongFlagA();
    }
    return value;
  }
}
