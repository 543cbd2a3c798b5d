package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.google.android.apps.restore.R;
import com.google.android.apps.restore.restoreanytime.intro.IntroActivity;
import com.google.android.setupdesign.GlifLayout;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The restore-anytime intro screen (exported: Settings' restore entry starts it). */
@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {
    private static IntroActivity start() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.auth.frp.FRP_BIND");
        Intent intent = new Intent().setClassName("com.google.android.apps.restore", IntroActivity.class.getName());
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static GlifLayout page(IntroActivity activity) {
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(2131428153);
        assertTrue(shown instanceof IntroFragment);
        return (GlifLayout) shown.requireView();
    }

    /** Lets the view model's background read of the restore settings reach the page. */
    private static void awaitText(View view, String text) throws InterruptedException {
        for (int i = 0; i < 250 && !texts(view).contains(text); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(texts(view) + " lacks " + text, texts(view).contains(text));
    }

    private static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        if (view instanceof TextView) {
            found.add(String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    /** A fresh device: the intro shows its bullet point and footer, and its primary button ends it for restore anytime (-1). */
    @Test
    public void restoreButtonEndsTheIntroForRestoreAnytime() {
        IntroActivity activity = start();
        assertFalse(activity.isFinishing());
        GlifLayout page = page(activity);
        assertNotNull(page.findViewById(R.id.restoreanytime_intro_bullet_point_1));
        assertNotNull(page.findViewById(R.id.restoreanytime_intro_footer));

        page.getMixin(ButtonBar.class).getPrimaryButtonView().performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /**
     * After a restore from a named phone the header and bullet point name it and the footer shows; the secondary button
     * puts the restore off (RestoreLaterResult, 1).
     */
    @Test
    public void afterARestoreThePageNamesTheSourcePhoneAndLaterPutsItOff() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ConsentStateStore settings = new ConsentStateStoreImpl(context);
        settings.setRestoreAttemptsCount(1);
        settings.setSourceDeviceName("Pixel 7");
        IntroActivity activity = start();
        GlifLayout page = page(activity);

        awaitText(page, context.getString(2132018335, "Pixel 7"));
        assertTrue(texts(page).contains(context.getString(2132018331, "Pixel 7")));
        assertTrue(texts(page.findViewById(R.id.restoreanytime_intro_footer)).contains(context.getString(2132018327)));

        page.getMixin(ButtonBar.class).getSecondaryButtonView().performClick();
        assertTrue(activity.isFinishing());
        assertEquals(1, shadowOf(activity).getResultCode());
    }

    /** A restore whose phone name was never stored keeps the default header rather than a header naming no phone. */
    @Test
    public void aRestoreWithoutASourceNameKeepsTheDefaultHeader() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        new ConsentStateStoreImpl(context).setRestoreAttemptsCount(2);
        IntroActivity activity = start();
        GlifLayout page = page(activity);
        CharSequence header = page.getHeaderText();

        awaitText(page.findViewById(R.id.restoreanytime_intro_footer), context.getString(2132018327));
        assertEquals(String.valueOf(header), String.valueOf(page.getHeaderText()));
        assertFalse(texts(page).contains(context.getString(2132018335, "")));
    }
}
