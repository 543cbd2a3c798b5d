package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * The import controller's store of app-data file identifiers: it saves the identifiers it is given
 * and hands back those of one resource type. Both are suspending calls.
 */
public interface AppDataFileStore {
    Object save(List identifiers, Continuation completion);

    Object getFileIdentifiers(ResourceType resourceType, Continuation completion);
}
