/*
 * Keeps the label and last result of a suspended updateData call on a ProfileSyncController.
 * invokeSuspend records the resumed result and calls updateData again with a null first argument
 * and this continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class TokenRepositoryWriteContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  final ProfileSyncController repository;

  public TokenRepositoryWriteContinuation(ProfileSyncController repository, Continuation cont) {
    super(cont);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks the call as a resumption.
    this.label |= Integer.MIN_VALUE;
    return this.repository.updateData(null, this);
  }
}
