// Stand-in for the in-app survey library's request error, under the name the code gives it: why a
// survey request failed; the app only logs it. The survey server is not reachable from this host.
package unnamed;

public final class SurveyError {
  public final String reason;

  public SurveyError(String reason) {
    this.reason = reason;
  }

  @Override
  public String toString() {
    return reason;
  }
}
