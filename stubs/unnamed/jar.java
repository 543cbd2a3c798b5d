// Stand-in for com.google.android.gms.common.api.GoogleApi, under the name the code gives it: the
// handle through which the app calls one Play services API. Play services is not part of this host:
// a call reaches an in-process stand-in of the API's service where there is one (hostOf), else i gives a
// task that fails with an ApiException whose status says the API could not connect (service missing).
package unnamed;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class jar {
  /** ConnectionResult.SERVICE_MISSING. */
  private static final int SERVICE_MISSING = 1;

  protected final Context context;
  public final lea api;
  protected final jah options;
  protected final jaq settings;

  public jar(Context context, Activity activity, lea api, jah options, jaq settings) {
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    this.api = api;
    this.options = options;
    this.settings = settings;
    this.key = api.name;
  }

  public jar(Context context, lea api, jah options, jaq settings) {
    this(context, null, api, options, settings);
  }

  /** Wraps listener in a holder tagged type that notifies it on the main thread (GoogleApi.registerListener). */
  public final LooperListenerHolder g(Object listener, String type) {
    return new LooperListenerHolder(android.os.Looper.getMainLooper(), listener, type);
  }

  /** g under the name part of the code calls. */
  public final LooperListenerHolder makeListenerHolder(Object listener, String type) {
    return g(listener, type);
  }

  /** The key the manager knows this API handle under (GoogleApi's ApiKey; guess: the API's name). */
  public final String key;

  /** The manager that registers this API's listeners (GoogleApiManager). */
  public final ListenerRegistrationManager manager = new ListenerRegistrationManager();

  /** g under another name part of the code calls. */
  public final LooperListenerHolder createListenerHandle(Object listener, String type) {
    return g(listener, type);
  }

  /** Unregisters the listener under key (doUnregisterEventListener); its task fails, since the API's service is not here. */
  public final khh unregisterListener(ListenerEntry key, int methodKey) {
    ConnectionResult missing = new ConnectionResult(SERVICE_MISSING, null, null);
    return isq.v(new ApiException(new Status(missing, api.name + " is not available on this device")));
  }

  /** Sends a call as a read (ClientBuilder.awaitRequest; guess: a read, kind 0). */
  public final khh send(jdc call) {
    return i(0, call);
  }

  /** The in-process stand-in of an API's host, by the API's name: the contacts backup service's (RomanescoService); else null. */
  private static android.os.IBinder hostOf(String apiName) {
    return "Romanesco.API".equals(apiName) ? new RomanescoService() : null;
  }

  /** Runs a call (kind 0 reads, 1 writes) on the API's host stand-in; without one its task fails, as the service is not here. */
  public final khh i(int kind, jdc call) {
    call.a();
    android.os.IBinder host = hostOf(api.name);
    if (host != null) {
      // The API's host has an in-process stand-in: its client is connected to it and the call runs there.
      jei client = (jei) api.clientBuilder.b(context, android.os.Looper.getMainLooper(), null, options, null, null);
      client.connected = host;
      TaskCompletion completion = new TaskCompletion();
      call.a.accept(client, completion);
      return completion.getTask();
    }
    ConnectionResult missing = new ConnectionResult(SERVICE_MISSING, null, null);
    return isq.v(new ApiException(new Status(missing, api.name + " is not available on this device")));
  }
}
