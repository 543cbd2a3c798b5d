/*
 * Runs one pass of fetching details for the view model's app list and returns a result that holds
 * only the unpaid apps. invoke builds a fresh instance for each call and calls invokeSuspend
 * directly. invokeSuspend has no suspension point, so the whole fetch runs to completion on the
 * caller's thread. An empty list returns a success with an empty list without calling the fetcher.
 * An interruption returns EmptyResult, so callers can tell "nothing to fetch" apart from "fetch
 * interrupted".
 */
package unnamed;

import android.accounts.Account;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

final class NonGmsAppFetchCoroutine extends SuspendLambda2 implements Function2 {
    final NonGMSAppFetcherViewModel viewModel;

    public NonGmsAppFetchCoroutine(NonGMSAppFetcherViewModel nonGMSAppFetcherViewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = nonGMSAppFetcherViewModel;
    }

    @Override
    public final Object invoke(Object continuation) {
        return new NonGmsAppFetchCoroutine(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CollectionUtils2.throwOnFailure(obj);
        RestoreResult nonGmsAppListRes;
        try {
            NonGMSAppFetcherViewModel nonGmsAppRestorer = this.viewModel;
            List appList = nonGmsAppRestorer.appList;
            if (appList.isEmpty()) {
                return new SuccessResult(EmptyList2.INSTANCE);
            }
            List nonGmsAppList = CollectionUtils2.copyList(appList);
            AndroidBackupClearcutLogger settings = nonGmsAppRestorer.clearcutLogger;
            RestoreResult appFetcher = AppDetailsHelper.appFetcher;
            Application app = nonGmsAppRestorer.application;
            Account account = nonGmsAppRestorer.account;
            // account must be set before this runs; when it is null,
            // LateinitChecks.throwUninitialized is called with the property name.
            if (account == null) {
                LateinitChecks.throwUninitialized("account");
                account = null;
            }
            // Fetched entries are converted with AppDetails.CONVERTER. The view model's executor
            // and time source are passed through, and the AojArchFlagsProvider flag is read at
            // call time.
            Iterable fetchedApps = CollectionUtils2.mapAll(appFetcher.fetchApps(app, account, nonGmsAppList, settings, AojArchFlagsProvider.isUsePlaySetupServiceClient(), nonGmsAppRestorer.executor, nonGmsAppRestorer.timeSource), AppDetails.CONVERTER);
            ArrayList restorableApps = new ArrayList<>();
            for (Object element : fetchedApps) {
                AppDetails appDetails = (AppDetails) element;
                if (appDetails.paid) {
                    ((LogBuilder) NonGMSAppFetcherViewModel.logger.atInfo()
                            .withInjectedLogSite("com/google/android/apps/pixelmigrate/cloudrestore/viewmodel/NonGMSAppFetcherViewModel",
                            "fetchData$<anonymous>$<anonymous>", 103, "NonGMSAppFetcherViewModel.kt"))
                            .log("Removing paid app from restore list: %s", appDetails.title);
                }
                // Paid apps are logged above and dropped here. For example, three fetched apps
                // with one paid give a success list of two.
                if (!appDetails.paid) {
                    restorableApps.add(element);
                }
            }
            nonGmsAppListRes = new SuccessResult(restorableApps);
        } catch (InterruptedException exception) {
            ((LogBuilder) ((LogBuilder) NonGMSAppFetcherViewModel.logger.atWarning()).withCause(exception)
                    .withInjectedLogSite("com/google/android/apps/pixelmigrate/cloudrestore/viewmodel/NonGMSAppFetcherViewModel",
                    "fetchData$<anonymous>", 113, "NonGMSAppFetcherViewModel.kt"))
                    .log("InterruptedException while fetching the apps from Play store");
            // Only InterruptedException is caught; any other exception from the fetch leaves
            // invokeSuspend to the caller.
            nonGmsAppListRes = EmptyResult.INSTANCE;
        }
        return nonGmsAppListRes;
    }
}
