/*
 * Keeps a switchover state code, where 1 is the resting value, and a transitioning flag; both are
 * read and changed only under the instance monitor.
 */
package unnamed;

public final class SwitchoverStateHolder {
  private int state = 1;
  private boolean transitioning = false;

  public final synchronized void reset() {
    state = 1;
  }

  public final boolean tryBeginTransition() {
    synchronized (this) {
      if ((state == 1) || (transitioning)) {
        return false;
      }
      return (transitioning = true);
    }
  }

  public final int consumeState(int currentMedium) {
    synchronized (this) {
      int result;
      // When no transition runs and the medium is not 11, it returns 1 and keeps the state.
      // Otherwise it hands out the state and resets it to 1 without clearing transitioning.
      if (!(transitioning) && currentMedium != 11) {
        return 1;
      }
      result = state;
      state = 1;
      return result;
    }
  }

  public final synchronized int getState() {
    return state;
  }

  public final synchronized void setStateIfIdle(int newState) {
    if (state != 1) {
      return;
    }
    state = newState;
    transitioning = false;
  }

  public final boolean tryConsumeRetryState() {
    synchronized (this) {
      if (state == 2) {
        state = 1;
        return true;
      }
      return false;
    }
  }

}
