package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The setup-info step fails with the Play Store's message when its reply carries ERROR. */
@RunWith(RobolectricTestRunner.class)
public class RestoreDataCoroutineTest {

  private static IBinder playStoreAnswering(Bundle answer) {
    Application app = RuntimeEnvironment.getApplication();
    ServiceConnection connection =
        new ServiceConnection() {
          @Override
          public void onServiceConnected(ComponentName name, IBinder service) {}

          @Override
          public void onServiceDisconnected(ComponentName name) {}
        };
    PlaySetupServiceV2 playStore =
        (PlaySetupServiceV2)
            Proxy.newProxyInstance(
                PlaySetupServiceV2.class.getClassLoader(),
                new Class<?>[] {PlaySetupServiceV2.class},
                (self, method, args) -> answer);
    return new PlaySetupServiceWrapper(app, connection, playStore);
  }

  @Test
  public void errorReplyFailsAndPlainReplyComesBack() {
    Bundle failed = new Bundle();
    failed.putString("ERROR", "no restore token");
    RestoreDataCoroutine step = new RestoreDataCoroutine("doc", 5000L, new PlaySetupServiceClientImpl(RuntimeEnvironment.getApplication(), null, null), null);

    ServiceErrorException error =
        assertThrows(ServiceErrorException.class, () -> step.invoke(playStoreAnswering(failed), null));
    assertEquals("no restore token", error.getMessage());

    Bundle plain = new Bundle();
    plain.putString("token", "t");
    Bundle answer = (Bundle) step.invoke(playStoreAnswering(plain), null);
    assertEquals("t", answer.getString("token"));
  }
}
