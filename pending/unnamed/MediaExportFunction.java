/*
 * Maps an argument to a result in a way picked by the index fixed at construction; a() switches on
 * that index. Low indexes return an asset's name, test a folder rule's kind, return fresh queues
 * or keys, convert objects or pull out a binder token. From 9 upward the argument is an
 * ActionContext and the result is built from fixed integer constants, sometimes chosen by the
 * context's enabled state or by the device manufacturer.
 */
package unnamed;

import android.os.Build;

import j$.util.concurrent.ConcurrentLinkedQueue;

import java.util.List;
import java.util.Map;

public final class MediaExportFunction implements soq {
  private final int index;

  public MediaExportFunction(int index) {
    this.index = index;
  }

  @Override
  public final Object a(Object result) {
    // Any index outside 0 to 19, negative ones included, falls to the default branch and is
    // handled as an ActionContext case.
    int index = this.index;
    switch(index) {
      case 0: {
        MediaAsset asset = (MediaAsset) result;
        ClassNameLogger logger = MediaExporter.logger;
        return asset.name;
      }
      case 1: {
        ExtractionHelper helper = (ExtractionHelper) result;
        List rules = MediaFolderRules.rules;
        // Index 1 serves as the rule filter in CursorToAssetsFunction: only helpers whose
        // FolderRule kind equals 1 pass.
        return (((FolderRule) helper.rule).kind == 1);
      }
      case 2: {
        ((Integer) result).intValue();
        return skr.a;
      }
      case 3:
      case 4:
      case 5: {
        // Indexes 3, 4 and 5 share this branch: the string is never read, and each call returns a
        // new empty queue.
        String type = (String) result;
        return new ConcurrentLinkedQueue<>();
      }
      case 6: {
        AssetSearch search = (AssetSearch) result;
        return new skf(search.label, search.place);
      }
      case 7:
        return ObjectConversions.convert(result);
      case 8: {
        BinderToken token = (BinderToken) result;
        return token.getToken();
      }
      case 9: {
        ActionContext appContext = (ActionContext) result;
        // Cases 9 to 17 read neither the context nor the map; each passes its own constant to
        // KotlinCollections.p.
        Map infoMap = HowYourDataCopiedDialogPeer.infoByDataClass;
        return KotlinCollections.p(2132018233);
      }
      case 10: {
        ActionContext appContext = (ActionContext) result;
        Map infoMap = HowYourDataCopiedDialogPeer.infoByDataClass;
        return KotlinCollections.p(2132017774);
      }
      case 11: {
        ActionContext appContext = (ActionContext) result;
        Map infoMap = HowYourDataCopiedDialogPeer.infoByDataClass;
        return KotlinCollections.p(2132017775);
      }
      case 12: {
        ActionContext appContext = (ActionContext) result;
        Map infoMap = HowYourDataCopiedDialogPeer.infoByDataClass;
        return KotlinCollections.p(2132017891);
      }
      case 13: {
        ActionContext appContext = (ActionContext) result;
        Map infoMap = HowYourDataCopiedDialogPeer.infoByDataClass;
        return KotlinCollections.p(2132017892);
      }
      case 14: {
        ActionContext appContext = (ActionContext) result;
        Map infoMap = HowYourDataCopiedDialogPeer.infoByDataClass;
        return KotlinCollections.p(2132018232);
      }
      case 15: {
        ActionContext appContext = (ActionContext) result;
        Map infoMap = HowYourDataCopiedDialogPeer.infoByDataClass;
        return KotlinCollections.p(2132017777);
      }
      case 16: {
        ActionContext appContext = (ActionContext) result;
        Map infoMap = HowYourDataCopiedDialogPeer.infoByDataClass;
        return KotlinCollections.p(2132017776);
      }
      case 17: {
        ActionContext appContext = (ActionContext) result;
        Map infoMap = HowYourDataCopiedDialogPeer.infoByDataClass;
        return KotlinCollections.p(2132017778);
      }
      case 18: {
        ActionContext appContext = (ActionContext) result;
        Map infoMap = HowYourDataCopiedDialogPeer.infoByDataClass;
        if (appContext.isEnabled()) {
          return KotlinCollections.p(2132018235);
        } else {
          return KotlinCollections.p(2132018234);
        }
      }
      case 19: {
        ActionContext appContext = (ActionContext) result;
        Map infoMap = HowYourDataCopiedDialogPeer.infoByDataClass;
        // Starts with one constant and appends a second only when the manufacturer check passes,
        // so the list holds one or two entries.
        List list = KotlinCollections.u(
            new Integer[] { 2132018236 });
        if (spj.m(Build.MANUFACTURER, "google", true)) {
          list.add(Integer.valueOf(2132018237));
        }
        return list;
      }
      default: {
        ActionContext appContext = (ActionContext) result;
        Map infoMap = HowYourDataCopiedDialogPeer.infoByDataClass;
        if (spj.m(Build.MANUFACTURER, "google", true)) {
          return KotlinCollections.p(2132018239);
        } else {
          return KotlinCollections.p(2132018238);
        }
      }
    }
  }
}
