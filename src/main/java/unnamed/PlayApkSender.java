package unnamed;

/**
 * What hands transferred APK splits on to Play for install, as the split sender
 * (TransferredApkSplitToPlaySender) is built with it; the sender only keeps it.
 */
public interface PlayApkSender {
}
