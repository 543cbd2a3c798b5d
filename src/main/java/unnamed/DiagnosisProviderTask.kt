package unnamed

import java.time.Duration

class DiagnosisProviderTask(providerContext: ProviderContext, private val taskId: Int) :
        AbstractProviderTask<Unit, DiagnosisSource, DiagnosisRequest, DiagnosisResult>(
                DiagnosisSource(providerContext)){
    /**
     * Collects diagnostic information.
     *
     * If the request carries a delay, this method waits that long before returning the [DiagnosisResult].
     *
     * @param request The details necessary for collecting diagnostics
     * @return A [DiagnosisResult] carrying this task's id
     *
     * @see [DiagnosisSource]
     * @see [DiagnosisRequest]
     * @see [DiagnosisResult]
     *
     */
    override suspend operator fun invoke(request: DiagnosisRequest): DiagnosisResult {
        return collectDiagnostics(request)
    }

    protected suspend fun collectDiagnostics(request: DiagnosisRequest): DiagnosisResult {
        log.info("Collecting diagnostic information")
        return request.delay.let { delay: Duration? ->
            if (delay != null) {
                log.info("Delaying for $delay before execution")
                // Suspends the coroutine rather than blocking the thread; toMillis drops
                // sub-millisecond parts, and a zero or negative duration returns at once.
                kotlinx.coroutines.delay(delay.toMillis())
            }
            // The result always carries this task's id, whatever the request holds.
            DiagnosisResult(taskId = taskId)
        }
    }

    companion object {
        private val log = Logger2("DiagnosisProviderTask")
    }

}
