package unnamed;

import androidx.fragment.app.DialogFragment;
import java.util.ArrayList;
import java.util.Collection;

// guess: the peer of the dialog that asks whether to remove the old phone's accounts (SwitchingClickListener's
// last kind, which no caller makes): its chosen account, flags and mode, the accounts offered, the dialog, and
// what applies the choice. Only what that click reads is written.
public abstract class AccountRemovalPeer {
    public String accountId;
    public Object flags;
    public Object mode;
    public final Collection accounts = new ArrayList<>();
    public DialogFragment dialog;

    public abstract void applyChoice(String accountId, Object flags, Object mode, ImmutableList accounts);
}
