// Stand-in for an AndroidX detach target (the app's renamed copy): ViewAttachListener's default case
// tells it when its view is detached from a window.
package unnamed;

public interface DetachCallback {
  void onDetached();
}
