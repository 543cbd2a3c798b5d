package unnamed;

import java.util.function.Consumer;

/**
 * Adds each app name of a flag list to a slot list as a one-app slot with no folder name (kind 1,
 * the iOS launcher's hotseat when the plist has no button bar).
 */
public final class ListAdder implements Consumer<String> {
  private final ImmutableList.Builder<LauncherSlot> builder;
  private final int kind;

  public ListAdder(ImmutableList.Builder<LauncherSlot> builder, int kind) {
    this.builder = builder;
    this.kind = kind;
  }

  @Override
  public void accept(String app) {
    LauncherSlotBuilder slotBuilder = LauncherSlot.builder();
    slotBuilder.setApps(ImmutableList.of(app));
    builder.add(slotBuilder.build());
  }
}
