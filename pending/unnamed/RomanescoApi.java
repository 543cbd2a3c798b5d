/*
 * Client handle for the Romanesco service. A static descriptor ties the service name to
 * RomanescoClientBuilder. submitRequest wraps a RomanescoRequestCall in a scheduled task tagged
 * with a fixed method key and submits it, returning a PendingTask that completes once the service
 * reports a status.
 */
package unnamed;

import android.content.Context;

public final class RomanescoApi extends jar {
  /**
   * Declared before api, which reads it during static initialization.
   */
  private static final isq clientFactory = new RomanescoClientBuilder();

  private static final lea<jah> api = new lea<>("Romanesco.API", clientFactory, null, null);

  public final PendingTask<Void> submitRequest(String accountName, String packageName, String key, String[] request) {
    ScheduledTaskBuilder ScheduledTaskBuilder = ScheduledTaskFactory.newBuilder();
    ScheduledTaskBuilder.methodKey = 20402;
    ScheduledTaskBuilder.call = new RomanescoRequestCall(accountName, packageName, key, request);
    return submitCall(ScheduledTaskBuilder.build());
  }

  public RomanescoApi(Context activity) {
    super(activity, api, null, jaq.a);
  }
}
