package com.google.android.apps.restore.restorechoices.api;

import unnamed.RestoreChoicesApiService;

/**
 * The restore-choices API endpoint service, on its generated base RestoreChoicesApiService, which
 * injects its dependencies on the first onCreate.
 */
// guess: no file shows the endpoint's own body; only the injected field its base writes is here
public final class RestoreChoicesApiEndpointService extends RestoreChoicesApiService {
    /** Injected by RestoreChoicesApiService.onCreate (ServiceDependencies.create). */
    public Object dependencies;
}
