/*
 * Reads one boolean status from the "restore_android.device" namespace, chosen by a case id fixed
 * at construction. get(), evaluateStatus() and booleanValue() all defer to resolve(). Every case
 * casts the delegate to DeviceAccessor, so one delegate type serves all ids. That accessor in turn
 * needs an AppScope as its own delegate. This class keeps no value between calls.
 */
package unnamed;

public final class StatusResolver implements Provider {
  /**
   * Final, so an instance always reads the same status. It selects the keyed read or the typed
   * getter in resolve().
   */
  private final int caseId;

  /**
   * Must be a DeviceAccessor for every id. Any other type throws ClassCastException on the first
   * read.
   */
  private final BaseProvider delegate;

  public StatusResolver(BaseProvider delegate, int caseId) {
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
  public final boolean evaluateStatus() {
    // Auto-unboxing throws NullPointerException if resolve() yields null. The same holds for
    // booleanValue().
    return resolve();
  }

  public final boolean booleanValue() {
    return resolve();
  }

  /**
   * Ids 0, 3, 8-10 and 15-17, plus the default, do keyed reads. The other ids call named accessors
   * on the client. Each call builds a new client. The named accessors follow FlagTable case 11's
   * order of the keys between the keyed reads (ids 4-7, 11-14, 18-19 match four, four and two
   * keys); ids 1 and 2 taking the two keys next to id 0's is a guess.
   */
  public final Boolean resolve() {
    Boolean value;
    switch (caseId)
    {
        case 0:
          // Keyed path traced for id 0: the new client's delegate field is cast to AppScope, and
          // its get() is cast to DataStore. getFlag with the namespace and key is then converted
          // by asBoolean().
          value = ((DataStore) ((AppScope) ((DeviceAccessor) delegate).get().delegate).get()).getFlag("restore_android.device", "45817876").asBoolean();
          break;
        case 1:
          value = ((DeviceAccessor) delegate).get().getBooleanFlagC();
          break;
        case 2:
          value = ((DeviceAccessor) delegate).get().getBooleanFlagD();
          break;
        case 3:
          value = ((DataStore) ((AppScope) ((DeviceAccessor) delegate).get().delegate).get()).getFlag("restore_android.device", "45792829").asBoolean();
          break;
        case 4:
          value = ((DeviceAccessor) delegate).get().getBooleanFlagE();
          break;
        case 5:
          value = ((DeviceAccessor) delegate).get().getBooleanFlagF();
          break;
        case 6:
          // From id 6 on, the cases return directly instead of assigning value. The caller sees
          // the same result.
          return ((DeviceAccessor) delegate).get().getBooleanFlagG();
        case 7:
          return ((DeviceAccessor) delegate).get().getBooleanFlagH();
        case 8:
          return ((DataStore) ((AppScope) ((DeviceAccessor) delegate).get().delegate).get()).getFlag("restore_android.device", "45853166").asBoolean();
        case 9:
          return ((DataStore) ((AppScope) ((DeviceAccessor) delegate).get().delegate).get()).getFlag("restore_android.device", "45799027").asBoolean();
        case 10:
          return ((DataStore) ((AppScope) ((DeviceAccessor) delegate).get().delegate).get()).getFlag("restore_android.device", "45843443").asBoolean();
        case 11:
          return ((DeviceAccessor) delegate).get().getBooleanFlagI();
        case 12:
          return ((DeviceAccessor) delegate).get().getBooleanFlagJ();
        case 13:
          return ((DeviceAccessor) delegate).get().getBooleanFlagK();
        case 14:
          return ((DeviceAccessor) delegate).get().getBooleanFlagL();
        case 15:
          return ((DataStore) ((AppScope) ((DeviceAccessor) delegate).get().delegate).get()).getFlag("restore_android.device", "45823096").asBoolean();
        case 16:
          return ((DataStore) ((AppScope) ((DeviceAccessor) delegate).get().delegate).get()).getFlag("restore_android.device", "45839881").asBoolean();
        case 17:
          return ((DataStore) ((AppScope) ((DeviceAccessor) delegate).get().delegate).get()).getFlag("restore_android.device", "45794697").asBoolean();
        case 18:
          return ((DeviceAccessor) delegate).get().getBooleanFlagM();
        case 19:
          return ((DeviceAccessor) delegate).get().getBooleanFlagN();
        default:
          // The default covers id 20 and every unlisted id, negatives included, with a keyed read.
          return ((DataStore) ((AppScope) ((DeviceAccessor) delegate).get().delegate).get()).getFlag("restore_android.device", "45776630").asBoolean();
    }
    return value;
  }
}
