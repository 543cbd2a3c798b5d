package com.google.android.apps.restore.restoreprogress;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import unnamed.ComponentHolder2;
import unnamed.MigrateComponent;
import unnamed.PeerProvider6;
import unnamed.RestoreProgressServicePeer;

/**
 * Tells setup how the restore is going: setup binds it (action
 * com.google.android.setupcompat.restore.restoreprogress.RESTORE_PROGRESS_SERVICE_ACTION) and
 * talks to the binder of its peer, which the service component builds.
 */
public final class RestoreProgressService extends Service implements ComponentHolder2 {
    private final MigrateComponent componentManager = new MigrateComponent(this);
    private RestoreProgressServicePeer peer;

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
        peer = ((PeerProvider6) generatedComponent()).createRestoreProgressPeer();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        peer.onStartCommand(intent);
        return START_NOT_STICKY;
    }

    /** Setup binds with the session it follows; the progress monitor starts then if no start command came first. */
    @Override
    public IBinder onBind(Intent intent) {
        peer.onStartCommand(intent);
        return peer.peerBinder;
    }

    @Override
    public void onDestroy() {
        // The progress monitor and the listeners end with the service.
        if (peer.monitorJob != null) {
            peer.monitorJob.cancel(null);
        }
        peer.callbacks.kill();
        super.onDestroy();
    }
}
