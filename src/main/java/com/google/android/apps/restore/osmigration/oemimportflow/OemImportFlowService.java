package com.google.android.apps.restore.osmigration.oemimportflow;

import android.content.Intent;
import android.os.IBinder;

import java.util.HashMap;

import unnamed.ApiEndpointBinder;
import unnamed.ComponentSupport;
import unnamed.EmptyMessage;
import unnamed.ExportStatusMapper;
import unnamed.MapHelpers;
import unnamed.OemImportFlowApplication;
import unnamed.ServiceComponent2;
import unnamed.SingletonImmutableSet;

/**
 * The OEM import-flow service, on its generated base OemImportFlowApplication, which injects its
 * dependency on the first onCreate. Bound, it hands out the endpoint binder of the OEM import flow
 * (OemImportFlowServiceImpl, as ImportFlowFactory builds it).
 */
// guess: no file shows the service's own body; it registers its service as the API endpoint services do. No file
// names its caller: the setup wizard, whose session (com.google.android.setupwizard.partner) the flow reads.
public final class OemImportFlowService extends OemImportFlowApplication {
    /** Injected by OemImportFlowApplication.onCreate. */
    public Object injectedDependency;
    private ApiEndpointBinder endpoint;

    @Override
    public void onCreate() {
        super.onCreate();
        endpoint = (ApiEndpointBinder) ((ServiceComponent2) bB()).appComponent.oemImportFlowEndpointBinderHolder.value;
        HashMap result = new HashMap();
        MapHelpers.putEntry(ExportStatusMapper.SERVICE_NAME,
                ComponentSupport.createCallerVerifier(this, new SingletonImmutableSet("com.google.android.setupwizard")), result);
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
