// Stand-in for the WorkManager step (the app's renamed copy) that SwitchTask's kind 3 runs on a
// JobRequestHolder. No file shows what the step does, and no caller creates that kind.
package unnamed;

public final class JobHelper {
  private JobHelper() {}

  // guess: written from its one caller; its body is not in this code
  public static void process(JobRequestHolder holder) {
    throw new UnsupportedOperationException("JobHelper.process is not in this code");
  }
}
