package unnamed;

/**
 * Loads what the quick-start init and finish-setup screens show for an account; the result
 * comes as a future, which the screen's peer handles when it completes.
 */
public interface DataLoader {
    PendingResult3 load(String accountName);
}
