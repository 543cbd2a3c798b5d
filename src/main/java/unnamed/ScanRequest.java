package unnamed;

import java.util.Objects;

/**
 * One path queued for BatchMediaScanner's scan loop, with what waits for its outcome: the
 * continuation that gets the scanned file's Uri (scanFileAsync), or null when nobody waits.
 */
public final class ScanRequest {
    public final String path;
    public final Object continuation;

    public ScanRequest(String path, Object continuation) {
        this.path = path;
        this.continuation = continuation;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ScanRequest && Objects.equals(path, ((ScanRequest) other).path)
                && Objects.equals(continuation, ((ScanRequest) other).continuation);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(path) * 31 + Objects.hashCode(continuation);
    }

    @Override
    public String toString() {
        return "ScanRequest(path=" + path + ", continuation=" + continuation + ")";
    }
}
