// Stand-in for androidx.test.espresso.IdlingResource: something a test can wait on until it is idle; a() is its name.
package androidx.test.espresso;

public interface IdlingResource {
  String a();

  /** Told when the resource turns idle. */
  interface ResourceCallback {
    void a();
  }
}
