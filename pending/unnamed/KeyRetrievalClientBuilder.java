package unnamed;

import android.content.Context;
import android.os.Looper;

final class KeyRetrievalClientBuilder extends isq {
  public KeyRetrievalClientBuilder() { super(null, null); }

  @Override
  public final jak b(Context context, Looper looper, jdw settings, Object options, jbw callbacks, jcu listener) {
    KeyRetrievalOptions keyRetrievalOptions = (KeyRetrievalOptions) options;
    return new KeyRetrievalClient(context, looper, settings, callbacks, listener, keyRetrievalOptions);
  }
}
