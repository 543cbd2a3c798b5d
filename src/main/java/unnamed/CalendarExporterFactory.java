/*
 * Builds a CalendarEventsExporter from a content gateway and two boolean toggles, reading all
 * three from the injected suppliers on every get call. The suppliers are cast to concrete types
 * inside get, so any other supplier type fails there with ClassCastException.
 */
package unnamed;

public final class CalendarExporterFactory implements Provider {
    private final Provider2 calendarSupplier;
    private final Provider2 participantsFlagSupplier;
    private final Provider2 alarmsFlagSupplier;
    @Override
    public final CalendarEventsExporter get() {
        ContentGateway  cl = ((ProviderClientFactory) this.calendarSupplier).get();
        boolean participants = ((RestoreToggleResolver) this.participantsFlagSupplier).evaluateToggle();
        boolean     alarms = ((RestoreToggleResolver) this.alarmsFlagSupplier).evaluateToggle();
        return new CalendarEventsExporter(cl, participants, alarms);
    }
    public CalendarExporterFactory(Provider2 calendarSupplier, Provider2 participantsFlagSupplier, Provider2 alarmsFlagSupplier) {
        this.calendarSupplier = calendarSupplier;
        this.participantsFlagSupplier = participantsFlagSupplier;
        this.alarmsFlagSupplier = alarmsFlagSupplier;
    }
}
