package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A restore step's contract carries its request through the starting intent. */
@RunWith(RobolectricTestRunner.class)
public class RestoreContractsTest {
    @Test
    public void theRequestComesBackFromTheIntentThatStartsTheStep() {
        Context context = RuntimeEnvironment.getApplication();
        SuwArgs suwArgs = new SuwArgs(true, false, false, true, false, true, false, "glif_v4", true, 3);
        RestoreFlowRequest request = new RestoreFlowRequest(suwArgs, true, null, false, null, true, null, null,
                null, 42L, 2, Boolean.TRUE, null, false, null);
        D2dRestoreNode contract = new D2dRestoreNode();

        Intent intent = contract.createIntent(context, request);

        assertEquals(request, contract.extractArgument(intent));
        assertTrue(contract.matches(intent));
        intent.putExtra("final_hold", true);
        assertFalse(contract.matches(intent));
    }
}
