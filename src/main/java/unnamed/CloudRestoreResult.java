/*
 * Base for cloud-restore outcomes. By default toActivityResult reports the subclass's code with no
 * data intent; subclasses with a payload override it.
 */
package unnamed;

public abstract class CloudRestoreResult {

    public CloudRestoreResult() {
    }

    public abstract int getResultCode();

    public ActivityResult toActivityResult() {
        return new ActivityResult(getResultCode(), null);
    }
}
