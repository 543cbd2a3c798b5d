/*
 * Adds to the listener callbacks a suspending runImport over FileData with an Integer-taking
 * callback.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public interface ImportRunner extends ImportListener {
  Object runImport(FileData fileData, Function1<Integer, Unit> importFileProvider, Continuation continuation);
}
