package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Stand-in for the old Android phone, the source of a copy by cable or Wi-Fi (a device, not rebuilt). It waits on a
 * loopback port (the end-to-end port that the app's E2eConnectCallback dials in place of the cable) and speaks the
 * app's own frames (SocketBasedTransport) and packets: it answers the new phone's handshake, offers its flavors, sends
 * the summary of what it holds, and sends each item the new phone asks for (REQUEST_ITEM and an ItemRequest) as a
 * stream of the item's bytes. What it holds is given with offer(); it hears TRANSFER_COMPLETED and ERROR packets.
 * It speaks both transports: the older one (D2dTransport: a Handshake, FlavorList and RestoreRequestMessage) and the
 * newer one (TargetProtocol: a backup config as handshake, BackupSessionProto and RestoreStatusProto), told apart by
 * the new phone's handshake. Over Wi-Fi it joins the new phone's link instead (join: it dials the new phone's port).
 */
public final class OldPhoneStandIn implements Closeable {
    /** The magic and protocol version of the handshake (D2dTransport checks them). */
    private static final int MAGIC = -757399334;

    private final ServerSocket server;
    private final Map<String, List<TransportSnapshot>> flavors = new LinkedHashMap<>();
    private final Map<String, byte[]> contents = new HashMap<>();
    private final Map<Long, ByteArrayOutputStream> incoming = new HashMap<>();
    /** What the next streamed message from the new phone is (the packet before it says). */
    private PacketType awaiting;
    /** The new phone speaks the newer transport (TargetProtocol: its handshake is a backup config). */
    private boolean newer;
    private long nextPayloadId = 1;
    /** The account of the cloud backup that keeps its photos (hybrid media restore), or null. */
    private String photoAccount;
    private volatile Socket socket;
    private volatile OutputStream out;
    /** Set by close(): no link is taken or kept after it. */
    private volatile boolean closed;
    /** The threads it talks on; close() waits for them. */
    private final List<Thread> threads = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Counted down when the new phone's handshake has been answered. */
    public final CountDownLatch handshakeAnswered = new CountDownLatch(1);
    /** Counted down when the new phone says the transfer is complete. */
    public final CountDownLatch transferCompleted = new CountDownLatch(1);
    /** The names of the items the new phone asked for, in order. */
    public final List<String> requestedItems = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The error codes the new phone sent. */
    public final List<Integer> errors = new java.util.concurrent.CopyOnWriteArrayList<>();

    public OldPhoneStandIn() throws IOException {
        server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::serve, "OldPhoneStandIn");
        thread.setDaemon(true);
        threads.add(thread);
        thread.start();
    }

    public int port() {
        return server.getLocalPort();
    }

    /** A file of the old phone's shared storage (the documents flavor), at path under its root. */
    public static TransportSnapshot fileItem(String path, long size) {
        ProtoBuilder info = DeviceBackupInfoProto.DEFAULT_INSTANCE.createBuilder();
        info.copyOnWrite();
        ((DeviceBackupInfoProto) info.instance).deviceName_ = path;
        ((DeviceBackupInfoProto) info.instance).size_ = -1;
        ProtoBuilder item = TransportSnapshot.DEFAULT_INSTANCE.createBuilder();
        item.copyOnWrite();
        TransportSnapshot snapshot = (TransportSnapshot) item.instance;
        snapshot.oneofCase_ = 100;
        snapshot.oneofValue_ = info.build();
        snapshot.startTime_ = size;
        snapshot.reason_ = path;
        snapshot.name = path;
        return (TransportSnapshot) item.build();
    }

    /** As fileItem, for a file that the old phone's cloud backup holds whole as well (its info says it is complete). */
    public static TransportSnapshot backedUpFileItem(String path, long size) {
        TransportSnapshot item = fileItem(path, size);
        ProtoBuilder info = ((DeviceBackupInfoProto) item.oneofValue_).toBuilder();
        info.copyOnWrite();
        ((DeviceBackupInfoProto) info.instance).complete_ = true;
        ProtoBuilder copy = item.toBuilder();
        copy.copyOnWrite();
        ((TransportSnapshot) copy.instance).oneofValue_ = info.build();
        return (TransportSnapshot) copy.build();
    }

    /**
     * The old phone's photos also stay in its cloud backup (hybrid media restore), kept under photoAccount: its summary
     * (newer transport) carries the media restore info with that account.
     */
    public synchronized OldPhoneStandIn hybridMedia(String photoAccount) {
        this.photoAccount = photoAccount;
        return this;
    }

    /** The old phone holds item (of flavor) with the given bytes. */
    public synchronized OldPhoneStandIn offer(String flavor, TransportSnapshot item, byte[] content) {
        flavors.computeIfAbsent(flavor, f -> new ArrayList<>()).add(item);
        contents.put(item.name, content);
        return this;
    }

    /** The link drops (the cable is pulled, or the old phone goes away). */
    public void disconnect() {
        try {
            Socket socket = this.socket;
            if (socket != null) {
                socket.close();
            }
        } catch (IOException ignored) {
            // Closed either way.
        }
    }

    /** The old phone goes away: its links close, and it returns once its threads have ended. */
    @Override
    public void close() {
        closed = true;
        disconnect();
        try {
            server.close();
        } catch (IOException ignored) {
            // Closed either way.
        }
        for (Thread thread : threads) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * The old phone joins the new phone's Wi-Fi link instead of waiting: it dials port on this machine, as soon as
     * the new phone listens there.
     */
    public void join(int port) {
        Thread thread = new Thread(() -> {
            long deadline = System.nanoTime() + java.util.concurrent.TimeUnit.SECONDS.toNanos(20);
            while (!closed && System.nanoTime() < deadline) {
                Socket socket;
                try {
                    socket = new Socket(InetAddress.getLoopbackAddress(), port);
                } catch (IOException notYet) {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        return;
                    }
                    continue;
                }
                talk(socket);
                return;
            }
        }, "OldPhoneStandIn-join");
        thread.setDaemon(true);
        threads.add(thread);
        thread.start();
    }

    private void serve() {
        try {
            talk(server.accept());
        } catch (IOException e) {
            // The stand-in was closed.
        }
    }

    private void talk(Socket link) {
        try (Socket socket = link) {
            this.socket = socket;
            if (closed) {
                return;
            }
            this.out = socket.getOutputStream();
            DataInputStream in = new DataInputStream(socket.getInputStream());
            while (true) {
                byte[] header = new byte[SocketBasedTransport.HEADER_SIZE];
                in.readFully(header);
                ByteBuffer frame = ByteBuffer.wrap(header);
                int kind = frame.get();
                long payloadId = frame.getLong();
                byte[] body = new byte[frame.getInt()];
                in.readFully(body);
                onFrame(kind, payloadId, body);
            }
        } catch (IOException e) {
            // The link is gone.
        }
    }

    private synchronized void onFrame(int kind, long payloadId, byte[] body) throws IOException {
        if (kind == SocketBasedTransport.FRAME_PACKET) {
            onPacket(GeneratedMessageLite.parseFrom(Packet.DEFAULT_INSTANCE, body));
        } else if (kind == SocketBasedTransport.FRAME_STREAM_DATA) {
            incoming.computeIfAbsent(payloadId, id -> new ByteArrayOutputStream()).write(body);
        } else if (kind == SocketBasedTransport.FRAME_STREAM_END) {
            ByteArrayOutputStream message = incoming.remove(payloadId);
            onMessage(message == null ? new byte[0] : message.toByteArray());
        }
    }

    private void onPacket(Packet packet) throws IOException {
        PacketType type = PacketType.forNumber(packet.packetType);
        if (type == PacketType.HANDSHAKE) {
            newer = packet.backupConfig != null;
            ProtoBuilder builder = Handshake.DEFAULT_INSTANCE.createBuilder();
            builder.copyOnWrite();
            Handshake hello = (Handshake) builder.instance;
            hello.magic = MAGIC;
            hello.majorVersion = 1;
            hello.minorVersion = 4;
            hello.gmsCoreVersion = Integer.MAX_VALUE;
            hello.deviceModel = "Old phone";
            hello.bitField |= 8;
            hello.hasMediaDirectoryFilter = true;
            ProtoBuilder reply = BaseTransport.newPacketBuilder(PacketType.HANDSHAKE);
            reply.copyOnWrite();
            ((Packet) reply.instance).handshake = (Handshake) builder.build();
            // The newer transport (TargetProtocol) reads the same handshake as the packet's backup config.
            ProtoBuilder config = BackupConfigProto.DEFAULT_INSTANCE.createBuilder();
            config.copyOnWrite();
            BackupConfigProto newHello = (BackupConfigProto) config.instance;
            newHello.protocolMagic_ = MAGIC;
            newHello.protocolVersion_ = 1;
            newHello.gmsVersionCode_ = Integer.MAX_VALUE;
            newHello.model_ = "Old phone";
            newHello.bitField0_ |= 0x20;
            newHello.mediaDirectoryFilterSupported = true;
            ((Packet) reply.instance).backupConfig = (BackupConfigProto) config.build();
            ((Packet) reply.instance).bitField0_ |= 4;
            sendFrame(SocketBasedTransport.FRAME_PACKET, ((Packet) reply.build()).toByteArray());
            handshakeAnswered.countDown();
        } else if (type == PacketType.REQUEST_SUPPORTED_TYPES && newer) {
            ProtoBuilder session = BackupSessionProto.DEFAULT_INSTANCE.createBuilder();
            session.copyOnWrite();
            BackupSessionProto offered = (BackupSessionProto) session.instance;
            offered.ensureListMutable();
            for (String flavor : flavors.keySet()) {
                offered.items_.add(flavorInfo(flavor));
            }
            sendStream(((BackupSessionProto) session.build()).toByteArray());
        } else if (type == PacketType.REQUEST_SUPPORTED_TYPES) {
            ProtoBuilder list = FlavorList.DEFAULT_INSTANCE.createBuilder();
            list.copyOnWrite();
            FlavorList offered = (FlavorList) list.instance;
            offered.ensureFlavorsIsMutable();
            for (String flavor : flavors.keySet()) {
                offered.flavors.add(flavorId(flavor));
            }
            sendStream(((FlavorList) list.build()).toByteArray());
        } else if (type == PacketType.REQUEST_SUMMARY || type == PacketType.REQUEST_ITEM) {
            awaiting = type;
        } else if (type == PacketType.TRANSFER_COMPLETED) {
            transferCompleted.countDown();
        } else if (type == PacketType.ERROR) {
            errors.add(packet.error == null ? 0 : packet.error.code_);
        }
    }

    /** A streamed message: the flavors the new phone takes (after REQUEST_SUMMARY) or an ItemRequest. */
    private void onMessage(byte[] message) throws IOException {
        PacketType request = awaiting;
        awaiting = null;
        if (request == PacketType.REQUEST_SUMMARY && newer) {
            BackupSessionProto wanted = GeneratedMessageLite.parseFrom(BackupSessionProto.DEFAULT_INSTANCE, message);
            ProtoBuilder builder = RestoreStatusProto.DEFAULT_INSTANCE.createBuilder();
            builder.copyOnWrite();
            RestoreStatusProto summary = (RestoreStatusProto) builder.instance;
            summary.pending_ = GeneratedMessageLite.mutableCopy(summary.pending_);
            for (Object flavor : wanted.items_) {
                String name = ((BackupProgressProto) flavor).message_;
                ProtoBuilder entry = RestoreSessionProto.DEFAULT_INSTANCE.createBuilder();
                entry.copyOnWrite();
                RestoreSessionProto flavorSummary = (RestoreSessionProto) entry.instance;
                flavorSummary.source_ = flavorInfo(name);
                flavorSummary.items_ = GeneratedMessageLite.mutableCopy(flavorSummary.items_);
                flavorSummary.items_.addAll(flavors.getOrDefault(name, List.of()));
                summary.pending_.add((RestoreSessionProto) entry.build());
            }
            if (photoAccount != null) {
                ProtoBuilder media = BackupFileProto.DEFAULT_INSTANCE.createBuilder();
                media.copyOnWrite();
                ((BackupFileProto) media.instance).path_ = photoAccount;
                ((BackupFileProto) media.instance).size_ |= 1;
                summary.session_ = (BackupFileProto) media.build();
                summary.state_ |= 8;
            }
            sendStream(((RestoreStatusProto) builder.build()).toByteArray());
        } else if (request == PacketType.REQUEST_SUMMARY) {
            FlavorList wanted = GeneratedMessageLite.parseFrom(FlavorList.DEFAULT_INSTANCE, message);
            ProtoBuilder builder = RestoreRequestMessage.DEFAULT_INSTANCE.createBuilder();
            builder.copyOnWrite();
            RestoreRequestMessage summary = (RestoreRequestMessage) builder.instance;
            summary.flavors = GeneratedMessageLite.mutableCopy(summary.flavors);
            for (Object id : wanted.flavors) {
                String name = ((FlavorId) id).name;
                ProtoBuilder entry = FlavorSummary.DEFAULT_INSTANCE.createBuilder();
                entry.copyOnWrite();
                FlavorSummary flavorSummary = (FlavorSummary) entry.instance;
                flavorSummary.flavor = flavorId(name);
                flavorSummary.items = GeneratedMessageLite.mutableCopy(flavorSummary.items);
                flavorSummary.items.addAll(flavors.getOrDefault(name, List.of()));
                summary.flavors.add((FlavorSummary) entry.build());
            }
            sendStream(((RestoreRequestMessage) builder.build()).toByteArray());
        } else if (request == PacketType.REQUEST_ITEM) {
            ItemRequest itemRequest = GeneratedMessageLite.parseFrom(ItemRequest.DEFAULT_INSTANCE, message);
            String name = itemRequest.item == null ? "" : itemRequest.item.name;
            requestedItems.add(name);
            sendStream(contents.getOrDefault(name, new byte[0]));
        }
    }

    /** A flavor as the newer transport names it. */
    private static BackupProgressProto flavorInfo(String name) {
        ProtoBuilder builder = BackupProgressProto.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        ((BackupProgressProto) builder.instance).message_ = name;
        return (BackupProgressProto) builder.build();
    }

    private static FlavorId flavorId(String name) {
        ProtoBuilder builder = FlavorId.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        ((FlavorId) builder.instance).name = name;
        return (FlavorId) builder.build();
    }

    private void sendStream(byte[] message) throws IOException {
        long payloadId = nextPayloadId++;
        if (message.length > 0) {
            out.write(SocketBasedTransport.frame(SocketBasedTransport.FRAME_STREAM_DATA, payloadId, message, message.length).array());
        }
        out.write(SocketBasedTransport.frame(SocketBasedTransport.FRAME_STREAM_END, payloadId, new byte[0], 0).array());
        out.flush();
    }

    private void sendFrame(int kind, byte[] body) throws IOException {
        out.write(SocketBasedTransport.frame(kind, nextPayloadId++, body, body.length).array());
        out.flush();
    }
}
