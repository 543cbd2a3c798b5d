/*
 * Runs one of several deferred actions chosen by an int code fixed at construction, casting the
 * stored target to the type that code expects. Each caller must pair a code with a matching
 * target. A mismatch fails with ClassCastException when run() executes, not when the object is
 * built.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateFlowActivity;

import j$.lang.Iterable$_EL;

public final class DispatchRunnable4 implements Runnable {
  private final int value;

  public final Object target;

  public DispatchRunnable4(Object object, int value) {
    this.value = value;
    this.target = object;
  }

  @Override
  public final void run() {
    // Codes 0 and 3 both call onConfirm, and codes 5, 7 and 8 all call the same retry helper. Any
    // code not listed treats the target as a Supplier3 and discards what get() returns.
    switch (this.value) {
        case 0:
          ((DialogActionListener) this.target).onConfirm();
          return;

        case 1:
          ((UsbD2dMigrateFlowActivity) this.target).unbindBoundService();
          return;

        case 2: {
          // Code 2 expects an Iterable, such as the view set built by the trust instructions
          // screen, and hands every element to the consumer.
          ActionConsumer consumer = new ActionConsumer(8);
          Iterable$_EL.forEach((Iterable) this.target, consumer);
          return;
        }

        case 3:
          ((DialogActionListener) this.target).onConfirm();
          return;

        case 4: {
            WifiD2dUnsupportedFragment fragment = (WifiD2dUnsupportedFragment) this.target;
            fragment.metricsLogger.logEvent(15, 2);
            ((ReconnectingCallbacks) fragment.stepListener.get()).onCancelClick();
            return;
        }

        case 5:
            Preconditions.onWifiUnsupportedRetry((WifiD2dUnsupportedFragment) this.target);
            return;

        case 6: {
            WifiD2dUnsupportedFragment fragment = (WifiD2dUnsupportedFragment) this.target;
            fragment.metricsLogger.logEvent(15, 2);
            ((ReconnectingCallbacks) fragment.stepListener.get()).onRetryClick();
            return;
        }

        case 7:
          Preconditions.onWifiUnsupportedRetry((WifiD2dUnsupportedFragment) this.target);
          return;

        case 8:
          Preconditions.onWifiUnsupportedRetry((WifiD2dUnsupportedFragment) this.target);
          return;

        default:
          ((Supplier3) this.target).get();
          return;
    }
  }
}
