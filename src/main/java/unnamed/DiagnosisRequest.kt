package unnamed

import java.time.Duration

/** A request for diagnostics; a non-null [delay] is waited before the result is returned. */
data class DiagnosisRequest(val delay: Duration? = null)
