package unnamed;

    public interface ConfigSource {

        // The frozen empty repeated long fields that messages start from.
        EnumVerifier DEFAULT_VERIFIER = ProtobufArrayList.EMPTY_LIST;
        EnumVerifier defaultModes = ProtobufArrayList.EMPTY_LIST;
        LongList DEFAULT_INSTANCE = ProtobufArrayList.EMPTY_LIST;

        public abstract MigrationStep buildStep(ResourceType resourceType);

        public abstract boolean isEnabled();
    }
