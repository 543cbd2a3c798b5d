package unnamed;

/**
 * The retry that TransferredApkSplitToPlaySender.sendWithRetry schedules while the Play Store's P2P
 * service is not reachable yet (kind 1, its only use): it tries the same split again with the same
 * fetcher, scheduler and file. Written from its one caller (no file holds it).
 */
public final class RetryTransferTask implements Runnable {
    private final TransferredApkSplitToPlaySender sender;
    private final P2pTokenFetcher fetcher;
    private final RetryScheduler retryScheduler;
    private final ApkSplitId request;
    private final String file;
    private final int kind;

    public RetryTransferTask(TransferredApkSplitToPlaySender sender, P2pTokenFetcher fetcher,
            RetryScheduler retryScheduler, ApkSplitId request, String file, int kind) {
        this.sender = sender;
        this.fetcher = fetcher;
        this.retryScheduler = retryScheduler;
        this.request = request;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.sender.sendWithRetry(this.fetcher, this.retryScheduler, this.request, this.file);
    }
}
