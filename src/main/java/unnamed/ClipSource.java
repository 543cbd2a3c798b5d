package unnamed;

/**
 * Where clipped items come from, as one of SetupCompanionController's merged constructors keeps it
 * (beside a DocumentSource and a ContentResolver). No caller calls anything on it.
 */
public interface ClipSource {
}
