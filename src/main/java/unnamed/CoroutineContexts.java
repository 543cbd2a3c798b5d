package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * kotlinx.coroutines' runBlocking as Kotlin callers see it: it blocks the calling thread until the
 * block completes and returns its result. Java sees it declare InterruptedException, which Kotlin
 * callers never catch; an interrupt passes on unchecked, as it does from their code.
 */
public final class CoroutineContexts {
  private CoroutineContexts() {}

  public static Object runBlocking(Function2 block) {
    return runBlocking(EmptyCoroutineContext.INSTANCE, block);
  }

  public static Object runBlocking(CoroutineContext context, Function2 block) {
    try {
      return BuildersKt.runBlocking(context, block);
    } catch (InterruptedException e) {
      throw CoroutineContexts.<RuntimeException>sneakyThrow(e);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
