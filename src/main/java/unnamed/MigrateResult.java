/*
 * Immutable pair of an activity result code and a terminated flag, compared and hashed by both
 * fields.
 */
package unnamed;

public final class MigrateResult {
    public final int resultCode;
    /**
     * UsbMigrateContract fills this from the restore_cancelled_by_user extra.
     */
    public final boolean terminated;

    public MigrateResult(int resultCode, boolean terminated) {
        super();
        this.resultCode = resultCode;
        this.terminated = terminated;
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof MigrateResult)) {
            return false;
        } else if (this.resultCode != ((MigrateResult)that).resultCode) {
            return false;
        } else if (this.terminated == ((MigrateResult)that).terminated) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // hash = resultCode * 31 + hashBoolean(terminated). For example, code 103 contributes 3193
        // before the flag term is added.
        return this.resultCode * 31 + HashUtil.hashBoolean(this.terminated);
    }

    @Override
    public String toString() {
        return "Result(resultCode=" + this.resultCode + ", terminated=" + this.terminated + ')';
    }
}
