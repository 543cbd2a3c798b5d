// Stand-in for io.grpc.Status: the outcome of a remote call, a code with an optional description and cause.
package io.grpc;

public final class Status {
  /** The canonical status codes of the gRPC protocol, by number. */
  public enum Code {
    OK,
    CANCELLED,
    UNKNOWN,
    INVALID_ARGUMENT,
    DEADLINE_EXCEEDED,
    NOT_FOUND,
    ALREADY_EXISTS,
    PERMISSION_DENIED,
    RESOURCE_EXHAUSTED,
    FAILED_PRECONDITION,
    ABORTED,
    OUT_OF_RANGE,
    UNIMPLEMENTED,
    INTERNAL,
    UNAVAILABLE,
    DATA_LOSS,
    UNAUTHENTICATED;

    public int value() {
      return ordinal();
    }

    public Status toStatus() {
      return new Status(this, null, null);
    }
  }

  public static final Status OK = Code.OK.toStatus();
  public static final Status CANCELLED = Code.CANCELLED.toStatus();
  public static final Status UNKNOWN = Code.UNKNOWN.toStatus();
  public static final Status FAILED_PRECONDITION = Code.FAILED_PRECONDITION.toStatus();
  public static final Status UNAVAILABLE = Code.UNAVAILABLE.toStatus();

  private final Code code;
  private final String description;
  private final Throwable cause;

  private Status(Code code, String description, Throwable cause) {
    this.code = code;
    this.description = description;
    this.cause = cause;
  }

  /** The status that a failed call carried: the first StatusException or StatusRuntimeException in the cause chain, else UNKNOWN. */
  public static Status fromThrowable(Throwable t) {
    for (Throwable cause = t; cause != null; cause = cause.getCause()) {
      if (cause instanceof StatusException) {
        return ((StatusException) cause).getStatus();
      }
      if (cause instanceof StatusRuntimeException) {
        return ((StatusRuntimeException) cause).getStatus();
      }
    }
    return UNKNOWN.withCause(t);
  }

  public Code getCode() {
    return code;
  }

  public String getDescription() {
    return description;
  }

  public Throwable getCause() {
    return cause;
  }

  public boolean isOk() {
    return code == Code.OK;
  }

  public Status withDescription(String description) {
    return new Status(code, description, cause);
  }

  public Status withCause(Throwable cause) {
    return new Status(code, description, cause);
  }

  @Override
  public String toString() {
    return "Status{code=" + code + ", description=" + description + ", cause=" + cause + "}";
  }
}
