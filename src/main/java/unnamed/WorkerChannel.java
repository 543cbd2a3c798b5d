package unnamed;

// guess: CaseFunction kind 14 (which no file creates) makes the older transport's Connection from
// a ConnectionWorker. The class is in no file.
public final class WorkerChannel implements Connection {
    private final BaseTransport transport;
    private final ConnectionWorker worker;

    public WorkerChannel(BaseTransport transport, ConnectionWorker worker) {
        this.transport = transport;
        this.worker = worker;
    }

    @Override
    public void send(byte[] packet) {
        worker.write(packet);
    }

    @Override
    public void sendStream(byte[] message) {
        worker.write(message);
    }

    @Override
    public void pause() {
        worker.pause();
    }

    @Override
    public void close() {
        worker.close();
    }
}
