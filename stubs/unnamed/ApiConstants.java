// Stand-in for com.google.android.gms.common.api.Api.ApiOptions.NO_OPTIONS under the readable names that
// part of the code gives it: DEFAULT_KEY and defaultOptions are jaj.c.
package unnamed;

public final class ApiConstants {
  public static final jaj DEFAULT_KEY = jaj.c;
  public static final jaj defaultOptions = jaj.c;

  private ApiConstants() {}
}
