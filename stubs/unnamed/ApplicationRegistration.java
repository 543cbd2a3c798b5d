// Stand-in for the logging library's registration of the app's log queue (the app's renamed copy), made by
// the app component (SubcomponentProvider.createClearcutQueue) from the application, its extra log sources
// and a runtime config; no log is sent from this host, so it only keeps what it was made from.
package unnamed;

import android.app.Application;
import java.util.Set;

public final class ApplicationRegistration {
  public final Application application;
  public final Set extraSources;
  public final RuntimeConfig runtimeConfig;

  public ApplicationRegistration(Application application, Set extraSources, RuntimeConfig runtimeConfig, Object unusedA, Object unusedB) {
    this.application = application;
    this.extraSources = extraSources;
    this.runtimeConfig = runtimeConfig;
  }
}
