package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.backup.BackupManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import com.google.android.apps.restore.backup.optin.general.GeneralOptInFragment;
import com.google.android.apps.restore.backup.optin.navroot.NavRootActivity;
import com.google.android.apps.restore.backup.optin.result.OptInResultFragment;
import com.google.android.apps.restore.gateway.GatewayActivity;
import com.google.android.setupdesign.GlifRecyclerLayout;
import com.google.android.setupdesign.items.Item;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The backup opt-in flow's screens in its activity, started with the intent the opt-in gateway sends. */
@RunWith(RobolectricTestRunner.class)
public class BackupOptInFlowTest {
    private static NavRootActivity startFlow() {
        BackupStateReporter arguments = RestoreSetupUtils.wrapBuilder(OptInArguments.DEFAULT_INSTANCE.createBuilder());
        arguments.addFlavor(OptInFlavorType.PHOTOS_AND_VIDEOS);
        return startFlow((OptInArguments) arguments.build());
    }

    private static Item row(OptInResultFragment fragment, int id) {
        return (Item) ((OptionsPageLayout) ((GlifRecyclerLayout) fragment.getView()).getAdapter()).findItemById(id);
    }

    /** The flow started from setup's gateway by Play services with the opt-in action and these arguments, on a phone with an account. */
    private static NavRootActivity startFlow(OptInArguments arguments) {
        return startFlow(arguments, false);
    }

    private static NavRootActivity startFlow(OptInArguments arguments, boolean backupOn) {
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.auth.frp.FRP_BIND");
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(new Account("user@gmail.com", "com.google"));
        // The app is a system app that holds the backup permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BACKUP");
        new BackupManager(RuntimeEnvironment.getApplication()).setBackupEnabled(backupOn);
        Intent optIn = new Intent("com.google.android.apps.restore.backup.OPT_IN").setPackage("com.google.android.apps.restore");
        MessageConverter.ai(optIn, "general_opt_in_args", arguments);
        optIn.setClassName("com.google.android.apps.restore", RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(optIn, 0).activityInfo.name);
        ActivityController<GatewayActivity> gateway = Robolectric.buildActivity(GatewayActivity.class, optIn);
        shadowOf(gateway.get()).setCallingPackage("com.google.android.gms");
        gateway.setup();
        shadowOf(Looper.getMainLooper()).idle();
        return Robolectric.buildActivity(NavRootActivity.class, shadowOf(gateway.get()).getNextStartedActivity()).setup().get();
    }

    /** The screen that the flow's graph shows now, once it is there. */
    private static Fragment shownScreen(NavRootActivity activity, Class<? extends Fragment> type) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Fragment root = activity.bE().getFragments().get(0);
            arn host = (arn) root.getChildFragmentManager().getFragments().get(0);
            Fragment top = host.getChildFragmentManager().findFragmentById(host.getId());
            if (type.isInstance(top) && top.getView() != null) {
                return top;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** The general opt-in screen, once its flavors are loaded. */
    private static GeneralOptInFragment loadedScreen(NavRootActivity activity) throws InterruptedException {
        GeneralOptInFragment screen = (GeneralOptInFragment) shownScreen(activity, GeneralOptInFragment.class);
        for (int i = 0; i < 100 && !(screen.getPeer().getViewModel().flavorListState.getValue() instanceof LoadedState); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(screen.getPeer().getViewModel().flavorListState.getValue() instanceof LoadedState);
        return screen;
    }

    /** The row of the flavor with that id in the screen's list. */
    private static View flavorRow(GeneralOptInFragment screen, int flavorId) {
        RecyclerView list = ((GlifRecyclerLayout) screen.getView()).getRecyclerView();
        OptionsPageLayout adapter = (OptionsPageLayout) list.getAdapter();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((com.google.android.setupdesign.items.AbstractItemHierarchy) adapter.getItem(list.getChildAdapterPosition(row))).getId() == flavorId) {
                return row;
            }
        }
        throw new AssertionError("no row " + flavorId);
    }

    /** Opt-in arguments offering device data (and the other flavors given), of that opt-in type. */
    private static OptInArguments deviceDataArguments(int optInType, OptInFlavorType... others) {
        MessageBuilder builder = OptInArguments.DEFAULT_INSTANCE.newBuilder();
        for (OptInFlavorType flavor : others) {
            RestoreSetupUtils.wrapBuilder(builder).addFlavor(flavor);
        }
        RestoreSetupUtils.wrapBuilder(builder).addFlavor(OptInFlavorType.OTHER_DEVICE_DATA);
        builder.ensureMutable();
        ((OptInArguments) builder.message).optInType = optInType;
        return (OptInArguments) builder.build();
    }

    @Test
    public void generalOptInShowsItsArgumentsAndEachChoiceEndsTheFlowWithItsResult() throws InterruptedException {
        // Device data offered in setup: its row alone and the setup texts; declining ends the flow as cancelled.
        NavRootActivity activity = startFlow(deviceDataArguments(0));
        GeneralOptInFragment screen = loadedScreen(activity);
        ButtonBar buttons = GeneralOptInFragmentPeer.getHeaderMixin((GlifRecyclerLayout) screen.getView());
        assertEquals(activity.getString(RestoreUtils.getDialogTitleRes(false)), buttons.getPrimaryButton().getText().toString());
        assertEquals(activity.getString(RestoreUtils.getDialogMessageRes(false)), buttons.getSecondaryButtonView().getText().toString());
        assertTrue(flavorRow(screen, FlavorType.DEVICE_DATA.resourceId).isShown());
        assertEquals(1, ((GlifRecyclerLayout) screen.getView()).getRecyclerView().getChildCount());
        buttons.getSecondaryButtonView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());

        // The terminal opt-in type (a restore's), offering photos too: its own texts and both rows. Turning device data on
        // and confirming leads to the result screen: Play services, which schedules the backup, is not here, so device
        // data's result is the error, whose button ends the flow with the result for Play services.
        NavRootActivity terminal = startFlow(deviceDataArguments(3, OptInFlavorType.PHOTOS_AND_VIDEOS));
        GeneralOptInFragment terminalScreen = loadedScreen(terminal);
        assertTrue(flavorRow(terminalScreen, FlavorType.PHOTOS.resourceId).isShown());
        assertEquals(2, ((GlifRecyclerLayout) terminalScreen.getView()).getRecyclerView().getChildCount());
        ButtonBar terminalButtons = GeneralOptInFragmentPeer.getHeaderMixin((GlifRecyclerLayout) terminalScreen.getView());
        assertEquals(terminal.getString(RestoreUtils.getDialogTitleRes(true)), terminalButtons.getPrimaryButton().getText().toString());
        flavorRow(terminalScreen, FlavorType.DEVICE_DATA.resourceId).performClick();
        assertEquals(2, ((LoadedState) terminalScreen.getPeer().getViewModel().flavorListState.getValue()).deviceDataFlavorState.selected);
        terminalButtons.getPrimaryButton().performClick();
        OptInResultFragment result = (OptInResultFragment) shownScreen(terminal, OptInResultFragment.class);
        PagedBackupSettings optInResult = ((SettingsOptInConfirmedState) result.getArguments().getParcelable("BACKUP_OPT_IN_RESULT_STATE")).optInResult;
        assertEquals(BackupCheckResult.ERROR_UNKNOWN.value, optInResult.offset_);
        assertEquals(terminal.getString(2132017857), row(result, 2131427916).summary.toString());
        // Photos, left off, has no result: its row is hidden. The error's button is the other action, not done.
        assertFalse(row(result, 2131427917).isVisible());
        assertEquals(terminal.getString(2132017895), ((nbn) ((GlifRecyclerLayout) result.getView()).k(nbn.class)).d().getText().toString());
        ((nbn) ((GlifRecyclerLayout) result.getView()).k(nbn.class)).d().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(terminal.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(terminal).getResultCode());
        assertArrayEquals(optInResult.toByteArray(), shadowOf(terminal).getResultIntent().getByteArrayExtra("opt_in_result"));
    }

    /** Declining a terminal opt-in asks first: the dialog's cancel keeps the screen, its confirmation ends the flow. */
    @Test
    public void decliningATerminalOptInAsksFirst() throws InterruptedException {
        NavRootActivity activity = startFlow(deviceDataArguments(3));
        GeneralOptInFragment screen = loadedScreen(activity);
        ButtonBar buttons = GeneralOptInFragmentPeer.getHeaderMixin((GlifRecyclerLayout) screen.getView());

        buttons.getSecondaryButtonView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        declineDialog(screen).getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        buttons.getSecondaryButtonView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        declineDialog(screen).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    private static android.app.AlertDialog declineDialog(GeneralOptInFragment screen) {
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment) screen.getFragmentManager().findFragmentByTag("suw_backup_opt_out_dialog");
        assertTrue(dialog.getDialog().isShowing());
        return (android.app.AlertDialog) dialog.getDialog();
    }

    /** With device-data backup already on, the opt-in ends at once: RESULT_OK and no result. */
    @Test
    public void deviceDataAlreadyOnEndsTheFlowWithoutAResult() throws InterruptedException {
        NavRootActivity activity = startFlow(deviceDataArguments(0), true);
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(null, shadowOf(activity).getResultIntent());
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
