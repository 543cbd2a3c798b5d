package unnamed;

/**
 * The listener that a task source made with a cancellation token leaves on that token: a_2 is the
 * source (a MetricsEventWriter whose writer is a GmsTask), and a() cancels its task unless the
 * task has completed. (ActionMenuItemHolder reads a_2 under the same name for its popup helper.)
 */
public final class TokenCanceledCallback {
    public final Object a_2;

    public TokenCanceledCallback(Object target, byte[] marker) {
        this.a_2 = target;
    }

    /** The token was canceled. */
    public final void a() {
        ((GmsTask) ((MetricsEventWriter) this.a_2).writer).trySetCanceled();
    }
}
