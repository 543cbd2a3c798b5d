// Stand-in for the Play services auth API's feature list (the code's name for it): the feature that
// GoogleAuthApi's account calls ask of the service, the same one its token call names.
package unnamed;

public final class AuthFeatures {
  public static final GmsFeature BASE_FEATURE = new GmsFeature("google_auth_api", -1, 1L, false);

  private AuthFeatures() {}
}
