package com.google.android.apps.restore.osmigration.export;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.ComponentHolder2;
import unnamed.ExportServicePeer;
import unnamed.ExportServicePeerHolder;
import unnamed.MigrateComponent;
import unnamed.ResumableTask2;

/**
 * Runs an export to another device. The export screen binds to it and drives it through the
 * binder of its peer; the peer's session state is followed while the service lives. An intent
 * with ACTION_CANCEL_MIGRATION cancels the running export.
 */
public final class ExportService extends Service implements ComponentHolder2 {
    static final String ACTION_CANCEL_MIGRATION =
            "com.google.android.apps.restore.osmigration.export.ACTION_CANCEL_MIGRATION";
    private final MigrateComponent componentManager = new MigrateComponent(this);
    private ExportServicePeer peer;

    @Override
    public Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public Object getComponentManager() {
        return componentManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        peer = ((ExportServicePeerHolder) generatedComponent()).getPeer4();
        BuildersKt.launch(peer.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ResumableTask2(peer, (Continuation) null, 20));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_CANCEL_MIGRATION.equals(intent.getAction())) {
            peer.cancelExport();
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return peer.binder;
    }
}
