/*
 * Fetches companion tips for one locale as a resumable suspend state machine. State 0 calls the
 * service on the view model's background context. State 1 resumes with the response, stores the
 * tip cards and builds checklist items. States 2 and 3 resume after updateChecklist with items or
 * with an empty list. On a fetch or parse failure it clears tip cards and the checklist and
 * resumes in state 4. On every exit it clears the view model's fetching state, but only if
 * fetchingLocale still equals this locale.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Locale;

final class FetchCompanionTipsCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    /**
     * At the end this is compared with viewModel.fetchingLocale, so a newer fetch for another
     * locale is not cleared by this one.
     */
    final Locale locale;
    // Resume point of this suspend state machine.
    int label;
    final LandingViewModel viewModel;

    public FetchCompanionTipsCoroutine(LandingViewModel viewModel, Locale locale, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.locale = locale;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            if (state == 0) {
                // A failed resume in state 0 throws outside the inner catch. It reaches the
                // Throwable handler, which clears the fetching state and rethrows.
                ResultUtils.throwOnFailure(obj);
            }
            try {
                finished: {
                    // State 4 and any unknown state only check the resumed result and go straight
                    // to the fetching cleanup.
                    if (state != 0 && state != 1 && state != 2 && state != 3) {
                        ResultUtils.throwOnFailure(obj);
                        break finished;
                    }
                    Exception error;
                    try {
                        Object response;
                        if (state == 0) {
                            LandingViewModel.logger.atInfo().withLogSite("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingViewModel", "fetchCompanionTips$<anonymous>", 535, "LandingViewModel.kt").log("Calling GetCompanionTips");
                            LandingViewModel viewModel = this.viewModel;
                            BackupSession backupSession = viewModel.backgroundContext;
                            ViewModelTask fetchTask = new ViewModelTask(viewModel, (Continuation) null, 1, (byte[]) null);
                            this.label = 1;
                            // If this suspends, COROUTINE_SUSPENDED is returned and the machine is
                            // re-entered with state 1 and the response.
                            response = BuildersUtils.withContext(backupSession, fetchTask, this);
                            if (response == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        } else if (state == 1) {
                            // A failed fetch resumed here throws inside the Exception catch, so it
                            // is handled like any other fetch failure.
                            ResultUtils.throwOnFailure(obj);
                            response = obj;
                        } else {
                            ResultUtils.throwOnFailure(obj);
                            break finished;
                        }
                        CompanionTipsResponse tips = (CompanionTipsResponse) response;
                        LandingViewModel viewModel = this.viewModel;
                        CountedValue tipCards = viewModel.tipCards;
                        Object cards;
                        // With tip cards disabled an empty list is stored, though the log below
                        // still reports the response's counts.
                        if (viewModel.tipCardsEnabled) {
                            cards = tips.cards;
                            cards.getClass();
                        } else {
                            cards = EmptyCollections.INSTANCE;
                        }
                        tipCards.setValue(cards);
                        // tipsLocale is set only on success; the failure path leaves it unchanged.
                        viewModel.tipsLocale = this.locale;
                        Logger3 logger = LandingViewModel.logger;
                        logger.atInfo().withLogSite("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingViewModel", "fetchCompanionTips$<anonymous>", 545, "LandingViewModel.kt").log("Successfully fetched companion tips: %d cards, %d checklist items", tips.cards.size(), tips.checklistItems.size());
                        // Both flags must be on for any checklist item; otherwise the checklist is
                        // replaced with an empty list in state 3.
                        if (viewModel.checklistEnabled && viewModel.g1OfferEnabled) {
                            Iterable iterable = tips.checklistItems;
                            iterable.getClass();
                            ArrayList items = new ArrayList<>();
                            for (ChecklistItem checklistItem : (Iterable<ChecklistItem>) iterable) {
                                ActionableItem item;
                                // Only the id "tips_setup_companion_checklist_g1" yields an item;
                                // every other id is dropped. For example, a response holding that
                                // item and one other gives at most one item.
                                switch (checklistItem.id) {
                                    case "tips_setup_companion_checklist_g1": {
                                        String iconUrl = checklistItem.iconUrl;
                                        iconUrl.getClass();
                                        TipAction action = checklistItem.action;
                                        if (action == null) {
                                            action = TipAction.DEFAULT_INSTANCE;
                                        }
                                        String intentUri = action.intentUri;
                                        intentUri.getClass();
                                        // Both strings must be non-empty. An empty icon with a
                                        // present URI logs (true, false) and skips the item.
                                        if (iconUrl.length() != 0 && intentUri.length() != 0) {
                                            item = new OfferItemSpec(iconUrl, checklistItem.title, checklistItem.description, checklistItem.buttonText, intentUri, 2439).build((ItemStyle) viewModel.itemStyleState.getValue());
                                        } else {
                                            logger.atWarning().withLogSite("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingViewModel", "fetchCompanionTips$<anonymous>$<anonymous>", 561, "LandingViewModel.kt").log("G1 offer item hidden. Reason: iconUrl is empty: %b, intentUri is empty: %b", iconUrl.length() == 0, intentUri.length() == 0);
                                            item = null;
                                        }
                                        break;
                                    }
                                    default:
                                        item = null;
                                }
                                if (item != null) {
                                    items.add(item);
                                }
                            }
                            this.label = 2;
                            // Returning COROUTINE_SUSPENDED here parks the machine, and it later
                            // resumes with state 2.
                            if (viewModel.updateChecklist(items, this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            break finished;
                        }
                        this.label = 3;
                        if (viewModel.updateChecklist(EmptyCollections.INSTANCE, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        break finished;
                    } catch (Exception e) {
                        error = e;
                    }
                    // An UNIMPLEMENTED status is logged at info as an absent service. Every other
                    // exception is logged as a warning with its cause.
                    if (error instanceof RpcException && ((RpcException) error).status.code == StatusCode.UNIMPLEMENTED) {
                        LandingViewModel.logger.atInfo().withLogSite("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingViewModel", "fetchCompanionTips$<anonymous>", 589, "LandingViewModel.kt").log("OEM Tips service is not implemented.");
                    } else {
                        LandingViewModel.logger.atWarning().withCause(error).withLogSite("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingViewModel", "fetchCompanionTips$<anonymous>", 592, "LandingViewModel.kt").log("Failed to fetch companion tips");
                    }
                    LandingViewModel viewModel = this.viewModel;
                    CountedValue allOfActionableItems = viewModel.tipCards;
                    EmptyCollections emptyCollections = EmptyCollections.INSTANCE;
                    // Tip cards are cleared before the checklist, so on failure both end empty.
                    allOfActionableItems.setValue(emptyCollections);
                    this.label = 4;
                    if (viewModel.updateChecklist(emptyCollections, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
            } catch (Throwable th) {
                LandingViewModel viewModel = this.viewModel;
                // Throwables that are not Exceptions, and resume failures from state 0, pass here
                // and clear the fetching state before propagating.
                if (ConcurrencyKt.areEqual(viewModel.fetchingLocale, this.locale)) {
                    LandingViewModel.clearFetching(viewModel);
                }
                throw th;
            }
            LandingViewModel viewModel = this.viewModel;
            if (ConcurrencyKt.areEqual(viewModel.fetchingLocale, this.locale)) {
                LandingViewModel.clearFetching(viewModel);
            }
            return Unit.INSTANCE;
        } catch (Throwable th3) {
            // This rethrows the same throwable unwrapped, including checked ones.
            throw rethrowUnchecked(th3);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // This builds a fresh machine at state 0 with the same view model and locale, so each
        // start refetches.
        return new FetchCompanionTipsCoroutine(this.viewModel, this.locale, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchCompanionTipsCoroutine) create((CoroutineContext) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave without a throws clause. The declared
     * return type only lets callers write throw on the result.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
