// Stand-in for a Play services thread factory: makes the pool threads of
// CustomD2DProtos.newFixedExecutor; the int picks the factory's variant and is kept only.
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class PoolThreadFactory implements ThreadFactory {
  private final ThreadFactory delegate = Executors.defaultThreadFactory();
  private final int kind;

  public PoolThreadFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public Thread newThread(Runnable runnable) {
    return delegate.newThread(runnable);
  }
}
