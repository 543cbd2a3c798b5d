package unnamed;

import android.os.Bundle;

/**
 * The OS-migration flow's choice screen that MultiD2dMigrateFlowActivity shows while the flow state
 * needs a choice: its arguments say whether it comes from the OS migration and whether other
 * migration options exist. Its layout and peer are in no file; it is one of the flow's setup
 * screens, as the activity's chooser returns.
 */
public final class OsMigrationChoiceFragment extends SetupFragment {
    static final String ARG_OS_MIGRATION = "is_os_migration";
    static final String ARG_HAS_OTHER_OPTIONS = "has_other_migration_options";

    public static OsMigrationChoiceFragment newInstance(boolean osMigration, boolean hasOtherOptions) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_OS_MIGRATION, osMigration);
        args.putBoolean(ARG_HAS_OTHER_OPTIONS, hasOtherOptions);
        OsMigrationChoiceFragment fragment = new OsMigrationChoiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** A choice of how to go on with the migration: logged as the flow choice screen (a guess). */
    @Override
    public SetupScreen getScreenType() {
        return SetupScreen.FLOW_CHOICE;
    }
}
