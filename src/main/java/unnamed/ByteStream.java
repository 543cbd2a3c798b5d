package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Fetches the file-contents import's metadata entries for one target (FciMetadataDoneContinuation):
 * a suspending call whose result is the list of ImportEntry, or COROUTINE_SUSPENDED while it waits.
 */
public interface ByteStream {
    Object fetch(Continuation continuation);
}
