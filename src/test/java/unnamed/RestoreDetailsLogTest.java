package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The restore log's per-type details, as the registry's details converter writes them. */
public class RestoreDetailsLogTest {

    private static ChoiceValue log(int resultCode, int failureReason) {
        MessageBuilder builder = RestoreDetails.DEFAULT_INSTANCE.newBuilder();
        builder.ensureMutable();
        RestoreDetails details = (RestoreDetails) builder.instance;
        details.resultCode = resultCode;
        details.failureReason = failureReason;
        details.folderCount = 2;
        details.skippedCount = 1;
        details.failedCount = 4;
        return (ChoiceValue) ConverterRegistry.defaultConverterC.c(builder.build());
    }

    @Test
    public void failedTypeKeepsItsReasonAndCounts() {
        ChoiceValue value = log(ResultCode.RESULT_FAILED.getNumber(),
                FailureReason4.FAILED_REASON_NOT_ENOUGH_STORAGE.getNumber());
        assertEquals(ResultProto.RESULT_FAILED.getNumber(), value.resultCode);
        assertEquals(FailureReasonProto.FAILED_REASON_NOT_ENOUGH_STORAGE.getNumber(), value.failureReason);
        assertEquals(2, value.folderCount);
        assertEquals(1, value.skippedCount);
        assertEquals(4, value.failedCount);
    }

    @Test
    public void skippedTypeIsLoggedAsUnspecified() {
        ChoiceValue value = log(ResultCode.RESULT_SKIPPED.getNumber(),
                FailureReason4.FAILED_REASON_UNSPECIFIED.getNumber());
        assertEquals(ResultProto.RESULT_UNSPECIFIED.getNumber(), value.resultCode);
        assertEquals(FailureReasonProto.FAILED_REASON_UNSPECIFIED.getNumber(), value.failureReason);
    }
}
