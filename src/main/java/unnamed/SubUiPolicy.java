/*
 * Contract for a sub-screen: builds its fragment for an activity and, for a given MigrationState,
 * answers whether to skip, show or require it.
 */
package unnamed;

public interface SubUiPolicy {
    BaseFragment create(BaseFragment fragment, BaseMigrationState migrationState, BaseMigrationActivity activity);

    boolean shouldSkip(BaseMigrationState migrationState);

    boolean shouldShow(BaseMigrationState migrationState);

    boolean isRequired(BaseMigrationState migrationState);

    boolean isAvailable();
}
