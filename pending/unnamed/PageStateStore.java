package unnamed;

/**
 * The page state that the iCloud photos half sheet's peer keeps, as one of
 * SetupCompanionController's merged constructors takes it. No caller calls anything on it.
 */
public interface PageStateStore {
}
