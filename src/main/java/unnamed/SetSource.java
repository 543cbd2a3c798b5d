package unnamed;

import kotlin.coroutines.Continuation;

/** A source whose set is loaded by a suspending call. */
public interface SetSource {
    Object loadSet(Continuation continuation);
}
