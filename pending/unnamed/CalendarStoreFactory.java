/*
 * Creates a new BackupFlowController on every a() call from the two add values its providers
 * return, the calendar one first.
 */
package unnamed;

public final class CalendarStoreFactory implements Provider {
    private final FactoryInputProvider calendarApiProvider;
    private final FactoryInputProvider contactsApiProvider;

    public CalendarStoreFactory(FactoryInputProvider calendarApiProvider, FactoryInputProvider contactsApiProvider) {
        this.calendarApiProvider = calendarApiProvider;
        this.contactsApiProvider = contactsApiProvider;
    }

    @Override
    public final BackupFlowController a() {
        add calendarApi = (add) this.calendarApiProvider.a();
        add contactsApi = (add) this.contactsApiProvider.a();
        // The (byte[]) null cast selects the three-argument constructor overload that takes a byte
        // array.
        return new BackupFlowController(calendarApi, contactsApi, (byte[]) null);
    }
}
