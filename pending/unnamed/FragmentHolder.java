/*
 * Keeps a reference to one RestoreFragment for code elsewhere in the package.
 */
package unnamed;

final class FragmentHolder {
  final RestoreFragment fragment;

  public FragmentHolder(RestoreFragment restoreFragment) {
    fragment = restoreFragment;
  }
}
