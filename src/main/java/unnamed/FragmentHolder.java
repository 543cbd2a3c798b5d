/*
 * Keeps a reference to one RestoreChoiceFragment2 for code elsewhere in the package.
 */
package unnamed;

// guess: RestoreFragment is RestoreChoiceFragment2, the restore-choice screen that logs under "RestoreFragment"
final class FragmentHolder {
  final RestoreChoiceFragment2 fragment;

  public FragmentHolder(RestoreChoiceFragment2 restoreFragment) {
    fragment = restoreFragment;
  }
}
