package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Parcel;
import com.google.android.libraries.onboarding.contracts.restore.SuggestedActionsApiContract.SuggestedActionItemInfo;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Screen contracts: each request survives the intent, and result codes map both ways. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingContractsTest {
    private final SuwArgs args = new SuwArgs(true, false, false, false, false, true, false, "glif_v4", true, 3);

    @Test
    public void workProfileSetupRequestAndResults() {
        WorkProfileRestoreNode node = new WorkProfileRestoreNode();
        WorkProfileRequest request = new WorkProfileRequest(args, 42L);

        Intent intent = node.createIntent(RuntimeEnvironment.getApplication(), request);

        assertEquals("com.google.android.apps.pixelmigrate.WORK_PROFILE_SETUP", intent.getAction());
        assertEquals(request, node.extractArgument(intent));
        assertNull(((WorkProfileRequest) node.extractArgument(new Intent())).suwSessionId);
        assertSame(OkResult2.INSTANCE, node.parseResult(new ActivityResult(-1, null)));
        assertSame(CanceledResult2.INSTANCE, node.parseResult(new ActivityResult(0, null)));
        assertSame(SkipResult3.INSTANCE, node.parseResult(new ActivityResult(1, new Intent())));
        assertThrows(IllegalArgumentException.class, () -> node.parseResult(new ActivityResult(7, null)));
        assertEquals(1, node.setResult(SkipResult3.INSTANCE).resultCode);
    }

    @Test
    public void setupCompanionRequestAndResults() {
        SetupCompanionNode node = new SetupCompanionNode();
        SetupCompanionRequest request = new SetupCompanionRequest(args, "notification");

        Intent intent = node.createIntent(RuntimeEnvironment.getApplication(), request);

        assertEquals("com.google.android.apps.restore", intent.getPackage());
        assertEquals(request, node.extractArgument(intent));
        assertEquals("", ((SetupCompanionRequest) node.extractArgument(new Intent())).triggerSource);
        assertSame(SetupCompanionOk.INSTANCE, node.parseResult(new ActivityResult(-1, null)));
        assertSame(SetupCompanionBack.INSTANCE, node.parseResult(new ActivityResult(0, null)));
        assertEquals(0, node.setResult(SetupCompanionBack.INSTANCE).resultCode);
    }

    @Test
    public void suggestedActionsComeBackFromAParceledResult() {
        SuggestedActionsNode node = new SuggestedActionsNode();
        SuggestedActionItemInfo[] items = {
            new SuggestedActionItemInfo("apps", new ComponentName("com.example", "com.example.Setup"), true, false, false, null)
        };

        ActivityResult result = node.setResult(new SuggestedActionsCanceled(items));
        Parcel parcel = Parcel.obtain();
        result.data.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        received.setExtrasClassLoader(SuggestedActionItemInfo.class.getClassLoader());
        parcel.recycle();

        Object parsed = node.parseResult(new ActivityResult(result.resultCode, received));
        assertEquals(new SuggestedActionsCanceled(items).toString(), parsed.toString());
        assertEquals("Ok(suggestedActionItemInfos=[])", node.parseResult(new ActivityResult(-1, null)).toString());
    }

    @Test
    public void wifiRestoreRequestAndResults() {
        WifiD2dRestoreNode node = new WifiD2dRestoreNode();
        WifiD2dRequest2 request = new WifiD2dRequest2(args, true, null, true, false, null, true, 7L, 2, null, false, null);

        Intent intent = node.createIntent(RuntimeEnvironment.getApplication(), request);

        assertEquals(true, node.matchesIntent(intent));
        assertEquals(false, node.matchesIntent(new Intent(intent.getAction())));
        assertEquals(request, node.extractArgument(intent));
        assertSame(WifiD2dOk.INSTANCE, node.parseResult(new ActivityResult(101, null)));
        assertEquals(new WifiD2dCanceled(true),
                node.parseResult(new ActivityResult(0, new Intent().putExtra("intentionally_canceled", true))));
    }

    @Test
    public void cloudRestoreRequestAndOkResult() {
        CloudRestoreNode node = new CloudRestoreNode();
        CloudRestoreRequest2 request = new CloudRestoreRequest2(args, "user@example.com", 99L, null, true, null, false, null, null, true, null, 5L);

        assertEquals(request, node.extractArgument(node.createIntent(RuntimeEnvironment.getApplication(), request)));

        CloudRestoreOkResult ok = new CloudRestoreOkResult(99L, true, new ArrayList<>(Arrays.asList("com.example.maps")));
        assertEquals(ok, node.parseResult(node.setResult(ok)));
        assertSame(NoBackupResult.INSTANCE, node.parseResult(new ActivityResult(2, null)));
    }
}
