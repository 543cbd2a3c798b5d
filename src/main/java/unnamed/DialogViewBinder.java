/*
 * Attaches visual element ids to a shown dialog through a logging helper owned by `obj`, with
 * `index` choosing the branch. The index fixes two things: the types that the dialog and the owner
 * are cast to, and which ids are bound. StringProviderDialogFragment builds it with index 0 and
 * StringProviderDialogFragmentTwo with index 2, each passing its own peer as owner and handing the
 * binder to DialogLauncher.bind with the dialog. onDialogViewShown does the real work.
 * onAttachFragment makes the same call whatever the index.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.activity.ComponentDialog;

public final class DialogViewBinder implements DialogShowListener {
    /**
     * Values 0 to 7 have their own branches, and any other value falls to the default branch in
     * both callbacks.
     */
    private final int index;
    /**
     * The owner's runtime type must match what the index's branch casts to, or onDialogViewShown
     * throws ClassCastException before binding anything.
     */
    public final Object obj;

    public DialogViewBinder(Object obj, int index) {
        this.index = index;
        this.obj = obj;
    }

    @Override
    public final void onAttachFragment(DialogFragment fragment) {
        // Every branch, the default included, calls TaskFuture.handleFragment with the fragment,
        // so the result does not depend on index.
        switch (index) {
            case 0: {
                TaskFuture.handleFragment(fragment);
                break;
            }
            case 1: {
                TaskFuture.handleFragment(fragment);
                break;
            }
            case 2: {
                TaskFuture.handleFragment(fragment);
                break;
            }
            case 3: {
                TaskFuture.handleFragment(fragment);
                break;
            }
            case 4: {
                TaskFuture.handleFragment(fragment);
                break;
            }
            case 5: {
                TaskFuture.handleFragment(fragment);
                break;
            }
            case 6: {
                TaskFuture.handleFragment(fragment);
                break;
            }
            case 7: {
                TaskFuture.handleFragment(fragment);
                break;
            }
            default: {
                TaskFuture.handleFragment(fragment);
                break;
            }

        }

    }

    @Override
    public final void onDialogViewShown(Dialog dialog, View view) {
        // These locals are reused across branches. Each branch reassigns them before use, so no
        // value carries over between cases.
        LoggingHelper2 loggingHelper;
        VisualElement visualElement;
        View button;
        // Each branch casts the dialog and owner, takes the owner's logging helper, and binds an
        // id to the root view. Cases 0, 2, 3, 4, 6 and the default also bind two buttons.
        switch (index) {
            case 0: {
                AlertDialog alertDialog = (AlertDialog) dialog;
                AutoRemovingStableEnvironmentManager peer = (AutoRemovingStableEnvironmentManager) this.obj;
                // For index 0, as set by StringProviderDialogFragment, the root view gets 206828,
                // the positive button 206830 and the negative button 206829.
                visualElement = ContactsIdMapper.forId(206828);
                loggingHelper = (LoggingHelper2) peer.getRemovalScheduler(); // guess: the peer's scheduler slot is its removalScheduler
                loggingHelper.bindVisualElement(view, visualElement);

                // -1 and -2 are the platform's DialogInterface positive and negative button
                // constants, the same values case 6 names as BUTTON_POSITIVE and BUTTON_NEGATIVE.
                button = alertDialog.getButton(-1);
                visualElement = ContactsIdMapper.forId(206830);
                loggingHelper.bindVisualElement(button, visualElement);

                button = alertDialog.getButton(-2);
                visualElement = ContactsIdMapper.forId(206829);
                loggingHelper.bindVisualElement(button, visualElement);

                return;
            }
            // Only the root view is bound here. The break reaches the end of the method just as
            // the other branches' returns do.
            case 1: {
                // The result of this cast is unused, but the cast still requires the dialog to be
                // an AlertDialog.
                AlertDialog alertDialog = (AlertDialog) dialog;
                PropertyService propertyService = (PropertyService) this.obj;
                visualElement = ContactsIdMapper.forId(202713);
                loggingHelper = (LoggingHelper2) propertyService.interactionLogger;
                loggingHelper.bindVisualElement(view, visualElement);
                break;

            }

            // For index 2, as set by StringProviderDialogFragmentTwo, the root view gets 207433,
            // positive 207435 and negative 207434. interactionLogger is already a LoggingHelper2,
            // so no cast is needed.
            case 2: {
                AlertDialog alertDialog = (AlertDialog) dialog;
                StringProviderTwoPeer provider = (StringProviderTwoPeer) this.obj;
                visualElement = ContactsIdMapper.forId(207433);
                loggingHelper = provider.interactionLogger;
                loggingHelper.bindVisualElement(view, visualElement);

                button = alertDialog.getButton(-1);
                visualElement = ContactsIdMapper.forId(207435);
                loggingHelper.bindVisualElement(button, visualElement);

                button = alertDialog.getButton(-2);
                visualElement = ContactsIdMapper.forId(207434);
                loggingHelper.bindVisualElement(button, visualElement);

                return;
            }
            // Unlike cases 0, 2 and 6, the two buttons are looked up inside the shown view by
            // SkipDialogPeer's static finders rather than taken from the dialog.
            case 3: {
                AlertDialog alertDialog = (AlertDialog) dialog;
                SkipDialogPeer peer = (SkipDialogPeer) this.obj;
                visualElement = ContactsIdMapper.forId(262050);
                loggingHelper = peer.resultHandler;
                loggingHelper.bindVisualElement(view, visualElement);

                // view.getClass() throws NullPointerException for a null view, so a null view
                // fails here before either finder receives it.
                view.getClass();

                button = SkipDialogPeer.findPrimaryButton(view);
                visualElement = ContactsIdMapper.forId(262054);
                loggingHelper.bindVisualElement(button, visualElement);

                button = SkipDialogPeer.findSecondaryButton(view);
                visualElement = ContactsIdMapper.forId(262055);
                loggingHelper.bindVisualElement(button, visualElement);

                return;
            }
            // This case expects a ComponentDialog rather than an AlertDialog. Its root id 202713
            // is the same one case 1 binds, and its buttons come from the view as in case 3, with
            // ids 258408 and 258409.
            case 4: {
                ComponentDialog componentDialog = (ComponentDialog) dialog;
                BackupDialogPeer sheetPeer = (BackupDialogPeer) this.obj;
                visualElement = ContactsIdMapper.forId(202713);
                loggingHelper = (LoggingHelper2) sheetPeer.viewHelper;
                loggingHelper.bindVisualElement(view, visualElement);

                view.getClass();

                button = SkipDialogPeer.findPrimaryButton(view);
                visualElement = ContactsIdMapper.forId(258408);
                loggingHelper.bindVisualElement(button, visualElement);

                button = SkipDialogPeer.findSecondaryButton(view);
                visualElement = ContactsIdMapper.forId(258409);
                loggingHelper.bindVisualElement(button, visualElement);

                return;
            }
            // This case binds only the root view, with id 296417, through the controller's
            // migrationLogger cast to LoggingHelper2.
            case 5: {
                ComponentDialog componentDialog = (ComponentDialog) dialog;
                SetupCompanionController controller = (SetupCompanionController) this.obj;
                visualElement = ContactsIdMapper.forId(296417);
                loggingHelper = (LoggingHelper2) controller.migrationLogger;
                loggingHelper.bindVisualElement(view, visualElement);
                return;
            }
            // The pattern matches case 0, but with named button constants and the ids 296395,
            // 296397 and 296396.
            case 6: {
                AlertDialog alertDialog = (AlertDialog) dialog;
                AlarmController progressSource = (AlarmController) this.obj;
                visualElement = ContactsIdMapper.forId(296395);
                loggingHelper = progressSource.interactionLogger;
                loggingHelper.bindVisualElement(view, visualElement);

                button = alertDialog.getButton(Dialog.BUTTON_POSITIVE);
                visualElement = ContactsIdMapper.forId(296397);
                loggingHelper.bindVisualElement(button, visualElement);

                button = alertDialog.getButton(Dialog.BUTTON_NEGATIVE);
                visualElement = ContactsIdMapper.forId(296396);
                loggingHelper.bindVisualElement(button, visualElement);
                return;
            }
            // This case binds only the root view, with id 296387. controller4 refers to the same
            // object as controller3.
            case 7: {
                AlertDialog alertDialog = (AlertDialog) dialog;
                HowYourDataCopiedDialogPeer controller3 = (HowYourDataCopiedDialogPeer) this.obj;
                HowYourDataCopiedDialogPeer controller4 = controller3;
                VisualElement visualElement2 = ContactsIdMapper.forId(296387);
                loggingHelper = controller4.dialogNavigator;
                loggingHelper.bindVisualElement(view, visualElement2);
                return;
            }
            // This branch is reached for any index outside 0 to 7. It binds the root to 296437,
            // positive to 296433 and negative to 296432.
            default: {
                AlertDialog alertDialog = (AlertDialog) dialog;
                // guess: the one remaining kind that callers make (2) binds a StringProviderTwoPeer
                StringProviderTwoPeer controller2 = (StringProviderTwoPeer) this.obj;
                visualElement = ContactsIdMapper.forId(296437);
                loggingHelper = controller2.interactionLogger;
                loggingHelper.bindVisualElement(view, visualElement);

                button = alertDialog.getButton(Dialog.BUTTON_POSITIVE);
                visualElement = ContactsIdMapper.forId(296433);
                loggingHelper.bindVisualElement(button, visualElement);

                button = alertDialog.getButton(Dialog.BUTTON_NEGATIVE);
                visualElement = ContactsIdMapper.forId(296432);
                loggingHelper.bindVisualElement(button, visualElement);
                return;
            }

        }
    }
}
