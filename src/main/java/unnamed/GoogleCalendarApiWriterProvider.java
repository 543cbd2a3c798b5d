/*
 * Builds a GoogleCalendarApiWriterImpl from twelve injected providers. Each get() reads every
 * provider afresh and passes the values by position to the writer's constructor. Argument order is
 * the only link between each provider and the constructor parameter it fills.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

public final class GoogleCalendarApiWriterProvider implements Provider {
    private final Provider2 credentialsProvider;
    private final Provider2 coroutineContextProvider;
    private final Provider2 connectTimeoutProvider;
    private final Provider2 readTimeoutProvider;
    private final Provider2 writeTimeoutProvider;
    private final Provider2 retryOnErrorProvider;
    private final Provider2 logVerboseProvider;
    private final Provider2 testModeProvider;
    private final Provider2 skipDuplicatesProvider;
    private final Provider2 useBackoffProvider;
    private final Provider2 allowPartialProvider;
    private final Provider2 retryPolicyProvider;

    public GoogleCalendarApiWriterProvider(Provider2 credentialsProvider, Provider2 coroutineContextProvider, Provider2 connectTimeoutProvider, Provider2 readTimeoutProvider, Provider2 writeTimeoutProvider, Provider2 retryOnErrorProvider, Provider2 logVerboseProvider, Provider2 testModeProvider, Provider2 skipDuplicatesProvider, Provider2 useBackoffProvider, Provider2 allowPartialProvider, Provider2 retryPolicyProvider) {
        this.credentialsProvider = credentialsProvider;
        this.coroutineContextProvider = coroutineContextProvider;
        this.connectTimeoutProvider = connectTimeoutProvider;
        this.readTimeoutProvider = readTimeoutProvider;
        this.writeTimeoutProvider = writeTimeoutProvider;
        this.retryOnErrorProvider = retryOnErrorProvider;
        this.logVerboseProvider = logVerboseProvider;
        this.testModeProvider = testModeProvider;
        this.skipDuplicatesProvider = skipDuplicatesProvider;
        this.useBackoffProvider = useBackoffProvider;
        this.allowPartialProvider = allowPartialProvider;
        this.retryPolicyProvider = retryPolicyProvider;
    }

    /**
     * Three longs come first, then six booleans with the evaluateFlag result third among them.
     * Swapping two providers of the same kind still compiles but feeds the writer the wrong
     * setting.
     */
    @Override
    public final GoogleCalendarApiWriterImpl get() {
        // Every provider except coroutineContextProvider is cast to a concrete resolver or factory
        // class. Injecting any other Provider2 there makes get() fail with a ClassCastException.
        CalendarService calendarService = ((CalendarServiceProvider) this.credentialsProvider).get();
        CoroutineContext coroutineContextHolder = (CoroutineContext) this.coroutineContextProvider.get();
        long evaluateLong = ((RestoreLongResolver) this.connectTimeoutProvider).evaluateLong();
        long evaluateLong2 = ((RestoreLongResolver) this.readTimeoutProvider).evaluateLong();
        long evaluateLong3 = ((RestoreLongResolver) this.writeTimeoutProvider).evaluateLong();
        boolean evaluateToggle = ((RestoreToggleResolver) this.retryOnErrorProvider).evaluateToggle();
        boolean evaluateToggle2 = ((RestoreToggleResolver) this.logVerboseProvider).evaluateToggle();
        // testModeProvider alone is read through RestoreFlagResolver.evaluateFlag rather than
        // evaluateToggle.
        boolean evaluateFlag = ((RestoreFlagResolver) this.testModeProvider).evaluateFlag();
        boolean evaluateToggle3 = ((RestoreToggleResolver) this.skipDuplicatesProvider).evaluateToggle();
        boolean evaluateToggle4 = ((RestoreToggleResolver) this.useBackoffProvider).evaluateToggle();
        boolean evaluateToggle5 = ((RestoreToggleResolver) this.allowPartialProvider).evaluateToggle();
        CalendarBatchQueue calendarBatchQueue = ((CalendarBatchQueueProvider) this.retryPolicyProvider).get();
        return new GoogleCalendarApiWriterImpl(calendarService, coroutineContextHolder, evaluateLong, evaluateLong2, evaluateLong3, evaluateToggle, evaluateToggle2, evaluateFlag, evaluateToggle3, evaluateToggle4, evaluateToggle5, calendarBatchQueue);
    }
}
