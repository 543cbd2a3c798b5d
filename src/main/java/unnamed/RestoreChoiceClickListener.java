package unnamed;

import android.view.View;

/**
 * The restore choice screen's footer buttons, by mode: 1 (and the one-argument form) continue
 * with the selection; 2 is the secondary button, which leaves without restoring; 3 continues
 * though the selection is over the backup size (it fits without the media category); 4 is a click
 * on the disabled button of a selection too large even without media; 5 a click on the disabled
 * button with nothing selected.
 */
final class RestoreChoiceClickListener implements View.OnClickListener {
  private static final TagLogger log = new TagLogger("RestoreFragment");

  final RestoreChoiceFragment2 fragment;
  private final int mode;

  RestoreChoiceClickListener(RestoreChoiceFragment2 fragment) {
    this(fragment, 1);
  }

  RestoreChoiceClickListener(RestoreChoiceFragment2 fragment, int mode) {
    this.fragment = fragment;
    this.mode = mode;
  }

  @Override
  public final void onClick(View view) {
    switch (mode) {
      case 2:
        fragment.getHost().finishRestore();
        break;
      case 4:
        // guess: the host's error dialog tells that the selection does not fit.
        fragment.getHost().showErrorDialog();
        break;
      case 5:
        log.debug("Nothing selected to restore");
        break;
      default:
        // guess: mode 3 starts the restore like mode 1; the model's media options leave out what
        // does not fit.
        fragment.startRestoreIfPermitted();
        break;
    }
  }
}
