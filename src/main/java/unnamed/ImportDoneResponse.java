package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The system app's answer to an ImportDoneRequest: how many items it imported, failed and
 * ignored, and the counts by the reasons it gives for failures and ignores.
 */
public final class ImportDoneResponse extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ImportDoneResponse defaultInstance = new ImportDoneResponse();
    public static final ImportDoneResponse DEFAULT_INSTANCE = defaultInstance;
    public int successCount_;
    public int failureCount_;
    public Map<String, Integer> failureReasons_ = Collections.emptyMap();
    public int ignoreCount_;
    public Map<String, Integer> ignoreReasons_ = Collections.emptyMap();

    static {
        ProtoMessage2.registerDefaultInstance(ImportDoneResponse.class, defaultInstance);
    }

    private ImportDoneResponse() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ImportDoneResponse();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ImportDoneResponse.class);
            default:
                return null;
        }
    }

    public int getSuccessCount() {
        return successCount_;
    }

    public int getFailureCount() {
        return failureCount_;
    }

    public Map<String, Integer> getFailureReasonsMap() {
        return Collections.unmodifiableMap(failureReasons_);
    }

    public int getIgnoreCount() {
        return ignoreCount_;
    }

    public Map<String, Integer> getIgnoreReasonsMap() {
        return Collections.unmodifiableMap(ignoreReasons_);
    }
}
