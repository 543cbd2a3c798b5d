// Stand-in for com.google.android.gms.common.api.GoogleApi, under the name the code gives it: the
// handle through which the app calls one Play services API. Play services is not part of this host,
// so a call reaches a service only where a stand-in serves it in-process (GoogleApi.hostOf by the API's name,
// or GmsClient.serviceBinder); any other gives a task that fails with an ApiException whose status says the
// API could not connect (its connection result: service missing).
package unnamed;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class GoogleApi {
  /** ConnectionResult.SERVICE_MISSING. */
  private static final int SERVICE_MISSING = 1;

  protected final Context context;
  public final Api api;
  protected final ApiOptionsBase options;
  protected final GoogleApiSettings settings;

  public GoogleApi(Context context, Activity activity, Api api, ApiOptionsBase options, GoogleApiSettings settings) {
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    this.api = api;
    this.options = options;
    this.settings = settings;
    this.key = api.name;
  }

  /**
   * The same handle for an API given as ProfileSyncController, the name part of the code gives the
   * merged class that Api is part of: its delegate is the API's name, its store the client builder.
   */
  public GoogleApi(Context context, Activity activity, ProfileSyncController api, ApiOptionsBase options, GoogleApiSettings settings) {
    this(context, activity, new Api((String) api.delegate, (ClientBuilder) api.store), options, settings);
  }

  public GoogleApi(Context context, Api api, ApiOptionsBase options, GoogleApiSettings settings) {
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
  public final ConnectionFuture unregisterListener(ListenerEntry key, int methodKey) {
    ConnectionResult missing = new ConnectionResult(SERVICE_MISSING, null, null);
    return TasksClientBuilder.v(new ApiException(new Status(missing, api.name + " is not available on this device")));
  }

  /** Sends a call as a read (ClientBuilder.awaitRequest; guess: a read, kind 0). */
  public final ConnectionFuture send(TaskApiCallBuilder call) {
    return i(0, call);
  }

  /** The in-process stand-in of an API's host, by the API's name: the contacts backup service's (RomanescoService), the post-setup and target services'; else null. */
  private static android.os.IBinder hostOf(String apiName) {
    if ("SmartDevice.postsetup.API".equals(apiName)) {
      return new PostSetupService();
    }
    if ("SmartDevice.postsetup.TARGET_API".equals(apiName)) {
      return new TargetDeviceService();
    }
    return "Romanesco.API".equals(apiName) ? new RomanescoService() : null;
  }

  /**
   * Runs a call (kind 0 reads, 1 writes) against the API's client when a stand-in serves its
   * service; else, or when the service refuses the call, its task fails, as the service is not here.
   */
  public final ConnectionFuture i(int kind, TaskApiCallBuilder call) {
    call.a();
    GmsApiClient client = null;
    try {
      client = api.clientBuilder == null ? null
          : api.clientBuilder.b(context, android.os.Looper.getMainLooper(), null, options, null, null);
    } catch (RuntimeException e) {
      // This API's client can't be built here.
    }
    android.os.IBinder host = hostOf(api.name);
    if (host != null && client instanceof GmsClient) {
      // The API's host has an in-process stand-in: its client is connected to it and the call runs there.
      ((GmsClient) client).connected = host;
    }
    if (client instanceof GmsClient && ((GmsClient) client).serviceBinder() != null) {
      TaskCompletionSource completion = new TaskCompletionSource();
      try {
        // The smart-device calls (CallDispatcher) take the task's source under the merged name that their files give
        // TaskCompletionSource, MetricsEventWriter (over the same task); the others take it as TaskCompletionSource.
        call.a.accept(client, call.a instanceof CallDispatcher ? new MetricsEventWriter((Object) completion.a, (char[]) null) : completion);
        return completion.getTask();
      } catch (RuntimeException e) {
        // The stand-in does not serve this call.
      }
    }
    ConnectionResult missing = new ConnectionResult(SERVICE_MISSING, null, null);
    return TasksClientBuilder.v(new ApiException(new Status(missing, api.name + " is not available on this device")));
  }
}
