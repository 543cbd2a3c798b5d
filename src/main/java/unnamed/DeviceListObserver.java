package unnamed;

import androidx.lifecycle.Observer;

/**
 * Redraws the device picker whenever the observed list of backed-up devices changes. The second
 * constructor argument is the case id its callers pass; the picker's list is the only case.
 */
public final class DeviceListObserver implements Observer {
  private final DevicePickerFragment fragment;

  public DeviceListObserver(DevicePickerFragment fragment, int caseId) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object devices) {
    fragment.updateView(fragment.layout, (ImmutableList2) devices);
  }
}
