package unnamed;

import com.dd.plist.BinaryPropertyListWriter;
import com.dd.plist.NSArray;
import com.dd.plist.NSDictionary;
import com.dd.plist.NSNumber;
import com.dd.plist.NSObject;
import com.dd.plist.NSString;
import com.dd.plist.PropertyListParser;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * Stand-in for the iPhone at the other end of the cable (a device, not rebuilt). It waits on a loopback port (the
 * end-to-end port that the app's E2eConnectCallback dials in place of the USB cable) and answers as the phone's usbmux
 * end: the mux version exchange, then TCP segments carried in mux packets (SYN/ACK, data, RST), one connection per
 * service port. Each connection is handed to a service over a local socket pair, so a service reads and writes plain
 * streams and can start TLS on them: lockdown (port 62078) answers QueryType, SetValue, GetValue, Pair and
 * StartSession with the plist frames the app sends (a 4-byte length and an XML property list), and turns on TLS with
 * the device certificate that the app's Pair request carries and the phone's own key.
 */
public final class IphoneStandIn implements Closeable {
    public static final int LOCKDOWN_PORT = 62078;
    /** The port the phone's backup service (com.apple.mobilebackup2) listens on, as StartService tells. */
    public static final int BACKUP_PORT = 49170;
    /** The port of its file service (com.apple.afc), which serves the media and settings files by path. */
    public static final int AFC_PORT = 49171;
    private static final byte[] AFC_MAGIC = "CFA6LPAA".getBytes(StandardCharsets.US_ASCII);
    private static final int MUX_TCP = 6;

    private final ServerSocket server;
    private final KeyPair deviceKeys;
    private final Map<Short, Connection> connections = new ConcurrentHashMap<>();
    private final Object writeLock = new Object();
    private volatile Socket socket;
    private volatile OutputStream out;
    private short txSeq;

    /** What the phone's lockdown GetValue (no key) answers: its product type, version, name. */
    public final NSDictionary deviceValues = new NSDictionary();
    public volatile boolean willEncrypt;
    public volatile boolean requiresEncryption;
    /** The lockdown requests heard, in order ("QueryType", "Pair", ...). */
    public final List<String> lockdownRequests = new CopyOnWriteArrayList<>();
    /** The device certificate of the pairing record the app sent with Pair (PEM). */
    public volatile String pairedDeviceCertificate;
    public final List<Throwable> failures = new CopyOnWriteArrayList<>();
    /** The backup's files, by their path in the backup (Manifest.db, "ab/ab12..."), with the name sent before it. */
    private final Map<String, BackupFile> backup = new LinkedHashMap<>();
    /** The files the file service serves, by their path on the phone ("/Preferences/com.apple.UIKit.plist"). */
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    /** The file service's requests heard, as operation and path or handle ("info /DCIM", "read 1"). */
    public final List<String> afcRequests = new CopyOnWriteArrayList<>();
    /** The backup service's messages heard ("Hello", "Backup", "DLMessageStatusResponse", ...), in order. */
    public final List<String> backupMessages = new CopyOnWriteArrayList<>();

    private static final class BackupFile {
        final String name;
        final byte[] content;

        BackupFile(String name, byte[] content) {
            this.name = name;
            this.content = content;
        }
    }

    /** The phone holds a file at path (its folders follow from the path). */
    public synchronized IphoneStandIn addFile(String path, byte[] content) {
        files.put(path, content);
        return this;
    }

    /** The phone's backup holds a file: its path in the backup, the name it is sent under, and its bytes. */
    public synchronized IphoneStandIn addBackupFile(String backupPath, String name, byte[] content) {
        backup.put(backupPath, new BackupFile(name, content));
        return this;
    }

    public IphoneStandIn() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        deviceKeys = generator.generateKeyPair();
        deviceValues.put("ProductType", "iPhone12,1");
        deviceValues.put("ProductVersion", "16.4");
        deviceValues.put("DeviceName", "iPhone");
        deviceValues.put("UniqueDeviceID", "e2eUdid");
        server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        start("IphoneStandIn", this::serve);
    }

    public int port() {
        return server.getLocalPort();
    }

    private void start(String name, ThrowingRunnable body) {
        Thread thread = new Thread(() -> {
            try {
                body.run();
            } catch (IOException e) {
                // The peer went away.
            } catch (Exception e) {
                failures.add(e);
            }
        }, name);
        thread.setDaemon(true);
        thread.start();
    }

    private interface ThrowingRunnable {
        void run() throws Exception;
    }

    @Override
    public void close() throws IOException {
        server.close();
        if (socket != null) {
            socket.close();
        }
        for (Connection connection : connections.values()) {
            connection.close();
        }
    }

    // ---- usbmux ----

    private void serve() throws Exception {
        socket = server.accept();
        out = socket.getOutputStream();
        DataInputStream in = new DataInputStream(socket.getInputStream());
        // The version request comes with the 8-byte header of version 0; the answer is version 2.
        int protocol = in.readInt();
        int length = in.readInt();
        in.readFully(new byte[length - 8]);
        if (protocol != 0) {
            throw new IllegalStateException("expected the mux version request");
        }
        ByteBuffer reply = ByteBuffer.allocate(12).putInt(0).putInt(12).putInt(2);
        synchronized (writeLock) {
            out.write(reply.array());
            out.flush();
        }
        // From here on every packet has the 16-byte header of version 2.
        while (true) {
            protocol = in.readInt();
            length = in.readInt();
            in.readInt();
            in.readShort();
            in.readShort();
            byte[] payload = new byte[length - 16];
            in.readFully(payload);
            if (protocol == MUX_TCP) {
                onSegment(ByteBuffer.wrap(payload));
            }
        }
    }

    private void onSegment(ByteBuffer segment) throws IOException {
        short hostPort = segment.getShort();
        short devicePort = segment.getShort();
        int sequence = segment.getInt();
        segment.getInt();
        segment.get();
        byte flags = segment.get();
        segment.position(20);
        Connection connection = connections.get(hostPort);
        if ((flags & 4) != 0) {
            if (connection != null) {
                connections.remove(hostPort);
                connection.close();
            }
            return;
        }
        if ((flags & 2) != 0) {
            connection = new Connection(hostPort, devicePort, sequence + 1);
            connections.put(hostPort, connection);
            connection.sendSegment((byte) 0x12, null, 0, 0);
            connection.deviceSequence++;
            // The service may speak first (the backup service does), so it starts after the SYN/ACK.
            connection.start();
            return;
        }
        if (connection != null && segment.hasRemaining()) {
            connection.hostSequence = sequence + segment.remaining();
            connection.toService.write(segment.array(), segment.position(), segment.remaining());
            connection.toService.flush();
        }
    }

    /** One TCP connection of the mux; the service talks to it through a local socket pair. */
    private final class Connection {
        final short hostPort;
        final short devicePort;
        int hostSequence;
        int deviceSequence = 1000;
        final Socket inner;
        final Socket service;
        final OutputStream toService;

        Connection(short hostPort, short devicePort, int hostSequence) throws IOException {
            this.hostPort = hostPort;
            this.devicePort = devicePort;
            this.hostSequence = hostSequence;
            try (ServerSocket pair = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                inner = new Socket(InetAddress.getLoopbackAddress(), pair.getLocalPort());
                service = pair.accept();
            }
            toService = inner.getOutputStream();
        }

        void start() {
            IphoneStandIn.this.start("IphoneStandIn-pump-" + hostPort, this::pump);
            IphoneStandIn.this.start("IphoneStandIn-service-" + devicePort, () -> serveService(devicePort & 0xFFFF, service));
        }

        /** Sends what the service writes to the host, as data segments. */
        private void pump() throws IOException {
            InputStream fromService = inner.getInputStream();
            byte[] chunk = new byte[16384];
            int read;
            while ((read = fromService.read(chunk)) > 0) {
                sendSegment((byte) 0x18, chunk, 0, read);
                deviceSequence += read;
            }
        }

        void sendSegment(byte flags, byte[] data, int offset, int length) throws IOException {
            ByteBuffer packet = ByteBuffer.allocate(16 + 20 + length);
            synchronized (writeLock) {
                packet.putInt(MUX_TCP).putInt(packet.capacity()).putInt(0xFEEDFACE).putShort(txSeq++).putShort((short) -1);
                packet.putShort(devicePort).putShort(hostPort).putInt(deviceSequence).putInt(hostSequence);
                packet.put((byte) 0x50).put(flags).putShort((short) 0x8000).putShort((short) 0).putShort((short) 0);
                if (data != null) {
                    packet.put(data, offset, length);
                }
                out.write(packet.array());
                out.flush();
            }
        }

        void close() {
            try {
                inner.close();
                service.close();
            } catch (IOException ignored) {
                // Closed either way.
            }
        }
    }

    // ---- services ----

    private void serveService(int port, Socket service) throws Exception {
        if (port == LOCKDOWN_PORT) {
            serveLockdown(service);
        } else if (port == BACKUP_PORT) {
            serveBackup(service);
        } else if (port == AFC_PORT) {
            serveAfc(service);
        }
    }

    /** Reads one lockdown frame: a 4-byte length and an XML property list (the app ends it with a NUL). */
    static NSDictionary readPlistFrame(DataInputStream in) throws Exception {
        byte[] body = new byte[in.readInt()];
        in.readFully(body);
        int end = body.length;
        while (end > 0 && body[end - 1] == 0) {
            end--;
        }
        return (NSDictionary) PropertyListParser.parse(new ByteArrayInputStream(body, 0, end));
    }

    static void writePlistFrame(DataOutputStream out, NSDictionary message) throws IOException {
        byte[] body = message.toXMLPropertyList().getBytes(StandardCharsets.UTF_8);
        out.writeInt(body.length);
        out.write(body);
        out.flush();
    }

    private void serveLockdown(Socket plain) throws Exception {
        DataInputStream in = new DataInputStream(plain.getInputStream());
        DataOutputStream out = new DataOutputStream(plain.getOutputStream());
        while (true) {
            NSDictionary request = readPlistFrame(in);
            String name = ((NSString) request.get("Request")).getContent();
            lockdownRequests.add(name);
            NSDictionary reply = new NSDictionary();
            reply.put("Request", name);
            NSObject key = request.get("Key");
            if (key != null) {
                reply.put("Key", key);
            }
            switch (name) {
                case "QueryType":
                    reply.put("Type", "com.apple.mobile.lockdown");
                    break;
                case "SetValue":
                    reply.put("Value", request.get("Value"));
                    break;
                case "GetValue":
                    reply.put("Value", value(key == null ? null : ((NSString) key).getContent()));
                    break;
                case "Pair":
                    NSDictionary record = (NSDictionary) request.get("PairRecord");
                    pairedDeviceCertificate = new String(
                            Base64.getMimeDecoder().decode(((NSString) record.get("DeviceCertificate")).getContent()),
                            StandardCharsets.UTF_8);
                    reply.put("EscrowBag", Base64.getEncoder().encodeToString("escrow".getBytes(StandardCharsets.UTF_8)));
                    break;
                case "StartService":
                    reply.put("Service", request.get("Service"));
                    String serviceName = ((NSString) request.get("Service")).getContent();
                    if (serviceName.equals("com.apple.mobilebackup2")) {
                        reply.put("Port", BACKUP_PORT);
                    } else if (serviceName.equals("com.apple.afc")) {
                        reply.put("Port", AFC_PORT);
                    } else {
                        reply.put("Error", "InvalidService");
                    }
                    break;
                case "StopSession":
                    break;
                case "StartSession":
                    reply.put("SessionID", "session-1");
                    reply.put("EnableSessionSSL", true);
                    writePlistFrame(out, reply);
                    SSLSocket secure = startTls(plain);
                    in = new DataInputStream(secure.getInputStream());
                    out = new DataOutputStream(secure.getOutputStream());
                    continue;
                default:
                    reply.put("Error", "UnknownRequest");
            }
            writePlistFrame(out, reply);
        }
    }

    private NSObject value(String key) {
        if (key == null) {
            return deviceValues;
        }
        switch (key) {
            case "DevicePublicKey":
                return new NSString("-----BEGIN PUBLIC KEY-----\n"
                        + Base64.getMimeEncoder().encodeToString(deviceKeys.getPublic().getEncoded())
                        + "\n-----END PUBLIC KEY-----\n");
            case "WiFiAddress":
                return new NSString("02:00:00:00:00:01");
            case "WillEncrypt":
                return NSObject.fromJavaObject(willEncrypt);
            case "RequiresEncryption":
                return NSObject.fromJavaObject(requiresEncryption);
            default:
                return deviceValues.get(key);
        }
    }

    /** A device-link message: a 4-byte length and a binary property list (an array). */
    static NSArray readDeviceLink(DataInputStream in) throws Exception {
        byte[] body = new byte[in.readInt()];
        in.readFully(body);
        return (NSArray) PropertyListParser.parse(body);
    }

    static void writeDeviceLink(DataOutputStream out, Object... items) throws IOException {
        NSArray message = new NSArray(items.length);
        for (int i = 0; i < items.length; i++) {
            message.setValue(i, items[i]);
        }
        byte[] body = BinaryPropertyListWriter.writeToArray(message);
        out.writeInt(body.length);
        out.write(body);
        out.flush();
    }

    /**
     * The backup service (mobilebackup2 over device link): version exchange, device ready, the answer to Hello, and
     * for each Backup request an upload of the backup's files (each as its name, its path, data blocks with code 12
     * and a zero length), then, once the host has answered the upload, the end of the backup.
     */
    private void serveBackup(Socket plain) throws Exception {
        DataInputStream in = new DataInputStream(plain.getInputStream());
        DataOutputStream out = new DataOutputStream(plain.getOutputStream());
        writeDeviceLink(out, "DLMessageVersionExchange", 300, 0);
        backupMessages.add(((NSString) readDeviceLink(in).objectAtIndex(1)).getContent());
        writeDeviceLink(out, "DLMessageDeviceReady");
        while (true) {
            NSArray message = readDeviceLink(in);
            String name = ((NSString) message.objectAtIndex(0)).getContent();
            if (name.equals("DLMessageProcessMessage")) {
                name = ((NSString) ((NSDictionary) message.objectAtIndex(1)).get("MessageName")).getContent();
            }
            backupMessages.add(name);
            switch (name) {
                case "Hello": {
                    NSDictionary response = new NSDictionary();
                    response.put("MessageName", "Response");
                    response.put("ErrorCode", 0);
                    response.put("ProtocolVersion", 2.1);
                    writeDeviceLink(out, "DLMessageProcessMessage", response);
                    break;
                }
                case "Backup":
                    uploadFiles(out);
                    break;
                case "DLMessageStatusResponse": {
                    NSDictionary done = new NSDictionary();
                    done.put("MessageName", "Response");
                    done.put("ErrorCode", 0);
                    writeDeviceLink(out, "DLMessageProcessMessage", done);
                    break;
                }
                case "DLMessageDisconnect":
                    return;
                default:
                    break;
            }
        }
    }

    private synchronized void uploadFiles(DataOutputStream out) throws IOException {
        writeDeviceLink(out, "DLMessageUploadFiles", new NSDictionary(), new NSNumber(100.0), 0);
        for (Map.Entry<String, BackupFile> file : backup.entrySet()) {
            writeString(out, file.getValue().name);
            writeString(out, file.getKey());
            byte[] content = file.getValue().content;
            out.writeInt(content.length + 1);
            out.writeByte(12);
            out.write(content);
            out.writeInt(0);
        }
        out.writeInt(0);
        out.flush();
    }

    private static void writeString(DataOutputStream out, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        out.writeInt(bytes.length);
        out.write(bytes);
    }

    /**
     * The file service (AFC): packets of a 40-byte little-endian header (magic, entire length, this length, packet
     * number, operation) and a payload. It answers file info (10), directory listing (3), open (13), read (15) and
     * close (20) for the files given with addFile; a missing path gets status 8 (object not found).
     */
    private void serveAfc(Socket plain) throws Exception {
        DataInputStream in = new DataInputStream(plain.getInputStream());
        OutputStream out = plain.getOutputStream();
        Map<Long, byte[]> open = new ConcurrentHashMap<>();
        Map<Long, Integer> offsets = new ConcurrentHashMap<>();
        long nextHandle = 1;
        while (true) {
            byte[] header = new byte[40];
            in.readFully(header);
            ByteBuffer fields = ByteBuffer.wrap(header).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            fields.position(8);
            long entire = fields.getLong();
            fields.getLong();
            long number = fields.getLong();
            long operation = fields.getLong();
            byte[] body = new byte[(int) entire - 40];
            in.readFully(body);
            ByteBuffer payload = ByteBuffer.wrap(body).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            switch ((int) operation) {
                case 10: {
                    String path = afcPath(body, 0);
                    afcRequests.add("info " + path);
                    byte[] file = fileAt(path);
                    if (file != null) {
                        writeAfc(out, number, 2, strings("st_size", String.valueOf(file.length), "st_ifmt", "S_IFREG"));
                    } else if (isFolder(path)) {
                        writeAfc(out, number, 2, strings("st_size", "0", "st_ifmt", "S_IFDIR"));
                    } else {
                        writeAfc(out, number, 1, status(8));
                    }
                    break;
                }
                case 3: {
                    String path = afcPath(body, 0);
                    afcRequests.add("list " + path);
                    writeAfc(out, number, 2, strings(list(path)));
                    break;
                }
                case 13: {
                    String path = afcPath(body, 8);
                    afcRequests.add("open " + path);
                    byte[] file = fileAt(path);
                    if (file == null) {
                        writeAfc(out, number, 1, status(8));
                        break;
                    }
                    long handle = nextHandle++;
                    open.put(handle, file);
                    offsets.put(handle, 0);
                    writeAfc(out, number, 14, ByteBuffer.allocate(8).order(java.nio.ByteOrder.LITTLE_ENDIAN).putLong(handle).array());
                    break;
                }
                case 15: {
                    long handle = payload.getLong();
                    int length = (int) payload.getLong();
                    afcRequests.add("read " + handle);
                    byte[] file = open.get(handle);
                    int offset = offsets.get(handle);
                    int count = Math.min(length, file.length - offset);
                    byte[] data = new byte[count];
                    System.arraycopy(file, offset, data, 0, count);
                    offsets.put(handle, offset + count);
                    writeAfc(out, number, 2, data);
                    break;
                }
                case 20: {
                    long handle = payload.getLong();
                    afcRequests.add("close " + handle);
                    open.remove(handle);
                    writeAfc(out, number, 1, status(0));
                    break;
                }
                default:
                    writeAfc(out, number, 1, status(1));
            }
        }
    }

    private static String afcPath(byte[] body, int from) {
        int end = from;
        while (end < body.length && body[end] != 0) {
            end++;
        }
        return new String(body, from, end - from, StandardCharsets.UTF_8);
    }

    private synchronized byte[] fileAt(String path) {
        return files.get(path);
    }

    private synchronized boolean isFolder(String path) {
        String prefix = path.endsWith("/") ? path : path + "/";
        return files.keySet().stream().anyMatch(name -> name.startsWith(prefix));
    }

    private synchronized String[] list(String path) {
        String prefix = path.endsWith("/") ? path : path + "/";
        java.util.Set<String> names = new java.util.LinkedHashSet<>();
        names.add(".");
        names.add("..");
        for (String name : files.keySet()) {
            if (name.startsWith(prefix)) {
                names.add(name.substring(prefix.length()).split("/")[0]);
            }
        }
        return names.toArray(new String[0]);
    }

    private static byte[] strings(String... values) {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        for (String value : values) {
            byte[] text = value.getBytes(StandardCharsets.UTF_8);
            bytes.write(text, 0, text.length);
            bytes.write(0);
        }
        return bytes.toByteArray();
    }

    private static byte[] status(long code) {
        return ByteBuffer.allocate(8).order(java.nio.ByteOrder.LITTLE_ENDIAN).putLong(code).array();
    }

    private static void writeAfc(OutputStream out, long number, long operation, byte[] data) throws IOException {
        ByteBuffer packet = ByteBuffer.allocate(40 + data.length).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        packet.put(AFC_MAGIC).putLong(40 + data.length).putLong(40 + data.length).putLong(number).putLong(operation).put(data);
        out.write(packet.array());
        out.flush();
    }

    /** TLS as the server, with the device certificate of the pairing record and the phone's own key. */
    private SSLSocket startTls(Socket plain) throws Exception {
        Certificate certificate = CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(pairedDeviceCertificate.getBytes(StandardCharsets.UTF_8)));
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        keyStore.load(null, null);
        keyStore.setKeyEntry("device", deviceKeys.getPrivate(), new char[0], new Certificate[] {certificate});
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, new char[0]);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), null, null);
        SSLSocket secure = (SSLSocket) context.getSocketFactory().createSocket(plain, null, plain.getPort(), false);
        secure.setUseClientMode(false);
        secure.startHandshake();
        return secure;
    }
}
