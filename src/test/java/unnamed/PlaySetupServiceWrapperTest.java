package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * A Play setup call made through the binder proxy reaches the wrapped service with its arguments in
 * order, its answer comes back, and the one-shot wrapper unbinds its connection afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaySetupServiceWrapperTest {

  @Test
  public void callCrossesTheBinderAndThenDisconnects() {
    Application app = RuntimeEnvironment.getApplication();
    ServiceConnection connection =
        new ServiceConnection() {
          @Override
          public void onServiceConnected(ComponentName name, IBinder service) {}

          @Override
          public void onServiceDisconnected(ComponentName name) {}
        };
    app.bindService(
        new Intent("com.android.vending.setup.PLAY_SETUP_SERVICE_V2").setPackage("com.android.vending"),
        connection,
        Context.BIND_AUTO_CREATE);
    PlaySetupServiceV2 playStore =
        (PlaySetupServiceV2)
            Proxy.newProxyInstance(
                PlaySetupServiceV2.class.getClassLoader(),
                new Class<?>[] {PlaySetupServiceV2.class},
                (self, method, args) -> {
                  Bundle answer = new Bundle();
                  answer.putString("method", method.getName());
                  answer.putString("package", (String) args[0]);
                  answer.putLong("build", (Long) args[1]);
                  return answer;
                });

    PlaySetupServiceV2 client = new PlaySetupServiceV2Proxy(new PlaySetupServiceWrapper(app, connection, playStore));
    Bundle answer = client.getSetupInfo("com.example.app", 244L);

    assertEquals("getSetupInfo", answer.getString("method"));
    assertEquals("com.example.app", answer.getString("package"));
    assertEquals(244L, answer.getLong("build"));
    assertTrue(Shadows.shadowOf(app).getUnboundServiceConnections().contains(connection));
  }
}
