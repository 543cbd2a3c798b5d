/*
 * Flow collectors that accept each emitted value, discard it and return Unit. LIST_CONSUMER casts
 * values to List and UNIT_CONSUMER casts them to SettingsRecord.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.List;

final class EmptyConsumer implements FlowCollector {
    public static final EmptyConsumer LIST_CONSUMER = new EmptyConsumer(1);
    public static final EmptyConsumer UNIT_CONSUMER = new EmptyConsumer(0);
    private final int caseId;

    public EmptyConsumer(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit result;
        // The casts still run, so a value of the wrong type throws ClassCastException even though
        // it is otherwise ignored.
        if (caseId != 0) {
            List list = (List) value;
            result = Unit.INSTANCE;
        } else {
            SettingsRecord settings = (SettingsRecord) value;
            result = Unit.INSTANCE;
        }
        return result;
    }
}
