package unnamed;

/**
 * The source that a ContentGroup's items come from, handed to the group's ContentHelper
 * (BackupFlowController also keeps one). No caller calls anything on it.
 */
public interface ContentSource {
}
