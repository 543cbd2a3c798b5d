/*
 * Drives the account choice screen for one fragment: onCreateView builds a row per requested
 * account, row taps change selectedAccount, and finishWithResult saves, logs and returns the
 * choice. onCreateView fills accounts and defaultAccount from the activity's intent and sets the
 * first selection. It must therefore run before taps or finishWithResult have a real account to
 * work with. The view model is created lazily through getViewModel, and the display data it loads
 * comes back through the callback registered on executor.
 */
package unnamed;
import androidx.fragment.app.Fragment;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.jvm.internal.ClassReference;
import kotlin.Lazy;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import android.view.LayoutInflater;
import android.view.View;
import com.google.android.apps.restore.R;
import com.google.android.apps.restore.osmigration.importer.accountselector.AccountSelectionFragmentPeer$AccountItem;
import com.google.android.setupdesign.GlifRecyclerLayout;
import com.google.android.setupdesign.items.ItemGroup;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AccountSelectionFragmentPeer {
   public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/importer/accountselector/AccountSelectionFragmentPeer");
   public final NavEntryState lifecycleOwner;
   public final OsMigrationConfig eventLogger;
   public final Fragment fragment;
   private final SelectedAccountRepository accountStore;
   public final ImageLoader dispatcher;
   private final EventLogger3 resultSink;
   public final BackupStateReporter policy;
   public final StreamMixin executor;
   public final Context context;
   /**
    * Built so that the AccountSelectionViewModel is created only on the first getViewModel call.
    */
   private final Lazy provider;
   public AccountRemovalBehavior removalBehavior;
   public ActionButton sessionClient;
   public PersistableAccount selectedAccount;
   public PersistableAccount defaultAccount;
   public List accounts;

   public AccountSelectionFragmentPeer(Fragment var1, NavEntryState var2, Context var3, OsMigrationConfig var4, EventLogger3 var5, StreamMixin var6, ImageLoader var7, SelectedAccountRepository var8, BackupStateReporter var9) {
      var1.getClass();
      var2.getClass();
      var5.getClass();
      var7.getClass();
      var8.getClass();
      this.fragment = var1;
      this.lifecycleOwner = var2;
      this.context = var3;
      this.eventLogger = var4;
      this.resultSink = var5;
      this.executor = var6;
      this.dispatcher = var7;
      this.accountStore = var8;
      this.policy = var9;
      // Kind 0 returns the fragment and kind 2 reads that provider's value, so var10 lazily yields
      // the fragment. LazyThreadSafetyMode.NONE computes it without locking.
      ValueProvider var11 = new ValueProvider(var1, 0);
      Lazy var10 = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ValueProvider(var11, 2));
      // Kind 4 falls back to CreationExtras.Empty when the owner it gets is not a
      // HasDefaultViewModelProviderFactory.
      this.provider = new LazyViewModel(new ClassReference(AccountSelectionViewModel.class), new ValueProvider(var10, 3), new ViewModelStoreProvider(var1, var10, 15), new ValueProvider(var10, 4));
      // Empty until onCreateView replaces it, so a tap handled earlier finds no previous row.
      this.accounts = EmptyList.INSTANCE;
      AccountSelectorNode var12 = AccountSelectorNode.INSTANCE;
      this.removalBehavior = AccountSelectorNode.DEFAULT_BEHAVIOR;
   }

   public final AccountSelectionViewModel getViewModel() {
      return (AccountSelectionViewModel)((LazyViewModel)this.provider).b();
   }

   /**
    * The screen: a list page with one row per account of the request that started the activity, the first (the
    * device's primary account) chosen at first; a row's tap chooses it (AccountSelectionClickListener kind 0), the
    * Next button ends the choice (SwitchingClickListener case 19), and the rows' names and pictures come from the
    * view model's display data (MultiActionCallback case 9).
    */
   public final View onCreateView(LayoutInflater inflater) {
      AccountSelectionRequest request = (AccountSelectionRequest) AccountSelectorNode.INSTANCE.extractArgument(this.fragment.requireActivity().getIntent());
      this.removalBehavior = request.accountRemovalBehavior;
      List requested = request.accounts;
      ItemGroup rows = new ItemGroup();
      List items = new ArrayList();
      // The same row objects go into accounts, which the click listener searches to find the
      // previous selection.
      for (Object account : requested) {
         AccountSelectionFragmentPeer$AccountItem item = new AccountSelectionFragmentPeer$AccountItem(this, (PersistableAccount) account);
         items.add(item);
         rows.addChild(item);
      }
      this.accounts = items;
      // An empty request leaves defaultAccount null.
      this.defaultAccount = requested.isEmpty() ? null : (PersistableAccount) requested.get(0);
      // A choice made before the view was rebuilt survives. Only an unset selection falls back to
      // the first account.
      if (this.selectedAccount == null) {
         this.selectedAccount = this.defaultAccount;
      }
      GlifRecyclerLayout layout = new GlifRecyclerLayout(inflater.getContext());
      layout.setHeaderText(R.string.os_migration_account_selection_title);
      OptionsPageLayout adapter = new OptionsPageLayout(rows, true, false);
      adapter.itemListener = new AccountSelectionClickListener(this, 0);
      layout.setAdapter(adapter);
      ActionButtonBuilder next = new ActionButtonBuilder(inflater.getContext());
      next.setText(R.string.next);
      next.buttonType = 5;
      // The Next button receives the same list that was just stored in accounts.
      next.listener = new SwitchingClickListener(this, this.accounts, 19);
      this.sessionClient = next.build();
      layout.getMixin(ButtonBar.class).setPrimaryButton(this.sessionClient);
      AccountSelectionViewModel viewModel = getViewModel();
      StreamMixin.addCallback(this.executor.observe(viewModel.state), new MultiActionCallback(this, 9));
      // Each call launches a new load in the view model's scope with kind 0, which turns the
      // requested accounts into names.
      BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountSelectionContinuation(viewModel, requested, null, 0));
      return layout;
   }

   public final void finishWithResult(int var1, boolean var2) {
      String var3;
      // With no selection, a null name is saved and returned.
      PersistableAccount var4 = this.selectedAccount;
      if (var4 != null) {
         var3 = var4.name;
      } else {
         var3 = null;
      }

      this.accountStore.setSelectedAccountName(var3);
      // May be null. It goes both into the result and, through mapNullableBoolean, into the logged
      // codes.
      Boolean var6 = this.policy.accountRemovalChoice(this.removalBehavior);
      ContinueWithAccount var5 = new ContinueWithAccount(var3, var6);
      this.resultSink.logConfig(var1, var2, MigrationHelpers.removalBehaviorCode(this.removalBehavior), MigrationHelpers.mapNullableBoolean(var6));
      AccountSelectorNode.INSTANCE.prepareResult(var5).deliverTo(this.fragment.G());
   }
}
