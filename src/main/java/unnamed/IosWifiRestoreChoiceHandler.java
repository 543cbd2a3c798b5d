/*
 * Handles one expected protocol message by parsing its bytes as a BackupSessionProto and passing
 * the session to the owning IosWifiTargetProtocol. A stream failure is turned into a STREAM_ERROR
 * report on that same owner.
 */
package unnamed;

public final class IosWifiRestoreChoiceHandler extends ProtobufLiteExpectation {
    final IosWifiTargetProtocol owner;

    public IosWifiRestoreChoiceHandler(IosWifiTargetProtocol iosWifiTargetProtocol, AbstractProtocol abstractProtocol) {
        super(abstractProtocol);
        this.owner = iosWifiTargetProtocol;
    }

    @Override
    protected final ProtoMessage parseMessage(byte[] bArr) {
        ProtoRegistry lookup = ProtoRegistry.getInstance();
        return (BackupSessionProto) LiteMessage.parseFrom(BackupSessionProto.DEFAULT_INSTANCE, bArr, lookup);
    }

    @Override
    protected final void onMessageParsed(ProtoMessageLite message) {
        IosWifiTargetProtocol iosWifiTargetProtocol = this.owner;
        IosWifiTargetListener listener = iosWifiTargetProtocol.listener;
        BackupSessionProto session = (BackupSessionProto) message;
        // The listener hears about the restore choice before handleSummaryRequest runs, and both
        // receive the same session object.
        listener.onRestoreChoiceArrived(session);
        iosWifiTargetProtocol.handleSummaryRequest(session);
    }

    @Override
    protected final void onStreamError(TransportEvent transportEvent) {
        ((LogApi) ((LogApi) IosWifiTargetProtocol.logger.atError()).withSource("com/google/android/apps/pixelmigrate/migrate/service/protocol/IosWifiTargetProtocol$1", "onStreamError", 351, "IosWifiTargetProtocol.java")).log("Request restore choice stream expectation failed.");
        // The failure is only reported to the owner; this handler does not retry or re-arm the
        // expectation.
        this.owner.handleMessage(SmartDeviceErrorCode.STREAM_ERROR, "Request restore choice stream expectation failed.", false);
    }
}
