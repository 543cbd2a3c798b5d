/*
 * Holds the app component and a Service slot that the constructor leaves null.
 */
package unnamed;

import android.app.Service;

public final class ServiceHolder {
    public Service service;
    public final AppComponent appComponent;

    public ServiceHolder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
