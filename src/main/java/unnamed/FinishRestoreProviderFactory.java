/*
 * Serves one of many dependencies from a single Provider class, selected by a providerId fixed at
 * construction. Some ids return module itself after a null check. Others unwrap a provider held in
 * module and wrap its value in a task, receiver, observer, adapter or view model. The rest build
 * DataStore options from a file name and a default-message serializer, then create a store through
 * module's ProtoDataStoreProvider. Each id assumes module has one specific type, so a mismatched
 * pair fails with ClassCastException when get runs.
 */
package unnamed;
import kotlinx.coroutines.CoroutineDispatcher;

import android.app.Application;
import android.content.Context;

import java.util.Objects;

public final class FinishRestoreProviderFactory implements Provider {
  private final int providerId;
  private final Provider2 module;

  public FinishRestoreProviderFactory(Provider2 module, int providerId) {
    this.providerId = providerId;
    this.module = module;
  }

  @Override
  public Object get() {
    // Any id outside 0 to 19, negatives included, falls to the default branch and builds the
    // SystemRestoreHistory store.
    switch (providerId) {
      case 0:
        // Ids 0, 2, 4, 5, 8 and 9 return module unchanged; requireNonNull makes a null module fail
        // here rather than at the consumer.
        Object restoreArgs = this.module;
        Objects.requireNonNull(restoreArgs);
        return restoreArgs;

      case 1:
        DataStoreBuilder homescreenOptionsBuilder = DataStoreOptions.builder();
        // The file name and the HandshakeMessage default instance fix the store's backing file and
        // message type.
        homescreenOptionsBuilder.name = "messages_handshake_data_with_session.pb";
        homescreenOptionsBuilder.setSerializer(HandshakeMessage.defaultInstance);

        DataStoreOptions homescreenOptions = homescreenOptionsBuilder.build();
        return ((ProtoDataStoreProvider) this.module)
            .get()
            .create(homescreenOptions);

      case 2:
        Object debugSettings = this.module;
        Objects.requireNonNull(debugSettings);
        return debugSettings;

      case 3:
        Initializer initializer = ((InitializerProvider) this.module).get();
        return new FinishRestorePrecalculationTask(initializer);

      case 4:
        Object featureFlags = this.module;
        Objects.requireNonNull(featureFlags);
        return featureFlags;

      case 5:
        Object oneTapRestoreSettings = this.module;
        Objects.requireNonNull(oneTapRestoreSettings);
        return oneTapRestoreSettings;

      case 6:
        Initializer select = ((InitializerProvider) this.module).get();
        return new PrecalculationTask2(select);

      case 7:
        // module.get() is the app's AppForegroundTracker, which the view model tells when a NavRoot screen shows.
        AppForegroundTracker main = (AppForegroundTracker) this.module.get();
        return new NavRootActivityViewModel(main);

      case 8:
        Object setupAccountLauncher = this.module;
        Objects.requireNonNull(setupAccountLauncher);
        return setupAccountLauncher;

      case 9:
        Object finishSetupLauncher = this.module;
        Objects.requireNonNull(finishSetupLauncher);
        return finishSetupLauncher;

      case 10:
        // Always uses the UwsBlockerNode singleton, paired with a launcher taken from module's
        // provider.
        UwsBlockerNode module = UwsBlockerNode.INSTANCE;
        Objects.requireNonNull(module);

        ActivityLauncher launcher = ((LauncherProvider) this.module).get();
        return new UwsBlockerTask(module, launcher);

      case 11:
        Context abortTransferContext = ((ContextProvider) this.module).get();
        return new AbortTransferReceiver(abortTransferContext);

      case 12:
        Context accountSetupContext = ((ContextProvider) this.module).get();
        return new AccountSetupCompleteReceiver(accountSetupContext);

      case 13:
        Context batteryUpdateContext = ((ContextProvider) this.module).get();
        return new BatteryUpdateReceiver(batteryUpdateContext);

      case 14:
        Application appServices = ((ApplicationProvider) this.module).get();
        return new ApplicationObserver(appServices);

      case 15:
        Application appServices2 = ((ApplicationProvider) this.module).get();
        return new TrampolineGatewayHandler2(appServices2);

      case 16:
        CoroutineConsentApiService apiService = ((D2dConfigs) this.module).get();
        // ServiceAdapter is shared with case 19, which passes 2 instead of 0 along with the
        // summary service.
        return new ServiceAdapter(apiService, 0);

      case 17:
        DataStoreBuilder recentKeysBuilder = DataStoreOptions.builder();
        recentKeysBuilder.name = "RestoreChoices";

        // Unlike case 1, the serializer's default message goes through a fresh builder and
        // a build helper rather than a default instance directly; cases 18 and the default
        // branch follow the same pattern.
        MessageBuilder defaultInstanceForType =
            RestoreChoicesList.DEFAULT_INSTANCE.newBuilder();

        StringUtils2.checkNotNullExpressionValue(
            defaultInstanceForType,
            "newBuilder(...)"
        );

        MessageLite iiiMessage =
            ItemTypeMapper.build(defaultInstanceForType);

        recentKeysBuilder.setSerializer(iiiMessage);
        DataStoreOptions recentKeysOptions = recentKeysBuilder.build();

        return ((ProtoDataStoreProvider) this.module)
            .get()
            .create(recentKeysOptions);

      case 18:
        DataStoreBuilder recentItemsBuilder = DataStoreOptions.builder();
        recentItemsBuilder.name = "RestoreSummary";

        MessageBuilder summaryBuilder =
            RestoreSummaryList.defaultInstance.newBuilder();

        StringUtils2.checkNotNullExpressionValue(
            summaryBuilder,
            "newBuilder(...)"
        );

        RestoreSummaryList ijtMessage =
            MigrationDataUtil.getIjtMessage(summaryBuilder);

        recentItemsBuilder.setSerializer(ijtMessage);
        DataStoreOptions recentItemsOptions = recentItemsBuilder.build();

        return ((ProtoDataStoreProvider) this.module)
            .get()
            .create(recentItemsOptions);

      case 19:
        D2dMigrationSummaryServiceImpl summaryServiceImpl = ((RestoreC2dMigrationConfig) this.module).get();
        return new ServiceAdapter(summaryServiceImpl, 2);

      default:
        DataStoreBuilder historyBuilder = DataStoreOptions.builder();
        historyBuilder.name = "SystemRestoreHistory";

        MessageBuilder configBuilder = ConfigMessage.defaultInstance.newBuilder();
        StringUtils2.checkNotNullExpressionValue(
            configBuilder,
            "newBuilder(...)"
        );

        ConfigMessage ilaMessage =
            CustomD2DProtos.parseIla(configBuilder);

        historyBuilder.setSerializer(ilaMessage);
        DataStoreOptions historyOptions = historyBuilder.build();

        return ((ProtoDataStoreProvider) this.module)
            .get()
            .create(historyOptions);
    }
  }
}
