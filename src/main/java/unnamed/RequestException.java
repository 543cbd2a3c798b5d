/*
 * Carries a numeric error code and, for server error replies, an HTTP status; the cause-taking
 * constructor leaves httpStatus at 0.
 */
package unnamed;

public final class RequestException extends Exception {
  public final int errorCode;
  public final long httpStatus;

  public RequestException(String errorMessage, Throwable err, int errorCode) {
    super(errorMessage, err);
    this.errorCode = errorCode;
    this.httpStatus = 0;
  }

  public RequestException(String errorMessage, int errorCode, long httpStatus) {
    super(errorMessage);
    this.errorCode = errorCode;
    this.httpStatus = httpStatus;
  }
}
