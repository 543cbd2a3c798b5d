// Stand-in for an AndroidX attach-state target (the app's renamed copy): ViewAttachListener's case 3
// tells it when its view is attached to or detached from a window.
package unnamed;

public interface AttachStateController {
  void onAttached();

  void onDetached();
}
