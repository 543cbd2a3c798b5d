// Stand-in for com.google.android.gms.common.api.internal.ListenerHolder, under the name the code gives it:
// holds a listener and hands each notification (an Operation) to it on the given looper's thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class LooperListenerHolder {
  private final Handler handler;
  private final Object listener;
  public final String label;
  /** The key the listener is registered and unregistered under. */
  public final ListenerEntry token;

  public LooperListenerHolder(Looper looper, Object listener, String label) {
    this.handler = new Handler(looper);
    this.listener = listener;
    this.label = label;
    this.token = new ListenerEntry(listener, label);
  }

  /** Runs the operation with the listener on the looper's thread. */
  public void notifyListener(Operation operation) {
    handler.post(() -> operation.apply(listener));
  }

  /** A flag update goes to the listener like any operation. */
  public void onFlagUpdate(FlagUpdate update) {
    notifyListener(update);
  }

  /** notifyListener under the name part of the code calls. */
  public void post(Operation operation) {
    notifyListener(operation);
  }
}
