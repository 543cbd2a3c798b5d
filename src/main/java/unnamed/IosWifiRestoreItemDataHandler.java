/*
 * Parses an expected message as a RestoreStatusProto and forwards it unchanged to the owner's
 * listener; on a stream failure it logs and reports STREAM_ERROR to the owning
 * IosWifiTargetProtocol.
 */
package unnamed;

/**
 * Package-private, so only code in this package can create one.
 */
final class IosWifiRestoreItemDataHandler extends ProtobufLiteExpectation {
    final IosWifiTargetProtocol owner;

    public IosWifiRestoreItemDataHandler(IosWifiTargetProtocol iosWifiTargetProtocol, AbstractProtocol abstractProtocol) {
        super(abstractProtocol);
        this.owner = iosWifiTargetProtocol;
    }

    @Override
    protected final ProtoMessage parseMessage(byte[] bArr) {
        ProtoRegistry lookup = ProtoRegistry.getInstance();
        return (RestoreStatusProto) LiteMessage.parseFrom(RestoreStatusProto.DEFAULT_INSTANCE, bArr, lookup);
    }

    @Override
    protected final void onMessageParsed(ProtoMessageLite message) {
        // Only the listener is called here, unlike the restore-choice handler, which also triggers
        // a summary request on its owner.
        this.owner.listener.onRestoreItemMetaArrived((RestoreStatusProto) message);
    }

    @Override
    protected final void onStreamError(TransportEvent transportEvent) {
        ((LogApi) ((LogApi) IosWifiTargetProtocol.logger.atError()).withSource("com/google/android/apps/pixelmigrate/migrate/service/protocol/IosWifiTargetProtocol$2", "onStreamError", 498, "IosWifiTargetProtocol.java")).log("Request restore item data stream expectation failed.");
        this.owner.handleMessage(SmartDeviceErrorCode.STREAM_ERROR, "Request restore item data stream expectation failed.", false);
    }
}
