package unnamed;

import android.view.View;

/**
 * The head-start backup result screen's actions (the card's and the banner's buttons; the code
 * also names it HeadStartDataSource and PeerHolder): open Photos, turn on Photos backup in the
 * embedded Photos screen, open backup settings, finish. ClickHandler cases 7 to 10 run them; each
 * field is read through the cast its case needs.
 */
public final class PhotosActionPeer {
    /** The screen's fragment (the host the intents start from and that finishes the task). */
    public final Object accountInfo;
    /** The application. */
    public final Object context;
    /** Logs each click against the clicked view. */
    public final Object loggingHelper;
    /** Hands out the navigator for the fragment. */
    public final Object contentGateway;
    /** Traces each click. */
    public final Object tracer;

    public PhotosActionPeer(Object fragment, Object context, Object loggingHelper,
            Object contentGateway, NavEntryState tracer) {
        this.accountInfo = fragment;
        this.context = context;
        this.loggingHelper = loggingHelper;
        this.contentGateway = contentGateway;
        this.tracer = tracer;
    }

    /** Turning on backup: the embedded Photos backup screen (ClickHandler case 8), traced. */
    public final View.OnClickListener createBackupListener() {
        return new TracedClickListener((NavEntryState) this.tracer, 54, "Turn on backup clicked",
                new ClickHandler(this, 8), 0);
    }
}
