package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import java.security.MessageDigest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSigningInfo;

/** Access checks on a calling package: its resolved name and the SHA-256 of its signing certificate. */
@RunWith(RobolectricTestRunner.class)
public class SignatureUtilsTest {
    @Test
    public void acceptsOnlyTheExpectedPackageSignedWithTheExpectedCertificate() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        byte[] cert = {1, 2, 3, 4};
        byte[] sha = MessageDigest.getInstance("SHA-256").digest(cert);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.launcher";
        info.signingInfo = new SigningInfo();
        ShadowSigningInfo signing = Shadow.extract(info.signingInfo);
        signing.setSignatures(new Signature[] {new Signature(cert)});
        shadowOf(context.getPackageManager()).installPackage(info);

        assertTrue(SignatureUtils.verifyAccessPackage(context, "com.example.launcher", "com.example.launcher", sha));
        assertFalse(SignatureUtils.verifyAccessPackage(context, "com.example.launcher", "com.example.other", sha));
        assertFalse(SignatureUtils.verifyAccessPackage(context, "com.example.launcher", "com.example.launcher",
                MessageDigest.getInstance("SHA-256").digest(new byte[] {9})));
        assertFalse(SignatureUtils.verifyAccessPackage(context, "com.example.missing", "com.example.missing", sha));
    }
}
