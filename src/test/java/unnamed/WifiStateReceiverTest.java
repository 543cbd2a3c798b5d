package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Waiting for Wi-Fi to reach a state: only a fresh broadcast of that state completes the wait. */
@RunWith(RobolectricTestRunner.class)
public class WifiStateReceiverTest {
    @Test
    public void completesOnlyOnTheExpectedState() {
        Context context = RuntimeEnvironment.getApplication();
        List<Object> completed = new ArrayList<>();
        Completer completer = new Completer() {
            @Override public boolean complete(Object value) { return completed.add("done"); }
            @Override public boolean completeExceptionally(Throwable cause) { return false; }
        };
        context.registerReceiver(new WifiStateReceiver(completer, 3), new IntentFilter("android.net.wifi.WIFI_STATE_CHANGED"));

        context.sendBroadcast(new Intent("android.net.wifi.WIFI_STATE_CHANGED").putExtra("wifi_state", 2));
        context.sendBroadcast(new Intent("android.net.wifi.WIFI_STATE_CHANGED"));
        ShadowLooper.idleMainLooper();
        assertEquals(0, completed.size());

        context.sendBroadcast(new Intent("android.net.wifi.WIFI_STATE_CHANGED").putExtra("wifi_state", 3));
        ShadowLooper.idleMainLooper();
        assertEquals(1, completed.size());
    }
}
