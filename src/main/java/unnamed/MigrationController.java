package unnamed;

/**
 * The migration controller type that AppComponents.getMigrationController names. Nothing implements AppComponents
 * and no file calls a member of this type; the copy-method screen's Next button runs through its RestoreChoiceMixin.
 */
public interface MigrationController {
}
