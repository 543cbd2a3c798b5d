package unnamed;

/**
 * The setup wizard's lifecycle that started a restore (intent extra "suw_lifecycle"), numbered
 * as the migration log stores it (its log code less one).
 */
public enum RestoreMode3 {
    UNKNOWN(0),
    INITIALIZATION(1),
    PREDEFERRED(2),
    DEFERRED(5),
    PORTAL(6),
    RESTORE_ANYTIME(7);

    public final int code;
    public final int value;
    public final int number;

    RestoreMode3(int number) {
        this.code = number;
        this.value = number;
        this.number = number;
    }
}
