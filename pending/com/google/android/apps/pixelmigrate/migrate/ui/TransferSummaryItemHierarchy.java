/*
 * Builds a setup-design item group with one trailing-icon row per transfer summary, plus an
 * optional info footer. The constructor does all the work. For each summary it creates a
 * TransferSummaryItemHierarchy$TransferSummaryTrailingItem and sets its title. It then joins the
 * summary text sections, decides whether the trailing button is enabled, picks and tints a status
 * icon, and decides whether the row is enabled before adding it. Rows keep the order of the input
 * list, and the footer, when shown, comes after them. The SummaryChecker is asked twice per row:
 * once for the trailing button and once for row enablement.
 */
package com.google.android.apps.pixelmigrate.migrate.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import com.google.android.setupdesign.items.InfoFooterItem;
import com.google.android.setupdesign.items.ItemGroup;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccessibilityUtils;
import unnamed.ChoiceList;
import unnamed.CollectionUtils;
import unnamed.ExperimentFlags;
import unnamed.FeatureFlags;
import unnamed.MigrationStatus;
import unnamed.RestoreChoiceText;
import unnamed.SummaryChecker;
import unnamed.SummaryIconColors;
import unnamed.ThemeFlags;
import unnamed.TransferStatus;
import unnamed.TransferSummary;

public final class TransferSummaryItemHierarchy extends ItemGroup {
    private final Context context;
    private final ChoiceList choices;
    private final boolean isEnabled;
    private final boolean isPartial;
    private final SummaryChecker summaryChecker;
    /**
     * Passed unchanged to each row and to SummaryChecker.hasDetails; its values are interpreted
     * only there.
     */
    private final int mode;
    /**
     * Supplies notCopiedColor and defaultColor for the row text color.
     */
    private final SummaryIconColors iconColors;
    private final boolean showFooter;

    public TransferSummaryItemHierarchy(Context context, List summaries, ChoiceList choiceList, boolean isEnabled, boolean isPartial, SummaryChecker checker, int mode, SummaryIconColors colors, boolean showFooter) {
        super();
        // Calling getClass throws NullPointerException right away if context or checker is null;
        // the other references are not checked here.
        context.getClass();
        checker.getClass();
        this.context = context;
        this.choices = choiceList;
        this.isEnabled = isEnabled;
        this.isPartial = isPartial;
        this.summaryChecker = checker;
        this.mode = mode;
        this.iconColors = colors;
        this.showFooter = showFooter;
        for (TransferSummary transferSummary : (List<TransferSummary>) summaries) {
            TransferSummaryItemHierarchy$TransferSummaryTrailingItem transferSummaryTrailingItem = new TransferSummaryItemHierarchy$TransferSummaryTrailingItem(transferSummary, this.isEnabled, this.mode);
            transferSummaryTrailingItem.setTitle(this.context.getString(transferSummary.type.titleRes));
            boolean showStatusDescription = ExperimentFlags.INSTANCE.get().showStatusDescription();
            boolean available = false;
            // When the experiment flag is on, the trailing icon gets the status's description
            // text, or an empty string when the status has no description resource (0). It is also
            // made visible, since 0 is View.VISIBLE. The flag is read again for every row.
            if (showStatusDescription) {
                transferSummaryTrailingItem.trailingIconDescription = transferSummary.status.descriptionRes != 0 ? this.context.getResources().getString(transferSummary.status.descriptionRes) : "";
                transferSummaryTrailingItem.setTrailingIconVisibility(0);
            }
            Context context2 = this.context;
            ChoiceList choices = this.choices;
            boolean partial = this.isPartial;
            transferSummary.getClass();
            // Only non-empty restore-choice text is added as a section, so an empty description
            // does not add a blank leading line.
            List sections = new ArrayList<>();
            CharSequence description = RestoreChoiceText.getSummaryText(context2, transferSummary, choices, partial);
            if (description.length() > 0) {
                sections.add(description);
            }
            // A PARTIAL status adds at most one extra line: the skipped-items text wins over the
            // failed-items text when both flags are set.
            if (transferSummary.status == TransferStatus.PARTIAL) {
                if (transferSummary.hasSkippedItems) {
                    String string = context2.getString(2132018523);
                    string.getClass();
                    sections.add(string);
                } else if (transferSummary.hasFailedItems) {
                    String string = context2.getString(2132018524);
                    string.getClass();
                    sections.add(string);
                }
            }
            CharSequence detail = transferSummary.detail;
            if (detail != null && detail.length() != 0) {
                // The detail is formatted into one of two templates; `true != flag` picks the
                // first template when the updated-strings flag is off.
                String string = context2.getString(true != FeatureFlags.INSTANCE.get().useUpdatedStrings() ? 2132018508 : 2132018509, detail);
                string.getClass();
                sections.add(string);
            }
            String newline = System.lineSeparator();
            newline.getClass();
            // Sections are joined with the system line separator. For example, sections A and B
            // give A, a newline, then B. No sections give an empty summary, which also keeps the
            // trailing button disabled below.
            CharSequence summaryText = CollectionUtils.joinToString(sections, newline, null, null, null, 62);
            transferSummaryTrailingItem.setSummary(summaryText);
            boolean trailingButtonEnabled;
            // The trailing button is enabled only when the summary text is non-empty and the
            // checker reports details for this summary in the current mode.
            if (summaryText.length() > 0 && this.summaryChecker.hasDetails(transferSummary, this.mode)) {
                trailingButtonEnabled = true;
            } else {
                trailingButtonEnabled = false;
            }
            // The field is written and the item refreshed only when the value actually changes.
            if (transferSummaryTrailingItem.trailingButtonEnabled != trailingButtonEnabled) {
                transferSummaryTrailingItem.trailingButtonEnabled = trailingButtonEnabled;
                transferSummaryTrailingItem.notifyItemChanged();
            }
            // The not-copied color applies only to NOT_COPIED rows in left-to-right layouts; RTL
            // layouts always use the default color.
            transferSummaryTrailingItem.textColor = (transferSummary.status == TransferStatus.NOT_COPIED && !AccessibilityUtils.isRtl(this.context)) ? this.iconColors.notCopiedColor : this.iconColors.defaultColor;
            Context context3 = this.context;
            boolean isRtl = AccessibilityUtils.isRtl(context3);
            Optional optional = MigrationStatus.current();
            // usesStyledIcons may be null, so it is rewrapped with ofNullable. An absent status
            // and a null flag both end as false.
            if (true == optional.isPresent()) {
                optional = Optional.ofNullable(((MigrationStatus) optional.get()).usesStyledIcons());
            }
            boolean styledIcons = (Boolean) optional.orElse(Boolean.FALSE);
            // Styled icons are preferred when present; otherwise the plain variant is used.
            int iconRes = 0;
            if (styledIcons) {
                iconRes = isRtl ? transferSummary.status.styledRtlIconRes : transferSummary.status.styledIconRes;
            }
            // A resource of 0 means the status has no icon. If it is still 0 after both lookups,
            // drawable stays null and the row gets no trailing icon.
            if (iconRes == 0) {
                iconRes = isRtl ? transferSummary.status.rtlIconRes : transferSummary.status.iconRes;
            }
            Drawable drawable = null;
            if (iconRes != 0) {
                Drawable icon = context3.getDrawable(iconRes);
                // Branches on the status ordinal; each branch decides whether the loaded drawable
                // is tinted, shown as is, or dropped.
                switch (transferSummary.status.ordinal()) {
                    // Ordinals 1 and 3 are always tinted. RTL uses a fixed color resource; LTR
                    // uses the color of a theme attribute, falling back to 0 when the attribute
                    // does not resolve.
                    case 1:
                    case 3:
                        if (isRtl) {
                            transferSummary.tintIcon(icon, context3.getColor(2131102575));
                        } else {
                            // The TypedArray is recycled as soon as the color is read; it must not
                            // be used after recycle.
                            TypedArray obtainStyledAttributes = context3.obtainStyledAttributes(new int[]{2130968848});
                            int color = obtainStyledAttributes.getColor(0, 0);
                            obtainStyledAttributes.recycle();
                            transferSummary.tintIcon(icon, color);
                        }
                        drawable = icon;
                        break;
                    case 2:
                        // Without styled icons or the tint flag this status shows no icon.
                        if (styledIcons) {
                            if (isRtl) {
                                transferSummary.tintIcon(icon, context3.getColor(2131102575));
                            } else {
                                TypedArray obtainStyledAttributes2 = context3.obtainStyledAttributes(new int[]{2130968848});
                                int color2 = obtainStyledAttributes2.getColor(0, 0);
                                obtainStyledAttributes2.recycle();
                                transferSummary.tintIcon(icon, color2);
                            }
                            drawable = icon;
                        } else if (ThemeFlags.INSTANCE.get().tintPartialIcon()) {
                            transferSummary.tintIcon(icon, context3.getColor(2131101967));
                            drawable = icon;
                        }
                        break;
                    // Ordinal 4 is tinted only in RTL; in LTR the drawable keeps its own colors.
                    case 4:
                        if (isRtl) {
                            transferSummary.tintIcon(icon, context3.getColor(2131102623));
                        }
                        drawable = icon;
                        break;
                    // All other ordinals, including 0, show the loaded drawable untinted.
                    default:
                        drawable = icon;
                        break;
                }
            }
            // trailingIcon is assigned directly, so notifyItemChanged is needed for the new icon
            // to be rebound.
            transferSummaryTrailingItem.trailingIcon = drawable;
            transferSummaryTrailingItem.notifyItemChanged();
            String name = transferSummary.type.name();
            SummaryChecker summaryChecker2 = this.summaryChecker;
            // The type's enum name is the key. A row is enabled when the checker reports it
            // available. Otherwise it is still enabled if the type is restorable or has details.
            // An unavailable, non-restorable type without details gives a disabled row.
            if (!summaryChecker2.isAvailable(this.context, name, this.isEnabled)) {
                name.getClass();
                transferSummary.getClass();
                if (RestoreChoiceText.isRestorable(name, transferSummary) || summaryChecker2.hasDetails(transferSummary, this.mode)) {
                    available = true;
                }
            } else {
                available = true;
            }
            transferSummaryTrailingItem.setEnabled(available);
            addChild(transferSummaryTrailingItem);
        }
        // The footer is added after every summary row, so it always sits last in the group.
        if (this.showFooter) {
            InfoFooterItem infoFooterItem = new InfoFooterItem(0);
            infoFooterItem.setTitle(this.context.getString(2132018521));
            infoFooterItem.setIcon(this.context.getDrawable(2131231065));
            addChild(infoFooterItem);
        }
    }
}
