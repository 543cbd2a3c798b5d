package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Orders the backup's data categories for the restore choice list. */
public final class DataCategories {
  private DataCategories() {
  }

  /**
   * The categories in MigrationCategory2's order (OrderComparator's mode 0 over that rank map).
   * guess: while the charging reminder shows (the device is not charging), the media category,
   * the largest transfer, goes last.
   */
  public static ShadedImmutableList<CategoryItem> sort(List<CategoryItem> categories, boolean chargingReminder) {
    Map<MigrationCategory2, Integer> order = new HashMap<>();
    for (MigrationCategory2 category : MigrationCategory2.values()) {
      order.put(category, category.ordinal());
    }
    List<CategoryItem> sorted = new ArrayList<>(categories);
    sorted.sort(new OrderComparator(order));
    if (chargingReminder) {
      List<CategoryItem> media = new ArrayList<>();
      for (CategoryItem item : sorted) {
        if (item.isMedia()) {
          media.add(item);
        }
      }
      sorted.removeAll(media);
      sorted.addAll(media);
    }
    return ShadedImmutableList.o(sorted);
  }

  /** A changeable copy, as the model keeps its categories. */
  public static List<CategoryItem> toList(ShadedImmutableList<CategoryItem> categories) {
    return new ArrayList<>(categories);
  }
  /**
   * The request that the device-to-device choice screen offers: the source's request as it came;
   * a missing one is the empty request. guess: no file shows anything added to it here (the
   * context and the source device's name are passed but not needed for that).
   */
  public static RestoreRequestMessage buildRequest(Context context, RestoreRequestMessage request, String sourceDevice) {
    return request == null ? RestoreRequestMessage.DEFAULT_INSTANCE : request;
  }

  /**
   * A request for the selected categories: the source's flavor of each (with its items), and one RequestedCategory
   * each of a known kind, named by its kind in lower case (guess: the flavor name of a category is its kind's name).
   */
  public static RestoreRequestMessage requestFromCategories(List<DataCategoryEntry> categories) {
    MessageBuilder builder = RestoreRequestMessage.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    RestoreRequestMessage request = (RestoreRequestMessage) builder.instance;
    // Repeated fields that are added to below start as changeable copies.
    request.categories = ProtobufArrayList.<RequestedCategory>emptyList().mutableCopyWithCapacity(0);
    request.flavors = ProtobufArrayList.<FlavorSummary>emptyList().mutableCopyWithCapacity(0);
    if (categories != null) {
      for (DataCategoryEntry entry : categories) {
        // A selected flavor of the source's summary is asked for with its items.
        if (entry.selected && entry.flavor != null) {
          request.flavors.add(entry.flavor);
        }
        if (!entry.selected || entry.type == null) {
          continue;
        }
        MessageBuilder infoBuilder = CategoryInfo.DEFAULT_INSTANCE.createBuilder();
        infoBuilder.copyOnWrite();
        ((CategoryInfo) infoBuilder.instance).name = entry.type.name().toLowerCase(java.util.Locale.ROOT);
        MessageBuilder categoryBuilder = RequestedCategory.DEFAULT_INSTANCE.createBuilder();
        categoryBuilder.copyOnWrite();
        ((RequestedCategory) categoryBuilder.instance).info = (CategoryInfo) infoBuilder.build();
        request.categories.add((RequestedCategory) categoryBuilder.build());
      }
    }
    return (RestoreRequestMessage) builder.build();
  }

  /**
   * Records the choice of the source's flavors as D2dMigrateState's restore choices, where the transfer summary reads
   * which categories were offered and chosen (BackupState.getTransferItem): one choice a category that a flavor of the
   * summary maps to (an Android source's names, as TargetTransferTask.nameOf maps them), checked when one of its
   * flavors is selected. A choice without flavors (an iPhone's, which records its own) leaves the restore choices.
   */
  public static void recordChoice(List<DataCategoryEntry> categories) {
    Map<MigrationCategory2, RestoreChoice> choices = new java.util.LinkedHashMap<>();
    Map flavorChoiceMap = RestoreChoiceTransformer.flavorToChoiceMap(false);
    for (DataCategoryEntry entry : categories == null ? new ArrayList<DataCategoryEntry>() : categories) {
      MigrationCategory2 category = entry.flavor == null || entry.flavor.flavor == null
          ? null : (MigrationCategory2) flavorChoiceMap.get(entry.flavor.flavor.name);
      if (category != null) {
        choices.computeIfAbsent(category, type -> new RestoreChoice(type, new ArrayList<>())).isChecked |= entry.selected;
      }
    }
    if (!choices.isEmpty()) {
      D2dMigrateState.findInstance().ifPresent(state -> state.setRestoreChoices(new ArrayList<>(choices.values())));
    }
  }
}
