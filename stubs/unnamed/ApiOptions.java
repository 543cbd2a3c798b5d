// Stand-in for com.google.android.gms.common.api.Api.ApiOptions under the readable name that part of
// the code gives it (ApiOptionsBase under the short one); NO_OPTIONS is Api.ApiOptions.NoOptions' instance (NoOptions.c).
package unnamed;

public interface ApiOptions extends ApiOptionsBase {
  NoOptions NO_OPTIONS = NoOptions.c;
}
