package com.google.android.apps.restore.restoresummary;

import unnamed.InjectableService2;

/**
 * The restore-summary endpoint service, on its generated base InjectableService2, which
 * injects its dependency on the first onCreate (RestoreSummaryServiceBase is the same base on
 * names no file holds).
 */
// guess: no file shows the endpoint's own body; only the injected field its base writes is here (as RestoreChoicesApiEndpointService)
public final class RestoreSummaryEndpointService extends InjectableService2 {
    /** Injected by InjectableService2.onCreate. */
    public Object dependency;
}
