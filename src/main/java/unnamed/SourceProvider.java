package unnamed;

import java.util.Map;

/**
 * Holds the import sources by key, each as the PersistableBundle its ResourceLoader loads
 * (TransferLambda kind 1).
 */
public interface SourceProvider {
    Map getSources();
}
