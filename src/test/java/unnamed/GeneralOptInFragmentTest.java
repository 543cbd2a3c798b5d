package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Intent;
import androidx.fragment.app.FragmentTransaction;
import com.google.android.apps.restore.backup.optin.general.GeneralOptInFragment;
import com.google.android.apps.restore.backup.optin.navroot.NavRootActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The general opt-in screen in the opt-in flow's activity, started with the intent the opt-in gateway sends. */
@RunWith(RobolectricTestRunner.class)
public class GeneralOptInFragmentTest {
    @Test
    public void screenWithoutArgumentsTakesItsOwnRefusal() {
        BackupStateReporter arguments = RestoreSetupUtils.wrapBuilder(OptInArguments.DEFAULT_INSTANCE.createBuilder());
        arguments.addFlavor(OptInFlavorType.PHOTOS_AND_VIDEOS);
        Intent intent = RestoreSetupUtils.createNavRootIntent(RuntimeEnvironment.getApplication(), (android.accounts.Account) null,
                (OptInArguments) arguments.build());
        NavRootActivity activity = Robolectric.buildActivity(NavRootActivity.class, intent).setup().get();

        IllegalArgumentException refusal = assertThrows(IllegalArgumentException.class,
                () -> new FragmentTransaction(activity.bE()).add(new GeneralOptInFragment(), null).commitNow());
        assertEquals("Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.",
                refusal.getMessage());
    }
}
