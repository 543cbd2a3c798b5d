/*
 * Builds the restore-choice list: a storage header, two fixed choices, the host's app rows sorted
 * by type, and a location footer. A checkbox toggle goes through onOptionToggled, which records
 * the choice in selectedStates, tells the host about the apps row, recomputes selectedBytes and
 * updates the Next button. Free space is measured on an executor thread by StorageStatsRunnable
 * and posted back as totalBytes. updateLabels then draws the size text and bar and sets overLimit,
 * which updateNextButton checks first. g must run before C, because C and onItemClick use the
 * arguments it reads. After h clears the views, updateLabels returns early on a null layout.
 */
package unnamed;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.icu.lang.UCharacter;
import android.icu.text.BreakIterator;
import android.os.Build;
import android.os.Bundle;
import android.text.Annotation;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.setupdesign.GlifListLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RestoreChoiceFragment extends BaseFragment
        implements AdapterView.OnItemClickListener, RestoreChoiceCallbacks
{
    private static final Logger LOG = new TagLogger("RestoreChoiceFragment");

    /**
     * Permission names matched in N to tell whether a denied result concerns contacts.
     */
    public static final ShadedImmutableList<String> CONTACTS_PERMISSIONS =
            ShadedImmutableList.s("android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS");

    public GlifListLayout layout;
    View headerView;
    /**
     * Sum of the sizes of the checked choices; it is cached so labels are only redrawn when the
     * sum changes.
     */
    private long selectedBytes = 0;
    private TextView warningView;
    TextView sizeText;
    private TextAppearanceSpan sizeSpan;
    private String accountName;

    FooterButtons footerButtons;
    private RestoreChoiceAdapter adapter;
    private ProgressBar progressBar;

    /**
     * Null until the storage reading arrives; while null the bar is indeterminate and the size
     * text hidden.
     */
    Long totalBytes;
    /**
     * Written only by updateLabels; it takes priority over the nothing-selected case in
     * updateNextButton.
     */
    private boolean overLimit;
    private boolean showStorageWarning;
    /**
     * Warning visibility used when not over the limit: GONE with the storage-warning header,
     * INVISIBLE with the other header so the space stays reserved.
     */
    private int warningVisibility;

    /**
     * Checked state keyed by choice type, filled only for selectable choices; Next is usable only
     * when some value is true.
     */
    public Map<Integer, Boolean> selectedStates;
    private Set<AppDetails> selectedApps;
    private int availableAppCount;

    private List<Object> items;

    /**
     * Used by updateNextButton for the two blocking cases; the normal case clears the listener
     * again.
     */
    private void setNextButtonListener(final View.OnClickListener p_onClickListener)
    {
        footerButtons.setEnabled(false);
        footerButtons.setClickListenerWhenDisabled(p_onClickListener);
    }

    /**
     * Walks the adapter and skips header, separator and footer rows by checking instanceof
     * RestoreChoice. Example: checked rows of 300 and 200 bytes give 500; if 500 was already
     * stored, no redraw happens.
     */
    private void recalculateSelectedSize()
    {
        long t_selectedBytes = 0;

        for (int t_i = 0; t_i < adapter.getCount(); t_i++)
        {
            if (adapter.getItem(t_i) instanceof CloudRestoreChoice)
            {
                CloudRestoreChoice t_choice = (CloudRestoreChoice)adapter.getItem(t_i);

                if (t_choice.isChecked())
                {
                    t_selectedBytes += t_choice.sizeBytes;
                }
            }
        }

        if (t_selectedBytes != selectedBytes)
        {
            selectedBytes = t_selectedBytes;
            updateLabels();
        }
    }

    /**
     * Over the limit wins over nothing selected: with overLimit true, mode 2 is installed even if
     * selectedStates has no true value.
     */
    private void updateNextButton()
    {
        if (overLimit)
        {
            setNextButtonListener(new FooterButtonListener(this, 2));
        }
        else if (selectedStates.containsValue(true) == false)
        {
            setNextButtonListener(new FooterButtonListener(this, 3));
        }
        else
        {
            footerButtons.setEnabled(true);
            footerButtons.setClickListenerWhenDisabled(null);
        }
    }

    @Override // from BaseFragment
    public View onCreateView(final LayoutInflater p_layoutInflater,
            final ViewGroup p_viewGroup, final Bundle p_bundle)
    {
        LOG.info("onCreateView");

        layout = (GlifListLayout)p_layoutInflater.inflate(2131558459, p_viewGroup, false);
        setUpLayout(layout, 2131755096);
        ListView t_list = layout.u();

        // The assignment stores showStorageWarning for later use by the adapter and updateLabels,
        // as well as choosing the header layout here.
        if (showStorageWarning = DeviceUtil.J(z()))
        {
            headerView = p_layoutInflater.inflate(2131558439, layout.u(), false);
            LayoutStyler.m(headerView);

            warningVisibility = View.GONE;
        }
        else
        {
            headerView = p_layoutInflater.inflate(2131558440, layout.u(), false);
            warningVisibility = View.INVISIBLE;
        }
        // The header takes list position 0, so click positions are offset from the items list;
        // onItemClick therefore asks the AdapterView for the item.
        t_list.addHeaderView(headerView, null, false);

        progressBar = headerView.findViewById(R.id.storage_usage_bar);
        progressBar.setMax(1000);
        sizeText = headerView.findViewById(R.id.storage_size);
        sizeSpan = new TextAppearanceSpan(v(), 2131821149);
        warningView = headerView.findViewById(R.id.size_warning);
        warningView.setVisibility(warningVisibility);

        View t_footerView = p_layoutInflater.inflate(2131558438, layout.u(), false);
        t_list.addFooterView(t_footerView, null, false);
        t_list.setFooterDividersEnabled(false);

        TextView t_footerText = t_footerView.findViewById(R.id.content_location_footer);
        BackupStatus t_device = SettingsManager.getInstance().currentFlow;

        // A fixed message is shown only when a source device exists, its 0x20 presence bit is set,
        // and its sdkVersion is newer than this device's; otherwise the template is filled with
        // the title-cased text from TitleCaseDeviceName.a.
        if (t_device != null && (t_device.bitField & 0x20) != 0 && t_device.sdkVersion > Build.VERSION.SDK_INT)
        {
            t_footerText.setText(2131755395);
        }
        else
        {
            t_footerText.setText(TextUtils.expandTemplate(F(2131755396), UCharacter.toTitleCase(AppNameProvider.getDeviceName(v()).toString(), BreakIterator.getWordInstance())));
        }

        TextView t_accountFooterText = t_footerView.findViewById(R.id.account_location_footer);
        t_accountFooterText.setText(H(2131755408, accountName));

        FooterMixin t_footer = layout.j(FooterMixin.class);
        FooterButtonBuilder t_nextButtonBuilder = new FooterButtonBuilder(v());
        t_nextButtonBuilder.setText(2131755089);
        t_nextButtonBuilder.listener = new FooterButtonListener(this, 1);
        t_nextButtonBuilder.buttonType = 5;
        t_nextButtonBuilder.theme = 2131820979;
        t_footer.setPrimaryButton(t_nextButtonBuilder.build());

        // Kept so updateNextButton can change the Next button's listener later.
        footerButtons = t_footer.primaryButton;

        FooterButtonBuilder t_skipButtonBuilder = new FooterButtonBuilder(v());
        t_skipButtonBuilder.setText(2131755060);
        t_skipButtonBuilder.listener = new FooterButtonListener(this);
        t_skipButtonBuilder.buttonType = 7;
        t_skipButtonBuilder.theme = 2131820980;
        t_footer.setSecondaryButton(t_skipButtonBuilder.build());

        FooterButtons t_skipButton = t_footer.secondaryButton;

        selectedStates = new HashMap<Integer, Boolean>();
        Context t_context = v();

        // The two fixed choices are not in the host's list, so the loop below never adds them to
        // selectedStates.
        CloudRestoreChoice t_contactsChoice = RestoreChoiceFactory.create(10);
        t_contactsChoice.title = t_context.getString(2131755444);
        t_contactsChoice.iconRes = 2131230974;
        t_contactsChoice.summary = t_context.getString(2131755253);

        CloudRestoreChoice t_fileChoice = RestoreChoiceFactory.create(11);
        t_fileChoice.title = t_context.getString(2131755050);
        t_fileChoice.iconRes = 2131230973;

        ShadedImmutableList t_choices = ShadedImmutableList.s(t_contactsChoice, t_fileChoice);

        List<CloudRestoreChoice> t_appItems = getHost().getAppItems();

        for (CloudRestoreChoice t_item : t_appItems)
        {
            if (t_item.selectable)
            {
                t_item.setChecked(t_item.isChecked());
                // Seeds selectedStates with each selectable row's starting state, so Next reflects
                // preselected rows before any toggle.
                selectedStates.put(t_item.type, t_item.isChecked());
            }

            // On the apps row, noApps is true when every app known to RestoreState is excluded,
            // because KIND_0 removes the excluded ones.
            if (t_item.type == 1)
            {
                SettingsManager t_restoreState = SettingsManager.getInstance();
                Set<AppDetails> t_selectedApps =
                        new HashSet<AppDetails>(t_restoreState.getAppItems().keySet());
                t_selectedApps.removeIf(SelectionFilter.KIND_0);

                t_item.noApps = t_selectedApps.isEmpty();
            }
        }

        // Maps choice type to rank (1→1, 3→2, 8→3, 5→4, 9→5, 4→6, 2→7); OrderComparator uses this
        // map to sort the app rows in place.
        ImmutableMapBuilder t_builder = ImmutableMap.c();
        t_builder.b(1, 1);
        t_builder.b(3, 2);
        t_builder.b(8, 3);
        t_builder.b(5, 4);
        t_builder.b(9, 5);
        t_builder.b(4, 6);
        t_builder.b(2, 7);

        ImmutableMap t_sortOrder = t_builder.a();

        Collections.sort(t_appItems, new OrderComparator(t_sortOrder, 1));

        // Row order: header, contacts and file choices, separator, app rows, footer.
        items = new ArrayList<Object>();

        items.add(new EmptyConfigA());
        items.addAll(t_choices);
        items.add(new EmptyConfigB());
        items.addAll(t_appItems);
        items.add(new HeaderMarker());

        adapter = new RestoreChoiceAdapter(z(), new ChoiceToggleHandler(this), items, showStorageWarning);
        t_list.setAdapter(adapter);
        t_list.setOnItemClickListener(this);
        // Runs before any storage reading, so totalBytes is still null and a redraw here only
        // shows the indeterminate bar.
        recalculateSelectedSize();

        selectedApps = getHost().getSelectedApps();
        // Excluded apps are removed from the host's set, so an empty set afterwards means "all
        // apps" in onOptionToggled.
        selectedApps.removeIf(SelectionFilter.KIND_0);

        // StatFs is queried on this executor so the main thread is not blocked; the result comes
        // back through StorageUpdateTask.
        ExecutorPool.get(9).execute(new StorageStatsRunnable(this));

        return layout;
    }

    /**
     * Only request code 0 is handled. The first contacts permission that was denied and for which
     * ab returns false unchecks and disables the type-3 row. That row is then passed through
     * onOptionToggled so selectedStates, size and Next stay consistent, and the method returns
     * after it.
     */
    @Override // from BaseFragment
    public void N(final int p_requestCode,
            final String[] p_permissions, final int[] p_grantResults)
    {
        switch (p_requestCode)
        {
            case 0:
                for (int t_i = 0; t_i < p_permissions.length; t_i++)
                {
                    if (CONTACTS_PERMISSIONS.contains(p_permissions[t_i]) &&
                            p_grantResults[t_i] != PackageManager.PERMISSION_GRANTED &&
                            !ab(p_permissions[t_i]))
                    {
                        LOG.warn("Permissions for contacts denied with 'don't ask "
                                + "again'. Unchecking and disabling contacts.");

                        for (int t_j = 0; t_j < adapter.getCount(); t_j++)
                        {
                            if (adapter.getItem(t_j) instanceof CloudRestoreChoice)
                            {
                                CloudRestoreChoice t_choice = (CloudRestoreChoice)adapter.getItem(t_j);

                                if (t_choice.type == 3)
                                {
                                    t_choice.setChecked(false);
                                    t_choice.enabled = false;
                                    adapter.notifyDataSetChanged();
                                    onOptionToggled(t_choice);
                                    return;
                                }
                            }
                        }
                        return;
                    }
                }
        }
    }

    /**
     * Throws ClassCastException if the object from z() does not implement RestoreChoiceHost.
     */
    public RestoreChoiceHost getHost()
    {
        return (RestoreChoiceHost)z();
    }

    /**
     * accountName is read by C for the footer, and availableAppCount by onItemClick, so this must
     * run first.
     */
    @Override // from BaseFragment
    public void onCreate(final Bundle p_bundle)
    {
        super.onCreate(p_bundle);

        accountName = arguments.getString("arg_account_name");
        availableAppCount = arguments.getInt("arg_num_available_apps");
    }

    /**
     * Clears view references; a storage result posted later reaches updateLabels, which returns on
     * the null layout.
     */
    @Override // from BaseFragment
    public void h()
    {
        super.h();

        layout = null;
        headerView = null;
        adapter = null;
        progressBar = null;
        footerButtons = null;
        sizeText = null;
    }

    /**
     * Non-selectable rows are ignored. For the apps row, checking with an empty selectedApps
     * reports all apps and a non-empty one reports that subset; unchecking reports none. Other
     * types only update state, size and the button.
     */
    public void onOptionToggled(final CloudRestoreChoice p_option)
    {
        if (p_option.selectable == false)
        {
            return;
        }

        selectedStates.put(p_option.type, p_option.isChecked());

        if (p_option.isChecked())
        {
            if (p_option.type == 1)
            {
                if (selectedApps.isEmpty())
                {
                    getHost().onAllAppsSelected();
                }
                else
                {
                    getHost().onSelectionChanged(selectedApps);
                }
            }
        }
        else if (p_option.type == 1)
        {
            getHost().onNoneSelected();
        }

        recalculateSelectedSize();
        updateNextButton();
    }

    @Override // from AdapterView.OnItemClickListener
    public void onItemClick(final AdapterView<?> p_adapterView, final View p_view,
            final int p_position, final long p_id)
    {
        LOG.info("Detected user click at position # %d", p_position);
        Object t_item = p_adapterView.getItemAtPosition(p_position);

        if (t_item == null)
        {
            LOG.error("Received a user click on a null item, ignoring.");
            return;
        }

        if (t_item instanceof CloudRestoreChoice)
        {
            // The adapter stores the row's ChoiceViewHolder as the view tag; the choice is read
            // from it, not from the list item.
            ChoiceViewHolder t_holder = (ChoiceViewHolder)p_view.getTag();
            CloudRestoreChoice t_choice = t_holder.choice;

            // The apps row opens the app chooser instead of toggling, and only when the arguments
            // reported at least one available app.
            if (t_choice.type == 1)
            {
                if (availableAppCount > 0)
                {
                    getHost().onAppsChosen();
                }
            }
            else if (t_choice.enabled)
            {
                t_holder.checkBox.toggle();
            }
        }
        else
        {
            LOG.error("Received a user click on a non-actionable item of type %s, ignoring.",
                    t_item.getClass().getSimpleName());
        }
    }

    /**
     * Called after a size recalculation and after the storage reading. The two guards cover a
     * detached fragment and a destroyed view, and the third covers a total that is not yet known.
     */
    final void updateLabels()
    {
        if (isAdded() == false)
        {
            LOG.warn("CloudRestoreChoiceFragment not attached to activity, won't update labels.");
            return;
        }

        if (layout == null)
        {
            LOG.warn("Fragment is destroyed, won't update labels.");
            return;
        }

        if (totalBytes == null)
        {
            progressBar.setIndeterminate(true);
            sizeText.setVisibility(View.INVISIBLE);
            return;
        }

        progressBar.setIndeterminate(false);
        sizeText.setVisibility(View.VISIBLE);

        String t_shortSizeString = Formatter.formatShortFileSize(z(), totalBytes);
        SizeText t_shortSize = ReflectionUtils.formatSize(z(), selectedBytes);
        String t_value = t_shortSize.value;
        String t_unit = t_shortSize.unit;

        // The template takes the selected value, its unit and the short total; an annotation with
        // id "selected_size" marks the part to restyle.
        CharSequence t_template = TextUtils.expandTemplate(F(2131755451), t_value, t_unit, t_shortSizeString);
        SpannableString t_spannable = new SpannableString(t_template);
        Annotation[] t_annotations = t_spannable.getSpans(0, t_spannable.length(), Annotation.class);
        SpannableStringBuilder t_text = new SpannableStringBuilder(t_spannable);

        for (Annotation t_annotation : t_annotations)
        {
            if ("id".equals(t_annotation.getKey()) && "selected_size".equals(t_annotation.getValue()))
            {
                AbsoluteSizeSpan t_sizeSpan = new AbsoluteSizeSpan((int)getResources().getDimension(2131165779));
                int t_start = t_spannable.getSpanStart(t_annotation);
                int t_end = t_spannable.getSpanEnd(t_annotation);

                // The flags are read from t_spannable, which does not hold either span, so
                // getSpanFlags returns 0 for both.
                t_text.setSpan(sizeSpan, t_start, t_end, t_spannable.getSpanFlags(sizeSpan));
                t_text.setSpan(t_sizeSpan, t_start, t_end, t_spannable.getSpanFlags(t_sizeSpan));
            }
        }

        ProgressBarUtil.updateProgress(selectedBytes, totalBytes, progressBar);
        // Example: 3 GB selected against 2 GB free sets overLimit, colors text and bar with the
        // warning color, shows the warning, and Next gets listener mode 2.
        overLimit = selectedBytes > totalBytes;

        if (overLimit)
        {
            int t_warningColor = HashUtil.resolveColor(v(), 2130968764);
            sizeText.setTextColor(t_warningColor);
            // Removing sizeSpan leaves only the absolute size on the selected-size range, with the
            // text color set just above.
            t_text.removeSpan(sizeSpan);
            progressBar.getProgressDrawable().setColorFilter(t_warningColor, PorterDuff.Mode.SRC_IN);
            warningView.setVisibility(View.VISIBLE);
        }
        else
        {
            if (showStorageWarning)
            {
                sizeText.setTextColor(HashUtil.resolveColor(v(), android.R.attr.textColorSecondary));
            }
            else
            {
                t_text.removeSpan(sizeSpan);
                sizeText.setTextColor(ContextCompat.getColor(z(), 2131100654));
            }

            progressBar.getProgressDrawable().clearColorFilter();
            warningView.setVisibility(warningVisibility);
        }

        sizeText.setText(t_text);
        // overLimit may have changed, so the Next button is re-evaluated after every redraw.
        updateNextButton();
    }

    @Override // from BaseFragment
    public int getMetricsCategory()
    {
        return 29;
    }
}
