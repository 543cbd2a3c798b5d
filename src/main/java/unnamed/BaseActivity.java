/*
 * Base activity that swaps one fragment at a time into the container view, tracks whether it is
 * stopped so that late fragment changes are dropped, and counts repeated taps on the content view
 * for demo mode. The presenter, the Frp helper and the optional demo helper are created in
 * onCreate, so subclasses must not use them before super.onCreate runs. dispatchTouchEvent feeds
 * each finger-up into the demo helper's counter, which reports the count to the helper's listener.
 * onTapCountChanged takes such counts and opens a dialog on every tenth one.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;

import java.util.function.Supplier;

public class BaseActivity extends FragmentActivity implements DemoTapListener {

  /**
   * Tagged with the runtime subclass's simple name, so each concrete activity logs under its own
   * name. Helper classes such as PackageRestoreTask also write through it.
   */
  public final Logger log = new Logger(getClass().getSimpleName());

  /**
   * Non-null only when onCreate turned demo mode on. dispatchTouchEvent and onResume both check
   * for null before using it.
   */
  private DemoModeHelper demoModeHelper;
  protected FrpHelper frpHelper;
  protected SetupPresenter setupPresenter;

  /**
   * Kept as a supplier so that creation waits until onCreate, where it is called once.
   */
  private final Supplier<SetupPresenter> setupPresenterSupplier =
      () -> SetupPresenter.create(this);

  /**
   * Starts true, is cleared in onCreate and onResume, and is set again in onPause.
   * replaceFragmentIfResumed reads it.
   */
  protected boolean isStopped = true;

  @Override
  public final void onTapCountChanged(int count) {
    // Acts only on whole multiples of ten: counts 10, 20 and 30 pass, while 0, negative counts and
    // 15 return.
    if (count <= 0 || count % 10 != 0) {
      return;
    }

    FragmentManager fragmentManager = fragmentManager();
    // No dialog is shown once the manager's state has been saved, so a tenth tap in that window
    // opens nothing.
    if (fragmentManager.isStateSaved()) {
      return;
    }
    new TapCountDialog().show(fragmentManager, "DIALOG");
  }

  protected void replaceFragment(BaseFragment fragment) {
    // Skips the transaction when the container already holds a fragment of the same class, so a
    // repeated request for the same screen keeps the existing instance and ignores the new one
    // with its arguments.
    if (fragment.getClass().isInstance(fragmentManager().findFragmentById(R.id.container))) {
      return;
    }

    FragmentTransaction fragmentTransaction = fragmentManager().beginTransaction();
    fragmentTransaction.replace(R.id.container, fragment, "FRAGMENT");
    fragmentTransaction.commit();
  }

  protected final void replaceFragmentIfResumed(BaseFragment fragment) {
    // Fragment changes that arrive after onPause, for example from a delayed callback, are logged
    // and discarded instead of being committed.
    if (isStopped) {
      log.warning("Activity is stopped; ignoring fragment change to %s", fragment.getClass().getSimpleName());
      return;
    }
    replaceFragment(fragment);
  }

  public final boolean isDeferredSetup() {
    return getIntent().getBooleanExtra("deferredSetup", false);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setupPresenter = setupPresenterSupplier.get();
    frpHelper = new FrpHelper(this);
    // Demo mode needs both the intent extra and no Google account on the device. Otherwise demoModeHelper
    // stays null and tap counting is off. guess: the check is BaseFlowActivity's (no Google account).
    if (getIntent().getBooleanExtra("enable_demo_mode", false)) {
      if (!AccountsUtils.hasGoogleAccount(getApplicationContext())) {
        demoModeHelper = new DemoModeHelper(this, findViewById(android.R.id.content));
      }
    }
    isStopped = false;
  }

  /**
   * Subclasses override this to opt into demo tap counting. The base returns false, so counting
   * stays off even when a helper exists.
   */
  protected boolean isDemoTouchEnabled() {
    return false;
  }

  @Override
  public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
    // The event is always dispatched normally first; the demo branch only adds counting on top of
    // that.
    boolean handled = super.dispatchTouchEvent(motionEvent);

    // Counting also pauses while the Frp helper reports pending work.
    if (demoModeHelper != null && isDemoTouchEnabled() && !frpHelper.shouldCheckFrp()) {
      DemoModeHelper helper = demoModeHelper;
      if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
        // Count consecutive taps that land inside the view, close together in place and time.
        Rect rect = new Rect();
        int[] location = new int[2];
        helper.view.getLocationOnScreen(location);
        int left = location[0];
        // The view's on-screen bounds come from its location and size. For example, location (0,
        // 100) with a 1080x1920 view gives the rect from 0,100 to 1080,2020.
        rect.set(left, location[1], helper.view.getWidth() + left, location[1] + helper.view.getHeight());
        if (rect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY())) {
          MotionEvent lastTap = helper.lastTapEvent;
          int tapCount;
          if (lastTap != null) {
            double dx = lastTap.getX() - motionEvent.getX();
            double dy = helper.lastTapEvent.getY() - motionEvent.getY();
            long interval = motionEvent.getEventTime() - helper.lastTapEvent.getEventTime();
            // A tap continues the streak only when it lands within the distance limit, compared
            // squared to avoid a square root, and within the interval limit since the last tap.
            // Otherwise the streak restarts at 1.
            if (dx * dx + dy * dy <= helper.maxTapDistanceSquared && interval < helper.maxTapIntervalMillis) {
              tapCount = helper.tapCount + 1;
              helper.tapCount = tapCount;
            } else {
              helper.tapCount = 1;
              tapCount = 1;
            }
          } else {
            helper.tapCount = 1;
            tapCount = 1;
          }
          helper.listener.onTapCountChanged(tapCount);
        } else {
          // A tap outside the view resets the streak to zero without notifying the listener.
          helper.tapCount = 0;
        }
        // Whether or not the tap was inside, the stored copy is recycled and replaced by a copy of
        // this event, because the event passed in may be reused by the framework.
        MotionEvent previousTap = helper.lastTapEvent;
        if (previousTap != null) {
          previousTap.recycle();
        }
        helper.lastTapEvent = MotionEvent.obtain(motionEvent);
      }
      // With demo counting active, the event is reported as consumed regardless of what super
      // returned.
      return true;
    }

    return handled;
  }

  @Override
  protected void onPause() {
    frpHelper.cancelFetch();
    isStopped = true;
    super.onPause();
  }

  @Override
  protected void onResume() {
    isStopped = false;
    // Stopped is cleared first, so fragment changes triggered during resume are allowed. If the
    // Frp helper is still pending after reset, runWhenReady is given no follow-up action.
    PreconditionUtils.checkMainThread("This should be running on the main thread.");
    frpHelper.cancelFetch();
    if (frpHelper.shouldCheckFrp()) {
      frpHelper.fetchFrpStatus(null);
    }
    if (demoModeHelper != null) {
      // Returning to the screen starts a new tap streak.
      demoModeHelper.tapCount = 0;
    }
    super.onResume();
  }
}
