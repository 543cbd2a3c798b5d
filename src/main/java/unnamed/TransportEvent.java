package unnamed;

/**
 * What a transport reports with a stream's status: the bytes that the transfer had moved when it
 * ended, failed or progressed ({@code null} when the transport did not say).
 */
public final class TransportEvent {
    private final Long bytesTransferred;

    public TransportEvent(Long bytesTransferred) {
        this.bytesTransferred = bytesTransferred;
    }

    public final long getBytesTransferred() {
        return bytesTransferred == null ? 0L : bytesTransferred;
    }

    public final long getBytes() {
        return getBytesTransferred();
    }

    @Override
    public final String toString() {
        return "TransportEvent{bytesTransferred=" + bytesTransferred + "}";
    }
}
