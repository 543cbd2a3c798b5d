// Stand-in for a WorkManager runnable's target (the app's renamed copy) that SwitchTask's kind 3 hands to
// JobHelper.process. No file shows its members and no caller creates that kind.
package unnamed;

public final class JobRequestHolder {
}
