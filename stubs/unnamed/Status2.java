// Stand-in for io.grpc.Status's static helpers under another name the code gives it: d is fromThrowable,
// a is trailersFromThrowable; the status itself is the io.grpc.Status it holds.
package unnamed;

import io.grpc.Metadata;
import io.grpc.Status;
import io.grpc.StatusException;
import io.grpc.StatusRuntimeException;

public final class Status2 {
    public final Status status;
    /** The availability a calculation found for this receiver (AppMediaCallbacks 15), null until set. */
    public AvailabilityState state;

    private Status2(Status status) {
        this.status = status;
    }

    /** fromThrowable: the status of the first status exception in the cause chain, else UNKNOWN. */
    public static Status2 d(Throwable error) {
        return new Status2(Status.fromThrowable(error));
    }

    /** trailersFromThrowable: the trailers of the first status exception in the cause chain, or null. */
    public static Metadata a(Throwable error) {
        for (Throwable cause = error; cause != null; cause = cause.getCause()) {
            if (cause instanceof StatusException) {
                return ((StatusException) cause).getTrailers();
            }
            if (cause instanceof StatusRuntimeException) {
                return ((StatusRuntimeException) cause).getTrailers();
            }
        }
        return null;
    }
}
