// Stand-in for the in-app survey library's answer to a survey request, under the name the code
// gives it: the trigger id it was asked for and the survey's payload as the server sent it. The
// survey server is not reachable from this host.
package unnamed;

public final class SurveyResponse {
  public final String triggerId;
  public final byte[] payload;

  public SurveyResponse(String triggerId, byte[] payload) {
    this.triggerId = triggerId;
    this.payload = payload;
  }
}
