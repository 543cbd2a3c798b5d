package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The loader of the restore choices that HandlerContinuation case 13 hands a list to (the first
 * commit names it ExecutorWrapper there, a name the tree gives a plain executor).
 * guess: no file holds this class; written from its callers, process(List, Continuation) and load(Continuation).
 */
public final class RestoreChoicesLoader {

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
}
