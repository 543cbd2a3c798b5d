// Stand-in for io.grpc.StatusException: a checked exception that carries a Status.
package io.grpc;

public class StatusException extends Exception {
  private final Status status;
  private final Metadata trailers;

  public StatusException(Status status) {
    this(status, null);
  }

  public StatusException(Status status, Metadata trailers) {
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
