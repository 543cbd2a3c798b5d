package com.google.android.apps.restore.restorechoices.api;

import android.content.Intent;
import android.os.IBinder;

import java.util.HashMap;

import unnamed.ApiEndpointBinder;
import unnamed.ApiServiceBase;
import unnamed.ComponentSupport;
import unnamed.EmptyMessage;
import unnamed.MapHelpers;
import unnamed.RestoreChoicesApiService;
import unnamed.ServiceComponent2;
import unnamed.SingletonImmutableSet;

/**
 * The restore-choices API endpoint service, on its generated base RestoreChoicesApiService, which
 * injects its dependencies on the first onCreate. Bound, it hands out the endpoint binder of the
 * restore-choices API (RestoreChoicesApiServiceImpl), which only Play services may call.
 */
// guess: no file shows the endpoint's own body; it registers its service as BackupOptInApiEndpointService does
public final class RestoreChoicesApiEndpointService extends RestoreChoicesApiService {
    /** Injected by RestoreChoicesApiService.onCreate (ServiceDependencies.create). */
    public Object dependencies;
    private ApiEndpointBinder endpoint;

    @Override
    public void onCreate() {
        super.onCreate();
        endpoint = (ApiEndpointBinder) ((ServiceComponent2) generatedComponent()).appComponent.restoreChoicesEndpointBinderHolder.value;
        HashMap result = new HashMap();
        MapHelpers.putEntry(ApiServiceBase.SERVICE_NAME,
                ComponentSupport.createCallerVerifier(this, new SingletonImmutableSet("com.google.android.gms")), result);
        endpoint.register(MapHelpers.toServiceMap(result), EmptyMessage.DEFAULT_INSTANCE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (endpoint == null) {
            throw new IllegalStateException("onBind() called before onCreate.");
        }
        return endpoint.getBinder();
    }
}
