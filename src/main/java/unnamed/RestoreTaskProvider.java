/*
 * Factory that builds a new RestoreSummaryServiceImpl on each get(). emitterProvider supplies the
 * RestoreSummaryManager and clockProvider supplies the CoroutineContext.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

public final class RestoreTaskProvider implements Factory {
    private final Provider clockProvider;
    private final Provider emitterProvider;

    public RestoreTaskProvider(Provider emitterProvider, Provider clockProvider) {
        this.emitterProvider = emitterProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final RestoreSummaryServiceImpl get() {
        return new RestoreSummaryServiceImpl((RestoreSummaryManager)this.emitterProvider.get(), (CoroutineContext)this.clockProvider.get());
    }
}
