package unnamed;

import android.content.Intent;
import android.os.Bundle;

/**
 * A request to pick the account a screen runs with: the intent that started the screen (its
 * "obfsgid" extra names the account) and the extras bundle (its "account" parcelable).
 */
public final class AccountRequest {
    public final Intent intent;
    public final Bundle bundle;

    public AccountRequest(Intent intent, Bundle bundle) {
        this.intent = intent;
        this.bundle = bundle;
    }
}
