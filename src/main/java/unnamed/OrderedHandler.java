package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/** The handler that serves the export queue in order (ProviderFactory3 kind 11); nothing calls into it yet. */
public final class OrderedHandler {
    public final ExportQueue queue;
    public final CompletionNotifier notifier;
    public final Object progressTracker;
    public final ScheduledExecutorService scheduler;
    public final ContentGateway gateway;
    public final ResultSink resultSink;
    public final Optional2 option;
    public final boolean enabled;

    public OrderedHandler(ExportQueue queue, CompletionNotifier notifier, Object progressTracker, ScheduledExecutorService scheduler,
            ContentGateway gateway, ResultSink resultSink, Optional2 option, boolean enabled) {
        this.queue = queue;
        this.notifier = notifier;
        this.progressTracker = progressTracker;
        this.scheduler = scheduler;
        this.gateway = gateway;
        this.resultSink = resultSink;
        this.option = option;
        this.enabled = enabled;
    }
}
