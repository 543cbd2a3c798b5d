package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.google.android.apps.pixelmigrate.cloudrestore.component.KeyRecoveryLockScreenEntryActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The screen where the user enters the old phone's lock screen to unlock its encrypted cloud backup. */
@RunWith(RobolectricTestRunner.class)
public class KeyRecoveryLockScreenEntryActivityTest {
    private static final Account ACCOUNT = new Account("user@gmail.com", "com.google");
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // No Play services: neither the factory-reset-protection service nor the migrate helper can be bound.
        shadowOf(app).declareActionUnbindable("com.google.android.gms.auth.frp.FRP_BIND");
        shadowOf(app).declareActionUnbindable("com.google.android.gms.backup.D2D_MIGRATE_HELPER");
    }

    /** A backed-up device whose backup is locked with its PIN (lock screen type 2). */
    private static BackupStatus pinLockedDevice(String name) {
        qpn metadata = VaultMetadata.defaultInstance.p();
        metadata.s();
        ((VaultMetadata) metadata.b).lockScreenType = 2;
        qpn vault = Vault.defaultInstance.p();
        vault.s();
        ((Vault) vault.b).vaultMetadata = ProtoBytes.copyFrom(((VaultMetadata) metadata.p()).toByteArray());
        qpn device = BackupStatus.defaultInstance.p();
        device.s();
        ((BackupStatus) device.b).vault = (Vault) vault.p();
        ((BackupStatus) device.b).label = name;
        return (BackupStatus) device.p();
    }

    /** The screen asks for the old phone's PIN; with the backup server out of reach the recovery can't be done and it says so. */
    @Test
    public void asksForOldPhonesPinAndReportsFailedRecovery() throws Exception {
        Activity activity = Robolectric.buildActivity(KeyRecoveryLockScreenEntryActivity.class,
                KeyRecoveryLockScreenEntryActivity.createIntent(app, ACCOUNT, pinLockedDevice("Pixel 7"))).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue(((TextView) find(root, TextView.class, null)).getText().toString().contains("Pixel 7"));

        ((EditText) find(root, EditText.class, null)).setText("1234");
        find(root, TextView.class, activity.getString(2132017615)).performClick();
        String error = activity.getString(2132017616);
        // The recovery runs on the app's background dispatcher.
        for (int i = 0; i < 100 && find(root, TextView.class, error) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(find(root, TextView.class, error));
        assertFalse(activity.isFinishing());
    }

    /** The keyboard's action pressed again while the PIN is being checked sends it no second time. */
    @Test
    public void keyboardActionWhileSubmissionPendingSubmitsOnce() {
        KeyRecoveryLockScreenEntryActivity activity = Robolectric.buildActivity(KeyRecoveryLockScreenEntryActivity.class,
                KeyRecoveryLockScreenEntryActivity.createIntent(app, ACCOUNT, pinLockedDevice("Pixel 7"))).setup().get();
        EditText pin = (EditText) find(activity.getWindow().getDecorView(), EditText.class, null);
        pin.setText("1234");
        pin.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        kotlinx.coroutines.Job attempt = activity.viewModel.keyRecoveryJob;
        assertNotNull(attempt);
        pin.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        org.junit.Assert.assertSame(attempt, activity.viewModel.keyRecoveryJob);
    }

    /**
     * Runs the cloud restore flow on a store whose one backup (of device androidId) is locked with lockScreen (a store line
     * such as "pin=1357"): picking it and going on from its device screen starts this screen, which is started here as the
     * flow asks. (The app keeps the devices whose keys it recovered for the process's life: each test takes its own.)
     */
    private org.robolectric.android.controller.ActivityController<com.google.android.apps.pixelmigrate.cloudrestore.component.CloudRestoreFlowActivity> flow;
    private Intent lockScreenIntent;

    private Activity lockScreenOfStoreBackup(long androidId, String lockScreen) throws Exception {
        java.io.File store = java.nio.file.Files.createTempDirectory("backups").toFile();
        java.io.File accountFolder = new java.io.File(store, ACCOUNT.name);
        accountFolder.mkdirs();
        java.nio.file.Files.writeString(new java.io.File(accountFolder, "pixel.properties").toPath(),
                "android_id=" + androidId + "\nname=Pixel 7\n" + lockScreen + "\n");
        org.robolectric.shadows.ShadowSystemProperties.override("com.google.android.apps.pixelmigrate:backup_server_url", store.toURI().toString());
        shadowOf(android.accounts.AccountManager.get(app)).addAccount(ACCOUNT);
        android.accounts.AccountManager.get(app).setAuthToken(ACCOUNT, "android", "token-1");
        shadowOf(Looper.getMainLooper()).idle();
        flow = Robolectric.buildActivity(com.google.android.apps.pixelmigrate.cloudrestore.component.CloudRestoreFlowActivity.class,
                new Intent("com.google.android.apps.pixelmigrate.ACTION_CLOUD_RESTORE_FLOW").setClassName(app,
                        com.google.android.apps.pixelmigrate.cloudrestore.component.CloudRestoreFlowActivity.class.getName())).setup();
        Activity flow = this.flow.get();
        String pixel = flow.getString(R.string.backup_restore_device_and_timestamp, "Pixel 7");
        waitFor(() -> find(flow.getWindow().getDecorView(), TextView.class, pixel) != null);
        ((View) find(flow.getWindow().getDecorView(), TextView.class, pixel).getParent().getParent()).performClick();
        // The backup's device screen (its title names the device) leads on to the lock screen entry.
        waitFor(() -> find(flow.getWindow().getDecorView(), TextView.class, flow.getString(2132017611, "Pixel 7")) != null);
        // Its description is the instruction itself, with no format argument left unfilled.
        CharSequence description = ((com.google.android.setupdesign.GlifLayout) find(flow.getWindow().getDecorView(),
                com.google.android.setupdesign.GlifLayout.class, null)).getDescriptionText();
        assertEquals(flow.getText(2132017609).toString(), description.toString());
        assertFalse(description.toString().contains("%"));
        find(flow.getWindow().getDecorView(), TextView.class, flow.getString(2132017239)).performClick();
        lockScreenIntent = shadowOf(flow).getNextStartedActivity();
        assertEquals(KeyRecoveryLockScreenEntryActivity.class.getName(), lockScreenIntent.getComponent().getClassName());
        return Robolectric.buildActivity(KeyRecoveryLockScreenEntryActivity.class, lockScreenIntent).setup().get();
    }

    /**
     * A wrong PIN shows the error and counts a bad guess, and the screen stays; the right one ends it with RESULT_OK, and
     * the flow goes on to the backup's restore choices.
     */
    @Test
    public void rightPinRecoversTheKeyAndWrongPinShowsError() throws Exception {
        Activity activity = lockScreenOfStoreBackup(3001, "pin=1357");
        View root = activity.getWindow().getDecorView();
        String error = activity.getString(2132017616);
        ((EditText) find(root, EditText.class, null)).setText("0000");
        find(root, TextView.class, activity.getString(2132017615)).performClick();
        waitFor(() -> find(root, TextView.class, error) != null);
        assertNotNull(find(root, TextView.class, error));
        assertFalse(activity.isFinishing());
        // The server's answer was an incorrect lock screen: one bad guess is counted.
        assertEquals(1, ((KeyRecoveryLockScreenEntryActivity) activity).viewModel.getState().restored);

        ((EditText) find(root, EditText.class, null)).setText("1357");
        find(root, TextView.class, activity.getString(2132017615)).performClick();
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Back in the flow, the unlocked backup's restore goes on to its restore choices.
        flow.pause();
        shadowOf(flow.get()).receiveResult(lockScreenIntent, Activity.RESULT_OK, null);
        flow.resume();
        waitFor(() -> flow.get().getSupportFragmentManager().findFragmentByTag("FRAGMENT") instanceof RestoreChoiceFragment);
        assertTrue(flow.get().getSupportFragmentManager().findFragmentByTag("FRAGMENT") instanceof RestoreChoiceFragment);
    }

    /** A backup locked with a pattern asks for it on the pattern view; the pattern drawn there recovers the key. */
    @Test
    public void patternDrawnOnThePatternViewRecoversTheKey() throws Exception {
        Activity activity = lockScreenOfStoreBackup(3002, "pattern=12369");
        View pattern = find(activity.getWindow().getDecorView(), com.google.android.libraries.auth.lskfui.LockPatternView.class, null);
        pattern.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        pattern.layout(0, 0, 300, 300);
        // Cells are 100 px, centres at 50, 150, 250: across the top row, then down the right column.
        touch(pattern, android.view.MotionEvent.ACTION_DOWN, 50, 50);
        touch(pattern, android.view.MotionEvent.ACTION_MOVE, 250, 50);
        touch(pattern, android.view.MotionEvent.ACTION_MOVE, 250, 250);
        touch(pattern, android.view.MotionEvent.ACTION_UP, 250, 250);
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    private static void touch(View view, int action, float x, float y) {
        long now = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now, action, x, y, 0);
        view.onTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds (background work posts its results there), for at most five seconds. */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Turning the phone recreates the screen: it keeps the entry the user was on and still asks for the PIN. */
    @Test
    public void recreatedScreenKeepsItsEntry() {
        org.robolectric.android.controller.ActivityController<KeyRecoveryLockScreenEntryActivity> screen = Robolectric.buildActivity(
                KeyRecoveryLockScreenEntryActivity.class, KeyRecoveryLockScreenEntryActivity.createIntent(app, ACCOUNT, pinLockedDevice("Pixel 7"))).setup();
        screen.recreate();
        Activity activity = screen.get();
        assertFalse(activity.isFinishing());
        assertNotNull(find(activity.getWindow().getDecorView(), EditText.class, null));
    }

    /** Started without the device to unlock the screen cancels at once; back cancels as the user's choice. */
    @Test
    public void missingDeviceCancelsAndBackCancelsIntentionally() {
        Activity missing = Robolectric.buildActivity(KeyRecoveryLockScreenEntryActivity.class,
                new Intent(app, KeyRecoveryLockScreenEntryActivity.class).putExtra("KeyRecoveryLockScreenEntryActivity.account", ACCOUNT))
                .setup().get();
        assertTrue(missing.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(missing).getResultCode());
        assertNull(shadowOf(missing).getResultIntent());

        Activity shown = Robolectric.buildActivity(KeyRecoveryLockScreenEntryActivity.class,
                KeyRecoveryLockScreenEntryActivity.createIntent(app, ACCOUNT, pinLockedDevice("Pixel 7"))).setup().get();
        shown.onBackPressed();
        assertTrue(shown.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(shown).getResultCode());
        assertTrue(shadowOf(shown).getResultIntent().getBooleanExtra("intentionally_canceled", false));
    }

    /** The first visible view of the class (with the text, if given). */
    private static View find(View view, Class<?> type, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
