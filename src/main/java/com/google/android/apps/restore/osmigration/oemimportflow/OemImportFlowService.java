package com.google.android.apps.restore.osmigration.oemimportflow;

import unnamed.OemImportFlowApplication;

/**
 * The OEM import-flow service, on its generated base OemImportFlowApplication, which injects its
 * dependency on the first onCreate.
 */
// guess: no file shows the service's own body; only the injected field its base writes is here (as RestoreChoicesApiEndpointService)
public final class OemImportFlowService extends OemImportFlowApplication {
    /** Injected by OemImportFlowApplication.onCreate. */
    public Object injectedDependency;
}
