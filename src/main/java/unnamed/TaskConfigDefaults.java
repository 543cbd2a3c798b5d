package unnamed;

/** The task config's default value (SwitchProvider case 1 reads it). guess: 0, as an unset proto int. */
public final class TaskConfigDefaults {
    public static final int DEFAULT_VALUE = 0;

    private TaskConfigDefaults() {
    }
}
