package unnamed;

import com.google.android.apps.restore.backup.optin.permissions.PhotosPermissionsViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collector of PhotosPermissionsViewModel.registerForBackupStatus (PermissionsCoroutine case 2,
 * kind 3): each photos permissions state that the registration reports goes to the view model's
 * setPhotosState. Written from its one caller (no file holds it).
 */
public final class PermissionCollector implements FlowCollector {
    private final int kind;
    final Object owner;

    public PermissionCollector(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // guess: kind 3 (the only one any file names) stores the reported state through the view model
        ((PhotosPermissionsViewModel) this.owner).setPhotosState((PermissionsState) value);
        return Unit.INSTANCE;
    }
}
