// Stand-in for the Blockstore client's API-key interface (com.google.android.gms.common.api.HasApiKey,
// as HasApiKey is), under the readable name BlockstoreClient gives it.
package unnamed;

public interface BlockstoreApi extends HasApiKey {
}
