/*
 * Factory held in RomanescoApi's descriptor. Each buildClient call creates a new RomanescoClient
 * bound to the given context and looper, which reports connection events to the given listeners.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

final class RomanescoClientBuilder extends ClientBuilder {
  @Override
  public final GmsApiClient b(Context context, Looper looper, GmsClientSettings clientSettings, Object arg,
      InternalConnectionCallbacks connectedListener, ConnectionFailedListener connectionFailedListener) {
    ApiOptions clientSettings2 = (ApiOptions) arg;
    return new RomanescoClient(context, looper, clientSettings, connectedListener, connectionFailedListener);
  }

  public RomanescoClientBuilder() {}
}
