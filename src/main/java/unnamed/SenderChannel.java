package unnamed;

import java.nio.ByteBuffer;

// guess: CaseFunction kind 12 (which no file creates) makes the older transport's Connection from
// a SocketSender; packets and streams go out as queued writes. The class is in no file.
public final class SenderChannel implements Connection {
    private final BaseTransport transport;
    private final SocketSender sender;

    public SenderChannel(BaseTransport transport, SocketSender sender) {
        this.transport = transport;
        this.sender = sender;
    }

    @Override
    public void send(byte[] packet) {
        sender.sendRequest(new SocketRequest(ByteBuffer.wrap(packet)));
    }

    @Override
    public void sendStream(byte[] message) {
        sender.sendRequest(new SocketRequest(ByteBuffer.wrap(message)));
    }

    @Override
    public void pause() {
        // Queued writes go on; nothing is read here.
    }

    @Override
    public void close() {
        sender.shutdown();
        transport.onDisconnected();
    }
}
