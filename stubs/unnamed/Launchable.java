// Stand-in for the onboarding library's com.android.onboarding.pending.Launchable (the app's renamed
// copy): what an ActivityLauncher registered for an activity launches (RegisterLaunchFunction, the
// reference to NodeFactory.registerForActivityLaunch). No file calls a member of it.
package unnamed;

public interface Launchable {
}
