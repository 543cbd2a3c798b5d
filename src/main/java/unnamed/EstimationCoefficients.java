package unnamed;

import java.util.Map;

/** The transfer-time model: a coefficient for the whole transfer's bytes and the coefficients of each flavor. */
public final class EstimationCoefficients {
    public final double baseCoefficient;
    /** ConnectionType to FlavorCoefficients. */
    public final Map coefficientsByFlavor;

    public EstimationCoefficients(double baseCoefficient, Map coefficientsByFlavor) {
        this.baseCoefficient = baseCoefficient;
        this.coefficientsByFlavor = coefficientsByFlavor;
    }
}
