// Stand-in for android.app.personalcontext.understander.RegistrationResponse (a platform class newer than
// this app's host SDK): the answer to a RegistrationRequest, with a response code.
package android.app.personalcontext.understander;

public final class RegistrationResponse {
  private final RegistrationRequest request;
  private final int responseCode;

  public RegistrationResponse(RegistrationRequest request, int responseCode) {
    this.request = request;
    this.responseCode = responseCode;
  }

  public RegistrationRequest getRequest() {
    return request;
  }

  public int getResponseCode() {
    return responseCode;
  }
}
