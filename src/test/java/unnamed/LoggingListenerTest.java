package unnamed;

import static org.junit.Assert.assertEquals;

import android.util.Log;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoggingListenerTest {
    @Test
    public void logsEachEventInItsSerializedForm() {
        CallbackRegistry registry = new CallbackRegistry();
        registry.register(new LoggingListener("OnboardingEvents", SerializeToStringFunction.INSTANCE));
        for (Object listener : registry.observers) {
            ((EventListener) listener).onEvent(() -> "node=CloudRestore result=OK");
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("OnboardingEvents");
        assertEquals(1, logs.size());
        assertEquals(Log.INFO, logs.get(0).type);
        assertEquals("node=CloudRestore result=OK", logs.get(0).msg);
    }
}
