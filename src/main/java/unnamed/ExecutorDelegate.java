package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * An executor service the components hand out by provider; LazyExecutorService forwards its
 * lifecycle calls (shutdown, termination) to one.
 */
public interface ExecutorDelegate extends ExecutorService {}
