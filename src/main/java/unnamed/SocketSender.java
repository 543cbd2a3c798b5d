package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;

// guess: the older transport's socket writer/reader (its log site is
// pixelmigrate/migrate/service/transport/SocketSender); the class is in no file. Writes are queued
// (the queue's capacity is the usbSenderSendQueueCapacity flag) and written in order on the
// executor; reads take a request's length from the connection.
public final class SocketSender {
    public static final Logger3 logger = Logger3.forClass("com/google/android/apps/pixelmigrate/migrate/service/transport/SocketSender");

    private final ConnectCallback connection;
    private final BlockingQueue<SocketRequest> queue;
    private final ExecutorService executor;
    /** Whether a failed write or read shuts the connection down. */
    private final boolean shutdownOnError;

    public SocketSender(ConnectCallback connection, BlockingQueue queue, ExecutorService executor, boolean shutdownOnError, Object unused) {
        this.connection = connection;
        this.queue = queue;
        this.executor = executor;
        this.shutdownOnError = shutdownOnError;
    }

    /** Queues the request's bytes and has the executor write what is queued. A full queue drops nothing: it throws. */
    public final void sendRequest(SocketRequest request) {
        if (!queue.offer(request)) {
            throw new IllegalStateException("SocketSender send queue is full");
        }
        executor.execute(this::drain);
    }

    private synchronized void drain() {
        SocketRequest next;
        while ((next = queue.poll()) != null) {
            try {
                connection.write(next.data);
            } catch (ConnectionException e) {
                logger.atWarning().withCause(e).log("Write failed");
                if (shutdownOnError) {
                    connection.shutdown();
                }
                queue.clear();
                return;
            }
        }
    }

    /** Reads the request's length from the connection and hands the bytes to its consumer. */
    public final void readData(SocketRequest request) throws InterruptedException, BufferAcquisitionException {
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        try {
            request.onRead.accept(connection.read(request.length));
        } catch (ConnectionException e) {
            logger.atWarning().withCause(e).log("Read failed");
            if (shutdownOnError) {
                connection.shutdown();
            }
        }
    }

    public final void shutdown() {
        queue.clear();
        connection.shutdown();
    }
}
