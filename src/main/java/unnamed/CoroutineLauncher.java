package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * kotlinx-coroutines' launch with its default arguments, in the form the app's compiled code calls
 * it: a bit of mask set means that argument is left to its default (1: the context, empty; 2: the
 * start, DEFAULT), and the start is given as its ordinal plus one.
 */
public final class CoroutineLauncher {
  private CoroutineLauncher() {}

  public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
    CoroutineContext launchContext = (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
    CoroutineStart launchStart = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start - 1];
    return BuildersKt.launch(scope, launchContext, launchStart, block);
  }
}
