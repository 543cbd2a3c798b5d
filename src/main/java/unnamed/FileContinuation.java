package unnamed;
import lombok.SneakyThrows;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.nio.file.NoSuchFileException;

/**
 * Keeps state for MediaImporter.importMotionPhoto across suspension: b stores the resumed value,
 * sets the top bit of stateBits and re-enters importMotionPhoto with itself, which may throw
 * NoSuchFileException.
 */
final class FileContinuation extends ContinuationImpl {
  Object input;
  int stateBits;
  Object value;
  final MediaImporter this$0;

  public FileContinuation(MediaImporter $receiver, Continuation $completion) {
    super($completion);
    this.this$0 = $receiver;
  }

  @Override
  @SneakyThrows public final Object invokeSuspend(Object $result) {
    this.value = $result;
    this.stateBits |= 0x80000000;
    return this.this$0.importMotionPhoto(null, this);
  }
}
