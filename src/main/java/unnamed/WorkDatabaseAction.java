/*
 * Merges many unrelated one-argument actions into one Function1; the caseId fixed at construction
 * decides which branch invoke runs and how the untyped value and target fields are cast. Cases 0
 * to 11 take a database connection, and most pair the SQL text held in target with the string held
 * in value, either handing both to WorkDaoStatements or stepping a prepared statement directly and
 * closing it afterwards. Case 12 describes one bundle entry, case 13 creates a flag, case 14 makes
 * a binder call, and the remaining cases push new state into setup layouts and their peer objects.
 * Most constructors fix the SQL text and differ only in an array marker type, so a caller must
 * pair each one with a caseId whose casts fit the stored objects.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.work.Data;
import androidx.work.impl.model.WorkTypeConverters;

import android.os.BaseBundle;
import android.os.Parcel;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.google.android.apps.restore.headstart.items.HeadStartCardItem;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.GlifRecyclerLayout;
import com.google.android.setupdesign.view.SelectableCardView;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class WorkDatabaseAction implements Function1 {
    /** Selects which of the merged actions {@link #a(Object)} performs. */
    private final int caseId;
    /**
     * Per-branch payload: the string argument for the SQL cases and cases 13 and 14, a DAO for
     * cases 8 and 11, and a layout or root view for the UI cases.
     */
    public final Object value;
    /**
     * Per-branch owner: the SQL text for the database cases, the bundle for case 12, and a
     * factory, answer holder or fragment peer for the later cases.
     */
    public final Object target;

    /* The unused array parameter only tells the constructor overloads apart. */
    public WorkDatabaseAction(String str, int i, byte[][] marker) {
        this.caseId = i;
        // str is stored in value; cases 3 and 7 bind value as text to parameter 1, the single
        // placeholder in each fixed query here.
        this.target = "SELECT state FROM workspec WHERE id=?";
        this.value = str;
    }

    public WorkDatabaseAction(String str, int i, char[][] marker) {
        this.caseId = i;
        this.target = "DELETE FROM worktag WHERE work_spec_id=?";
        this.value = str;
    }

    /**
     * Generic overload for the non-SQL branches: value and target are stored exactly as given.
     */
    public WorkDatabaseAction(Object value, Object target, int i) {
        this.caseId = i;
        this.value = value;
        this.target = target;
    }

    /**
     * Takes target before value, the reverse order of the three-argument overload, so swapping the
     * arguments at a call site swaps the fields.
     */
    public WorkDatabaseAction(Object target, Object value, int i, byte[] marker) {
        this.caseId = i;
        this.target = target;
        this.value = value;
    }

    public WorkDatabaseAction(BaseBundle bundle, int i) {
        this.caseId = i;
        this.target = bundle;
        // An empty value means case 12 writes nothing between the colon and the entry description.
        this.value = "";
    }

    public WorkDatabaseAction(String str, int i, float[] marker) {
        this.caseId = i;
        this.target = "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?";
        this.value = str;
    }

    public WorkDatabaseAction(String str, int i, int[] marker) {
        this.caseId = i;
        this.target = "UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?";
        this.value = str;
    }

    public WorkDatabaseAction(String str, int i, short[] marker) {
        this.caseId = i;
        this.target = "SELECT output FROM workspec WHERE id IN\n             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)";
        this.value = str;
    }

    public WorkDatabaseAction(String str, int i, boolean[] marker) {
        this.caseId = i;
        this.target = "SELECT COUNT(*) > 0 FROM workspec WHERE id=? AND state=0 AND schedule_requested_at<>-1";
        this.value = str;
    }

    public WorkDatabaseAction(String str, int i) {
        this.caseId = i;
        this.target = "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
        this.value = str;
    }

    public WorkDatabaseAction(String str, int i, char[] marker) {
        this.caseId = i;
        this.target = "UPDATE workspec SET period_count=period_count+1 WHERE id=?";
        this.value = str;
    }

    public WorkDatabaseAction(String str, int i, byte[] marker) {
        this.caseId = i;
        this.target = "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)";
        this.value = str;
    }

    public WorkDatabaseAction(String str, int i, short[][] marker) {
        this.caseId = i;
        this.target = "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?";
        this.value = str;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean succeeded;
        Integer num;
        // Each branch casts obj and both fields to the types it expects, so a caseId paired with
        // the wrong constructor fails with ClassCastException at the first cast it reaches.
        switch (this.caseId) {
            case 0: {
                Database connection = (Database) obj;
                String query = (String) this.target;
                Object argument = this.value;
                // Cases 0, 4 and 6 all reach WorkDaoStatements.g with the same argument order
                // (query, string, connection); they differ only in the SQL their constructor
                // stored.
                return WorkDaoStatements.g(query, (String) argument, connection);
            }
            case 1: {
                Database connection = (Database) obj;
                String query = (String) this.target;
                Object argument = this.value;
                // Cases 1 and 10 reach e, cases 2 and 9 reach f, and case 5 reaches i, all with
                // this same argument order.
                return WorkDaoStatements.e(query, (String) argument, connection);
            }
            case 2: {
                Database connection = (Database) obj;
                String query = (String) this.target;
                Object argument = this.value;
                return WorkDaoStatements.f(query, (String) argument, connection);
            }
            case 3: {
                Database connection = (Database) obj;
                // getClass() only forces a NullPointerException for a null connection before any
                // statement is prepared; the later branches use the same idiom on their argument.
                connection.getClass();
                SqlStatement statement = connection.prepare((String) this.target);
                Object argument = this.value;
                // Binding and reading sit inside try, so the statement is closed in finally even
                // when binding or blob decoding throws.
                try {
                    statement.bindText(1, (String) argument);
                    ArrayList arrayList = new ArrayList();
                    // Every result row is decoded from its column-0 blob in query order; with no
                    // matching rows the loop never runs and an empty list is returned.
                    while (statement.step()) {
                        Data defaultData = Data.EMPTY;
                        arrayList.add(Data.fromByteArray(statement.getBlob(0)));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 4: {
                Database connection = (Database) obj;
                String query = (String) this.target;
                Object argument = this.value;
                return WorkDaoStatements.g(query, (String) argument, connection);
            }
            case 5: {
                Database connection = (Database) obj;
                String query = (String) this.target;
                Object argument = this.value;
                return WorkDaoStatements.i(query, (String) argument, connection);
            }
            case 6: {
                Database connection = (Database) obj;
                String query = (String) this.target;
                Object argument = this.value;
                return WorkDaoStatements.g(query, (String) argument, connection);
            }
            case 7: {
                Database connection = (Database) obj;
                connection.getClass();
                SqlStatement statement = connection.prepare((String) this.target);
                Object argument = this.value;
                try {
                    statement.bindText(1, (String) argument);
                    // No matching row gives null, and so does a state column that is NULL. Only a
                    // present value is passed to WorkTypeConverters.intToState.
                    if (!statement.step()) {
                        return null;
                    }
                    if (statement.isNull(0)) {
                        num = null;
                    } else {
                        // The stored value is read as a long and narrowed to int before
                        // WorkTypeConverters maps it to a work state.
                        num = Integer.valueOf((int) statement.getLong(0));
                    }
                    if (num != null) {
                        return WorkTypeConverters.intToState(num.intValue());
                    }
                    return null;
                } finally {
                    statement.close();
                }
            }
            case 8: {
                Database connection = (Database) obj;
                connection.getClass();
                ((WorkSpecDao) this.value).a.c(connection, this.target);
                return Unit.INSTANCE;
            }
            case 9: {
                Database connection = (Database) obj;
                String query = (String) this.target;
                Object argument = this.value;
                return WorkDaoStatements.f(query, (String) argument, connection);
            }
            case 10: {
                Database connection = (Database) obj;
                String query = (String) this.target;
                Object argument = this.value;
                return WorkDaoStatements.e(query, (String) argument, connection);
            }
            case 11: {
                Database connection = (Database) obj;
                connection.getClass();
                ((WorkTagDaoImpl) this.value).b.c(connection, this.target);
                return Unit.INSTANCE;
            }
            case 12: {
                String key = (String) obj;
                Object bundle = this.target;
                // BaseBundle.get returns null both for a missing key and for a key stored with
                // null, so both end in the null branch.
                Object entryValue = ((BaseBundle) bundle).get(key);
                Objects.checkIndex(0, 2);
                String prefix = (String) this.value;
                if (entryValue == null) {
                    // With the BaseBundle constructor the prefix is empty, so key "name" with no
                    // entry gives "name:null".
                    return key + ":" + prefix + "null";
                } else if (entryValue instanceof BaseBundle) {
                    // A nested bundle is expanded through BundleCompare.bundleToString rather than
                    // named by its class.
                    return key + ":" + prefix + BundleCompare.bundleToString((BaseBundle) entryValue);
                } else {
                    Class entryClass = entryValue.getClass();
                    KClass[] classes = Reflection.getOrCreateKotlinClasses(new Class[0]);
                    // Other values contribute only their Kotlin simple class name, not their
                    // content: with an empty prefix, a String stored under "name" gives
                    // "name:String".
                    return key + ":" + prefix + new ClassReference(entryClass).getSimpleName();
                }
            }
            case 13: {
                String name = (String) obj;
                name.getClass();
                StringBuilder sb = new StringBuilder();
                sb.append((String) this.value);
                sb.append(".");
                sb.append(name);
                // With value "backup" and obj "enabled" the flag name is "backup.enabled"; this
                // branch passes true as the second argument every time.
                return ((FlagFactory) this.target).createFlag(sb.toString(), true);
            }
            case 14: {
                RemoteBinderProxy proxy = (RemoteBinderProxy) obj;
                proxy.getClass();
                Object readRemoteInt = RestoreSetupUtils.readRemoteInt(proxy);
                String argument = (String) this.value;
                // The int read from the proxy picks the request form: a value of at least two
                // sends a callback stub to transact with 9, anything else writes the plain string
                // to transact with 2.
                if (RestoreSetupUtils.isIntegerAtLeastTwo(readRemoteInt)) {
                    PlatformType platform = PhotosBackupApiClient.PLATFORM;
                    RemoteAnswerHolder resultHolder = (RemoteAnswerHolder) this.target;
                    // On this path the string argument and the holder from target travel inside
                    // the callback object; the request parcel carries only the stub.
                    RemoteRequestCallback callback = new RemoteRequestCallback(platform, argument, resultHolder);
                    RemoteCallbackStub stub = new RemoteCallbackStub(callback);
                    Parcel request = proxy.newRequestParcel();
                    ParcelHelper.writeInterface(request, stub);
                    Parcel reply = proxy.transact(9, request);
                    succeeded = ParcelHelper.readBoolean(reply);
                    reply.recycle();
                } else {
                    Parcel request = proxy.newRequestParcel();
                    request.writeString(argument);
                    Parcel reply = proxy.transact(2, request);
                    succeeded = ParcelHelper.readBoolean(reply);
                    reply.recycle();
                }
                // Both paths read one boolean from the reply and recycle the reply parcel before
                // the result is boxed and returned.
                return Boolean.valueOf(succeeded);
            }
            case 15: {
                String summary = (String) obj;
                summary.getClass();
                GlifLayout layout = (GlifLayout) this.value;
                HeadStartCardItem item = HeadStartCardItem.getCardItem(layout);
                item.summary = summary;
                item.notifyChanged(0);
                HeadStartBannerHelper bannerHelper = ((BackupResultFragmentPeer) this.target).itemFactory;
                // The helper keeps the summary even while the banner is hidden, and the banner
                // view itself is updated only when bannerShown is true.
                bannerHelper.summary = summary;
                if (bannerHelper.bannerShown) {
                    HeadStartBannerHelper.findBanner(layout).setSummary(summary);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Supplier3 onScrolledToEnd = (Supplier3) obj;
                onScrolledToEnd.getClass();
                RecyclerView recyclerView = ((GlifRecyclerLayout) this.value).R();
                // The end counts as reached only when D is zero and canScrollVertically(1) reports
                // the list cannot move further down; otherwise the branch waits for scrolling.
                if (recyclerView.D != 0 || recyclerView.canScrollVertically(1)) {
                    // Once scrolledToEnd is set nothing is installed, so later calls do not
                    // register another listener.
                    if (!((ConsentFragmentPeer) this.target).getState().scrolledToEnd) {
                        ReactionHelper listener = ((ConsentFragmentPeer) this.target).scrollListener;
                        // Any earlier listener is passed to ao and the field cleared before a new
                        // ConsentScrollListener is stored and passed to an, so scrollListener
                        // holds at most one listener.
                        if (listener != null) {
                            recyclerView.ao(listener);
                            ((ConsentFragmentPeer) this.target).scrollListener = null;
                        }
                        ((ConsentFragmentPeer) this.target).scrollListener = new ConsentScrollListener((ConsentFragmentPeer) this.target, onScrolledToEnd);
                        recyclerView.an(((ConsentFragmentPeer) this.target).scrollListener);
                    }
                } else {
                    // Already at the end: the stored listener is dropped, scrolledToEnd is set,
                    // and the callback runs now instead of after a scroll.
                    ReactionHelper listener = ((ConsentFragmentPeer) this.target).scrollListener;
                    if (listener != null) {
                        recyclerView.ao(listener);
                        ((ConsentFragmentPeer) this.target).scrollListener = null;
                    }
                    ((ConsentFragmentPeer) this.target).getState().scrolledToEnd = true;
                    onScrolledToEnd.invoke();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Set set = (Set) obj;
                set.getClass();
                // Each entry maps a category key to a card view id; ids with no card under the
                // view in value are skipped.
                for (Map.Entry entry : ((CategorySelectionFragmentPeer) this.target).categoryIcons.entrySet()) {
                    View view = (View) this.value;
                    String categoryKey = (String) entry.getKey();
                    int intValue = ((Number) entry.getValue()).intValue();
                    SelectableCardView selectableCardView = (SelectableCardView) view.findViewById(intValue);
                    if (selectableCardView != null) {
                        boolean contains = set.contains(categoryKey);
                        // setCardSelected is called only when the card's selection differs from
                        // set membership, so unchanged cards are left untouched.
                        if (selectableCardView.isSelected() != contains) {
                            selectableCardView.setCardSelected(contains);
                        }
                    }
                }
                ActionButton actionButton = ((CategorySelectionFragmentPeer) this.target).binding;
                if (actionButton != null) {
                    // The button is enabled only when at least one category is in the set; a null
                    // binding is skipped.
                    actionButton.setEnabled(!set.isEmpty());
                }
                return Unit.INSTANCE;
            }
            case 18: {
                DataCopiedUiState dataCopiedUiState = (DataCopiedUiState) obj;
                dataCopiedUiState.getClass();
                // A cloud restore and any other restore type each use their own string resource
                // for the text handed to F.
                String string = dataCopiedUiState.restoreType == RestoreType.RESTORE_TYPE_CLOUD ? ((DataSummaryAndroidDataCopiedPeer) this.target).getContext().getString(2132018133) : ((DataSummaryAndroidDataCopiedPeer) this.target).getContext().getString(2132018135);
                ((GlifLayout) this.value).F(string);
                ItemListAdapter itemListAdapter = ((DataSummaryAndroidDataCopiedPeer) this.target).footerAdapter;
                DataSummaryAdapter dataSummaryAdapter = null;
                if (itemListAdapter == null) {
                    // throwUninitializedPropertyAccessException throws, so a footerAdapter that
                    // was never assigned stops this branch before setItems is reached.
                    Intrinsics.throwUninitializedPropertyAccessException("footerAdapter");
                    itemListAdapter = null;
                }
                String sourceModel = dataCopiedUiState.sourceModel;
                // A null sourceModel becomes an empty string, so the footer receives a one-item
                // list in both cases.
                itemListAdapter.setItems(CollectionUtils2.listOf(sourceModel == null ? "" : sourceModel));
                DataSummaryAdapter contentAdapter = ((DataSummaryAndroidDataCopiedPeer) this.target).contentAdapter;
                if (contentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contentAdapter");
                } else {
                    dataSummaryAdapter = contentAdapter;
                }
                dataSummaryAdapter.submitList(dataCopiedUiState.successfullyTransferredItems);
                return Unit.INSTANCE;
            }
            case 19: {
                DataSummaryPartialDataTransferUiState uiState = (DataSummaryPartialDataTransferUiState) obj;
                uiState.getClass();
                boolean isCloudRestore = uiState.isCloudRestore;
                // true != isCloudRestore equals !isCloudRestore: a non-cloud restore takes the
                // first id of each pair, a cloud restore the second.
                int headerTextId = true != isCloudRestore ? 2132018143 : 2132018144;
                GlifLayout glifLayout = (GlifLayout) this.value;
                glifLayout.E(headerTextId);
                glifLayout.C(true != isCloudRestore ? 2132018138 : 2132018139);
                // value is cast both to GlifLayout and to GlifRecyclerLayout, so it must be an
                // instance of both for this branch to run.
                List textItems = CollectionUtils2.listOf(((GlifRecyclerLayout) this.value).getContext().getString(true != isCloudRestore ? 2132018141 : 2132018142));
                ((DataSummaryPartialDataTransferFragmentPeer) this.target).textItemAdapter.setItems(textItems);
                List restoreFlags = CollectionUtils2.listOf(Boolean.valueOf(isCloudRestore));
                // The second adapter gets a single Boolean item holding isCloudRestore, together
                // with an ActionCallback built from the peer, the state and 7.
                ActionCallback actionCallback = new ActionCallback(this.target, uiState, 7, (short[]) null);
                ((DataSummaryPartialDataTransferFragmentPeer) this.target).whatWasCopiedAdapter.setItemsWithCallback(restoreFlags, actionCallback);
                return Unit.INSTANCE;
            }
            // Every caseId outside 0 to 19 ends here; it mirrors case 19 with its own header ids
            // and sends the items to the adapters of UnselectedDataTransferPeer, using 8 for the
            // ActionCallback.
            default: {
                DataSummaryPartialDataTransferUiState uiState = (DataSummaryPartialDataTransferUiState) obj;
                uiState.getClass();
                boolean isCloudRestore = uiState.isCloudRestore;
                int headerTextId = true != isCloudRestore ? 2132018147 : 2132018148;
                GlifLayout glifLayout = (GlifLayout) this.value;
                glifLayout.E(headerTextId);
                glifLayout.C(true != isCloudRestore ? 2132018138 : 2132018139);
                List textItems = CollectionUtils2.listOf(((GlifRecyclerLayout) this.value).getContext().getString(true != isCloudRestore ? 2132018141 : 2132018142));
                ((UnselectedDataTransferPeer) this.target).headerAdapter.setItems(textItems);
                List restoreFlags = CollectionUtils2.listOf(Boolean.valueOf(isCloudRestore));
                ActionCallback actionCallback = new ActionCallback(this.target, uiState, 8, (char[]) null);
                ((UnselectedDataTransferPeer) this.target).listAdapter.setItemsWithCallback(restoreFlags, actionCallback);
                return Unit.INSTANCE;
            }
        }
    }
}
