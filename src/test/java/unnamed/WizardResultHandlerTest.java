package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The first commit's WizardResultHandler: reports a coded result to the caller and to the wizard's NEXT step. */
@RunWith(RobolectricTestRunner.class)
public class WizardResultHandlerTest {

    enum Outcome implements CodedEnum {
        DONE(-1), SKIPPED(1), FAILED(2);

        private final int code;

        Outcome(int code) {
            this.code = code;
        }

        @Override
        public int getCode() {
            return code;
        }
    }

    private final WizardResultHandler<Outcome> handler =
            new WizardResultHandler<>(Arrays.asList(Outcome.DONE, Outcome.SKIPPED));

    @Test
    public void nextActionSendsResultCodeAndWizardExtras() {
        Intent launch = new Intent().putExtra("scriptUri", "s.xml").putExtra("actionId", "a1").putExtra("theme", "glif_v4");
        Activity activity = Robolectric.buildActivity(Activity.class, launch).setup().get();

        handler.finishAction(activity, Outcome.SKIPPED, new Intent().putExtra("actionId", "a2"));

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(1, shadow.getResultCode());
        assertTrue(activity.isFinishing());
        ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
        assertEquals(WizardResultHandler.NEXT_REQUEST_CODE, next.requestCode);
        assertEquals("com.android.wizard.NEXT", next.intent.getAction());
        assertEquals(1, next.intent.getIntExtra("com.android.setupwizard.ResultCode", 0));
        assertEquals("s.xml", next.intent.getStringExtra("scriptUri"));
        assertEquals("a2", next.intent.getStringExtra("actionId"));
        assertEquals("glif_v4", next.intent.getStringExtra("theme"));
    }

    @Test
    public void fromResultCodeAcceptsOnlyAllowedCodes() {
        assertSame(Outcome.DONE, handler.fromResultCode(-1));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> handler.fromResultCode(2));
        assertTrue(e.getMessage(), e.getMessage().contains("Result code 2 is not declared"));
    }
}
