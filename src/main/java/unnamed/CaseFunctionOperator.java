/*
 * Applies one of twelve fixed state transitions, chosen by caseId, to an ImportCompletedState
 * (cases 0–7) or a ConnectionState2 (case 8 and above). Each returns a new copy with one flag set
 * to true and the other fields kept from the input via the copy mask. Cases repeat: 0, 1 and 5
 * give the same result, as do 2 and 7, 3 and 6, 8 and 10, and 9 with the default.
 */
package unnamed;

import java.util.function.UnaryOperator;

// State-update operators; caseId selects which flags are set on the copied state.
public final class CaseFunctionOperator implements UnaryOperator {

    /**
     * Cases from 8 up cast the state to ConnectionState2, so pairing a caseId with the other state
     * type throws ClassCastException.
     */
    private final int caseId;

    public CaseFunctionOperator(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object apply(Object state) {
        switch (caseId) {
            case 0: {
                ImportCompletedState currentState = (ImportCompletedState) state;
                Logger3 logger = ImportControllerImpl.LOGGER;
                // Mask 7 (binary 0111) keeps the first three fields from the input, so only
                // targetManagerCalledInstallApps becomes true.
                return ImportCompletedState.copy(currentState, false, false, false, true, 7);
            }
            case 1: {
                ImportCompletedState currentState = (ImportCompletedState) state;
                Logger3 logger = ImportControllerImpl.LOGGER;
                return ImportCompletedState.copy(currentState, false, false, false, true, 7);
            }
            case 2: {
                ImportCompletedState currentState = (ImportCompletedState) state;
                Logger3 logger = ImportControllerImpl.LOGGER;
                // Mask 14 (1110) keeps every field but the first, setting
                // resourceTypeImportCompleted to true.
                return ImportCompletedState.copy(currentState, true, false, false, false, 14);
            }
            case 3: {
                ImportCompletedState currentState = (ImportCompletedState) state;
                Logger3 logger = ImportControllerImpl.LOGGER;
                // Mask 13 (1101) replaces only appDataImportCompleted, with true.
                return ImportCompletedState.copy(currentState, false, true, false, false, 13);
            }
            case 4: {
                ImportCompletedState currentState = (ImportCompletedState) state;
                Logger3 logger = ImportControllerImpl.LOGGER;
                // Mask 11 (1011) replaces only targetManagerAllowedCompletion, with true.
                return ImportCompletedState.copy(currentState, false, false, true, false, 11);
            }
            case 5: {
                ImportCompletedState currentState = (ImportCompletedState) state;
                Logger3 logger = ImportControllerImpl.LOGGER;
                return ImportCompletedState.copy(currentState, false, false, false, true, 7);
            }
            case 6: {
                ImportCompletedState currentState = (ImportCompletedState) state;
                return ImportCompletedState.copy(currentState, false, true, false, false, 13);
            }
            case 7: {
                ImportCompletedState currentState = (ImportCompletedState) state;
                return ImportCompletedState.copy(currentState, true, false, false, false, 14);
            }
            case 8: {
                ConnectionState2 currentState = (ConnectionState2) state;
                // Mask 30 (11110) leaves only bit 0 clear, so under the same mask convention only
                // the first argument, true, is applied.
                return ConnectionState2.copy$default(currentState, true, false, 0, 0, 0, 30);
            }
            case 9: {
                ConnectionState2 currentState = (ConnectionState2) state;
                // Mask 29 (11101) leaves only bit 1 clear, applying the second argument, true.
                return ConnectionState2.copy$default(currentState, false, true, 0, 0, 0, 29);
            }
            case 10: {
                ConnectionState2 currentState = (ConnectionState2) state;
                return ConnectionState2.copy$default(currentState, true, false, 0, 0, 0, 30);
            }
            default: {
                ConnectionState2 currentState = (ConnectionState2) state;
                return ConnectionState2.copy$default(currentState, false, true, 0, 0, 0, 29);
            }
        }
    }
}
