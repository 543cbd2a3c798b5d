package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Connecting to an iPhone starts with the mux version handshake over the USB connection. */
@RunWith(RobolectricTestRunner.class)
public class MuxClientTest {

    /** Records what the client writes and answers its reads from a scripted reply. */
    private static final class ScriptedConnection extends ConnectCallback {
        final List<ByteBuffer> written = new ArrayList<>();
        final ByteBuffer reply;

        ScriptedConnection(ByteBuffer reply) {
            this.reply = reply;
            reply.flip();
        }

        @Override
        public void write(ByteBuffer buffer) {
            ByteBuffer copy = ByteBuffer.allocate(buffer.remaining());
            copy.put(buffer).flip();
            written.add(copy);
        }

        @Override
        public ByteBuffer read(int length) {
            byte[] bytes = new byte[length];
            reply.get(bytes);
            return ByteBuffer.wrap(bytes);
        }

        @Override
        public void cancel() {
        }

        @Override
        public void shutdown() {
        }
    }

    /** The peer's answer to the version request: a version 0 packet whose payload is its version. */
    private static ByteBuffer versionReply(int version) {
        ByteBuffer reply = ByteBuffer.allocate(12);
        reply.putInt(0).putInt(12).putInt(version);
        return reply;
    }

    @Test
    public void handshakeAsksForVersion2ThenSendsSetupWithTheNewHeader() throws Exception {
        ScriptedConnection connection = new ScriptedConnection(versionReply(2));

        new MuxClient(connection);

        assertEquals(2, connection.written.size());
        // The request goes out with the 8-byte version 0 header: protocol 0, length 20, and asks
        // for version 2.
        ByteBuffer request = connection.written.get(0);
        assertEquals(20, request.remaining());
        assertEquals(0, request.getInt());
        assertEquals(20, request.getInt());
        assertEquals(2, request.getInt());
        // After the peer answers 2, the setup packet uses the 16-byte version 2 header.
        ByteBuffer setup = connection.written.get(1);
        assertEquals(17, setup.remaining());
        assertEquals(2, setup.getInt());
        assertEquals(17, setup.getInt());
        assertEquals(0xFEEDFACE, setup.getInt());
        assertEquals(0, setup.getShort());
        assertEquals(-1, setup.getShort());
        assertEquals(7, setup.get());
    }

    @Test
    public void negativeVersionFromThePeerEndsTheConnectWithoutSetup() {
        ScriptedConnection connection = new ScriptedConnection(versionReply(-1));

        assertThrows(VersionExchangeException.class, () -> new MuxClient(connection));
        assertEquals(1, connection.written.size());
    }

    @Test
    public void resetAnsweringTheSynFailsTheTcpConnect() throws Exception {
        short sourcePort = TcpClient.nextSourcePort;
        ByteBuffer reply = ByteBuffer.allocate(12 + 36);
        reply.putInt(0).putInt(12).putInt(2);
        // A version 2 TCP packet from the closed port 62078 to the SYN's port, carrying RST alone.
        reply.putInt(6).putInt(36).putInt(0).putShort((short) 0).putShort((short) 0);
        reply.putShort((short) 62078).putShort(sourcePort).putInt(0).putInt(0)
            .put((byte) 0x50).put((byte) 4).putShort((short) 0).putShort((short) 0).putShort((short) 0);
        TcpClient client = new TcpClient(new MuxClient(new ScriptedConnection(reply)), (short) 62078);

        assertThrows(TcpException.class, client::connect);
        client.close();
    }
}
