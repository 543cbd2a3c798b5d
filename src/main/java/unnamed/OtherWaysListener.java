/*
 * Host activities of OtherWaysToRestoreDialogFragment must implement this, because
 * FragmentHostSupplier kind 0 casts to it.
 */
package unnamed;

public interface OtherWaysListener {
    void onSecondaryAction();
}
