// Stand-in for com.google.android.gms.common.internal.ClientSettings under the readable name that
// part of the code gives it (GmsClientSettings is another).
package unnamed;

public interface ClientConfig {
}
