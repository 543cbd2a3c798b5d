package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * The loader of the restore choices that HandlerContinuation case 13 hands a list to (the first
 * commit names it ExecutorWrapper there, a name the tree gives a plain executor).
 * guess: no file holds this class; written from its callers, process(List, Continuation), load(Continuation),
 * save(Continuation) and RestoreAnytimeFactory's (store, scope) constructor.
 */
public final class RestoreChoicesLoader {

  /** The store the choices are saved to (RestoreAnytimeFactory's ChoicesStore). */
  public final RestoreChoicesStore store;

  /** The scope the loader was made for. */
  public final CoroutineScope scope;

  public RestoreChoicesLoader(RestoreChoicesStore store, CoroutineScope scope) {
    this.store = store;
    this.scope = scope;
  }

  /** The choices last handed to process. */
  public final List choices = new ArrayList();

  // guess: keeps the given choices in place of the earlier ones; nothing here suspends
  public final Object process(List list, Continuation continuation) {
    choices.clear();
    choices.addAll(list);
    return Unit.INSTANCE;
  }

  // guess: RestoreLoadContinuation's step; hands back the choices kept so far, nothing here suspends
  public final Object load(Continuation continuation) {
    return new ArrayList(choices);
  }

  // guess: RestoreSaveContinuation's step; stores the choices kept so far in the store
  public final Object save(Continuation continuation) {
    return store.storeRestoreChoices(new ArrayList(choices), continuation);
  }
}
