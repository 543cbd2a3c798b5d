/*
 * Base for step results, each subclass supplying its own integer code through getCode.
 */
package unnamed;

public abstract class StepResult {
    public StepResult() {
    }

    public abstract int getCode();

    public StepResult(int i) {
    }
}
