// Stand-in for Guava's AbstractListeningExecutorService: an executor service built on execute().
package unnamed;

import java.util.concurrent.AbstractExecutorService;

/**
 * Subclasses supply execute and the lifecycle methods; submit and invoke come from
 * AbstractExecutorService and run their tasks through execute.
 */
public abstract class AbstractListeningExecutorService extends AbstractExecutorService {}
