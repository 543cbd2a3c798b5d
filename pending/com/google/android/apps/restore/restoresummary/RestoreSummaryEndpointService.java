package com.google.android.apps.restore.restoresummary;

import unnamed.RestoreSummaryServiceBase;

/**
 * The restore-summary endpoint service, on its generated base RestoreSummaryServiceBase, which
 * injects its dependency on the first onCreate.
 */
// guess: no file shows the endpoint's own body; only the injected field its base writes is here (as RestoreChoicesApiEndpointService)
public final class RestoreSummaryEndpointService extends RestoreSummaryServiceBase {
    /** Injected by RestoreSummaryServiceBase.onCreate. */
    public Object dependency;
}
