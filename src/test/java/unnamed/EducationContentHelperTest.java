package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The landing card's intent URIs: only their action and package survive; incomplete or broken ones give null. */
@RunWith(RobolectricTestRunner.class)
public class EducationContentHelperTest {
    @Test
    public void keepsOnlyActionAndPackage() {
        Intent intent = EducationContentHelper.parseAndSanitizeIntentUri(
                "intent:#Intent;action=android.intent.action.VIEW;package=com.example.app;S.secret=x;end");
        assertEquals("android.intent.action.VIEW", intent.getAction());
        assertEquals("com.example.app", intent.getPackage());
        assertFalse(intent.hasExtra("secret"));
    }

    @Test
    public void incompleteOrBrokenUrisGiveNull() {
        assertNull(EducationContentHelper.parseAndSanitizeIntentUri(""));
        assertNull(EducationContentHelper.parseAndSanitizeIntentUri("intent:#Intent;action=android.intent.action.VIEW;end"));
        assertNull(EducationContentHelper.parseAndSanitizeIntentUri("intent:#Intent;action=a;broken"));
    }
}
