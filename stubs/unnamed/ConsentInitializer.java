// Stand-in for the on-device consent library's initializer, under the name the code gives it: it keeps
// what the library's start-up runs with (context, background executor, coroutine context and the
// wrapped consent manager); ConsentInitializerLambda is its start-up body.
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;
import kotlin.coroutines.CoroutineContext;

public final class ConsentInitializer {
  public final Context context;
  public final Executor executor;
  public final CoroutineContext coroutineContext;
  /** The consent manager, as the code wraps it for the library. */
  public final Object managerHolder;

  public ConsentInitializer(Context context, Executor executor, CoroutineContext coroutineContext, Object managerHolder) {
    this.context = context;
    this.executor = executor;
    this.coroutineContext = coroutineContext;
    this.managerHolder = managerHolder;
  }
}
