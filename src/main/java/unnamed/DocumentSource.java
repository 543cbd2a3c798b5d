package unnamed;

/**
 * Where documents come from, as one of SetupCompanionController's merged constructors keeps it
 * (beside a ClipSource and a ContentResolver). No caller calls anything on it.
 */
public interface DocumentSource {
}
