/*
 * Holds one static logger, created once when the class loads.
 */
package unnamed;

public final class CurveModelFeatureLoggers {
    public static final Logger3 logger = Logger3.getLogger("com/google/android/apps/restore/osmigration/estimationtime/CurveModelFeatureExtractor");
}
