package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import java.util.List;
import com.google.android.apps.restore.osmigration.importer.accountselector.AccountSelectionActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The import's account selection screen: it places its fragment, with the launch intent's extras as arguments. */
@RunWith(RobolectricTestRunner.class)
public class AccountSelectionActivityTest {
    private static final int CONTAINER = 2131427970;

    @Test
    public void firstLaunchAddsTheSelectorWithTheIntentExtras() {
        Intent intent = new Intent().putExtra("source_device", "iphone");
        AccountSelectionActivity activity = Robolectric.buildActivity(AccountSelectionActivity.class, intent).setup().get();

        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(CONTAINER);
        assertTrue(fragment instanceof AccountSelectionFragment);
        assertEquals("iphone", fragment.getArguments().getString("source_device"));
    }

    @Test
    public void recreationKeepsTheRestoredSelectorInsteadOfAddingAnother() {
        ActivityController<AccountSelectionActivity> controller =
                Robolectric.buildActivity(AccountSelectionActivity.class, new Intent().putExtra("source_device", "iphone")).setup();
        Fragment first = controller.get().getSupportFragmentManager().findFragmentById(CONTAINER);

        controller.recreate();
        List<Fragment> fragments = controller.get().getSupportFragmentManager().getFragments();
        assertEquals(1, fragments.size());
        assertTrue(fragments.get(0) instanceof AccountSelectionFragment);
        assertNotSame(first, fragments.get(0));
        assertEquals("iphone", fragments.get(0).getArguments().getString("source_device"));
    }
}
