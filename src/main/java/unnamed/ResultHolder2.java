/*
 * Pairs an enabled bit with an optional Throwable; the two shared instances exist only when
 * Flags.FLAG_VALUE is false.
 */
package unnamed;

final class ResultHolder2 {
    static ResultHolder2 DISABLED;
    static ResultHolder2 ENABLED;
    final boolean enabled;
    final Throwable error;

    static {
        // With the flag true, both shared holders stay null, so readers must check before use.
        if (Flags.FLAG_VALUE) {
            ENABLED = null;
            DISABLED = null;
        } else {
            DISABLED = new ResultHolder2(false, null);
            ENABLED = new ResultHolder2(true, null);
        }
    }

    public ResultHolder2(boolean enabled, Throwable error) {
        this.enabled = enabled;
        this.error = error;
    }
}
