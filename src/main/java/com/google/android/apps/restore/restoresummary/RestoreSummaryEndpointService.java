package com.google.android.apps.restore.restoresummary;

import android.content.Intent;
import android.os.IBinder;

import java.util.HashMap;

import unnamed.ApiEndpointBinder;
import unnamed.ComponentSupport;
import unnamed.EmptyMessage;
import unnamed.InjectableService2;
import unnamed.MapHelpers;
import unnamed.RestoreSessionsService;
import unnamed.ServiceComponent2;
import unnamed.SingletonImmutableSet;

/**
 * The restore-summary endpoint service, on its generated base InjectableService2, which
 * injects its dependency on the first onCreate (RestoreSummaryServiceBase is the same base on
 * names no file holds). Bound, it hands out the endpoint binder of the restore-sessions service
 * (RestoreSummaryServiceImpl over the stored restore sessions).
 */
// guess: no file shows the endpoint's own body; it registers its service as RestoreChoicesApiEndpointService does,
// for Play services' calls (no file names the caller)
public final class RestoreSummaryEndpointService extends InjectableService2 {
    /** Injected by InjectableService2.onCreate. */
    public Object dependency;
    private ApiEndpointBinder endpoint;

    @Override
    public void onCreate() {
        super.onCreate();
        endpoint = (ApiEndpointBinder) ((ServiceComponent2) generatedComponent()).appComponent.restoreSummaryEndpointBinderHolder.value;
        HashMap result = new HashMap();
        MapHelpers.putEntry(RestoreSessionsService.SERVICE_NAME,
                ComponentSupport.createCallerVerifier(this, new SingletonImmutableSet("com.google.android.gms")), result);
        endpoint.register(MapHelpers.toServiceMap(result), EmptyMessage.DEFAULT_INSTANCE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        super.onBind(intent);
        if (endpoint == null) {
            throw new IllegalStateException("onBind() called before onCreate.");
        }
        return endpoint.getBinder();
    }
}
