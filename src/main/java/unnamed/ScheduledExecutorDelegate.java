package unnamed;

/**
 * A scheduled executor service the components hand out by provider (the app-wide scheduler that
 * lite executors and sync monitors delay their work on).
 */
public interface ScheduledExecutorDelegate extends ListeningExecutorService, ExecutorDelegate {}
