package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The device-to-device restore contract: the request through its intent and back, and the flow's results. */
@RunWith(RobolectricTestRunner.class)
public class D2dRestoreNodeTest {
    private final D2dRestoreNode node = new D2dRestoreNode();

    @Test
    public void requestTravelsThroughTheIntentAndOnlyFreshD2dIntentsAreTaken() {
        SuwArgs suwArgs = new SuwArgs(true, false, false, false, false, true, false, "glif_v4", false, 2);
        RestoreFlowRequest request = new RestoreFlowRequest(suwArgs, true, false, true, false, true, false, true, false,
                42L, 3, true, false, true, 7);
        Intent intent = node.performCreateIntent(RuntimeEnvironment.getApplication(), request);

        assertEquals("com.google.android.apps.pixelmigrate.ACTION_LAUNCH_MULTI_D2D", intent.getAction());
        assertEquals(request, node.performExtractArgument(intent));
        assertTrue(node.a(intent));
        assertFalse(node.a(intent.putExtra("final_hold", true)));
    }

    @Test
    public void resultCodesMapToTheFlowsOutcomes() {
        assertSame(RestoreFlowCloudRestoreViaSmartSetup.INSTANCE, node.performParseResult(new ActivityResult(105, null)));
        assertSame(AndroidWifiWithoutAccount.INSTANCE, node.performParseResult(new ActivityResult(111, null)));
        assertEquals(new RestoreFlowCanceled(true),
                node.performParseResult(new RestoreFlowCanceled(true).toActivityResult()));
        assertThrows(IllegalArgumentException.class, () -> node.performParseResult(new ActivityResult(110, null)));
    }
}
