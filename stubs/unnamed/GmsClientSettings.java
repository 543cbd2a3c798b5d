// Stand-in for com.google.android.gms.common.internal.ClientSettings, under the name the code
// gives it: the settings an API client is built with.
package unnamed;

public class GmsClientSettings implements ClientSettingsHolder, ClientConfig {
}
