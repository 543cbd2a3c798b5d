/*
 * Starts the modal account picker. launch builds an Intent for SelectAccountActivity that carries
 * the picker options in the "options" extra. Both launch and wrapResult return an already
 * completed result wrapping their Intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.apps.tiktok.account.ui.modalselector.SelectAccountActivity;
import com.google.protobuf.contrib.android.ProtoParsers;

public final class SelectAccountLauncher implements IntentLauncher, ActivityResultMapper {
    private final Context context;
    private final AccountPickerOptions options;

    public SelectAccountLauncher(Context context, AccountPickerOptions options) {
        this.context = context;
        this.options = options;
    }

    @Override
    public final PendingResult3 launch(LaunchRequest request) {
        Context context = this.context;
        Intent intent = new Intent(context, SelectAccountActivity.class);
        // The options proto is wrapped in ProtoParsers.InternalDontUse before it goes on the
        // intent.
        intent.putExtra("options", new ProtoParsers.InternalDontUse(null, this.options));
        return ByteSearch.immediateResult(intent);
    }

    @Override
    public final PendingResult3 wrapResult(Intent data) {
        return ByteSearch.immediateResult(data);
    }
}
