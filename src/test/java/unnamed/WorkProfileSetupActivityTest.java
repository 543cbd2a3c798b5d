package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import com.google.android.apps.pixelmigrate.common.component.WorkProfileSetupActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The work profile setup screen that the setup wizard starts with WORK_PROFILE_SETUP: the user's answer is its result. */
@RunWith(RobolectricTestRunner.class)
public class WorkProfileSetupActivityTest {
    private static Activity start() {
        Intent intent = new Intent("com.google.android.apps.pixelmigrate.WORK_PROFILE_SETUP")
                .setPackage("com.google.android.apps.restore");
        Activity activity = Robolectric.buildActivity(WorkProfileSetupActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static List<Button> buttons(View view, List<Button> found) {
        if (view instanceof Button && view.getVisibility() == View.VISIBLE) {
            found.add((Button) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                buttons(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** The screen offers two buttons: the primary accepts (RESULT_OK), the other declines (RESULT_FIRST_USER). */
    @Test
    public void theUsersAnswerIsTheResult() {
        Activity accepted = start();
        List<Button> shown = buttons(accepted.getWindow().getDecorView(), new ArrayList<>());
        assertEquals(2, shown.size());
        // The footer bar puts the primary (accept) button last.
        shown.get(1).performClick();
        assertTrue(accepted.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(accepted).getResultCode());

        Activity declined = start();
        buttons(declined.getWindow().getDecorView(), new ArrayList<>()).get(0).performClick();
        assertTrue(declined.isFinishing());
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(declined).getResultCode());
    }
}
