package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** Checks the signature of a calling package before a gateway hands it an intent. */
public final class SignatureVerifier {
    private final Context context;

    public SignatureVerifier(Context context) {
        this.context = context;
    }

    // guess: a caller passes when it is signed with the same certificate as this app
    public boolean verify(String packageName) {
        if (packageName == null) {
            return false;
        }
        return context.getPackageManager().checkSignatures(context.getPackageName(), packageName) == PackageManager.SIGNATURE_MATCH;
    }
}
