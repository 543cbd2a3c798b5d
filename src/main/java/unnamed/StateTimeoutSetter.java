/*
 * Applied to a DriverState, it stores a timeout in the shared DriverStateMachine.stateTimes map.
 * The listed ordinals get timeoutMillis, except ordinals 1 and 15, which get 0, and ordinal 4,
 * which gets UsageTracker.scaledMinutes(60). Any ordinal not listed leaves the map unchanged.
 */
package unnamed;

import java.util.function.Consumer;

public final class StateTimeoutSetter implements Consumer {
  public final long timeoutMillis;

  public StateTimeoutSetter(long timeout) {
    this.timeoutMillis = timeout;
  }

  @Override
  public final void accept(Object value) {
    DriverState state = (DriverState) value;
    switch(state.ordinal()) {
      default:
        break;
      case 0:
      case 2:
      case 3:
      case 5:
      case 6:
      case 7:
      case 8:
      case 9:
      case 10:
      case 11:
      case 12:
      case 13:
      case 14:
        DriverStateMachine.stateTimes.put(state, this.timeoutMillis);
        break;
      case 1:
      case 15:
        DriverStateMachine.stateTimes.put(state, 0L);
        break;
      case 4:
        DriverStateMachine.stateTimes.put(state, UsageTracker.scaledMinutes(60));
        break;
    }
  }
}
