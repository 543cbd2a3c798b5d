package unnamed;

/** Coefficients for estimating the remaining transfer time of a flavor. */
public final class FlavorCoefficients {
    /** Coefficient for the estimated initial remaining seconds of a flavor. */
    public final double estimatedInitialRemainingSecondsCoefficient;
    /** Coefficient for the number of remaining items with XS size for a flavor. */
    public final double remainingXsItemsCoefficient;
    /** Coefficient for the number of remaining items with S size for a flavor. */
    public final double remainingSItemsCoefficient;
    /** Coefficient for the number of remaining items with M size for a flavor. */
    public final double remainingMItemsCoefficient;
    /** Coefficient for the number of remaining items with L size for a flavor. */
    public final double remainingLItemsCoefficient;
    /**
     * Coefficient for the initial remaining seconds for the number of items with XL size for a
     * flavor.
     */
    public final double remainingXlItemsInitialRemainingSecondsCoefficient;

    /**
     * Every coefficient is zero.
     */
    public FlavorCoefficients() {
        this(0.0, 0.0, 0.0, 0.0, 0.0, 0.0);
    }

    public FlavorCoefficients(double estimatedInitialRemainingSecondsCoefficient, double remainingXsItemsCoefficient, double remainingSItemsCoefficient, double remainingMItemsCoefficient, double remainingLItemsCoefficient, double remainingXlItemsInitialRemainingSecondsCoefficient) {
        this.estimatedInitialRemainingSecondsCoefficient=estimatedInitialRemainingSecondsCoefficient;
        this.remainingXsItemsCoefficient=remainingXsItemsCoefficient;
        this.remainingSItemsCoefficient=remainingSItemsCoefficient;
        this.remainingMItemsCoefficient=remainingMItemsCoefficient;
        this.remainingLItemsCoefficient=remainingLItemsCoefficient;
        this.remainingXlItemsInitialRemainingSecondsCoefficient=remainingXlItemsInitialRemainingSecondsCoefficient;
    }

    /**
     * Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which == would not do.
     */
    @Override
    public final boolean equals(Object o) {
        boolean bl0;
        bl0=this==o ? true : (o instanceof FlavorCoefficients ? Double.compare(this.estimatedInitialRemainingSecondsCoefficient, ((FlavorCoefficients) o).estimatedInitialRemainingSecondsCoefficient)==0 && Double.compare(this.remainingXsItemsCoefficient, ((FlavorCoefficients) o).remainingXsItemsCoefficient)==0 && Double.compare(this.remainingSItemsCoefficient, ((FlavorCoefficients) o).remainingSItemsCoefficient)==0 && Double.compare(this.remainingMItemsCoefficient, ((FlavorCoefficients) o).remainingMItemsCoefficient)==0 && Double.compare(this.remainingLItemsCoefficient, ((FlavorCoefficients) o).remainingLItemsCoefficient)==0 && Double.compare(this.remainingXlItemsInitialRemainingSecondsCoefficient, ((FlavorCoefficients) o).remainingXlItemsInitialRemainingSecondsCoefficient)==0 : false);
        return bl0;
    }

    @Override
    public final int hashCode() {
        int n0;
        // Fields are combined in declaration order with multiplier 31, so reordering them changes
        // the hash. A field added to equals must be added here too.
        n0 = ArgumentChecker.hashDouble(this.estimatedInitialRemainingSecondsCoefficient);
        n0 = 31 * n0 + ArgumentChecker.hashDouble(this.remainingXsItemsCoefficient);
        n0 = 31 * n0 + ArgumentChecker.hashDouble(this.remainingSItemsCoefficient);
        n0 = 31 * n0 + ArgumentChecker.hashDouble(this.remainingMItemsCoefficient);
        n0 = 31 * n0 + ArgumentChecker.hashDouble(this.remainingLItemsCoefficient);
        n0 = 31 * n0 + ArgumentChecker.hashDouble(this.remainingXlItemsInitialRemainingSecondsCoefficient);
        return n0;
    }

    @Override
    public final String toString() {
        return "FlavorCoefficients(estimatedInitialRemainingSecondsCoefficient="+this.estimatedInitialRemainingSecondsCoefficient+", remainingXsItemsCoefficient="+this.remainingXsItemsCoefficient+", remainingSItemsCoefficient="+this.remainingSItemsCoefficient+", remainingMItemsCoefficient="+this.remainingMItemsCoefficient+", remainingLItemsCoefficient="+this.remainingLItemsCoefficient+", remainingXlItemsInitialRemainingSecondsCoefficient="+this.remainingXlItemsInitialRemainingSecondsCoefficient+")";
    }

}
