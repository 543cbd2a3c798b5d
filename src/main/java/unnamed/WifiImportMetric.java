package unnamed;

/**
 * Wi-Fi import events that are counted beside the import result (WifiImporter's importResults, a
 * NonCountedFailureCounter): a network that was added but could not be enabled.
 */
// guess: only the constant the import step names is here
public enum WifiImportMetric implements ErrorCode2 {
    ENABLE_NETWORK_EXCEPTION
}
