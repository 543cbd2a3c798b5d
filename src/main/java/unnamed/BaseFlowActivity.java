/*
 * Base activity that reads setup details from the launching Intent's extras, pushes them into the
 * injected loggers, swaps fragments into the content view, and opens a dialog after repeated taps
 * when demo mode is requested. onCreate applies the theme through migrationTracker, creates the
 * FrpHelper and, when the enable_demo_mode extra is set and no Google account exists, the tap
 * detector. onResume starts a fetchFrpStatus when shouldCheckFrp holds, and onPause cancels it.
 * The injected fields must be set before onCreate runs.
 */
package unnamed;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.setupcompat.logging.ScreenKey;

public class BaseFlowActivity extends InjectedActivity {
    private static final GoogleClassNameLogger LOG = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/component/BaseFlowActivity");
    protected FrpHelper frpHelper;
    public LoggingHelper2 eventLogger;
    public ActivityLauncher logRecorder;
    public ThemeSetupHelper migrationTracker;
    public MigrationLogBuilder metricsLogger;
    /**
     * Null unless onCreate saw enable_demo_mode and no Google account; while it is null,
     * dispatchTouchEvent only returns super's result.
     */
    private DemoModeHelper demoModeTouchDetector;
    protected SetupLogger screenHelper;
    protected ScreenKey screenKey;

    /**
     * Outcome codes are checked first, so 0 gives "CANCEL_FLOW" and 101 gives
     * "USB_MIGRATION_DEFAULT", the enum name. -1 and 1, which no outcome uses, map to the names of
     * Activity's RESULT_OK and RESULT_FIRST_USER, and any other code is passed to HashUtil.concat
     * with "UNKNOWN:".
     */
    public static String resultCodeToString(int i) {
        SetupOutcome setupResult = SetupOutcome.fromCode(i);
        if (setupResult != null) {
            return setupResult.toString();
        }
        if (i == -1) {
            return "RESULT_OK";
        }
        if (i == 1) {
            return "RESULT_FIRST_USER";
        }
        return HashUtil.concat(i, "UNKNOWN:");
    }

    public final int getRestoreMode() {
        return D2dMigrateStateInitializer.getSuwLifecycle(getIntent());
    }

    public final long getSessionId() {
        // -1 when the launching Intent has no suw_session_id extra.
        return getIntent().getLongExtra("suw_session_id", -1);
    }

    protected final void logScreenEvent(int i) {
        // Nothing is logged unless RetryFlagsHolder.isGilEnabled(); the element for id i gets the
        // default D2dContracts metadata before logging.
        if (RetryFlagsHolder.isGilEnabled()) {
            VisualElement element = ContactsIdMapper.forId(i);
            element.addMetadata(D2dContracts.defaultMetadata());
            this.eventLogger.log(this, element);
        }
    }

    /**
     * Copies the Intent-derived flow details into metricsLogger under the same isGilEnabled gate
     * as logScreenEvent; custom setup is only marked when the custom_setup extra is true.
     */
    protected final void logFlowStart() {
        if (RetryFlagsHolder.isGilEnabled()) {
            metricsLogger.setFlowState(DeviceUtil.getFlowState(this));
            metricsLogger.setSourceType(getRestoreMode());
            metricsLogger.setDeferredSetup(isDeferredSetup());
            metricsLogger.setQuickStart(isQuickStart());
            metricsLogger.setSessionId(getSessionId());
            if (getIntent().getBooleanExtra("custom_setup", false)) {
                metricsLogger.markCustomSetup();
            }
        }
    }

    /**
     * Unlike logFlowStart, this has no flag gate and always fills logRecorder, including device
     * feature and config values.
     */
    protected final void logFlowInfo() {
        logRecorder.setQuickStart(isQuickStart());
        logRecorder.setFlowState(DeviceUtil.getFlowState(this));
        logRecorder.setRestoreMode(getRestoreMode());
        logRecorder.setDeferredSetup(isDeferredSetup());
        logRecorder.setSessionId(getSessionId());
        boolean isEligibleForHandoffForMigrateApp = getPackageName().equals("com.google.android.apps.restore");
        // The app variant is 2 when the package is com.google.android.apps.restore and 3 for any
        // other package.
        logRecorder.setAppVariant(true != isEligibleForHandoffForMigrateApp ? 3 : 2);
        logRecorder.setUsbGuidedTransferEnabled(BackupRestoreConfigs.isUsbGuidedTransferEnabled());
        logRecorder.setMigrationOptionG(MigrationFlagsHolder.isMigrationOptionG());
        logRecorder.setIosWifiD2dEnabled(IosWifiD2dConfigs.isSupportIosWifiD2dEnabled());
        logRecorder.setD2dCableFeature(hasD2dCableFeature());
    }

    /**
     * Replaces the content fragment unless one of the same class is already there; a different
     * instance of that class counts as already shown. isInstance(null) is false, so an empty
     * container always takes the new fragment.
     */
    protected void showFragment(Fragment fragment) {
        Fragment existingPermissionsFragment = bE().d(android.R.id.content);
        if (!fragment.getClass().isInstance(existingPermissionsFragment)) {
            FragmentTransaction transaction = bE().beginTransaction();
            FragmentTransitionHelper.applyTransition(this, transaction, fragment);
            transaction.n(android.R.id.content, fragment, "FRAGMENT");
            transaction.i(false, true);
        }
    }

    /**
     * Subclasses return true to let taps reach the demo-mode detector; here the detector is never
     * used.
     */
    protected boolean allowsDemoTouch() {
        return false;
    }

    public final boolean isDeferredSetup() {
        return getIntent().getBooleanExtra("deferredSetup",
                false);
    }

    protected final boolean isQuickStart() {
        return getIntent().getBooleanExtra("is_quick_start", false);
    }

    public final boolean isRestoreAnytime() {
        return getRestoreMode() == RestoreMode3.RESTORE_ANYTIME.value;
    }

    protected final boolean hasD2dCableFeature() {
        return getPackageManager().hasSystemFeature("com.google.android.feature.D2D_CABLE_MIGRATION_FEATURE");
    }

    /**
     * Returns false and changes nothing when fragmentManager.Y() refuses changes. Otherwise it
     * returns true, even when the fragment was skipped because one of its class is already shown;
     * z picks the branch that also calls l(null) on the transaction.
     */
    public final boolean showNewFragmentIfAllowed(Fragment fragment, boolean z) {
         FragmentManager fragmentManager = bE();
         if (fragmentManager.Y()) {
              ((LogBuilder) ((LogBuilder)LOG.e()).l("com/google/android/apps/pixelmigrate/component/BaseFlowActivity", "showNewFragmentIfAllowed",
                      335, "BaseFlowActivity.java")).y("Not allowed to change fragments; ignoring change to %s", fragment.getClass().getSimpleName());
              return false;
         } else {
              if (!z) {
                   showFragment(fragment);
              } else {
                   FragmentTransaction newFragmentTransaction;
                   Fragment existingFragment = bE().d(android.R.id.content);
                   if (!fragment.getClass().isInstance(existingFragment)) {
                        newFragmentTransaction = bE().beginTransaction();
                        FragmentTransitionHelper.applyTransition(this, newFragmentTransaction, fragment);
                        newFragmentTransaction.n(android.R.id.content, fragment, "FRAGMENT");
                        newFragmentTransaction.l(null);
                        newFragmentTransaction.i(false, true);
                   }
              }
              return true;
         }
    }

    /**
     * super always gets the event first. When the detector is active, the event is then reported
     * as consumed (true) whatever super returned; otherwise super's result is passed on. Only
     * ACTION_UP changes the tap count.
     */
    public final boolean dispatchTouchEvent(MotionEvent event) {
         boolean result = super.dispatchTouchEvent(event);
         if (demoModeTouchDetector != null && allowsDemoTouch() && !frpHelper.shouldCheckFrp()) {
              DemoModeHelper demoModeTouchDetector = this.demoModeTouchDetector;
              if (event.getAction() == MotionEvent.ACTION_UP) {
                   int icounter;
                   Rect rect = new Rect();
                   View view = demoModeTouchDetector.view;
                   int[] locationLocal = new int[2];
                   view.getLocationOnScreen(locationLocal);
                   // Screen bounds of the watched view.
                   rect.set(locationLocal[0], locationLocal[1], locationLocal[0] + view.getWidth(), locationLocal[1] + view.getHeight());
                   if (rect.contains((int)event.getX(), (int)event.getY())) {
                        if (demoModeTouchDetector.lastTapEvent != null) {
                             float dx = demoModeTouchDetector.lastTapEvent.getX() - event.getX();
                             float dy = demoModeTouchDetector.lastTapEvent.getY() - event.getY();
                             long elapsed = event.getEventTime() - demoModeTouchDetector.lastTapEvent.getEventTime();
                             // Squared distance, compared with maxTapDistanceSquared so no square
                             // root is needed.
                             double distance = (double) dx * dx + (double) dy * dy;
                             // Taps close in place and time count as one series
                             if (distance <= demoModeTouchDetector.maxTapDistanceSquared && elapsed < demoModeTouchDetector.maxTapIntervalMillis) {
                                  demoModeTouchDetector.tapCount = demoModeTouchDetector.tapCount + 1;
                                  icounter = demoModeTouchDetector.tapCount;
                             } else {
                                  demoModeTouchDetector.tapCount = 1;
                                  icounter = demoModeTouchDetector.tapCount;
                             }
                        } else {
                             demoModeTouchDetector.tapCount = 1;
                             icounter = demoModeTouchDetector.tapCount;
                        }
                        FragmentActivity setupActivity = this;
                        // Every tenth tap of a series opens the demo mode dialog
                        if (icounter > 0 && icounter % 10 == 0) {
                             FragmentManager fragmentManager = setupActivity.bE();
                             // No dialog is shown while fragmentManager.Y() says its state is saved.
                             if (!fragmentManager.Y()) {
                                  new IosSkipEncryptedDataDialogFragment2().r(fragmentManager, "DIALOG");
                             }
                        }
                   } else {
                        // A tap outside the view ends the series; the next inside tap then always
                        // starts from 1, since either branch above yields 0+1 or 1.
                        demoModeTouchDetector.tapCount = 0;
                   }
                   // The stored event is recycled and replaced with MotionEvent.obtain's copy,
                   // because the system may reuse the incoming event after dispatch; this runs for
                   // taps outside the view too.
                   if (demoModeTouchDetector.lastTapEvent != null) {
                        demoModeTouchDetector.lastTapEvent.recycle();
                   }
                   demoModeTouchDetector.lastTapEvent = MotionEvent.obtain(event);
              }
              return true;
         } else {
              return result;
         }
    }

    /**
     * Logs the request code, the result code and its name from resultCodeToString before normal
     * handling.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ((LogBuilder)((LogBuilder)LOG.c()).l("com/google/android/apps/pixelmigrate/component/BaseFlowActivity", "onActivityResult", 326, "BaseFlowActivity.java")).P("onActivityResult(%d, %d(%s))",
                requestCode, resultCode, resultCodeToString(resultCode));
        super.onActivityResult(requestCode, resultCode, data);
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // migrationTracker must already be injected here, or this call throws a
        // NullPointerException.
        migrationTracker.setSetupWizardTheme(this);
        frpHelper = new FrpHelper(this);
        if (getIntent().getBooleanExtra("enable_demo_mode", false) && !AccountsUtils.hasGoogleAccount(getApplicationContext())) {
            demoModeTouchDetector = new DemoModeHelper(null, findViewById(android.R.id.content));
        }
    }


    protected void onPause() {
        // Stops any pending FRP fetch while the screen is paused; onResume decides whether to
        // start another.
        frpHelper.cancelFetch();
        super.onPause();
    }

    protected void onResume() {
        FrpHelper helper = frpHelper;
        // Must run on the main thread. The old fetch is cancelled before a new one may start, and
        // the tap series is reset so taps from before the pause do not count toward ten.
        StateBase.checkMainThread("This should be running on the main thread.");
        helper.cancelFetch();
        if (helper.shouldCheckFrp()) {
            helper.fetchFrpStatus(null);
        }
        if (demoModeTouchDetector != null) {
            demoModeTouchDetector.tapCount = 0;
        }
        super.onResume();
    }
}
