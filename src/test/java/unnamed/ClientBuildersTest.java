package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The API client builders: each builds its service's client, from either kind of callbacks. */
@RunWith(RobolectricTestRunner.class)
public final class ClientBuildersTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final Looper looper = Looper.getMainLooper();
  private final ApiOptionsBase options = new ApiOptionsBase() {};
  private final ClientConnectionCallbacks callbacks = new ClientConnectionCallbacks() {};
  private final ClientConnectionFailedListener failedListener = new ClientConnectionFailedListener() {};

  @Test
  public void buildersMakeTheirServicesClients() {
    GmsClient backup = (GmsClient) new BackupClientFactory().a(context, looper, new GmsClientSettings(), options, callbacks, failedListener);
    GmsClient restore = (GmsClient) new RestoreClientFactory().a(context, looper, new GmsClientSettings(), options, callbacks, failedListener);
    // The Wi-Fi export builder only builds from the internal callbacks, which the others hand on to.
    GmsClient wifiExport = (GmsClient) WifiExportClients.clientFactory.a(context, looper, new GmsClientSettings(), options, callbacks, failedListener);

    assertEquals("com.google.android.gms.backup.internal.IG1BackupService", backup.c());
    assertEquals("com.google.android.gms.backup.G1_RESTORE", restore.d());
    assertEquals("com.google.android.gms.backup.d2d.internal.IOsMigrationWifiExportService", wifiExport.c());
  }

  @Test
  public void aClientKeyBuildsNothing() {
    assertThrows(UnsupportedOperationException.class,
        () -> WifiExportClients.nullClient.a(context, looper, new GmsClientSettings(), options, callbacks, failedListener));
  }
}
