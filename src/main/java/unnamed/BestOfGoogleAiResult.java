/*
 * Base for the node's outcomes; each subclass reports the Activity result code it stands for.
 */
package unnamed;

public abstract class BestOfGoogleAiResult {

    public BestOfGoogleAiResult() {
    }

    public abstract int getResultCode();
}
