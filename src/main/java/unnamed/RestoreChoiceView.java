/*
 * View callbacks used by the restore-choice fragments and mixin, extending DialogActionListener.
 */
package unnamed;

public interface RestoreChoiceView extends DialogActionListener {
    void showProgress();

    void hideProgress();

    void proceedToTransfer();

    boolean setEnabled(boolean enabled);

    void dismissLessStorageDialog();
}
