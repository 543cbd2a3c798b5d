package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

/**
 * What opening an app-search client needs (SetupUtils.createSearchClient): the context whose
 * search service is asked for a session, the executor its callbacks run on, and the app graph the
 * client reads its settings from.
 */
public final class SearchDependencies {
    public final Context context;
    public final Executor executor;
    public final Object appComponent;

    public SearchDependencies(Context context, Executor executor, Object appComponent) {
        this.context = context;
        this.executor = executor;
        this.appComponent = appComponent;
    }
}
