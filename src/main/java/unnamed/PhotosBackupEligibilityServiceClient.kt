/*
 * Asks the photos backend whether an account may use backup, and turns the answer into a
 * PhotosServerCallResult. getPhotosBackupEligibility attaches a call option and the account name
 * to the stub, sends a default request and maps the reply. The two backend exception types become
 * failure results instead of propagating, while any other exception still reaches the caller.
 */
package unnamed

import io.grpc.StatusException as PhotosBackendException
import io.grpc.StatusRuntimeException as PhotosBackendRuntimeException

/**
 * Stub layer for Photos BackendClient service as a gateway.
 *
 *
 * This layer does proper Exception handling.
 */
class PhotosBackupEligibilityServiceClient(private val photosClient: PhotosBackendStub) {
	/**
	 * A reply yields ELIGIBLE or INELIGIBLE when the lowest bit of bitField marks eligible as set.
	 * When that bit is clear it yields NO_ELIGIBILITY_VALUE, so an unset field is never read as
	 * false.
	 */
	suspend fun getPhotosBackupEligibility(accountName: String): PhotosServerCallResult {
		try {
			logger.c()
				.withInjectedLogSite(
					"com/google/android/apps/restore/backup/apiservice/photosbackendclient/PhotosBackupEligibilityServiceClient",
					"getPhotosBackupEligibility",
					33,
					"PhotosBackupEligibilityServiceClient.kt",
				)
				.log("Making photos backend API call")
			val eligibilityRequest: EligibilityRequest = EligibilityRequest.DEFAULT_INSTANCE
			// Each withOption call yields a stub carrying that option. The account name travels in
			// the OpaqueToken option rather than in the request, which stays DEFAULT_INSTANCE.
			val outboundAccountCallOptions: PhotosBackendStub =
				(photosClient
					.withOption(
						BackendCallOption.DEFAULT_INSTANCE,
						BackendCallOption.create(),
					)
					// guess: the account option is the opaque token option (the account name a backend call is made for)
					.withOption(
						OpaqueToken.KEY,
						OpaqueToken(accountName),
					))
			val optionsPhotosBackendStub: PhotosBackendStub = outboundAccountCallOptions
			val eligibilityResponse: EligibilityResponse =
				(optionsPhotosBackendStub.getEligibility(
					eligibilityRequest,
					RequestTimeout(0),
				))
			logger.c()
				.withInjectedLogSite(
					"com/google/android/apps/restore/backup/apiservice/photosbackendclient/PhotosBackupEligibilityServiceClient",
					"getPhotosBackupEligibility",
					45,
					"PhotosBackupEligibilityServiceClient.kt",
				)
				.log(
					"Eligibility call result %s",
					eligibilityResponse.eligible,
				)
			return if ((eligibilityResponse.bitField and 1) != 0) {
				(if (eligibilityResponse.eligible) {
					PhotosServerCallResult.PHOTOS_SERVER_RETURNED_ELIGIBLE
				} else {
					PhotosServerCallResult.PHOTOS_SERVER_RETURNED_INELIGIBLE
				})
			} else {
				PhotosServerCallResult.PHOTOS_SERVER_RETURNED_NO_ELIGIBILITY_VALUE
			}
		} catch (e: PhotosBackendException) {
			logger
				.d()
				.withCause(e)
				.withInjectedLogSite(
					"com/google/android/apps/restore/backup/apiservice/photosbackendclient/PhotosBackupEligibilityServiceClient",
					"getPhotosBackupEligibility",
					56,
					"PhotosBackupEligibilityServiceClient.kt",
				)
				.log("Error from Photos backend call")
			// Checked backend errors map to STATUS_EXCEPTION and runtime ones to
			// STATUS_RUNTIME_EXCEPTION. Neither equals ELIGIBLE, so the decider treats both as not
			// eligible.
			return PhotosServerCallResult.PHOTOS_SERVER_CALL_FAILED_STATUS_EXCEPTION
		} catch (e: PhotosBackendRuntimeException) {
			logger
				.d()
				.withCause(e)
				.withInjectedLogSite(
					"com/google/android/apps/restore/backup/apiservice/photosbackendclient/PhotosBackupEligibilityServiceClient",
					"getPhotosBackupEligibility",
					59,
					"PhotosBackupEligibilityServiceClient.kt",
				)
				.log("Error from Photos backend call")
			return PhotosServerCallResult.PHOTOS_SERVER_CALL_FAILED_STATUS_RUNTIME_EXCEPTION
		}
	}

	private companion object {
		@JvmField
		val logger: GoogleLogger =
			GoogleLogger.forInjectedClassName(
				"com/google/android/apps/restore/backup/apiservice/photosbackendclient/PhotosBackupEligibilityServiceClient"
			)
	}
}
