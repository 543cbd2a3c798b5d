// Stand-in for androidx.fragment.app.FragmentActivity: an activity that hosts fragments through its support
// FragmentManager and passes its lifecycle, back presses, activity results and permission answers on to them.
package androidx.fragment.app;

import android.content.Intent;
import android.os.Bundle;
import androidx.activity.ComponentActivity;
import java.util.HashMap;
import java.util.Map;

public class FragmentActivity extends ComponentActivity {
  private static final int FIRST_FRAGMENT_REQUEST = 0xE000;

  private final FragmentManager fragments = new FragmentManager(this, null);
  /** Where the activity's saved state keeps its fragments (androidx's key). */
  private static final String FRAGMENTS_TAG = "android:support:fragments";
  private final Map<Integer, Fragment> fragmentRequests = new HashMap<>();
  private final Map<Integer, Integer> fragmentRequestCodes = new HashMap<>();
  private final Map<Integer, Fragment> permissionRequests = new HashMap<>();
  private int nextFragmentRequest = FIRST_FRAGMENT_REQUEST;

  public FragmentManager getSupportFragmentManager() {
    return fragments;
  }

  /** getSupportFragmentManager under its shrunk name. */
  public final FragmentManager bE() {
    return fragments;
  }

  /** getSupportFragmentManager under the other name the code calls it by. */
  public final FragmentManager getFragmentHostManager() {
    return fragments;
  }

  /** getSupportFragmentManager under a third name part of the code calls. */
  public final FragmentManager aN() {
    return fragments;
  }

  /** getSupportFragmentManager under the name the app's base activity calls. */
  public final FragmentManager fragmentManager() {
    return fragments;
  }

  /** Starts an activity for a fragment; the result goes back to that fragment's onActivityResult. */
  public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
    if (requestCode == -1) {
      startActivity(intent);
      return;
    }
    int code = nextFragmentRequest++;
    fragmentRequests.put(code, fragment);
    fragmentRequestCodes.put(code, requestCode);
    startActivityForResult(intent, code);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    Fragment fragment = fragmentRequests.remove(requestCode);
    if (fragment != null) {
      fragment.onActivityResult(fragmentRequestCodes.remove(requestCode), resultCode, data);
      return;
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  /** Asks for permissions for a fragment; the answer goes back to that fragment's onRequestPermissionsResult. */
  void requestPermissionsFromFragment(Fragment fragment, String[] permissions, int requestCode) {
    int code = nextFragmentRequest++;
    permissionRequests.put(code, fragment);
    fragmentRequestCodes.put(code, requestCode);
    requestPermissions(permissions, code);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    Fragment fragment = permissionRequests.remove(requestCode);
    if (fragment != null) {
      fragment.onRequestPermissionsResult(fragmentRequestCodes.remove(requestCode), permissions, grantResults);
      return;
    }
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    fragments.setStateSaved(false);
    if (savedInstanceState != null) {
      fragments.restoreFragments(savedInstanceState.getParcelableArrayList(FRAGMENTS_TAG));
    }
    fragments.moveAllTo(Fragment.CREATED);
  }

  @Override
  protected void onStart() {
    super.onStart();
    fragments.setStateSaved(false);
    fragments.executePendingTransactions();
    fragments.moveAllTo(Fragment.STARTED);
  }

  @Override
  protected void onResume() {
    super.onResume();
    fragments.setStateSaved(false);
  }

  @Override
  protected void onPostResume() {
    super.onPostResume();
    fragments.executePendingTransactions();
    fragments.moveAllTo(Fragment.RESUMED);
  }

  @Override
  protected void onPause() {
    fragments.moveAllTo(Fragment.STARTED);
    super.onPause();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putParcelableArrayList(FRAGMENTS_TAG, fragments.saveFragments());
    fragments.setStateSaved(true);
  }

  @Override
  protected void onStop() {
    fragments.setStateSaved(true);
    fragments.moveAllTo(Fragment.VIEW_CREATED);
    super.onStop();
  }

  @Override
  protected void onDestroy() {
    fragments.moveAllTo(Fragment.INITIALIZING);
    super.onDestroy();
  }

  @Override
  public void onBackPressed() {
    // The fragment manager's own callback is the first one added, so every callback added to the dispatcher comes before it.
    if (!getOnBackPressedDispatcher().hasEnabledCallbacks() && !fragments.isStateSaved() && fragments.popBackStackImmediate()) {
      return;
    }
    super.onBackPressed();
  }
}
