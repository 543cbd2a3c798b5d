package unnamed;

    public interface ConfigSource {

        public abstract MigrationStep buildStep(qna resourceType);

        public abstract boolean isEnabled();
    }
