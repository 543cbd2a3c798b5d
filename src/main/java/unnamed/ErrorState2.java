package unnamed;

/**
 * A connection problem shown on the restore progress screen's info card: its icon, title and
 * message, whether a spinner shows and the text is highlighted, and, when a homepage timeout is
 * set, the state shown next once it passes.
 */
public abstract class ErrorState2 {
    public final boolean inProgress;
    public final int iconRes;
    public final int titleRes;
    public final int messageRes;
    public final ErrorState2 next;
    public final Integer homepageTimeout;
    public final boolean highlighted;

    protected ErrorState2(boolean inProgress, int iconRes, int titleRes, int messageRes, ErrorState2 next,
            Integer homepageTimeout, boolean highlighted) {
        this.inProgress = inProgress;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.next = next;
        this.homepageTimeout = homepageTimeout;
        this.highlighted = highlighted;
    }
}
