package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.google.android.apps.restore.qs.navroot.NavRootActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuickStartNavRootTest {
    @Test
    public void freshStart() {
        shadowOf(Looper.getMainLooper()).idle();
        MessageBuilder b = NavRootStateMessage.DEFAULT_INSTANCE.createBuilder();
        StartRestoreFragmentPeerKt.setFinishApiData(ApiDataMessage.DEFAULT_INSTANCE, b);
        NavRootStateMessage state = (NavRootStateMessage) b.build();
        Intent intent = MigrationDataUtil.buildNavRootIntent(RuntimeEnvironment.getApplication(), state);
        NavRootActivity activity = Robolectric.buildActivity(NavRootActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 20; i++) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)); try { Thread.sleep(50); } catch (InterruptedException e) {} }
        arn host = (arn) activity.getSupportFragmentManager().getFragments().get(0);
        System.out.println("FRAGMENTS " + host.getChildFragmentManager().getFragments() + " finishing=" + activity.isFinishing() + " result=" + shadowOf(activity).getResultCode());
    }
}
