/*
 * Tells RequestCallbacks that an endpoint disconnected. The endpoint is resolved through
 * ClientBuilder.getDisconnectEndpoint, and the numeric reason is converted with
 * CollectionUtils2.toEnumValue.
 */
package unnamed;

final class ConnectionClosedOp extends NearbyOp
{
    final DisconnectRequest closeEvent;

    public ConnectionClosedOp(DisconnectRequest closeEvent)
    {
        this.closeEvent = closeEvent;
    }

    @Override
    public final void apply(Object obj)
    {
        ((RequestCallbacks)obj).onDisconnected(ClientBuilder.getDisconnectEndpoint(closeEvent), CollectionUtils2.toEnumValue(closeEvent.reason));
    }
}
