package unnamed;

/**
 * The head-start backup session that the backup result screen's peer is built with; the peer
 * only keeps it.
 */
public final class HeadStartSession {

    // guess: logs the head-start event eventId (a visual element id) with the status report that fill writes
    // into (OptInEventHandler kind 16 writes the backup summary).
    public final void post(int eventId, ItemCallback fill) {
        ProtoBuilder builder = StatusReport.DEFAULT_INSTANCE.createBuilder();
        fill.invoke(new HeadStartResultBuilder(builder));
        android.util.Log.i("HeadStartSession", "event " + eventId + ": " + builder.build());
    }
}
