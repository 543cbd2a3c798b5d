// Stand-in for com.google.android.gms.clearcut.ClearcutLogger.LogEventBuilder: one event with its
// event code; log() hands it to the telemetry service, which is not rebuilt, so nothing is sent.
package unnamed;

public class LogEventBuilder {
    public final ClearcutLogger2 logger;
    public final Object event;
    public final LogVerifier verifier;
    public int eventCode;
    // the event message's builder (DispatchingFunction case 6 writes its child into it).
    public final MessageBuilder builder = ParentProto.DEFAULT_INSTANCE.createBuilder();

    public LogEventBuilder(ClearcutLogger2 logger, Object event, LogVerifier verifier) {
        this.logger = logger;
        this.event = event;
        this.verifier = verifier;
    }

    public LogEventBuilder setEventCode(int eventCode) {
        this.eventCode = eventCode;
        return this;
    }

    public void log() {
    }

    /** log under the name part of the code calls. */
    public void submit() {
        log();
    }
}
