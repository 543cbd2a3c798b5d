package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.google.android.apps.restore.R;
import com.google.android.apps.restore.restoreanytime.intro.IntroActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The restore-anytime intro screen (exported: Settings' restore entry starts it). */
@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {
    /** A fresh start shows the intro fragment in the screen's container, with its bullet points and footer. */
    @Test
    public void showsTheIntroScreen() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.auth.frp.FRP_BIND");
        Intent intent = new Intent().setClassName("com.google.android.apps.restore", IntroActivity.class.getName());
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(2131428153);
        assertTrue(shown instanceof IntroFragment);
        assertNotNull(shown.requireView().findViewById(R.id.restoreanytime_intro_bullet_point_1));
        assertNotNull(shown.requireView().findViewById(R.id.restoreanytime_intro_footer));
    }
}
