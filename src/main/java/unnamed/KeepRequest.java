/*
 * Base for the POST calls: each subclass passes its method path, its request body and its response
 * class. The client comes from the inherited client field, cast to KeepApiClient.
 */
package unnamed;

public class KeepRequest extends ApplyRequest {
  public KeepRequest(KeepApiClient client, String method, Object param, Class responseClass) {
    super(client, "POST", method, param, responseClass);
  }

  @Override
  public final AbstractClient getAbstractClient() {
    return getKeepClient();
  }

  @Override
  public final KeepApiClient getKeepClient() {
    return (KeepApiClient) client;
  }

  /**
   * Stores the value through putParam and returns this so calls can be chained; the Call
   * subclasses route set here.
   */
  public final KeepRequest setParam(String fieldName, Object value) {
    super.putParam(fieldName, value);
    return this;
  }

  @Key(value = "$.xgafv")
  private String xgafv;

  @Key private String callback;

  @Key private String alt;

  @Key private String fields;

  @Key private String key;

  @Key(value = "access_token")
  private String accessToken;

  @Key(value = "upload_protocol")
  private String uploadProtocol;

  @Key(value = "oauth_token")
  private String oauthToken;

  @Key private Boolean prettyPrint;

  @Key private String quotaUser;

  @Key private String uploadType;
}
