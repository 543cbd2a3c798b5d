package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public interface ImportRunner extends ImportListener {
  /**
   * Takes a Continuation and returns Object, so the result may arrive through the continuation.
   */
  Object runImport(FileData fileData, Function2 importFileProvider, Continuation continuation);
}
