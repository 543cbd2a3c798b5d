package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.apps.restore.R;

/**
 * The backup prompt's button actions. kind picks the action; the
 * target is the prompt's inner BackupDialogPeer (the Application/Fragment/ContentGateway/NavEntryState/
 * LoggingHelper one).
 * guess: kinds 8 and 10 do what ClickHandler's cases 8 and 10 do on a peer of the same five fields
 * (PhotosActionPeer): log the click, then open the embedded Photos backup screen (turn on) or finish the
 * task (skip).
 */
public final class BackupPromptClickListener implements View.OnClickListener {
    private final int kind;
    private final Object target;

    public BackupPromptClickListener(Object target, int kind, byte[] unused) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        BackupDialogPeer peer = (BackupDialogPeer) this.target;
        ((LoggingHelper) peer.viewHelper).log(ClickEvent.create(), view);
        switch (this.kind) {
            case 8:
                ConsentFlowState.from((Fragment) peer.host).navigateTo(R.id.restore_gphoto_embed_fragment_dest);
                return;
            case 10:
            default:
                ((Fragment) peer.host).getActivity().finishAndRemoveTask();
                return;
        }
    }
}
