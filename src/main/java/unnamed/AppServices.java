package unnamed;

/**
 * The app's services as one of BackupFlowController's merged constructors keeps them beside a
 * context. No caller calls anything on them.
 */
public interface AppServices {
}
