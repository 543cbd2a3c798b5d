package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.setupdesign.GlifRecyclerLayout;
import java.util.Arrays;
import java.util.List;
import com.google.android.apps.restore.osmigration.importer.accountselector.AccountSelectionActivity;
import com.google.android.apps.restore.osmigration.importer.accountselector.AccountSelectionFragmentPeer$AccountItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The import's account selection screen, started with the request that its node builds (the accounts to choose
 * from and the removal behaviour): it lists the accounts and ends with the one chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSelectionActivityTest {
    private static final int CONTAINER = 2131427970;
    private final Context context = RuntimeEnvironment.getApplication();

    private Intent request(AccountRemovalBehavior behavior, String... names) {
        List<PersistableAccount> accounts = new java.util.ArrayList<>();
        for (String name : names) {
            accounts.add(new PersistableAccount(name, null, null, null));
        }
        return AccountSelectorNode.INSTANCE.createIntent(context, new AccountSelectionRequest(accounts, behavior))
                .setClass(context, AccountSelectionActivity.class);
    }

    private static RecyclerView list(AccountSelectionActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(CONTAINER);
        assertTrue(fragment instanceof AccountSelectionFragment);
        RecyclerView list = ((GlifRecyclerLayout) fragment.requireView()).getRecyclerView();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String name(RecyclerView list, int row) {
        return String.valueOf(((TextView) list.getChildAt(row).findViewById(2131427385)).getText());
    }

    private static void pressNext(AccountSelectionActivity activity) {
        GlifRecyclerLayout page = (GlifRecyclerLayout) activity.getSupportFragmentManager().findFragmentById(CONTAINER).requireView();
        page.getMixin(ButtonBar.class).getPrimaryButtonView().performClick();
    }

    /** The rows name the requested accounts; a tap on the second chooses it, and Next ends the screen with it. */
    @Test
    public void listsTheAccountsAndEndsWithTheOneChosen() {
        AccountSelectionActivity activity = Robolectric.buildActivity(AccountSelectionActivity.class,
                request(AccountRemovalBehavior.DISABLED, "ann@gmail.com", "bob@gmail.com")).setup().get();
        RecyclerView list = list(activity);
        assertEquals(2, list.getChildCount());
        assertEquals(Arrays.asList("ann@gmail.com", "bob@gmail.com"), Arrays.asList(name(list, 0), name(list, 1)));
        assertTrue(list.getChildAt(0).isSelected());

        list.getChildAt(1).performClick();
        pressNext(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("bob@gmail.com", result.getStringExtra("selected_account"));
        assertFalse(result.getBooleanExtra("account_removal_choice", true));
    }

    /**
     * The view model loads the rows' display data from the phone's accounts: an account on the phone gets its picture's
     * source; one that is not (a harmless mistake of the caller) keeps its row with empty data. Next at once keeps the
     * first account, with no removal choice when the user is to choose.
     */
    @Test
    public void rowsGetTheDisplayDataOfTheAccountsOnThePhone() throws Exception {
        shadowOf(AccountManager.get(context)).addAccount(new Account("ann@gmail.com", "com.google"));
        AccountSelectionActivity activity = Robolectric.buildActivity(AccountSelectionActivity.class,
                request(AccountRemovalBehavior.CHOICE, "ann@gmail.com", "gone@gmail.com")).setup().get();
        RecyclerView list = list(activity);
        assertEquals(2, list.getChildCount());
        List<?> rows = ((AccountSelectionFragment) activity.getSupportFragmentManager().findFragmentById(CONTAINER)).getPeer().accounts;
        AccountSelectionFragmentPeer$AccountItem ann = (AccountSelectionFragmentPeer$AccountItem) rows.get(0);
        AccountSelectionFragmentPeer$AccountItem gone = (AccountSelectionFragmentPeer$AccountItem) rows.get(1);
        for (int i = 0; i < 250 && ann.displayData == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(ann.displayData.iconSource != null);
        assertTrue(gone.displayData.iconSource == null && gone.displayData.name == null);

        pressNext(activity);
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("ann@gmail.com", result.getStringExtra("selected_account"));
        assertFalse(result.hasExtra("account_removal_choice"));
    }

    private static android.app.AlertDialog confirmation(AccountSelectionActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("AccountSelectionDialogFragment");
        assertTrue(dialog instanceof ViewModelHolderThree);
        android.app.AlertDialog shown = (android.app.AlertDialog) ((ViewModelHolderThree) dialog).getDialog();
        assertTrue(shown.isShowing());
        return shown;
    }

    /**
     * With removal enabled, Next on another account than the first asks first: cancel keeps the screen and its
     * choice; confirm ends it with that account and the removal that the policy decides.
     */
    @Test
    public void anotherAccountWithRemovalIsConfirmedInTheDialog() {
        AccountSelectionActivity activity = Robolectric.buildActivity(AccountSelectionActivity.class,
                request(AccountRemovalBehavior.ENABLED, "ann@gmail.com", "bob@gmail.com")).setup().get();
        list(activity).getChildAt(1).performClick();
        pressNext(activity);
        android.app.AlertDialog dialog = confirmation(activity);
        assertEquals("Os migration account selection dialog title bob@gmail.com", String.valueOf(shadowOf(dialog).getTitle()));

        dialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("AccountSelectionDialogFragment") == null);

        pressNext(activity);
        confirmation(activity).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("bob@gmail.com", result.getStringExtra("selected_account"));
        assertTrue(result.getBooleanExtra("account_removal_choice", false));
    }

    @Test
    public void recreationKeepsTheRestoredSelectorInsteadOfAddingAnother() {
        ActivityController<AccountSelectionActivity> controller =
                Robolectric.buildActivity(AccountSelectionActivity.class, request(AccountRemovalBehavior.DISABLED, "ann@gmail.com")).setup();
        Fragment first = controller.get().getSupportFragmentManager().findFragmentById(CONTAINER);

        controller.recreate();
        List<Fragment> fragments = controller.get().getSupportFragmentManager().getFragments();
        assertEquals(1, fragments.size());
        assertTrue(fragments.get(0) instanceof AccountSelectionFragment);
        assertNotSame(first, fragments.get(0));
        assertTrue(fragments.get(0).getArguments().containsKey("onboarding_node_arguments"));
    }
}
