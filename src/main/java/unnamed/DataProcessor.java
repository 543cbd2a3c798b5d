package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Runs a data request, handing what it produces to the callback; a suspend function as its Java
 * callers see it (ImportTaskLambda case 1 awaits it).
 */
public interface DataProcessor {
    Object execute(DataRequest request, Function2 callback, Continuation continuation);
}
