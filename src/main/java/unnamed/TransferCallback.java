/*
 * Plays two roles. As a success listener chosen by callbackId it only logs: id 0 logs a sent
 * payload, and any other id logs a successful direct-transfer start. As a P2pTokenCallback built
 * with sender, file, fetcher, scheduler and request, it copies an APK split to the URI in the
 * reply, or retries on error. Every token outcome except a scheduled retry ends by deleting the
 * file and cancelling the fetcher's request.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TransferCallback implements OnSuccessListener, P2pTokenCallback {
    private final int callbackId;

    public TransferCallback(int i) {
        this.callbackId = i;
    }

    // guess: the APK split sender's token answer (TransferredApkSplitToPlaySender.sendWithRetry);
    // written from that caller and P2pTokenResultCallback's pattern.
    private TransferredApkSplitToPlaySender sender;
    private String file;
    private P2pTokenFetcher fetcher;
    private RetryScheduler retryScheduler;
    private ApkSplitId request;

    public TransferCallback(TransferredApkSplitToPlaySender sender, String file, P2pTokenFetcher fetcher,
            RetryScheduler retryScheduler, ApkSplitId request) {
        // this(-1) gives an id that matches no case, so e() on this instance takes the default
        // log.
        this(-1);
        this.sender = sender;
        this.file = file;
        this.fetcher = fetcher;
        this.retryScheduler = retryScheduler;
        this.request = request;
    }

    /** guess: the reply names the Play Store's target for the split under keySecond; the split is copied there. */
    @Override
    public final void onSuccess(android.os.Bundle result) {
        // A null bundle and a missing keySecond entry both lead to the log branch; the file is
        // deleted either way.
        android.net.Uri uri = result == null ? null : result.getParcelable(RestoreExtraKeys.keySecond);
        if (uri != null) {
            sender.copyApkToPlayDirectory(uri, file);
        } else {
            TransferredApkSplitToPlaySender.logger.d().v("No target uri for the apk split");
        }
        MigrateUtil.deleteFile(file);
        fetcher.cancelRequest();
    }

    /** Retries while the scheduler allows it; then the file is deleted and nothing is sent. */
    @Override
    public final void onError() {
        if (retryScheduler.hasRetriesLeft()) {
            // The retry task gets the same sender, fetcher, scheduler, request and file, and the
            // file is not deleted on this path.
            retryScheduler.scheduleRetry(new RetryTransferTask(sender, fetcher, retryScheduler, request, file, 1));
            return;
        }
        TransferredApkSplitToPlaySender.logger.d().v("Play service is not accessible..not transferring apks");
        MigrateUtil.deleteFile(file);
        fetcher.cancelRequest();
    }

    @Override
    public final void e(Object obj) {
        switch (this.callbackId) {
            case 0:
                ((LogBuilder) ((LogBuilder) ((LogBuilder) WifiTargetSocket.logger.c()).g(30, TimeUnit.SECONDS)).l("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "tryToSendHeadOfPayloadQueue", 546, "WifiTargetSocketV2Impl.java")).v("Sent payload");
                return;
            default:
                ((LogBuilder) ((LogBuilder) SmartDeviceTargetController.LOGGER.c()).l("com/google/android/apps/pixelmigrate/migrate/service/smartdevice/SmartDeviceTargetController", "bootstrapAndStartDirectTransferAsync", 107, "SmartDeviceTargetController.java")).v("Target startDirectTransfer success.");
                return;
        }
    }
}
