package unnamed;

import android.os.PersistableBundle;
import androidx.work.impl.ImportContext;
import kotlin.coroutines.Continuation;

// guess: the loader that TransferLambda's second variant hands a SourceProvider's bundle to; the
// first commit names it ResourceLoader, a name that the function class ResourceLoader also holds.
public interface BundleResourceLoader {
    /** Loads the resource described by bundle into context; a suspend function (returns COROUTINE_SUSPENDED or the result). */
    Object load(ImportContext context, PersistableBundle bundle, Continuation continuation);
}
