package unnamed;

public final class MigrationStep extends qej implements MessageLiteOrBuilder {
    public static final MigrationStep defaultInstance;
    public int mode;
    public Object steps;

    static {
        qej.O(MigrationStep.class, defaultInstance = new MigrationStep());
    }

    private MigrationStep() {
        this.mode = 0;
    }

    // Serves the message info, a new instance, a builder, the default instance or the parser by operation index.
    @Override
    protected final Object a(final int n, final Object latest) {
        switch (n - 1) {
            default:
                return null;
            case 2:
                return new RawMessageInfo(MigrationStep.defaultInstance,
                        "",
                        new Object[]{"", "", ComparisonReport.class, StepReport.class});
            case 3:
                return new MigrationStep();
            case 4:
                return new RepeatedFieldMessageBuilder<>(MigrationStep.defaultInstance);
            case 5:
                return MigrationStep.defaultInstance;
            case 6:
                return qej.K(MigrationStep.class);
        }
    }

    // Fields that the callers read and write under these names.
    public int stepCase;
    public Object step;
}
