// Stand-in for com.google.android.gms.common.api.Api.ApiOptions.NoOptions, under the name the code
// gives it: the options of an API that takes none (c).
package unnamed;

public final class NoOptions implements ApiOptions {
  public static final NoOptions c = new NoOptions();

  private NoOptions() {}
}
