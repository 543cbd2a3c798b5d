package unnamed;

/** Reads the source carrier that the migration state keeps (D2dMigrateState.getSourceCarrier). */
public final class CarrierInfoUtils {
    private CarrierInfoUtils() {
    }

    /**
     * The carrier that the kept text names, or null when none was kept. The text is taken as the
     * carrier's name whole (no file shows another format for it).
     */
    public static CarrierInfo parse(String sourceCarrier) {
        if (sourceCarrier == null || sourceCarrier.isEmpty()) {
            return null;
        }
        return new CarrierInfo(sourceCarrier);
    }
}
