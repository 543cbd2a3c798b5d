/*
 * Handles the source's first flavor list. It registers the summary handler, then replies with
 * REQUEST_SUMMARY and a FlavorList holding only the flavors this device has handlers for.
 * D2dTransport.beginConnection registers it. A stream failure is fatal and closes the connection
 * without notifying the peer.
 */
package unnamed;

import java.util.stream.Stream;

/** Receives the source's flavor list and requests the transfer summary. */
final class StartIndexingHandler extends MessageExpectation {
    final D2dTransport transport;

    public StartIndexingHandler(D2dTransport transport, BaseTransport connection) {
        super(connection);
        this.transport = transport;
    }

    @Override
    protected final ProtoMessage parse(byte[] bytes) {
        ProtoRegistry registry = ProtoRegistry.empty();
        return (FlavorList) GeneratedMessageLite.parseFrom(FlavorList.DEFAULT_INSTANCE, bytes, registry);
    }

    @Override
    protected final void onMessage(ProtoMessage message) {
        FlavorList flavorList = (FlavorList) message;
        D2dTransport transport = this.transport;
        // The summary handler is registered before the request is sent, so the reply always finds
        // a handler waiting.
        transport.expect(new RequestSummaryHandler(transport, transport));
        transport.sendPacketType(PacketType.REQUEST_SUMMARY);
        ProtoBuilder builder = FlavorList.DEFAULT_INSTANCE.newBuilderForType();
        Stream stream = flavorList.flavors.stream().filter(new KnownPackageFilter(transport));
        stream.forEach(new StreamItemCollector(builder));
        transport.sendMessage((FlavorList) builder.build());
    }

    @Override
    protected final void onFailure(ExpectationFailure failure) {
        transport.logger.warn("StartIndexing stream expectation failed.");
        transport.onFatalError(SmartDeviceErrorCode.STREAM_ERROR, "StartIndexing stream expectation failed.", false);
    }
}
