/*
 * Suspend lambda with two behaviours, chosen by selector. With selector 1 it opens an account's
 * resource from a CacheStore, passes it to a callback and always closes it. With selector 0 it
 * fetches one calendar for the account through the calendar API client. invoke copies the captured
 * values into a new instance bound to the given continuation.
 */
package unnamed;

public final class WithCacheResourceLambda extends SuspendLambdaBase implements ResultCallback {
	/**
	 * Chooses the branch: 1 is the cache form and 0 is the calendar-fetch form; it also decides
	 * how source and callback are cast.
	 */
	private final int selector;
    final Object source;
    final String accountName;
    final Object callback;

    public WithCacheResourceLambda(CacheStore cacheStore, String accountName, ResultCallback callback, Continuation continuation, int selector) {
        super(1, continuation);
        this.selector = selector;
        this.source = cacheStore;
        this.accountName = accountName;
        this.callback = callback;
    }

    /**
     * In this form the callback field holds a plain String, which becomes the second argument of
     * GetCalendarRequest.
     */
    public WithCacheResourceLambda(CalendarApiClient service, String accountName, String str, Continuation continuation, int selector) {
        super(1, continuation);
        this.selector = selector;
        this.source = service;
        this.accountName = accountName;
        this.callback = str;
    }

    @Override
    public final Object invoke(Object p1) {
    	if (this.selector != 0) {
	        Continuation continuation = (Continuation) p1;
	        Object source = this.source;
	        String accountName = this.accountName;
	        Object callback = this.callback;
	        return new WithCacheResourceLambda((CacheStore) source, accountName, (ResultCallback) callback, continuation, 1).invokeSuspend(Unit.INSTANCE);
    	} else {
	        Continuation continuation = (Continuation) p1;
	        Object source = this.source;
	        String accountName = this.accountName;
	        Object callback = this.callback;
	        String str = (String) callback;
	        return new WithCacheResourceLambda((CalendarApiClient) source, accountName, str, continuation, 0).invokeSuspend(Unit.INSTANCE);
    	}
    }

    @Override
    public final Object invokeSuspend(Object result) {
    	if (this.selector != 0) {
    		ResultUtils.throwOnFailure(result);
	        Object callback = this.callback;
	        String accountName = this.accountName;
	        ResourceHandle cacheResult = ((CacheStore) this.source).resources.open(accountName);
	        Object callbackResult;
	        try {
	            // If the callback throws, the inner throw rethrows it unchanged and the finally
	            // block closes the handle with that throwable as the cause.
	            callbackResult = ((ResultCallback) callback).invoke(cacheResult);
	        } catch (Throwable throwable) {
	            try {
	                throw throwable;
	            } finally {
	                CollectionUtilsKt.closeFinally(cacheResult, throwable);
	            }
	        }
	        // Success path: the handle is closed with no cause before the callback's value is
	        // returned.
	        CollectionUtilsKt.closeFinally(cacheResult, null);
	        return callbackResult;
		} else {
	        ResultUtils.throwOnFailure(result);
	        Object source = this.source;
	        DeviceSettingsClient client = new DeviceSettingsClient(source, (byte[]) null);
	        String accountName = this.accountName;
	        String callback = (String) this.callback;
	        ApiRequest apiCall = new GetCalendarRequest(client, accountName, callback);
	        ((RequestExecutor) client.executor).ensureReady();
	        // The request result is returned directly, so this branch never reports a suspension.
	        return apiCall.execute();
    	}
    }
}
