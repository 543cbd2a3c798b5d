/*
 * Holds the RecoveryResult of a failed recovery. Equality and hashing go by that result, compared
 * by reference, so two instances holding the same result are equal and hash alike.
 */
package unnamed;

public final class RecoveryError extends Preconditions {
    public final RecoveryResult recoveryResult;
    public RecoveryError(RecoveryResult recoveryResult) {
        super((int[]) null);
        this.recoveryResult = recoveryResult;
    }
    @Override
    public final boolean equals(Object otherValue) {
        boolean z;
        if (this != otherValue) {
	  if (otherValue != null && (otherValue instanceof RecoveryError)) {
	    boolean z2 = this.recoveryResult == ((RecoveryError) otherValue).recoveryResult;
	    if (!z2) {
	      return false;
	    }
	    return true;
	  }
	  return false;
	}
        return true;
    }
    @Override
    public final int hashCode() {
        return this.recoveryResult.hashCode();
    }
    @Override
    public final String toString() {
        // Prints as Error(recoveryResult=X), where X is the result's toString.
        return "Error(recoveryResult=" + this.recoveryResult + ")";
    }
}
