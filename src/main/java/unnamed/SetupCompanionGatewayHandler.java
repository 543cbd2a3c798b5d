/*
 * Turns a gateway request into a redirect to SetupCompanionActivity. It reads the caller Intent
 * from request.store, extracts a SetupCompanionRequest through SetupCompanionNode, copies its
 * triggerSource into a new Intent, and hands that Intent to GatewayRedirector3 with case 0.
 * featureFlags is only null-checked, not kept.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;

import com.google.android.apps.restore.onboarding.setupcompanion.SetupCompanionActivity;

public final class SetupCompanionGatewayHandler implements GatewayRequestHandler {

	public static final Logger3 LOGGER =
			Logger3.i("com/google/android/apps/restore/onboarding/setupcompanion/SetupCompanionGatewayHandler");

	private final Application application;

	public SetupCompanionGatewayHandler(Application application, MigrationDataUtil featureFlags) {
		super();
		featureFlags.getClass();
		this.application = application;
	}

	@Override
	public final Redirector getRedirector(ContentGateway request) {
		// A store holding anything other than an Intent throws ClassCastException here.
		Intent callerIntent = (Intent)request.store;
		((LogBuilder)LOGGER.c().l(
				"com/google/android/apps/restore/onboarding/setupcompanion/SetupCompanionGatewayHandler",
				"getRedirector", 31, "SetupCompanionGatewayHandler.kt")).J("Caller package=%s intent=%s", request.delegate, callerIntent.toUri(0));

		SetupCompanionRequest companionRequest =
				(SetupCompanionRequest)(new SetupCompanionNode()).extractArgument(callerIntent);
		Intent destIntent = new Intent(this.application, SetupCompanionActivity.class);
		// NEW_TASK lets an Application context start the activity; CLEAR_TOP with SINGLE_TOP
		// reuses an instance already in the task and drops the activities above it, instead of
		// stacking a second copy.
		destIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		destIntent.putExtra("trigger_source", companionRequest.triggerSource);
		((LogBuilder)LOGGER.c().l(
				"com/google/android/apps/restore/onboarding/setupcompanion/SetupCompanionGatewayHandler",
				"getRedirector", 44, "SetupCompanionGatewayHandler.kt"))
				.y("destIntent: %s", destIntent.toUri(0));
		// Case 0 checks the setup companion system property only when the redirect intent is
		// requested.
		return new GatewayRedirector3(destIntent, 0);
	}
}
