/*
 * Immutable value holding two doubles and a long version, with field-wise equality, a matching
 * hash and a readable string form.
 */
package unnamed;

public final class PowerLawCurve {

    public final double parameterA;

    public final double parameterB;

    public final long modelVersion;

    public PowerLawCurve(double a, double b, long version) {
        this.parameterA = a;
        this.parameterB = b;
        this.modelVersion = version;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PowerLawCurve)) {
            return false;
        }
        PowerLawCurve that = (PowerLawCurve) other;
        // Double.compare, unlike ==, treats NaN as equal to NaN and 0.0 as different from -0.0.
        return Double.compare(this.parameterA, that.parameterA) == 0
                && Double.compare(this.parameterB, that.parameterB) == 0
                && this.modelVersion == that.modelVersion;
    }

    @Override
    public final int hashCode() {
        // Combines the three field hashes in declaration order, multiplying the running result by
        // 31 before each addition.
        int result = CustomD2DProtos.hashDouble(this.parameterA);
        result = 31 * result + CustomD2DProtos.hashDouble(this.parameterB);
        return 31 * result + HashUtil.hashLong(this.modelVersion);
    }

    @Override
    public final String toString() {
        return "PowerLawCurve(parameterA=" + parameterA + ", parameterB=" + parameterB + ", modelVersion=" + modelVersion + ")";
    }
}
