/*
 * Serves as the Binder given to clients of the export service. Every call forwards straight to
 * ExportServicePeer with the same arguments, so all lifecycle logic, state and call-order rules
 * belong to the peer. The stub keeps no state of its own and adds no checks. getState returns the
 * peer's state field itself, so callers hold the same object the peer updates.
 */
package unnamed;

import android.os.Binder;

import com.google.android.gms.quickstart.XosLaunchParameters;

public final class ExportServiceStub extends Binder implements BinderToken {
    private final ExportServicePeer peer;

    public ExportServiceStub(ExportServicePeer exportServicePeer) {
        this.peer = exportServicePeer;
    }

    @Override
    public final szu getState() {
        return this.peer.state;
    }

    @Override
    public final void stop() {
        this.peer.stop();
    }

    @Override
    public final void pause() {
        this.peer.pause();
    }

    @Override
    public final void resume() {
        this.peer.resume();
    }

    @Override
    public final void retry() {
        this.peer.retry();
    }

    @Override
    public final void startExport(XosLaunchParameters xosLaunchParameters, long j) {
        this.peer.startExport(xosLaunchParameters, j);
    }

    @Override
    public final void confirm() {
        this.peer.confirm();
    }

    @Override
    public final void cancel() {
        this.peer.cancel();
    }

    @Override
    public final void finish() {
        this.peer.finish();
    }

    @Override
    public final void start() {
        this.peer.start();
    }

    @Override
    public final void reset() {
        this.peer.reset();
    }

    @Override
    public final void release() {
        this.peer.release();
    }
}
