/*
 * Success callback whose e(result) handling is picked by the case number given at construction.
 * Cases 0 to 4 pass the result unchanged to value as a Function1, and case 5 treats value as a
 * ChunkInfo. Any other number attaches a case-6 TransferResultListener built on value to a
 * follow-up task.
 */
package unnamed;
import com.google.android.apps.restore.onboarding.setupcompanion.landing.LandingViewModel;
import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class ResultHandler implements OnSuccessListener {
    private final int caseId;

    /**
     * Its type follows caseId: a Function1 for 0 to 4, a ChunkInfo for 5, and for other numbers a
     * GoogleApi.
     */
    public final Object value;

    public ResultHandler(Object value, int caseId) {
        this.caseId = caseId;
        this.value = value;
    }

    @Override
    public final void e(Object result) {
        switch (caseId) {
            case 0:
                GoogleClassNameLogger logger = LandingViewModel.logger;
                ((Function1) value).invoke(result);
                break;
            case 1:
                ((Function1) value).invoke(result);
                break;
            case 2:
                ((Function1) value).invoke(result);
                break;
            case 3:
                ((Function1) value).invoke(result);
                break;
            case 4:
                Logger3 logger2 = ImportNearbyHandler.logger;
                ((Function1) value).invoke(result);
                break;
            case 5:
                Void unit = (Void) result;
                int[] offsets = ((ChunkInfo) value).offsets;
                if (offsets != null) {
                    int i = 0;
                    while (i < offsets.length && i != 7) {
                        i++;
                    }
                }
                break;
            default:
                Void unit2 = (Void) result;
                ProfileSyncController profileSyncController = ProfileSyncController.getInstance();
                // If the store map holds target_direct_transfer, the listener waits on
                // removeDirectTransferTarget; otherwise no removal is tried and it runs on a task
                // completed with null.
                boolean containsKey = ((Map) profileSyncController.store).containsKey("target_direct_transfer");
                Object target = value;
                (containsKey ? profileSyncController.removeDirectTransferTarget((GoogleApi) target)
                        : TaskResults.completed(null)).addCompletionListener(new TransferResultListener(target, 6));
        }
    }
}
