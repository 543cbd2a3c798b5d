// Stand-in for androidx.work's one-time work request factory (obfuscated obx): a(workerClass) starts the
// builder of a request that runs that worker once.
package unnamed;

public final class obx {
  private obx() {
  }

  public static OneTimeWorkRequestBuilder a(Class<?> workerClass) {
    return new OneTimeWorkRequestBuilder(workerClass);
  }
}
