package unnamed;

// guess: what GeneralOptInViewModel.loadResult gives and its resultLiveData carries (SuspendLambdaTask
// kind 10, which no file creates). The class is in no file; nothing reads its members.
public final class PermissionResult {
}
