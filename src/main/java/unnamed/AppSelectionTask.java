/*
 * Builds an AppSelection message from the included apps, excluded apps and title, setting only the
 * non-null ones. It submits the message to the bound service along with the included-app count and
 * the encoded package list.
 */
package unnamed;

import java.util.List;

public final class AppSelectionTask implements FlowListener {
  public final BaseMigrationActivity owner;
  public final List includedApps;
  public final List excludedApps;
  public final String title;
  
  public AppSelectionTask(BaseMigrationActivity owner, List includedApps, List excludedApps, String title) {
    this.owner = owner;
    this.includedApps = includedApps;
    this.excludedApps = excludedApps;
    this.title = title;
  }

  @Override
  public final void execute() {
    final BaseMigrationActivity activity = this.owner;
    final List includedApps = this.includedApps;
    final List excludedApps = this.excludedApps;
    final String title = this.title;
    AppSelection defaultSelection = AppSelection.DEFAULT_INSTANCE;
    ProtoBuilder builder = defaultSelection.toBuilder();
    if (includedApps != null) {
      ProtoBytes bytes = ProtoBytes.copyFrom(AppDetails.serialize(includedApps));
      // If the builder's message was already built, it is copied before the first write so that
      // the built instance is not changed in place. Later writes skip the copy because isBuilt is
      // now false.
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      AppSelection request = (AppSelection)builder.instance;
      // Each field sets its own presence bit: 1 for included apps, 2 for excluded apps and 4 for
      // the title. For example, both app lists with no title leave bitField at 3.
      request.bitField |= 1;
      request.includedApps = bytes;
    }
    if (excludedApps != null) {
      ProtoBytes bytes = ProtoBytes.copyFrom(AppDetails.serialize(excludedApps));
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      AppSelection request = (AppSelection)builder.instance;
      request.bitField |= 2;
      request.excludedApps = bytes;
    }
    if (title != null) {
      ProtoBytes bytes = ProtoBytes.copyFromUtf8(title);
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      AppSelection request = (AppSelection)builder.instance;
      request.bitField |= 4;
      request.title = bytes;
    }
    AppSelection request = (AppSelection)builder.build();
    // A null included list is submitted with a count of 0, and encodePackages still receives the
    // null.
    activity.boundServiceInterface.submitAppSelection(includedApps != null ? includedApps.size() : 0, PackageRestoreHelper.encodePackages(includedApps), request.toByteArray());
  }
}
