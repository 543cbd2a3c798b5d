package unnamed;

import android.app.Activity;

/**
 * Implemented by the app's component (AppComponent): builds the component of one activity, which
 * the activity's ComponentManager keeps for the activity's life.
 */
public interface ActivityComponentSource {
    Object newActivityComponent(Activity activity);
}
