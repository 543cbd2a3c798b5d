package unnamed;

/** The transfer-time model's logger (its predictor's companion). */
public final class CurveModelPredictorLog {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/estimationtime/CurveModelPredictorImpl");

    private CurveModelPredictorLog() {}
}
