package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A dialog of the app's base dialog fragment: shown once per tag, its message in the locale's direction. */
@RunWith(RobolectricTestRunner.class)
public class BaseDialogFragmentTest {

  public static class MessageDialog extends BaseDialogFragment {
    @Override
    public Dialog b(Bundle savedInstanceState) {
      return createDialog(new DialogBuilder("Copy apps", "From your old phone", "Next", null, "Skip", null, null));
    }
  }

  @Test
  public void showsEachTagOnceWithItsMessageInTheLocaleDirection() {
    // a phone without Play services: its FRP service can't be bound
    shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.auth.frp.FRP_BIND");
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    FragmentManager manager = activity.bE();

    MessageDialog first = new MessageDialog();
    first.r(manager, "copy");
    shadowOf(Looper.getMainLooper()).idle();
    MessageDialog second = new MessageDialog();
    second.r(manager, "copy");
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(1, manager.getFragments().size());
    assertSame(first, manager.e("copy"));
    assertNull(second.d);
    assertTrue(first.d.isShowing());
    TextView message = first.d.findViewById(android.R.id.message);
    assertEquals("From your old phone", message.getText().toString());
    assertEquals(TextView.TEXT_DIRECTION_LOCALE, message.getRawTextDirection());
  }
}
