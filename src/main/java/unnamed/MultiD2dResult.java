/*
 * Immutable pair of the migrate flow's result code and whether the user cancelled the restore.
 * MultiD2dContract.parseResult fills the flag from an intent extra and uses false when the intent
 * is null.
 */
package unnamed;

/**
 * Result of the multi D2D migration flow.
 */
public final class MultiD2dResult {
    public final int resultCode;
    public final boolean terminated;

    public MultiD2dResult(final int resultCode, final boolean terminated) {
        this.resultCode = resultCode;
        this.terminated = terminated;
    }

    @Override
    public final boolean equals(final Object other) {
        return this == other || other instanceof MultiD2dResult
            && this.resultCode == ((MultiD2dResult) other).resultCode
            && this.terminated == ((MultiD2dResult) other).terminated;
    }

    @Override
    public final int hashCode() {
        // Example: resultCode -1 gives -31 plus hashBoolean(terminated).
        return (this.resultCode * 31) + HashUtil.hashBoolean(this.terminated);
    }

    @Override
    public final String toString() {
        return "Result(resultCode=" + this.resultCode + ", terminated=" + this.terminated + ")";
    }
}
