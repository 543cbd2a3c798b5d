// Stand-in for io.grpc.StatusRuntimeException: an unchecked exception that carries a Status.
package io.grpc;

public class StatusRuntimeException extends RuntimeException {
  private final Status status;
  private final Metadata trailers;

  public StatusRuntimeException(Status status) {
    this(status, null);
  }

  public StatusRuntimeException(Status status, Metadata trailers) {
    super(status.getDescription() == null ? status.getCode().toString() : status.getCode() + ": " + status.getDescription(), status.getCause());
    this.status = status;
    this.trailers = trailers;
  }

  public final Status getStatus() {
    return status;
  }

  public final Metadata getTrailers() {
    return trailers;
  }
}
