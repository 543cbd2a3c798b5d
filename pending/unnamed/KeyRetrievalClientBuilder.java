/*
 * Builds KeyRetrievalClient instances for the KeyRetrieval API; buildClient casts the untyped
 * options to KeyRetrievalOptions, so any other options type throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

final class KeyRetrievalClientBuilder extends ClientBuilder {
  public KeyRetrievalClientBuilder() { super(null, null); }

  @Override
  public final ClientInstance buildClient(Context context, Looper looper, ClientSettingsHolder settings, Object options, ConnectionCallbacks2 callbacks, ConnectionListener22 listener) {
    KeyRetrievalOptions keyRetrievalOptions = (KeyRetrievalOptions) options;
    return new KeyRetrievalClient(context, looper, settings, callbacks, listener, keyRetrievalOptions);
  }
}
