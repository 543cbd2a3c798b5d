package com.google.android.apps.restore.systemrestore;

import android.content.Intent;
import android.os.IBinder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.CoroutineTask;
import unnamed.PeerHost;
import unnamed.RestoreApplication;
import unnamed.SystemRestorePeer;
import unnamed.SystemRestoreCompletion;

/**
 * Runs the system (Android backup) restore for the finish-setup screen: a start loads the restore
 * set and begins the restore session through the injected peer, and a bind hands out the peer's
 * binder, whose state flow tells the binder's holder when the restore has finished.
 */
public final class SystemRestoreService extends RestoreApplication implements PeerHost {
    /** Set by RestoreApplication.onCreate. */
    public SystemRestorePeer injectedDependency;

    /** The service hosts its peer (the peer takes it as its host). */
    @Override
    public SystemRestorePeer getPeer() {
        return injectedDependency;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        SystemRestorePeer peer = injectedDependency;
        // startSystemRestore: the peer's first restore set, then its restore session.
        BuildersKt.launch(peer.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(peer, null, 10));
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A bound client starts the restore through the binder and waits for the end's broadcast.
        SystemRestoreCompletion.announceWhenFinished(this, injectedDependency);
        return injectedDependency.binder;
    }
}
