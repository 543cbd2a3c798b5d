package unnamed;

/**
 * Where a screen's or message router's events go: HeadStartBackupFragmentPeer keeps one as its
 * event logger, and TaskFunction case 15 hands one to the coroutine that handles a host message.
 * No caller calls anything on it.
 */
public interface EventSink {
}
