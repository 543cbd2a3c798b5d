package unnamed;

import android.content.Context;
import java.util.Set;

/**
 * The reporter registry binding (ProviderFactory2's default kind): the app context, the set of
 * reporters, the executor and the error reporter. No file calls a member of it.
 */
public final class ReporterRegistry {
    public final Context context;
    public final Set reporters;
    public final ExecutorDelegate executor;
    public final ErrorReporter2 errorReporter;

    public ReporterRegistry(Context context, Set reporters, ExecutorDelegate executor, ErrorReporter2 errorReporter) {
        this.context = context;
        this.reporters = reporters;
        this.executor = executor;
        this.errorReporter = errorReporter;
    }
}
