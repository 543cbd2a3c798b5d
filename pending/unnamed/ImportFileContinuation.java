package unnamed;
import lombok.SneakyThrows;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.io.IOException;

final class ImportFileContinuation extends ContinuationImpl {

  SelectorRecord session;
  OemAppDataFileImporter stream;
  Object result;
  String tag;
  int label;
  final AppDataImporter owner;

  public ImportFileContinuation(AppDataImporter owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  @SneakyThrows public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= Integer.MIN_VALUE;
    return owner.importAppMetadata(null, null, this);
  }
}
