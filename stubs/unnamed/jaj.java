// Stand-in for com.google.android.gms.common.api.Api.ApiOptions.NoOptions, under the name the code
// gives it: the options of an API that takes none (c).
package unnamed;

public final class jaj implements ApiOptions {
  public static final jaj c = new jaj();

  private jaj() {}
}
