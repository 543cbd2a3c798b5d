/*
 * Callbacks for a transfer's lifecycle: start, stop, pause, resume, cancel, retry, finish,
 * completion, reset, connectivity changes, progress snapshots and error status.
 */
package unnamed;

public interface TransferStateListener {
    public void onStart();

    public void onStop();

    public void onPause();

    public void onConnectionChanged(boolean isConnected);

    public void onResume();

    public void onCancel();

    public void onRetry();

    public void onFinish();

    public void onProgress(BackupSessionProto progress);

    public void onComplete();

    public void onError(RestoreStatusProto restoreStatusProto);

    public void onReset();
}
