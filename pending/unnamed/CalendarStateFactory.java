/*
 * Assembles a new CalendarSyncState on every a() call from four providers, yielding a
 * BackupFlowController, an AppListRepository, a CalendarIdMapper and an EventRecorder.
 */
package unnamed;

public final class CalendarStateFactory implements Provider {
    private final FactoryInputProvider calendarStoreProvider;
    private final FactoryInputProvider eventStoreProvider;
    private final FactoryInputProvider calendarIdMapperProvider;
    private final FactoryInputProvider eventRecorderProvider;

    public CalendarStateFactory(FactoryInputProvider calendarStoreProvider, FactoryInputProvider eventStoreProvider,
            FactoryInputProvider calendarIdMapperProvider, FactoryInputProvider eventRecorderProvider) {
        this.calendarStoreProvider = calendarStoreProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.calendarIdMapperProvider = calendarIdMapperProvider;
        this.eventRecorderProvider = eventRecorderProvider;
    }

    @Override
    public final CalendarSyncState a() {
        // Three providers are cast to their concrete factory types before a() is called. The
        // EventRecorder provider is called through FactoryInputProvider and only its result is cast. Either kind of
        // cast throws ClassCastException if the wiring supplies a different type.
        BackupFlowController calendarStore = ((CalendarStoreFactory) this.calendarStoreProvider).a();
        AppListRepository eventStore = ((EventStoreProvider) this.eventStoreProvider).a();
        CalendarIdMapper calendarIdMapper = ((CalendarIdMapperProvider) this.calendarIdMapperProvider).a();
        EventRecorder eventRecorderImpl = (EventRecorder) this.eventRecorderProvider.a();
        return new CalendarSyncState(calendarStore, eventStore, calendarIdMapper, eventRecorderImpl);
    }
}
