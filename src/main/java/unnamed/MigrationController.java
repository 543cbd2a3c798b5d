package unnamed;

import android.content.Context;
import java.util.List;

/**
 * The app-wide migration controller (AppComponents.getMigrationController): the how-to-copy screen's
 * next button applies the restore choices the user kept and then starts the migration
 * (MigrationNextClickListener). Written from its callers; no file implements it yet.
 */
public interface MigrationController {
    void applyChoices(Context context, List choices);

    void start();
}
