/*
 * Rebuilds an OnboardingTaskException from a PersistableBundle out of four entries: a message, a
 * serialized cause stored as an int array, a node read by readNode, and a TYPE tag that picks the
 * server or client subclass. read first loads the bundle from a BundleSource with readBundle and
 * then decodes it with fromNode.
 */
package unnamed

import android.os.PersistableBundle

class OnboardingTaskExceptionCodec : BundleCodec<OnboardingTaskException> {
    override fun fromNode(bundle: PersistableBundle): OnboardingTaskException {
        // A missing MESSAGE or CAUSE entry fails here with IllegalArgumentException from
        // requireNotNull.
        val message = requireNotNull(bundle.getString("MESSAGE"))
        // Each int is narrowed to one byte, so the array holds one byte per element.
        val causeBytes =
            requireNotNull(bundle.getIntArray("CAUSE"))
                .map(Int::toByte)
                .toByteArray()
        val cause =
            runCatching { causeBytes.inputStream().deserialize() as Throwable }
                .let { maybeCause ->
                    if (maybeCause.isFailure) {
                        // The serialized cause could not be read back, so report that instead.
                        IllegalStateException("Cause deserialisation failed: ${maybeCause.exceptionOrNull()?.message}")
                    } else {
                        maybeCause.getOrThrow()
                    }
                }
        val node = readNode(bundle)
        // Any other TYPE, including a missing one, throws IllegalStateException through error.
        return when (val type = bundle.getString("TYPE")) {
            "SERVER" -> OnboardingServerException(node, cause, message)
            "CLIENT" -> OnboardingClientException(node, cause, message)
            else -> error("Unknown OnboardingTaskServiceException($type)")
        }
    }

    suspend fun read(source: BundleSource): OnboardingTaskException = fromNode(readBundle(source))
}
