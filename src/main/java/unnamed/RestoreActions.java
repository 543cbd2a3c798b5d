package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

/** Actions that the cloud restore screens hand off to their host. */
public interface RestoreActions {
  List getSelectedApps();

  Set getSelectedKeys();

  void refresh2();

  void showError();

  void navigateBack();

  /**
   * Called from the restore button only once no contact permission is missing.
   */
  void startRestore(Map checkedStates);

  void clearSelection();

  void setPendingPermissions(Set permissions);
}
