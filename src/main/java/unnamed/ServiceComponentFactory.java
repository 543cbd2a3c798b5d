package unnamed;

import android.app.Service;

/**
 * Implemented by the app's component (AppComponent): builds the component of one service, which
 * the service's ComponentManager keeps for the service's life.
 */
public interface ServiceComponentFactory {
    Object newServiceComponent(Service service);
}
