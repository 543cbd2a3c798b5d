package unnamed;

/**
 * What the head start result screen's photos card is filled from (BackupResultFragmentPeer.cardRenderer, which
 * BackupResultStateCollector reads; the first commit types it ConfigFlagsFactory, the name of the flags factory):
 * the application for the button's text, the impression writer, the card's actions (PhotosActionPeer) and the flag
 * that picks the card's image within its pair.
 */
public final class HeadStartCardHelper {
    public final Object context;
    public final Object impressionLogger;
    public final Object actions;
    public final boolean flagEnabled;

    public HeadStartCardHelper(Object context, Object impressionLogger, Object actions, boolean flagEnabled) {
        this.context = context;
        this.impressionLogger = impressionLogger;
        this.actions = actions;
        this.flagEnabled = flagEnabled;
    }
}
