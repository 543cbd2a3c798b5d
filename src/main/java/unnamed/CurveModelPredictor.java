/*
 * Wraps a CurveModelState taken from a supplier at construction.
 */
package unnamed;

public final class CurveModelPredictor {
    public static final Logger3 logger = Logger3.getLogger("com/google/android/apps/restore/osmigration/estimationtime/CurveModelPredictorImpl");
    public final CurveModelState model;

    public CurveModelPredictor(Supplier3 sp) {
        // The supplier is read once; the cast throws ClassCastException if it returns another
        // type.
        this.model = (CurveModelState) sp.get();
    }
}
