package unnamed;

/** Builds a migration event from its builder (CancelDialogFragment). */
public final class MigrationEventBuilders {
    private MigrationEventBuilders() {
    }

    public static MigrationEventProto buildMigrationEvent(ProtoBuilder builder) {
        return (MigrationEventProto) builder.build();
    }
}
