// Stand-in for com.google.android.gms.common.api.HasApiKey, under the name the code gives it: marks
// a Play services API handle (GoogleApi).
package unnamed;

public interface HasApiKey {
}
