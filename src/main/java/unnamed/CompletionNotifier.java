package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The app-wide notifier that the component graph builds once (ProviderFactory3 cases 7 and 8) and
 * hands to the setup-companion screen and the export queue. The graph builds it in two shapes,
 * kept as given; nothing calls into it yet.
 */
public final class CompletionNotifier {
    public final Object[] dependencies;

    public CompletionNotifier(Context context, Object eventProcessor, Map handlers, Executor executor,
            Optional2 firstOption, Optional2 secondOption, Object reporter, Optional2 thirdOption) {
        this.dependencies = new Object[] {context, eventProcessor, handlers, executor, firstOption, secondOption, reporter, thirdOption};
    }

    public CompletionNotifier(Optional option, ScheduledExecutorService scheduler, ElementTypeKey firstKey,
            ElementTypeKey secondKey, Map handlers, Object configSnapshot, Object loggerSource, TaskRunner runner) {
        this.dependencies = new Object[] {option, scheduler, firstKey, secondKey, handlers, configSnapshot, loggerSource, runner};
    }
}
