/*
 * Key recovery view model: it holds the injected collaborators, exposes status, progress and error
 * as read-only LiveData backed by mutable copies, and builds its recovery and config objects
 * lazily. runRecovery runs a recovery coroutine on the IO context and passes suspension back to
 * its caller. onCleared releases the device connection opened in the constructor.
 */
package com.google.android.apps.pixelmigrate.cloudrestore.viewmodel;

import android.app.Application;

import unnamed.BaseViewModel;
import unnamed.Continuation;
import unnamed.CoroutineContext;
import unnamed.CoroutineJob;
import unnamed.CoroutineScope;
import unnamed.CoroutineSingletons;
import unnamed.DataSource;
import unnamed.DefaultValueSupplier;
import unnamed.DeviceConnection;
import unnamed.FluentLogger;
import unnamed.GoogleApiClientBase;
import unnamed.KeyManager;
import unnamed.LateinitChecks;
import unnamed.LiveData;
import unnamed.Lazy;
import unnamed.MutableLiveData;
import unnamed.ProcessRecoveryResultCoroutine;
import unnamed.Ranges;
import unnamed.RecoveryEmptyResult;
import unnamed.RecoveryResult;
import unnamed.ResultHolder;
import unnamed.StateFactorySupplier;
import unnamed.StatsFactory;
import unnamed.Unit2;
import unnamed.ViewState;

public final class KeyRecoveryViewModel extends BaseViewModel {
  public static final FluentLogger LOGGER = FluentLogger.create();

  public final StatsFactory repository;
  public final CoroutineScope scope;
  public final GoogleApiClientBase recoveryHelper;
  public ViewState state;
  public CoroutineJob recoveryJob;
  public CoroutineJob coolOffJob;
  public final Application application;
  public final CoroutineContext ioDispatcher;
  public final Lazy lazyRecovery;
  private final Lazy lazyConfig;
  public final KeyManager keyManager;
  public final DeviceConnection subscriptions;

  public final MutableLiveData statusMutable = new MutableLiveData();
  /**
   * Observers get only this read-only view, while the view model posts through statusMutable;
   * progress and error follow the same pairing.
   */
  public final LiveData status = this.statusMutable;

  public final MutableLiveData progressMutable = new MutableLiveData();
  public final LiveData progress = this.progressMutable;

  public final MutableLiveData errorMutable = new MutableLiveData();
  public final LiveData error = this.errorMutable;

  public KeyRecoveryViewModel(Application application,
      StatsFactory repository,
      CoroutineScope scope,
      CoroutineContext ioDispatcher,
      DataSource configProvider,
      GoogleApiClientBase recoveryHelper) {
    // Each getClass call throws NullPointerException on a null argument before any field is set;
    // application is not checked this way.
    repository.getClass();
    scope.getClass();
    ioDispatcher.getClass();
    configProvider.getClass();
    recoveryHelper.getClass();
    this.application = application;
    this.repository = repository;
    this.scope = scope;
    this.ioDispatcher = ioDispatcher;
    this.recoveryHelper = recoveryHelper;
    // Created on the first getValue, not here; the supplier is given this view model.
    this.lazyRecovery = ResultHolder.lazy(new StateFactorySupplier(this));
    this.lazyConfig = ResultHolder.lazy(DefaultValueSupplier.INSTANCE);
    this.keyManager = KeyManager.create();
    this.subscriptions = new DeviceConnection(application);
  }

  public final ViewState getState() {
    ViewState viewState;
    viewState = this.state;
    if (viewState != null) {
      return viewState;
    }
    // An unset state is an error, reported under the property name "state".
    LateinitChecks.throwUninitializedProperty("state");
    return null;
  }

  public final RecoveryEmptyResult getConfig() {
    Object value;
    value = this.lazyConfig.getValue();
    // The cast relies on the default supplier yielding a RecoveryEmptyResult.
    return (RecoveryEmptyResult) value;
  }

  public final Object runRecovery(RecoveryResult pin, long coolOff, Continuation completion) {
    // The block captures the pin, cool-off time and this view model; it is built with no
    // continuation, and the caller's completion goes to runInContext instead.
    ProcessRecoveryResultCoroutine recoveryBlock = new ProcessRecoveryResultCoroutine(pin, coolOff, this, (Continuation) null);
    Object result = Ranges.runInContext(this.ioDispatcher, recoveryBlock, completion);
    // A suspended run returns the COROUTINE_SUSPENDED marker so the caller resumes later;
    // otherwise the block's result is dropped and Unit is returned.
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    } else {
      return Unit2.INSTANCE;
    }
  }

  @Override
  public final void onCleared() {
    // Releases the connection created in the constructor when the view model is cleared.
    this.subscriptions.release();
  }
}
