/*
 * Client handle for the Romanesco service. A static descriptor ties the service name to
 * RomanescoClientBuilder. submitRequest wraps a RomanescoRequestCall in a scheduled task tagged
 * with a fixed method key and submits it, returning a PendingTask that completes once the service
 * reports a status.
 */
package unnamed;

import android.content.Context;

public final class RomanescoApi extends GoogleApi {
  /**
   * Declared before api, which reads it during static initialization.
   */
  private static final ClientBuilder clientFactory = new RomanescoClientBuilder();

  private static final ApiDescriptor<ApiOptions> api = new ApiDescriptor<>("Romanesco.API", clientFactory, null, null);

  public final ConnectionFuture submitRequest(String accountName, String packageName, String key, String[] request) {
    TaskApiCallBuilder ScheduledTaskBuilder = new TaskApiCallBuilder();
    ScheduledTaskBuilder.c = 20402;
    ScheduledTaskBuilder.a = new RomanescoRequestCall(accountName, packageName, key, request);
    return i(1, ScheduledTaskBuilder.a());
  }

  /**
   * The contacts backups of the account with this name, as a list of RomanescoPayload (the
   * service's list call, PhenotypeFlagCall's Romanesco branch).
   */
  public final Task b(String accountName) {
    TaskApiCallBuilder builder = new TaskApiCallBuilder();
    builder.a = new PhenotypeFlagCall(accountName, 2);
    return i(0, builder.a());
  }

  public RomanescoApi(Context activity) {
    super(activity, api, null, GoogleApiSettings.a);
  }
}
