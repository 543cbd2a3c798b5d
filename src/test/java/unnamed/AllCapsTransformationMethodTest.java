package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AllCapsTransformationMethodTest {
    @Test
    public void upperCasesInTheAppLocale() {
        Context context = RuntimeEnvironment.getApplication();
        AllCapsTransformationMethod method = new AllCapsTransformationMethod(context);
        assertEquals("WI-FI SETUP", method.getTransformation("Wi-Fi setup", null).toString());
        assertNull(method.getTransformation(null, null));
    }
}
