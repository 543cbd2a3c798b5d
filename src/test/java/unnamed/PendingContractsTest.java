package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ComponentName;
import android.content.Intent;
import android.os.PersistableBundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Pending activity contracts: the outgoing result id is stored, dropped on launch, and the contract survives its bundle. */
@RunWith(RobolectricTestRunner.class)
public class PendingContractsTest {
    @Test
    public void launchDropsOutgoingResultIdAndBundleRoundTrips() {
        Intent target = new Intent("com.example.NEXT").setComponent(new ComponentName("com.example", "com.example.Next"));
        PendingActivityContract contract = new PendingActivityContract(new IntentHolder(target));
        contract.intent.extras.putString("com.android.onboarding.pending.NODE", "next");
        PendingActivityApiContract launcher = new PendingActivityApiContract(contract);

        launcher.setOutgoingResultId(42L);
        assertEquals(42L, launcher.getOutgoingResultId());

        Intent intent = launcher.createIntent(RuntimeEnvironment.getApplication(), new Object());
        assertEquals("com.example.NEXT", intent.getAction());
        assertEquals(new ComponentName("com.example", "com.example.Next"), intent.getComponent());
        assertEquals(-1L, intent.getLongExtra("com.android.onboarding.pending.SOURCE_ID", 0L));
        PersistableBundle extras = new PendingActivityContract(new IntentHolder(intent)).getExtras();
        assertFalse(extras.containsKey("com.android.onboarding.pending.OUTGOING_RESULT_ID"));
        // The launcher's own contract keeps its id.
        assertEquals(42L, launcher.getOutgoingResultId());

        PersistableBundle bundle = Pool.ACTIVITY.encode(contract);
        PendingActivityContract back = (PendingActivityContract) Pool.PARCEL.parseBundle(bundle);
        assertEquals(contract, back);
        assertEquals("next", back.getNodeName());
        assertEquals(42L, new PendingActivityApiContract(back).getOutgoingResultId());
    }
}
