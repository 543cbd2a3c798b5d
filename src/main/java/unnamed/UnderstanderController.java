/*
 * Decides whether the default assistant's package has an enabled context understander service, and
 * answers understander registration requests through the wrapped PersonalContextManager.
 * resolveUnderstanderComponent maps the assistant settings to a service component, and
 * isUnderstanderEnabled checks that component against the manager's enabled list.
 * isUnderstanderEnabledForAssistant chains the two behind wrapper.isAvailable. RuntimeExceptions
 * from manager calls are logged and become false or no action.
 */
package unnamed;

import android.app.personalcontext.understander.RegistrationRequest;
import android.app.personalcontext.understander.RegistrationResponse;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Parcelable;
import android.provider.Settings;
import android.service.personalcontext.PersonalContextManager;

import java.util.List;

public final class UnderstanderController {
    private final Context context;
    public final PersonalContextManagerWrapper wrapper;
    public static final Logger3 logger = Logger3.forClassName("com/google/android/apps/restore/onboarding/ace/config/AgentUnderstanderControllerImpl");

    public UnderstanderController(Context context, PersonalContextManagerWrapper wrapper) {
        this.context = context;
        this.wrapper = wrapper;
    }

    public final ComponentName resolveUnderstanderComponent() {
        String assignedAssistant = Settings.Secure.getString(this.context.getContentResolver(), "assistant");
        // A blank or missing assistant setting falls back to voice_interaction_service, whose
        // blank value is likewise treated as unset.
        if (assignedAssistant == null || StringUtils2.isBlank(assignedAssistant)) {
            assignedAssistant = null;
        }
        if (assignedAssistant == null) {
            assignedAssistant = Settings.Secure.getString(this.context.getContentResolver(), "voice_interaction_service");
            if (assignedAssistant == null || StringUtils2.isBlank(assignedAssistant)) {
                assignedAssistant = null;
            }
        }
        String assistantPackage = null;
        if (assignedAssistant == null) {
            assistantPackage = null;
        } else {
            // The setting holds a flattened component such as pkg/.Cls, of which only the package
            // pkg is kept. A string that does not unflatten counts as no assistant.
            ComponentName unflattenedComponent = ComponentName.unflattenFromString(assignedAssistant);
            if (unflattenedComponent == null) {
                assistantPackage = null;
            } else {
                assistantPackage = unflattenedComponent.getPackageName();
            }
        }
        if (assistantPackage == null) {
            LogBuilder lb = (LogBuilder) logger.atInfo()
                    .withLogSite("com/google/android/apps/restore/onboarding/ace/config/AgentUnderstanderControllerImpl", "resolveUnderstanderComponent", 167, "AgentUnderstanderController.kt");
            lb.log("No default assistant configured");
            return null;
        }
        Intent intent = new Intent("android.service.personalcontext.understander.ContextUnderstanderService");
        Intent packageIntent = intent.setPackage(assistantPackage);
        PackageManager pm = this.context.getPackageManager();
        // The lookup limits the understander service action to the assistant's package. The result
        // therefore names a service declared in that package, as package plus class name.
        ResolveInfo resolveInfo = pm.resolveService(packageIntent, PackageManager.ResolveInfoFlags.of(512L));
        ServiceInfo serviceInfo = resolveInfo != null ? resolveInfo.serviceInfo : null;
        if (serviceInfo == null) {
            LogBuilder lb2 = (LogBuilder) logger.atInfo()
                    .withLogSite("com/google/android/apps/restore/onboarding/ace/config/AgentUnderstanderControllerImpl", "resolveUnderstanderComponent", 180, "AgentUnderstanderController.kt");
            lb2.log("No understander service resolved for assistant package %s", assistantPackage);
            return null;
        }
        return new ComponentName(serviceInfo.packageName, serviceInfo.name);
    }

    public final void respondToRegistration(Parcelable parcelable, boolean granted) {
        // When the wrapper is unavailable, no response is sent.
        if (!this.wrapper.isAvailable()) {
            LogBuilder lb = (LogBuilder) logger.atInfo()
                    .withLogSite("com/google/android/apps/restore/onboarding/ace/config/AgentUnderstanderControllerImpl", "respondToUnderstanderRegistrationRequest", 150, "AgentUnderstanderController.kt");
            lb.log("PersonalContextManager not available or SDK < 37, skipping registration response");
            return;
        }
        try {
            LogBuilder lb2 = (LogBuilder) logger.atInfo()
                    .withLogSite("com/google/android/apps/restore/onboarding/ace/config/AgentUnderstanderControllerImpl", "respondToUnderstanderRegistrationRequest", 154, "AgentUnderstanderController.kt");
            lb2.log("Responding to UnderstanderRegistrationRequest with proceed=%b", granted);
            // A non-RegistrationRequest parcelable is logged and dropped. A null parcelable also
            // reaches that branch, where getClass() throws NullPointerException, which the catch
            // below logs.
            RegistrationRequest request = parcelable instanceof RegistrationRequest ? (RegistrationRequest) parcelable : null;
            if (request == null) {
                LogBuilder lb3 = (LogBuilder) PersonalContextManagerWrapper.logger.atError()
                        .withLogSite("com/google/android/apps/restore/onboarding/ace/config/PersonalContextManagerWrapperImpl", "respondToUnderstanderRegistrationRequest", 91, "PersonalContextManagerWrapper.kt");
                lb3.log("Ignoring non-RegistrationRequest parcelable: %s", parcelable.getClass());
            } else {
                // A grant sends response code 1 and a refusal sends 2. If getManager returns null,
                // nothing is sent or logged.
                int responseCode = true == granted ? 1 : 2;
                PersonalContextManager manager = this.wrapper.getManager();
                if (manager != null) {
                    RegistrationResponse response = new RegistrationResponse(request, responseCode);
                    manager.respondToUnderstanderRegistrationRequest(response);
                }
            }
        } catch (RuntimeException e) {
            // A RuntimeException from building or sending the response is logged as an error and
            // never reaches the caller.
            LogBuilder lb4 = (LogBuilder) ((LogBuilder) logger.atError()).withCause(e)
                    .withLogSite("com/google/android/apps/restore/onboarding/ace/config/AgentUnderstanderControllerImpl", "respondToUnderstanderRegistrationRequest", 157, "AgentUnderstanderController.kt");
            lb4.log("Failed to call respondToUnderstanderRegistrationRequest");
        }
    }

    public final boolean isUnderstanderEnabledForAssistant() {
        if (this.wrapper.isAvailable()) {
            ComponentName component = this.resolveUnderstanderComponent();
            // Returns false when no component resolves; the enabled list is queried only for a
            // resolved component.
            return component != null && this.isUnderstanderEnabled(component);
        } else {
            return false;
        }
    }

    public final boolean isUnderstanderEnabled(ComponentName componentName) {
        List enabled = null;
        try {
            PersonalContextManager manager = this.wrapper.getManager();
            if (manager != null) {
                enabled = manager.getEnabledUnderstanders();
            }
            // A null manager or null list counts as empty, giving false. Membership uses
            // ComponentName equality, which compares package and class.
            List list = enabled != null ? enabled : EmptyList.INSTANCE;
            return list.contains(componentName);
        } catch (RuntimeException e) {
            // A RuntimeException is logged at info level and read as not enabled.
            LogBuilder lb = (LogBuilder) ((LogBuilder) logger.atInfo())
                    .withCause(e)
                    .withLogSite("com/google/android/apps/restore/onboarding/ace/config/AgentUnderstanderControllerImpl", "isUnderstanderEnabled", 81, "AgentUnderstanderController.kt");
            lb.log("Failed to check enabledUnderstanders");
            return false;
        }
    }
}
