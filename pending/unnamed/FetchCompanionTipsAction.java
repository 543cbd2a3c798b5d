/*
 * Runs one fetch of companion tips for a LandingViewModel as a resumable state machine keyed by
 * label. a creates a fresh copy through c and enters b on it. b issues CompanionTipsCall,
 * publishes the primary list (or tdv.a_2 when heroCardEnabled is false) to actionableItemsFlag,
 * records the locale as pendingLocale, maps checklist entries to landing items and passes them to
 * mergeActionableItems. An Exception from the call or from handling its response is logged; the
 * flag then gets tdv.a_2, and mergeActionableItems still runs with tdv.a_2. On the normal end and
 * on the failed path, resetCurrentLocale runs when thz.b accepts the model's currentLocale against
 * this action's locale.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Locale;

final class FetchCompanionTipsAction extends tfu implements thh {
    /**
     * Resume point, written just before each suspending call. It is 0 before the call, 1 after
     * CompanionTipsCall, 2 or 3 after a success-path merge, and 4 after the error-path merge.
     */
    int label;
    final LandingViewModel viewModel;
    final Locale currentLocale;

    public FetchCompanionTipsAction(LandingViewModel viewModel, Locale currentLocale, tfd continuation) {
        this.viewModel = viewModel;
        this.currentLocale = currentLocale;
        super(2, continuation);
    }

    /**
     * Starts a new run: c makes a fresh instance with label 0 from this one's view model and
     * locale, and b runs on that instance, so this object's label stays untouched.
     */
    @Override
    public final Object a(Object scope, Object continuation) {
        tfd created = c((tmd) scope, (tfd) continuation);
        tdf unit = tdf.a;
        return ((FetchCompanionTipsAction) created).b(unit);
    }

    @Override
    public final Object b(Object result) {
        try {
            Object suspended = tfj.COROUTINE_SUSPENDED;
            // Read once. State 0 starts the work, 1 resumes with the response in result, 2 and 3
            // resume after a success-path merge, and 4 or any other value resumes after the
            // error-path merge.
            int state = this.label;
            done: {
                Throwable failure;
                failed: {
                    Exception error;
                    caught: {
                        Object response;
                        if (state != 0) {
                            try {
                                if (state != 1) {
                                    // States 2, 3 and 4 all end in done. For 2 and 3, an Exception
                                    // from bK still enters the error path. For 4 it reaches the
                                    // outer Throwable catch and the failed block, so the error
                                    // path is never entered a second time.
                                    if (state != 2 && state != 3) {
                                        MergedCallCredentials.bK(result);
                                        break done;
                                    }
                                    try {
                                        MergedCallCredentials.bK(result);
                                        break done;
                                    } catch (Exception e) {
                                        error = e;
                                        break caught;
                                    }
                                }
                                try {
                                    MergedCallCredentials.bK(result);
                                    response = result;
                                } catch (Exception e) {
                                    error = e;
                                    break caught;
                                }
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                        } else {
                            // An exception here sits outside the inner handlers and leaves through
                            // the outer catch, skipping the locale reset at the end.
                            MergedCallCredentials.bK(result);
                            try {
                                try {
                                    ((LogBuilder) LandingViewModel.logger.c()
                                            .l("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingViewModel",
                                            "fetchCompanionTips$<anonymous>", 603, "LandingViewModel.kt"))
                                            .v("Calling GetCompanionTips");
                                    LandingViewModel model = this.viewModel;
                                    tfh context = model.coroutineContext;
                                    CompanionTipsCall call = new CompanionTipsCall(model, null, 0);
                                    // Set before the call: if it suspends, b is re-entered with
                                    // label 1 and takes the response from result in the state-1
                                    // branch.
                                    this.label = 1;
                                    response = spz.B(context, call, this);
                                    if (response == suspended) {
                                        return suspended;
                                    }
                                } catch (Exception e) {
                                    error = e;
                                    break caught;
                                }
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                        }
                        try {
                            try {
                                SetupRequestProto tips = (SetupRequestProto) response;
                                LandingViewModel model = this.viewModel;
                                tsp itemsFlag = model.actionableItemsFlag;
                                Object cards;
                                // With heroCardEnabled false the flag gets tdv.a_2 whatever the
                                // response holds. The log below still reports the response's own
                                // sizes, e.g. 3 cards and 5 checklist items log as 3 and 5 either
                                // way.
                                if (model.heroCardEnabled) {
                                    cards = tips.primaryList;
                                } else {
                                    cards = tdv.a_2;
                                }
                                itemsFlag.e(cards);
                                // pendingLocale is set only on this success path; the error path
                                // leaves it as it was.
                                model.pendingLocale = this.currentLocale;
                                LevelLogger logger = LandingViewModel.logger;
                                ((LogBuilder) logger.c()
                                        .l("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingViewModel",
                                        "fetchCompanionTips$<anonymous>", 613, "LandingViewModel.kt"))
                                        .B("Successfully fetched companion tips: %d cards, %d checklist items",
                                        tips.primaryList.size(), tips.secondaryList.size());
                                // Both flags must be true for the checklist to be mapped;
                                // otherwise mergeActionableItems gets tdv.a_2 instead of items
                                // from this response, with label 3.
                                if (model.oemTipsAvailable && model.dynamicItemsEnabled) {
                                    Iterable checklist = tips.secondaryList;
                                    ArrayList<LandingItem> items = new ArrayList<>();
                                    for (SetupItemProto item : (Iterable<SetupItemProto>) checklist) {
                                        String title = item.title;
                                        LandingItem landingItem;
                                        // Only the G1 offer checklist item is mapped; other items are dropped.
                                        if (title.hashCode() != 1740987359) {
                                            landingItem = null;
                                        } else if (title.equals("tips_setup_companion_checklist_g1")) {
                                            String iconUrl = item.label;
                                            VisitedItemProto nested = item.nested;
                                            // A missing nested message falls back to
                                            // VisitedItemProto.instance, so intentUri is read from
                                            // that instance's name instead of failing on null.
                                            if (nested == null) {
                                                nested = VisitedItemProto.instance;
                                            }
                                            String intentUri = nested.name;
                                            // Both strings must be non-empty. E.g. an empty
                                            // iconUrl with a set intentUri logs true, false and
                                            // drops the item.
                                            if (iconUrl.length() != 0 && intentUri.length() != 0) {
                                                String description = item.description;
                                                String url = item.url;
                                                String id = item.id;
                                                // The constructor takes iconUrl, description, url,
                                                // id and intentUri in that order; swapping these
                                                // same-typed strings still compiles. withState
                                                // applies the value of landingStateFlag.d() to the
                                                // new item.
                                                landingItem = new G1OfferItem(iconUrl, description, url, id, intentUri, 2439)
                                                        .withState((LandingState) model.landingStateFlag.d());
                                            } else {
                                                ((LogBuilder) logger.e()
                                                        .l("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingViewModel",
                                                        "fetchCompanionTips$<anonymous>$<anonymous>", 629,
                                                        "LandingViewModel.kt"))
                                                        .O("G1 offer item hidden. Reason: iconUrl is empty: %b, intentUri is empty: %b",
                                                        iconUrl.length() == 0, intentUri.length() == 0);
                                                landingItem = null;
                                            }
                                        } else {
                                            landingItem = null;
                                        }
                                        // Null results are dropped. Several valid entries with the
                                        // G1 title are each kept, in checklist order.
                                        if (landingItem != null) {
                                            items.add(landingItem);
                                        }
                                    }
                                    // A resumption at label 2 only passes result to bK and ends in
                                    // done.
                                    this.label = 2;
                                    if (model.mergeActionableItems(items, this) == suspended) {
                                        return suspended;
                                    }
                                    break done;
                                }
                                tdv emptyList = tdv.a_2;
                                this.label = 3;
                                if (model.mergeActionableItems(emptyList, this) == suspended) {
                                    return suspended;
                                }
                                break done;
                            } catch (Exception e) {
                                error = e;
                            }
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                    }
                    try {
                        // An smq whose status is UNIMPLEMENTED only logs that the service is not
                        // implemented; any other Exception is logged as a fetch failure together
                        // with error. Both cases then clean up the same way.
                        if (error instanceof smq && ((smq) error).a.p == smm.UNIMPLEMENTED) {
                            ((LogBuilder) LandingViewModel.logger.c()
                                    .l("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingViewModel",
                                    "fetchCompanionTips$<anonymous>", 657, "LandingViewModel.kt"))
                                    .v("OEM Tips service is not implemented.");
                        } else {
                            ((LogBuilder) ((LogBuilder) LandingViewModel.logger.e()).k(error)
                                    .l("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingViewModel",
                                    "fetchCompanionTips$<anonymous>", 660, "LandingViewModel.kt"))
                                    .v("Failed to fetch companion tips");
                        }
                        LandingViewModel model = this.viewModel;
                        tsp itemsFlag = model.actionableItemsFlag;
                        tdv emptyList = tdv.a_2;
                        // On failure the flag also gets tdv.a_2, the same value used when
                        // heroCardEnabled is false.
                        itemsFlag.e(emptyList);
                        // Label 4 sends a later resumption into the branch whose errors go to the
                        // failed block.
                        this.label = 4;
                        if (model.mergeActionableItems(emptyList, this) != suspended) {
                            break done;
                        }
                        return suspended;
                    } catch (Throwable t) {
                        failure = t;
                    }
                }
                // The locale check and reset run here before failure is rethrown, just as on the
                // done path.
                LandingViewModel model = this.viewModel;
                Locale locale = this.currentLocale;
                if (thz.b(model.currentLocale, locale)) {
                    LandingViewModel.resetCurrentLocale(model);
                }
                throw failure;
            }
            LandingViewModel model = this.viewModel;
            Locale locale = this.currentLocale;
            if (thz.b(model.currentLocale, locale)) {
                LandingViewModel.resetCurrentLocale(model);
            }
            return tdf.a;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Copies only the view model and locale. Progress held in label is not carried over, so each
     * created instance starts from state 0.
     */
    @Override
    public final tfd c(Object scope, tfd continuation) {
        return new FetchCompanionTipsAction(viewModel, currentLocale, continuation);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
