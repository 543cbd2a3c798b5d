package unnamed;

/** guess: a named logging tag of a flag package's configuration (PrimesModuleConfig's "CLIENT_LOGGING_PROD"). */
public final class LoggingTag {
    public final String name;

    public LoggingTag(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
