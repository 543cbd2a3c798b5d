/*
 * Contract for a sub-screen: builds its fragment for an activity and, for a given MigrationState,
 * answers whether to skip, show or require it.
 */
package unnamed;

public interface SubUiPolicy {
    FragmentBase create(FragmentBase fragment, MigrationState migrationState, BaseMigrationActivity activity);

    boolean shouldSkip(MigrationState migrationState);

    boolean shouldShow(MigrationState migrationState);

    boolean isRequired(MigrationState migrationState);

    boolean isAvailable();
}
