/*
 * A Preconditions result holding the destination File of a successful operation. equals and
 * hashCode both use destination, and File compares by abstract path, so results for the same path
 * are equal. hashCode dereferences the field, which the constructor never checks for null.
 */
package unnamed;

import java.io.File;

public final class SuccessResult2 extends Preconditions {

    public final File destination;

    public SuccessResult2(File destination) {
        super((int[]) null);
        this.destination = destination;
    }

    public final boolean equals(Object o) {
        boolean equal;
        if (this == o) {
            equal = true;
        } else if (o instanceof SuccessResult2) {
            SuccessResult2 a = (SuccessResult2) o;
            equal = StringUtils2.equal(this.destination, a.destination);
        } else {
            equal = false;
        }
        return equal;
    }

    public final int hashCode() {
        return this.destination.hashCode();
    }

    public final String toString() {
        return "Success(destination=" + this.destination + ')';
    }
}
