// Stand-in for com.google.android.gms.common.api.HasApiKey, under the
// readable name SourceXosClient gives it.
package unnamed;

public interface ApiClientInterface extends HasApiKey {
}
