/*
 * Routes one incoming unary message to a SourceServiceBase handler chosen by the index fixed at
 * construction. The ProgressFlow is passed through unchanged.
 */
package unnamed;

final class MessageDispatcher implements UnaryMethod {
    private final SourceServiceBase owner;
    private final int index;

    public MessageDispatcher(SourceServiceBase owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void a(Object message, ProgressFlow flow) {
        // Index 0 goes to onRequestMessage and 1 to onEventMessage; every other index, including
        // 2, goes to onStatusMessage. Each branch casts the message, so a mismatched type throws
        // ClassCastException.
        switch (this.index) {
            case 0:
                SourceServiceBase base = this.owner;
                BackupRequest2 request = (BackupRequest2) message;
                base.onRequestMessage(request, flow);
                return;
            case 1:
                SourceServiceBase base2 = this.owner;
                BackupEvent event = (BackupEvent) message;
                base2.onEventMessage(event, flow);
                return;
            default:
                SourceServiceBase base3 = this.owner;
                BackupHeader2 header = (BackupHeader2) message;
                base3.onStatusMessage(header, flow);
                return;
        }
    }
}
