/*
 * Runs one action in continuation-passing style and returns its result as an Object.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public interface SuspendableAction {
    Object invoke(Continuation continuation);
}
