package unnamed;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The D2D flow activity's view model: it keeps the multi-transport status flow across activity
 * re-creation. The bound service pushes its transport status into {@link #flag}.
 */
public final class MigrationViewModel extends ViewModel {
  public final MutableStateFlow<UsbWifiConnectionState> flag =
      StateFlowKt.MutableStateFlow(UsbWifiConnectionState.MULTI_TRANSPORT_STATUS_UNKNOWN);
}
