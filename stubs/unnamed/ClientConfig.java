// Stand-in for com.google.android.gms.common.internal.ClientSettings under the readable name that
// part of the code gives it (GmsClientSettings, under the short name, is one).
package unnamed;

public interface ClientConfig {
}
