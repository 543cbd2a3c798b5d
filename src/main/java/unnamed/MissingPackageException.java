/*
 * Checked exception for a returned bundle whose packageName or name is null.
 */
package unnamed;

public final class MissingPackageException extends Exception {
    public MissingPackageException() {
        super("Returned bundle with null packageName/name");
    }
}
