/*
 * Import callbacks; prepare and finish suspend through a Continuation, and finish gets the
 * CompletionStatus.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public interface ImportListener {

  Object prepare(Continuation continuation);

  Object reportProgress(int i);

  Object finish(CompletionStatus completionStatus, Continuation continuation);

  Object getState();

}
