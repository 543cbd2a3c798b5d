/*
 * Reacts to a Boolean flag result for an app picker host activity and writes its outcome into that
 * activity's fields. When false, it only shows OtherDeviceScreenFragment. When true, it reads
 * whether the request is non-GMS, builds the host logger and runs a chain of checks. A failed
 * check logs an exit reason (2, 3 or 4), records it on the semantic logger and finishes the
 * activity: a disabled non-GMS picker, a disabled add-account flow, a missing account or a zero
 * restore token. Otherwise apps are fetched once per picker showing, through a lifecycle-bound
 * view model for non-GMS requests or through a sidecar fragment for account requests.
 */
package unnamed;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.accounts.Account;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.pixelmigrate.cloudrestore.component.AppPickerHostActivity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * Sets up the app picker state and view once the flag check has finished, or shows the fallback
 * fragment when it is off.
 */
public final class FeatureFlagCallback implements Function1 {
   public final AppPickerHostActivity activity;
   public final Bundle savedState;

   public FeatureFlagCallback(AppPickerHostActivity activity, Bundle savedState) {
      this.activity = activity;
      this.savedState = savedState;
   }

   @Override
   public final Object invoke(Object value) {
      // Unboxing cast: a null value throws NullPointerException, and a non-Boolean value throws
      // ClassCastException.
      boolean isFlagEnabled = (Boolean) value;
      AppPickerHostActivity activity = this.activity;
      if (isFlagEnabled) {
         // Defaults to false when the intent has no such extra, which selects the account-based
         // path.
         activity.skipRequested = activity.getIntent().getBooleanExtra("is_non_gms_request", false);
         // Built before any exit branch because every exit path below reads appPickerHostLogger to
         // record its reason.
         activity.appPickerHostLogger = new AppPickerHostLogger(activity.getClearcutLogger(), activity.skipRequested);
         // Only non-GMS requests are aborted here, and only when the cloud flag is off. This exit
         // alone uses result code 0 and adds app_picker_error=true; every other exit passes -1
         // with no intent.
         if (activity.skipRequested && !CloudFlagsProvider.isEnableAppPickerForNonGms()) {
            activity.logger.c().l("com/google/android/apps/pixelmigrate/cloudrestore/component/AppPickerHostActivity", "initStateAndView", 182, "AppPickerHostActivity.kt").y("Aborting AppPicker: Flag is %s for NonGMS AppPicker", CloudFlagsProvider.isEnableAppPickerForNonGms());
            Intent intent = new Intent();
            intent.putExtra("app_picker_error", true);
            AppPickerHostLogger hostLogger = activity.appPickerHostLogger;
            if (hostLogger == null) {
               Intrinsics.throwUninitializedPropertyAccessException("appPickerHostLogger");
            }
            hostLogger.logExitReason(2);
            activity.getGilSemanticLogger().logStateFlag(activity.skipRequested, 2);
            activity.finishAndSetResultIfNotDestroyed(0, intent);
         } else {
            // Throws if aojFlags was never assigned before this callback runs.
            if (activity.aojFlags == null) {
               Intrinsics.throwUninitializedPropertyAccessException("aojFlags");
            }

            // Logs the page visual element (id 203330) with default metadata only when this
            // feature is enabled, and it then requires both viewVisualElements and visualElements
            // to be assigned.
            if (ProxyHolder.isFeatureEnabled()) {
               LoggingHelper2 loggingHelper = activity.viewVisualElements;
               if (loggingHelper == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewVisualElements");
               }

               if (activity.visualElements == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("visualElements");
               }

               VisualElement pageVe = ContactsIdMapper.forId(203330);
               pageVe.addMetadata(D2dContracts.defaultMetadata());
               loggingHelper.log(activity, pageVe);
            }

            // A GMS request with the add-account flag off exits with reason 2. A non-GMS request
            // always passes this check, since it already survived the check above.
            if (!activity.skipRequested && !(Boolean) BackupFlags.enableAppPickerInAddAccountFlow.b()) {
               AppPickerHostLogger hostLogger = activity.appPickerHostLogger;
               if (hostLogger == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("appPickerHostLogger");
               }

               hostLogger.logExitReason(2);
               activity.getGilSemanticLogger().logStateFlag(activity.skipRequested, 2);
               activity.finishAndSetResultIfNotDestroyed(-1, null);
            } else {
               Bundle bundle = this.savedState;
               SettingsManager settingsManager = SettingsManager.getInstance();
               // State is assigned on every start, before the fragment step, so it is set on both
               // fresh and recreated paths.
               activity.state = settingsManager;
               // A null bundle means a fresh start, so the first screen is added. On recreation,
               // hasShownAppPicker is read back instead, defaulting to false.
               if (bundle == null) {
                  activity.nextFragment(new OtherDeviceScreenFragment(), "FRAGMENT");
               } else {
                  activity.hasShownAppPicker = bundle.getBoolean("has_shown_app_picker", false);
               }

               // Fetching starts only if the picker has not been shown. A recreated activity that
               // saved true does nothing further here.
               if (!activity.hasShownAppPicker) {
                  // Only GMS requests need the account extra; non-GMS requests leave
                  // activity.account unset.
                  if (!activity.skipRequested) {
                     Account account = BundleUtils.getParcelableExtra(activity.getIntent(), "account", Account.class);
                     if (account == null) {
                        activity.logger.c().l("com/google/android/apps/pixelmigrate/cloudrestore/component/AppPickerHostActivity", "initStateAndView$<anonymous>", 224, "AppPickerHostActivity.kt").v("Account is empty, quitting.");
                        AppPickerHostLogger hostLogger = activity.appPickerHostLogger;
                        if (hostLogger == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("appPickerHostLogger");
                        }

                        hostLogger.logExitReason(3);
                        activity.getGilSemanticLogger().logStateFlag(activity.skipRequested, 3);
                        activity.finishAndSetResultIfNotDestroyed(-1, null);
                        return Unit.INSTANCE;
                     }

                     // Kept for building or matching the sidecar further down.
                     activity.account = account;
                  }

                  BackupManagerWrapper backupManagerWrapper = activity.backupManagerWrapper;
                  if (backupManagerWrapper == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("backupManagerWrapper");
                  }

                  // The token is read for both kinds of request, but only GMS requests quit when
                  // it is 0. A non-GMS request continues even with 0.
                  long androidId = backupManagerWrapper.getRestoreToken();
                  if (!activity.skipRequested && androidId == 0L) {
                     activity.logger.c().l("com/google/android/apps/pixelmigrate/cloudrestore/component/AppPickerHostActivity", "initStateAndView", 237, "AppPickerHostActivity.kt").v("Ancestral id is empty, quitting.");
                     AppPickerHostLogger hostLogger = activity.appPickerHostLogger;
                     if (hostLogger == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appPickerHostLogger");
                     }

                     hostLogger.logExitReason(4);
                     activity.getGilSemanticLogger().logStateFlag(activity.skipRequested, 4);
                     activity.finishAndSetResultIfNotDestroyed(-1, null);
                  } else {
                     activity.logger.c().l("com/google/android/apps/pixelmigrate/cloudrestore/component/AppPickerHostActivity", "startAppsFetching", 281, "AppPickerHostActivity.kt").y("started fetching apps isNonGMSRequest: %s", activity.skipRequested);
                     // Non-GMS path: the view model is built from three suppliers on this activity
                     // (indexes 0, 1 and 2). Its state is then collected by a TaskDispatcher for
                     // as long as the activity lifecycle allows.
                     if (activity.skipRequested) {
                        ComponentSupplier factorySupplier = new ComponentSupplier(activity, 1);
                        ClassReference viewModelClass = new ClassReference(NonGMSAppFetcherViewModel.class);
                        ComponentSupplier storeSupplier = new ComponentSupplier(activity, 0);
                        ComponentSupplier extrasSupplier = new ComponentSupplier(activity, 2);
                        activity.appFetcherViewModel = (SetupViewModel) new LazyViewModel(viewModelClass, storeSupplier, factorySupplier, extrasSupplier).b();
                        SetupViewModel viewModel = activity.appFetcherViewModel;
                        if (viewModel == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("appFetcherViewModel");
                        }

                        TaskDispatcher collector = new TaskDispatcher(activity, 1);
                        activity.launchWithLifecycle(viewModel.state, collector);
                     } else {
                        FragmentManager fragmentManager = activity.bE();
                        // Looks for an existing sidecar, for example one kept across a recreation,
                        // and casts it to the account variant.
                        AccountAppFetcherSidecar sidecar = (AccountAppFetcherSidecar) AppFetcherSidecar.find(fragmentManager);
                        // Breaking out of this block reuses the found sidecar; falling through
                        // replaces it with a new one.
                        reuseSidecar: {
                           if (sidecar != null) {
                              Account restoreAccount = activity.account;
                              if (restoreAccount == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("restoreAccount");
                              }

                              Account[] accounts = {restoreAccount};
                              // Reuse requires the same restore token and the same account set,
                              // compared as sets, so order and duplicates do not matter. Example:
                              // sidecar token 42 with accounts [A], and current token 42 with A,
                              // is reused; current token 43 makes a new sidecar.
                              if (androidId == sidecar.androidId) {
                                 List sidecarAccounts = sidecar.accounts;
                                 HashSet accountSet = new HashSet<>(sidecarAccounts);
                                 List accountList = Arrays.asList(accounts);
                                 if (accountSet.equals(new HashSet<>(accountList))) {
                                    break reuseSidecar;
                                 }
                              }
                           }

                           AppPickerHostLogger hostLogger = activity.appPickerHostLogger;
                           if (hostLogger == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("appPickerHostLogger");
                           }

                           // Only the creation path logs event 35 and client event 320360.
                           hostLogger.logEvent(BackupEvent2.a, 35);
                           MetricsEventWriter eventLogger = activity.getGilSemanticLogger();
                           boolean isNonGmsRequest = activity.skipRequested;
                           // Nests three messages: the non-GMS flag goes into a sync config, the
                           // sync config into a metrics event, and the metrics event into a client
                           // event.
                           qpn recordBuilder = ClientEvent.DEFAULT_INSTANCE.p();
                           qpn infoBuilder = MetricsEvent.DEFAULT_INSTANCE.p();
                           qpn requestBuilder = SyncConfigMessage.DEFAULT_INSTANCE.p();
                           MediaFileUtils.setFlag(isNonGmsRequest, requestBuilder);
                           ByteSearch.setSyncConfig(MediaFileUtils.buildSyncConfig(requestBuilder), infoBuilder);
                           MediaFileUtils.setEvent(ByteSearch.wrapMetricsEvent(infoBuilder), recordBuilder);
                           eventLogger.logEvent(320360, MediaFileUtils.buildClientEvent(recordBuilder));

                           Account account = activity.account;
                           if (account == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("restoreAccount");
                           }

                           AndroidBackupClearcutLogger clearcutLogger = activity.getClearcutLogger();
                           // The new sidecar captures the current token and single account, which
                           // the reuse check compares on a later start.
                           sidecar = AccountAppFetcherSidecar.newInstance(androidId, new Account[]{account}, clearcutLogger);
                           FragmentTransaction transaction = fragmentManager.beginTransaction();
                           transaction.e(0, sidecar, "APP_FETCHER_SIDECAR", 1);
                           transaction.c();
                        }

                        // The callback is set on both reused and new sidecars. If apps is already
                        // non-null, the loaded results are handed to the activity at once;
                        // otherwise nothing is delivered here.
                        sidecar.callback = activity;
                        List sidecarApps = sidecar.apps;
                        activity.sidecarFetcher = sidecar;
                        if (sidecarApps != null) {
                           activity.onAppsLoaded(sidecarApps, sidecar.otherApps, sidecar.sourceName);
                        }
                     }
                  }
               }
            }
         }
      } else {
         // Flag off: only the other-device screen is shown, and no field on the activity is
         // changed.
         activity.nextFragment(new OtherDeviceScreenFragment(), "FRAGMENT");
      }

      return Unit.INSTANCE;
   }
}
