package unnamed;

import android.content.Context;
import com.google.android.apps.restore.R;
import java.util.List;

/**
 * The texts of the backup opt-in screen and its dialogs, for a normal or a unicorn (supervised)
 * account. Callers get one through the opt-in selection's resolveFor(isUnicorn) and read string
 * resource ids from it; context resolves and formats them.
 */
public final class StringResolver {
    public final Object context;
    public final boolean unicorn;

    public StringResolver(Context context, boolean unicorn) {
        this.context = context;
        this.unicorn = unicorn;
    }

    /** The screen header; a terminal opt-in type (a re-confirmation) has its own. */
    public final int headerRes(boolean terminal) {
        if (terminal) {
            return R.string.opt_in_header_terminal;
        }
        return unicorn ? R.string.opt_in_header_unicorn : R.string.opt_in_header;
    }

    /** The description, with one format argument: the link text. */
    public final int descriptionRes() {
        return unicorn ? R.string.opt_in_description_unicorn : R.string.opt_in_description;
    }

    /** The clickable text formatted into the description. */
    public final int linkTextRes() {
        return R.string.opt_in_link_text;
    }

    public final int secondaryTextRes() {
        return R.string.opt_in_secondary_text;
    }

    /** A supervised account has no choice of backup destination, so the description names none. */
    public final boolean hidesDestination() {
        return unicorn;
    }

    /** The name of backup destination number code (0 is read as 1 by the callers). */
    public static int destinationRes(int code) {
        return code == 2 ? R.string.backup_destination_device : R.string.backup_destination_account;
    }

    /** The device data items that a backup holds, one label each, in the order shown. */
    public static List<Integer> deviceItemResIds() {
        return CollectionUtils2.listOf(new Integer[] {R.string.apps_category_title, R.string.contacts_category_title,
                R.string.call_logs_category_title, R.string.messages_category_title, R.string.settings_category_title});
    }

    /** The photos card's item text. */
    public final int getPrimaryResId() {
        return R.string.opt_in_photos_item;
    }

    /** The documents card's summary. */
    public final int getSecondaryResId() {
        return R.string.opt_in_documents_summary;
    }

    /** The data protection dialog's title and message. */
    public final int getTitle() {
        return R.string.data_protection_dialog_title;
    }

    public final int getMessage() {
        return unicorn ? R.string.data_protection_dialog_message_unicorn : R.string.data_protection_dialog_message;
    }

    /** The message of the dialog that asks before backup is turned off. */
    public final int get() {
        return unicorn ? R.string.opt_in_turn_off_message_unicorn : R.string.opt_in_turn_off_message;
    }

    public final int resolve() {
        return get();
    }
}
