package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;

import com.google.android.apps.restore.R;

/**
 * The account selector's "confirm this account?" dialog, which the account screen shows (SwitchingClickListener
 * case 19) when another account than the first is chosen and the other accounts are to be removed, with the
 * chosen account's name as "account_name". Its peer (ViewModelHolderTwo) logs the button clicks; the positive
 * one sends AccountSelectorEvent to the account screen before the dialog closes (EventActionHandler cases 17-19);
 * the negative one only closes it.
 */
public final class ViewModelHolderThree extends DialogFragment implements GeneratedComponentManager<Object> {
    private final HiltFragmentComponentManager componentManager = new HiltFragmentComponentManager(this);
    private ViewModelHolderTwo peer;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (peer == null) {
            peer = ((FragmentEntryPoint) generatedComponent()).accountConfirmationPeer();
            FragmentEvents.addListener(this, NegativeButtonEvent.class, new EventActionHandler(peer, 17));
            FragmentEvents.addListener(this, PositiveButtonEvent.class, new EventActionHandler(peer, 18));
        }
    }

    // guess: the texts; the click's log says the other accounts will be removed.
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        String accountName = arguments != null ? arguments.getString("account_name", "") : "";
        AlertDialog dialog = new PeerDialogBuilder(requireContext())
                .setTitle(getString(R.string.os_migration_account_selection_dialog_title, accountName))
                .setMessage(R.string.os_migration_account_selection_dialog_message)
                .setPositiveButton(R.string.os_migration_account_selection_dialog_confirm_button)
                .addCancelButton()
                .create();
        FragmentEvents.bindDialog(dialog, this);
        return dialog;
    }
}
