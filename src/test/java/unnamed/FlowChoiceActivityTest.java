package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.apps.pixelmigrate.component.FlowChoiceActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The flow choice: once the setup state is ready it asks whether to copy from another phone. */
@RunWith(RobolectricTestRunner.class)
public class FlowChoiceActivityTest {
    @Before
    public void setUp() {
        // No Play services: the factory-reset-protection service can't be bound.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.auth.frp.FRP_BIND");
    }

    private static Activity start() {
        Activity activity = Robolectric.buildActivity(FlowChoiceActivity.class,
                new Intent().putExtra("firstRun", true)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The primary button starts the device-to-device flow with the activity's own extras, for a result. */
    @Test
    public void nextStartsDeviceToDeviceFlow() {
        FlowChoiceActivity activity = (FlowChoiceActivity) start();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT") instanceof SwitchChoiceFragment);

        find(activity.getWindow().getDecorView(), activity.getString(2131755473)).performClick();
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.google.android.apps.pixelmigrate.ACTION_D2D_MIGRATE_FLOW", next.intent.getAction());
        assertEquals(FlowOption.D2D.requestCode, next.requestCode);
        assertTrue(next.intent.getBooleanExtra("firstRun", false));
    }

    /** The secondary button sets the phone up as new: the flow ends with that outcome's result. */
    @Test
    public void secondaryButtonSetsUpAsNew() {
        Activity activity = start();
        find(activity.getWindow().getDecorView(), activity.getString(2131755059)).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(SetupOutcome.SET_UP_AS_NEW.resultCode, shadowOf(activity).getResultCode());
    }

    /**
     * Demo mode is for a phone without a Google account started with enable_demo_mode: ten quick taps on the screen
     * open its dialog. With the user's account on the phone the taps open nothing.
     */
    @Test
    public void tenTapsOpenDemoDialogOnlyWithoutGoogleAccount() {
        FlowChoiceActivity demo = (FlowChoiceActivity) startDemo();
        tap(demo, 10);
        assertTrue(demo.getSupportFragmentManager().findFragmentByTag("DIALOG") instanceof TapCountDialog);

        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(new Account("user@gmail.com", "com.google"));
        FlowChoiceActivity withAccount = (FlowChoiceActivity) startDemo();
        tap(withAccount, 10);
        assertNull(withAccount.getSupportFragmentManager().findFragmentByTag("DIALOG"));
    }

    private static Activity startDemo() {
        Activity activity = Robolectric.buildActivity(FlowChoiceActivity.class,
                new Intent().putExtra("enable_demo_mode", true)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps the middle of the screen count times, 100 ms apart. */
    private static void tap(Activity activity, int count) {
        View content = activity.findViewById(android.R.id.content);
        int[] at = new int[2];
        content.getLocationOnScreen(at);
        float x = at[0] + content.getWidth() / 2f;
        float y = at[1] + content.getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            long time = 1000 + 100L * i;
            MotionEvent up = MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0);
            activity.dispatchTouchEvent(up);
            up.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView
                && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
