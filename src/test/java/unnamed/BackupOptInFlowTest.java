package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import com.google.android.apps.restore.backup.optin.general.GeneralOptInFragment;
import com.google.android.apps.restore.backup.optin.navroot.NavRootActivity;
import com.google.android.apps.restore.backup.optin.result.OptInResultFragment;
import com.google.android.setupdesign.GlifRecyclerLayout;
import com.google.android.setupdesign.items.Item;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The backup opt-in flow's screens in its activity, started with the intent the opt-in gateway sends. */
@RunWith(RobolectricTestRunner.class)
public class BackupOptInFlowTest {
    private static NavRootActivity startFlow() {
        // No Play services here: its FRP service can't be bound.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.auth.frp.FRP_BIND");
        BackupStateReporter arguments = RestoreSetupUtils.wrapBuilder(OptInArguments.DEFAULT_INSTANCE.createBuilder());
        arguments.addFlavor(OptInFlavorType.PHOTOS_AND_VIDEOS);
        Intent intent = RestoreSetupUtils.createNavRootIntent(RuntimeEnvironment.getApplication(), (android.accounts.Account) null,
                (OptInArguments) arguments.build());
        return Robolectric.buildActivity(NavRootActivity.class, intent).setup().get();
    }

    /** The result screen for a photos result and a device-data result (BackupCheckResult numbers). */
    private static OptInResultFragment showResult(NavRootActivity activity, int photos, int deviceData) {
        MessageBuilder builder = PagedBackupSettings.defaultInstance.newBuilder();
        builder.ensureMutable();
        ((PagedBackupSettings) builder.message).count_ = photos;
        ((PagedBackupSettings) builder.message).offset_ = deviceData;
        OptInResultFragment fragment = new OptInResultFragment();
        fragment.setArguments(new SettingsOptInConfirmedState((PagedBackupSettings) builder.build(), false, null, null, false).toBundle());
        // The flow's screens sit under its root fragment, which hands their events to the activity.
        Fragment root = activity.bE().getFragments().get(0);
        new FragmentTransaction(root.getChildFragmentManager()).add(root.getView().getId(), fragment, null).commitNow();
        return fragment;
    }

    private static Item row(OptInResultFragment fragment, int id) {
        return (Item) ((OptionsPageLayout) ((GlifRecyclerLayout) fragment.getView()).getAdapter()).findItemById(id);
    }

    @Test
    public void resultScreenShowsEachFlavorsResultAndItsAction() {
        NavRootActivity activity = startFlow();

        // Both backed up: a row each, and the done button.
        OptInResultFragment enabled = showResult(activity, BackupCheckResult.ENABLED.value, BackupCheckResult.ENABLED.value);
        assertTrue(row(enabled, 2131427917).isVisible());
        assertEquals(activity.getString(2132018024), row(enabled, 2131427917).getTitle().toString());
        assertEquals(activity.getString(2132017863), row(enabled, 2131427917).summary.toString());
        assertEquals(activity.getString(2132017863), row(enabled, 2131427916).summary.toString());
        assertEquals(activity.getString(2132017868), ((nbn) ((GlifRecyclerLayout) enabled.getView()).k(nbn.class)).d().getText().toString());
        // Done finishes the flow with the opt-in result.
        ((nbn) ((GlifRecyclerLayout) enabled.getView()).k(nbn.class)).d().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertArrayEquals(((SettingsOptInConfirmedState) enabled.getArguments().getParcelable("BACKUP_OPT_IN_RESULT_STATE")).optInResult.toByteArray(),
                shadowOf(activity).getResultIntent().getByteArrayExtra("opt_in_result"));

        // Photos failed and no device-data result: the error row alone, and the other action.
        OptInResultFragment failed = showResult(startFlow(), BackupCheckResult.ERROR_UNKNOWN.value, BackupCheckResult.RESULT_UNSPECIFIED.value);
        assertEquals(failed.getString(2132017857), row(failed, 2131427917).summary.toString());
        assertFalse(row(failed, 2131427916).isVisible());
        assertEquals(failed.getString(2132017895), ((nbn) ((GlifRecyclerLayout) failed.getView()).k(nbn.class)).d().getText().toString());
    }

    @Test
    public void screenWithoutArgumentsTakesItsOwnRefusal() {
        NavRootActivity activity = startFlow();

        IllegalArgumentException refusal = assertThrows(IllegalArgumentException.class,
                () -> new FragmentTransaction(activity.bE()).add(new GeneralOptInFragment(), null).commitNow());
        assertEquals("Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.",
                refusal.getMessage());
    }
}
