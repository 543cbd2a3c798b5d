/*
 * Base for the USB flow activity. It registers UsbFlowInjector in the constructor and builds its
 * ComponentManager lazily on first request.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

public abstract class UsbD2dFlowActivityBase extends BaseMigrationActivity
        implements GeneratedComponentManager {
    private volatile ComponentManager component;

    private final Object lock = new Object();

    public boolean injected = false;

    /** The USB flow's step requests (UsbFlowStepAction): they go to the bound service, with its other calls. */
    public final UsbFlowStateSetter flowStateSetter = new UsbFlowStateSetter() {
        @Override
        public void onPrimaryAction() {
            boundServiceInterface.onPrimaryAction();
        }

        @Override
        public void onRetry(boolean restart) {
            boundServiceInterface.onRetry(restart);
        }

        @Override
        public void onCancel() {
            boundServiceInterface.onCancel();
        }

        @Override
        public void onConfirm(boolean confirmed) {
            boundServiceInterface.onConfirm(confirmed);
        }

        @Override
        public void onDismiss() {
            boundServiceInterface.onDismiss();
        }
    };

    // guess: the USB flow's navigation (MigrationStepRunnable); no file shows what sets it.

    public UsbFlowNavigator navigator;

    public UsbD2dFlowActivityBase() {
        addOnContextAvailableListener(new UsbFlowInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, and the lock ensures only one is created.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new ComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory so view models get the component helper.
        return ViewModelFactories.createComponentHelper(this, super.getDefaultViewModelProviderFactory());
    }

    // guess: whether the screen shown now has finished its part; the USB flow activity answers from
    // its current fragment.
    protected boolean isCurrentFragmentDone() {
        return false;
    }

    // guess: moves the flow on from the state it holds now (after a dismissed screen), as the base's
    // refreshUiState does after a state change.
    protected void continueFlow() {
        refreshUiState();
    }

    // guess: drops the bound migrate service (IosEncryptionWarningFragment's secondary button), as onDestroy does.
    public void unbindBoundService() {
        if (boundServiceInterface != null) {
            unbindService(this);
            boundServiceInterface = null;
        }
    }
}
