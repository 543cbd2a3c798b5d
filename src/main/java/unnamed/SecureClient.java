package unnamed;

import java.nio.ByteBuffer;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLEngineResult;
import javax.net.ssl.SSLException;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * A TCP connection to a service on the iOS device with TLS on top, as lockdown services ask once a
 * session is started with SSL. The host authenticates with the pairing record's root certificate
 * and key; the device is accepted when it presents the paired device's key. It either opens its
 * own TCP connection through the mux or takes over one that is already open.
 */
public final class SecureClient implements TcpConnection {
    public static final Logger3 LOGGER = Logger3.forClassName("com/google/android/apps/pixelmigrate/migrate/ios/tcp/SecureClient");
    private static final char[] KEY_PASSWORD = new char[0];

    private final TcpClient transport;
    private final CertificateBundle certificates;
    /** True when the TCP connection was already open when it was handed over. */
    private final boolean transportOpen;
    private SSLEngine engine;
    /** Encrypted bytes received and not yet unwrapped (read mode). */
    private ByteBuffer netIn = ByteBuffer.allocate(0);
    /** Decrypted bytes not yet handed to a caller (read mode). */
    private ByteBuffer appIn = ByteBuffer.allocate(0);
    private final Object receiveLock = new Object();
    private final Object sendLock = new Object();

    /** Takes over an open TCP connection and starts TLS on it. */
    public SecureClient(TcpClient existing, CertificateBundle certificates) {
        this.transport = existing;
        this.certificates = certificates;
        this.transportOpen = true;
    }

    /** Opens a new TCP connection to the port through the mux, then starts TLS on it. */
    public SecureClient(MuxClient muxClient, short port, CertificateBundle certificates) {
        this.transport = new TcpClient(muxClient, port);
        this.certificates = certificates;
        this.transportOpen = false;
    }

    @Override
    public final void connect() throws InterruptedException {
        if (!transportOpen) {
            transport.connect();
        }
        try {
            engine = createContext().createSSLEngine();
            engine.setUseClientMode(true);
            engine.beginHandshake();
            handshake();
        } catch (SSLException e) {
            throw new TcpException("TLS handshake with the device failed: " + e.getMessage(), 85);
        } catch (Exception e) {
            if (e instanceof InterruptedException) {
                throw (InterruptedException) e;
            }
            throw new TcpException("Could not set up TLS: " + e, 85);
        }
        ((LogBuilder) LOGGER.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/ios/tcp/SecureClient", "connect", 0, "SecureClient.java"))
            .log("TLS session established on port %d", getSourcePort());
    }

    private SSLContext createContext() throws Exception {
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        keyStore.load(null, null);
        keyStore.setKeyEntry("host", certificates.rootPrivateKey, KEY_PASSWORD,
            new Certificate[] {certificates.rootCertificate});
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, KEY_PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), new TrustManager[] {new PairedDeviceTrust()}, null);
        return context;
    }

    /** Accepts the device when its certificate carries the key of the paired device. */
    private final class PairedDeviceTrust implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            throw new CertificateException("The host does not accept clients");
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            X509Certificate paired = certificates.deviceCertificate;
            if (chain == null || chain.length == 0) {
                throw new CertificateException("The device sent no certificate");
            }
            if (paired == null || !paired.getPublicKey().equals(chain[0].getPublicKey())) {
                throw new CertificateException("The device is not the paired device");
            }
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    private void handshake() throws Exception {
        while (true) {
            SSLEngineResult.HandshakeStatus status = engine.getHandshakeStatus();
            switch (status) {
                case NEED_WRAP:
                    synchronized (sendLock) {
                        wrapAndSend(ByteBuffer.allocate(0));
                    }
                    break;
                case NEED_UNWRAP:
                    synchronized (receiveLock) {
                        if (!unwrapAvailable()) {
                            readPacket();
                        }
                    }
                    break;
                case NEED_TASK:
                    Runnable task;
                    while ((task = engine.getDelegatedTask()) != null) {
                        task.run();
                    }
                    break;
                default:
                    return;
            }
        }
    }

    /** Encrypts what remains of plain (read mode) and sends the records over TCP. */
    private void wrapAndSend(ByteBuffer plain) throws Exception {
        do {
            ByteBuffer record = ByteBuffer.allocate(engine.getSession().getPacketBufferSize());
            SSLEngineResult result = engine.wrap(plain, record);
            if (result.getStatus() == SSLEngineResult.Status.CLOSED) {
                throw new TcpException("TLS session is closed", 83);
            }
            if (record.position() > 0) {
                // TcpClient.send takes the bytes from the mark up to the position.
                ByteBuffer out = ByteBuffer.allocate(record.position());
                out.mark();
                record.flip();
                out.put(record);
                transport.send(out);
            }
            if (result.getHandshakeStatus() == SSLEngineResult.HandshakeStatus.NEED_TASK) {
                Runnable task;
                while ((task = engine.getDelegatedTask()) != null) {
                    task.run();
                }
            }
        } while (plain.hasRemaining());
    }

    /** Reads the next TCP packet's data into netIn. */
    private void readPacket() throws Exception {
        ByteBuffer packet = ByteBuffer.allocate(engine.getSession().getPacketBufferSize());
        long read = transport.receive(packet, -1L);
        if (read <= 0) {
            return;
        }
        ByteBuffer joined = ByteBuffer.allocate(netIn.remaining() + packet.remaining());
        joined.put(netIn).put(packet).flip();
        netIn = joined;
    }

    /** Unwraps the complete records in netIn into appIn; false when a record is still incomplete. */
    private boolean unwrapAvailable() throws Exception {
        boolean progressed = false;
        while (netIn.hasRemaining()) {
            ByteBuffer plain = ByteBuffer.allocate(engine.getSession().getApplicationBufferSize());
            SSLEngineResult result = engine.unwrap(netIn, plain);
            if (result.getStatus() == SSLEngineResult.Status.BUFFER_UNDERFLOW) {
                return progressed;
            }
            if (result.getStatus() == SSLEngineResult.Status.CLOSED) {
                throw new TcpException("The device closed the TLS session", 84);
            }
            plain.flip();
            if (plain.hasRemaining()) {
                ByteBuffer joined = ByteBuffer.allocate(appIn.remaining() + plain.remaining());
                joined.put(appIn).put(plain).flip();
                appIn = joined;
            }
            progressed = true;
            if (result.getHandshakeStatus() == SSLEngineResult.HandshakeStatus.NEED_TASK
                || result.getHandshakeStatus() == SSLEngineResult.HandshakeStatus.NEED_WRAP) {
                return true;
            }
        }
        return progressed;
    }

    @Override
    public final int getSourcePort() {
        return transport.getSourcePort();
    }

    @Override
    public final boolean isClosed() {
        return transport.isClosed();
    }

    @Override
    public final void close() {
        if (engine != null) {
            engine.closeOutbound();
        }
        transport.close();
    }

    /**
     * Like TcpClient.receive: the buffer is cleared and gets exactly limit decrypted bytes (all that
     * are ready for a negative limit), flipped for reading; with too few ready, at most one more
     * packet is read and 0 may be returned.
     */
    @Override
    public final long receive(ByteBuffer buffer, long limit) throws InterruptedException {
        synchronized (receiveLock) {
            try {
                if (limit > appIn.remaining() || (limit < 0L && !appIn.hasRemaining())) {
                    readPacket();
                    unwrapAvailable();
                }
            } catch (InterruptedException e) {
                throw e;
            } catch (TcpException e) {
                throw e;
            } catch (Exception e) {
                throw new TcpException("Could not read from the TLS session: " + e, 84);
            }
            buffer.clear();
            long wanted = limit < 0L ? appIn.remaining() : limit;
            wanted = Math.min(wanted, buffer.capacity());
            if (appIn.remaining() < wanted) {
                buffer.flip();
                return 0L;
            }
            for (long i = 0; i < wanted; i++) {
                buffer.put(appIn.get());
            }
            buffer.flip();
            return wanted;
        }
    }

    /** Like TcpClient.send: sends the bytes from the buffer's mark up to its position. */
    @Override
    public final void send(ByteBuffer data) throws InterruptedException {
        synchronized (sendLock) {
            ByteBuffer plain = ByteBuffer.allocate(0);
            if (data != null) {
                data.limit(data.position());
                data.reset();
                plain = data;
            }
            try {
                wrapAndSend(plain);
            } catch (InterruptedException e) {
                throw e;
            } catch (TcpException e) {
                throw e;
            } catch (Exception e) {
                throw new TcpException("Could not write to the TLS session: " + e, 83);
            }
        }
    }
}
