// Stand-in for com.google.android.gms.common.api.Api.ApiOptions.NO_OPTIONS under the readable names that
// part of the code gives it: DEFAULT_KEY and defaultOptions are NoOptions.c.
package unnamed;

public final class ApiConstants {
  public static final NoOptions DEFAULT_KEY = NoOptions.c;
  public static final NoOptions defaultOptions = NoOptions.c;

  private ApiConstants() {}
}
