/*
 * Base of the work-profile outcomes; getCode becomes the sent result code.
 */
package unnamed;

public abstract class WorkProfileResult {
    public abstract int getCode();

    public WorkProfileResult() {
    }

    public WorkProfileResult(int i) {
    }
}
