/*
 * Coroutine body that builds and stores the recommended-apps map. It waits for the apps source,
 * takes the first device account and reads the configured category-to-packages lists. It then
 * requests documents for the distinct packages, parses the bundle into RecommendedAppEntry values with badge
 * data, groups them by category, saves the result and returns it in a RecommendedAppsResult. The label field
 * records the resume point (1 readiness, 2 accounts, 3 documents, 4 save), and categoryMap carries
 * the live map across the last two suspensions. Missing accounts, categories or packages yield an
 * empty map.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.accounts.Account;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The label and categoryMap fields are the only state that survives a suspension; locals are
 * rebuilt from them on each re-entry into invokeSuspend.
 */
final class RunTaskLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   Object categoryMap;
   int label;
   final RecommendedAppsPrecalculationTask task;

   public RunTaskLambda(RecommendedAppsPrecalculationTask task, Continuation completion) {
      // Arity 2 matches invoke's two arguments, the scope and the completion.
      super(2, completion);
      this.task = task;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // create builds a fresh instance, so each invocation starts at label 0 rather than reusing
      // this object's saved state.
      Continuation continuation = this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      return ((RunTaskLambda)continuation).invokeSuspend(unit);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      Exception error;
      // The failed block collects any caught exception for the severe log and empty result at the
      // end. The finished block lets a resumption after saving skip straight to the final return.
      failed: {
         Object categoryMap;
         finished: {
            Object bundleResult;
            // Labels 0 to 2: wait for the source, load the accounts and start the document request.
            if (label == 0 || label == 1 || label == 2) {
               Object accounts;
               // At label 2 the resumed value is the account list itself, so the account lookup is
               // not repeated.
               if (label == 2) {
                  CollectionUtils2.throwOnFailure(result);
                  accounts = result;
               } else {
                  CollectionUtils2.throwOnFailure(result);
                  // Only a fresh start logs and waits for the source; at label 1 the wait has
                  // already finished, so execution falls through to the account lookup.
                  if (label == 0) {
                     ((LogBuilder)RecommendedAppsPrecalculationTask.LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/restore/onboarding/personalization/tasks/RecommendedAppsPrecalculationTask", "runTask$<anonymous>", 61, "RecommendedAppsPrecalculationTask.kt")).log("RecommendedAppsPrecalculationTask started");
                     // Label is set before each suspending call so that the re-entry triggered by
                     // its completion continues at the next step instead of starting over.
                     this.label = 1;
                     if (this.task.appsSource.refreshFlags(this) == suspended) {
                        return suspended;
                     }
                  }

                  this.label = 2;
                  accounts = this.task.getGoogleAccountsPresentOnDevice(this);
                  if (accounts == suspended) {
                     return suspended;
                  }
               }

               List accountList = (List)accounts;
               // Failures before the document request, such as in refreshFlags, the account lookup
               // or reading the config, occur outside the try blocks and propagate to the caller
               // instead of producing an empty result.
               if (accountList.isEmpty()) {
                  ((LogBuilder)RecommendedAppsPrecalculationTask.LOGGER.atWarning().withInjectedLogSite("com/google/android/apps/restore/onboarding/personalization/tasks/RecommendedAppsPrecalculationTask", "runTask$<anonymous>", 66, "RecommendedAppsPrecalculationTask.kt")).log("No accounts found, skipping fetching recommended apps.");
                  return new RecommendedAppsResult(EmptyMap2.INSTANCE);
               }

               // Only the first account is used for the request; any further accounts are ignored.
               Account account = (Account)CollectionUtils2.first(accountList);
               RecommendedAppsPrecalculationTask task = this.task;
               Iterable categories = task.precalculatedApps.get().categories;
               // The size falls back to 10 when the categories are not a Collection, and the
               // capacity never drops below 16.
               int capacity = CollectionUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(categories, 10));
               Map packagesByCategory = new LinkedHashMap<>(StringUtils2.coerceAtLeast(capacity, 16));
               for (CategoryPackages categoryPackages : (Iterable<CategoryPackages>)categories) {
                  Pair2 pair = new Pair2(categoryPackages.category, categoryPackages.packageNames);
                  // If a category appears twice, put keeps its first position but replaces its
                  // list, so the last package list wins.
                  packagesByCategory.put(pair.first, pair.second);
               }

               if (packagesByCategory.isEmpty()) {
                  ((LogBuilder)RecommendedAppsPrecalculationTask.LOGGER.atWarning().withInjectedLogSite("com/google/android/apps/restore/onboarding/personalization/tasks/RecommendedAppsPrecalculationTask", "runTask$<anonymous>", 78, "RecommendedAppsPrecalculationTask.kt")).log("Recommended packages map from Phenotype is empty.");
                  return new RecommendedAppsResult(EmptyMap2.INSTANCE);
               }

               // Flattens every category's list and drops duplicates. For example, {a:[p1,p2],
               // b:[p2,p3]} requests p1, p2 and p3, with p2 sent only once.
               String[] packageNames = (String[])CollectionUtils2.distinct(CollectionUtils2.flatten(packagesByCategory.values())).toArray(new String[0]);
               // Reached when categories exist but every package list is empty.
               if (packageNames.length == 0) {
                  ((LogBuilder)RecommendedAppsPrecalculationTask.LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/restore/onboarding/personalization/tasks/RecommendedAppsPrecalculationTask", "runTask$<anonymous>", 87, "RecommendedAppsPrecalculationTask.kt")).log("No recommended packages to fetch.");
                  return new RecommendedAppsResult(EmptyMap2.INSTANCE);
               }

               ((LogBuilder)RecommendedAppsPrecalculationTask.LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/restore/onboarding/personalization/tasks/RecommendedAppsPrecalculationTask", "runTask$<anonymous>", 91, "RecommendedAppsPrecalculationTask.kt")).logArg("allPackageNames: %s", CollectionUtils2.joinArrayToString(packageNames, null, null, null, null, 63));

               try {
                  PlaySetupServiceClient client = task.appsRepository;
                  String name = account.name;
                  PendingResult3 future = client.getDocumentsWithPolicy(name, packageNames, PlaySetupServiceClient.retryPolicy);
                  // The category map is stored in the field before suspending, because the locals
                  // are lost when the method returns COROUTINE_SUSPENDED; the else branch below
                  // reads it back.
                  this.categoryMap = packagesByCategory;
                  this.label = 3;
                  bundleResult = StringUtils2.await(future, this);
                  if (bundleResult == suspended) {
                     return suspended;
                  }

                  categoryMap = packagesByCategory;
               } catch (Exception e) {
                  error = e;
                  break failed;
               }
            } else {
               // At label 3 the field holds the category-to-packages map saved before the request.
               // At label 4 it holds the grouped apps saved before the write, which becomes the
               // returned result.
               categoryMap = this.categoryMap;
               // Any label other than 3 here means resumption after the save, so the code only
               // checks the result and jumps to the final return.
               if (label != 3) {
                  try {
                     CollectionUtils2.throwOnFailure(result);
                  } catch (Exception e) {
                     error = e;
                     break failed;
                  }

                  break finished;
               }

               try {
                  CollectionUtils2.throwOnFailure(result);
                  bundleResult = result;
               } catch (Exception e) {
                  error = e;
                  break failed;
               }
            }

            try {
               // Everything from parsing to the save request runs inside this try, so an exception
               // anywhere below yields the severe log and an empty result.
               Bundle bundle = (Bundle)bundleResult;
               Logger2 logger = RecommendedAppsPrecalculationTask.LOGGER;
               ((LogBuilder)logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/onboarding/personalization/tasks/RecommendedAppsPrecalculationTask", "runTask$<anonymous>", 103, "RecommendedAppsPrecalculationTask.kt")).log("Successfully fetched recommended documents bundle.");
               List apps = new ArrayList<>();
               // From API 33 the typed overload is used; older releases fall back to the untyped
               // getParcelableArray.
               Parcelable[] groups = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                     ? bundle.getParcelableArray("document_groups", Bundle.class)
                     : bundle.getParcelableArray("document_groups");
               // A bundle without groups leaves the app list empty. Execution still continues, so
               // an empty map is grouped, saved and returned.
               if (groups == null) {
                  ((LogBuilder)logger.atWarning().withInjectedLogSite("com/google/android/apps/restore/onboarding/personalization/tasks/RecommendedAppsPrecalculationTask", "parseRecommendedApps", 254, "RecommendedAppsPrecalculationTask.kt")).logArg("No DOCUMENT_GROUPS_KEY ('%s') found in the bundle.", "document_groups");
                  apps = EmptyList2.INSTANCE;
               } else {
                  for (Parcelable groupItem : groups) {
                     // Entries that are not Bundles become null and are skipped with a warning
                     // rather than failing the whole parse.
                     Bundle group = groupItem instanceof Bundle ? (Bundle)groupItem : null;
                     if (group == null) {
                        ((LogBuilder)logger.atWarning().withInjectedLogSite("com/google/android/apps/restore/onboarding/personalization/tasks/RecommendedAppsPrecalculationTask", "parseRecommendedApps", 264, "RecommendedAppsPrecalculationTask.kt")).log("Item in DOCUMENT_GROUPS_KEY is not a Bundle.");
                        continue;
                     }

                     Parcelable[] documents;
                     if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        documents = group.getParcelableArray("documents", Bundle.class);
                     } else {
                        documents = group.getParcelableArray("documents");
                     }

                     // A group without a documents array is skipped; the remaining groups are
                     // still read.
                     if (documents == null) {
                        ((LogBuilder)logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/onboarding/personalization/tasks/RecommendedAppsPrecalculationTask", "parseRecommendedApps", 278, "RecommendedAppsPrecalculationTask.kt")).logArg("No DOCUMENTS_KEY ('%s') found in group bundle.", "documents");
                        continue;
                     }

                     for (Parcelable documentItem : documents) {
                        Bundle document = documentItem instanceof Bundle ? (Bundle)documentItem : null;
                        if (document == null) {
                           ((LogBuilder)logger.atWarning().withInjectedLogSite("com/google/android/apps/restore/onboarding/personalization/tasks/RecommendedAppsPrecalculationTask", "parseRecommendedApps", 285, "RecommendedAppsPrecalculationTask.kt")).log("Item in DOCUMENTS_KEY is not a Bundle.");
                           continue;
                        }

                        String packageName = document.getString("package_name");
                        String title = document.getString("title");
                        String iconUrl = document.getString("icon_url");
                        // A document is kept only when packageName and title are both non-empty.
                        // The top-level iconUrl may be null, and the logged key set helps spot
                        // malformed documents.
                        if (packageName == null || packageName.length() == 0 || title == null || title.length() == 0) {
                           LogBuilder builder = (LogBuilder)RecommendedAppsPrecalculationTask.LOGGER.atWarning().withInjectedLogSite("com/google/android/apps/restore/onboarding/personalization/tasks/RecommendedAppsPrecalculationTask", "parseRecommendedApps", 309, "RecommendedAppsPrecalculationTask.kt");
                           Set<String> keys = document.keySet();
                           builder.logArg("Document bundle missing package_name or title. Keys: %s", CollectionUtils2.joinToString(keys, null, null, null, null, 63));
                           continue;
                        }

                        BadgeInfo badgeInfo;
                        // A missing doc byte array gives a badge with all three fields null. The
                        // app is still added.
                        byte[] docBytes = document.getByteArray("doc");
                        if (docBytes == null) {
                           badgeInfo = new BadgeInfo(null, null, null);
                        } else {
                           try {
                              // A parse failure is caught below and also yields an all-null badge,
                              // so one bad document never drops its app.
                              DocV2 doc = ProtoMessage2.parseFrom(DocV2.DEFAULT_INSTANCE, docBytes);
                              // When bitField1 has 0x100 set, the badge message is read; otherwise
                              // the badge details inside the doc details are used.
                              if ((doc.bitField1 & 0x100) != 0) {
                                 // Badge message: title, description and an image from the primary or secondary container.
                                 BadgeProto badge = doc.badge;
                                 // A null message is replaced by its DEFAULT_INSTANCE so that its
                                 // fields and flag bits can be read without null checks.
                                 if (badge == null) {
                                    badge = BadgeProto.DEFAULT_INSTANCE;
                                 }

                                 String badgeTitle = badge.title;
                                 // The title is kept only when bit 1 of bitField0 is set and the
                                 // string is non-empty; otherwise it stays null.
                                 if (1 != (badge.bitField0 & 1)) {
                                    badgeTitle = null;
                                 }

                                 if (badgeTitle == null || badgeTitle.length() == 0) {
                                    badgeTitle = null;
                                 }

                                 String badgeDescription = null;
                                 if ((badge.bitField0 & 2) != 0) {
                                    badgeDescription = badge.description;
                                    if (badgeDescription.length() == 0) {
                                       badgeDescription = null;
                                    }
                                 }

                                 String badgeIconUrl = null;
                                 boolean hasPrimaryImage = false;
                                 // The primary image URL takes priority. The secondary image is
                                 // consulted only when the primary gave no non-empty URL. For
                                 // example, primary "" and secondary "x" gives "x".
                                 if ((badge.bitField0 & 4) != 0) {
                                    ImageContainer primary = badge.primaryImage;
                                    if (primary == null) {
                                       primary = ImageContainer.DEFAULT_INSTANCE;
                                    }

                                    if ((primary.bitField0 & 8) != 0) {
                                       ImageProto image = primary.image;
                                       if (image == null) {
                                          image = ImageProto.DEFAULT_INSTANCE;
                                       }

                                       if (image.url.length() > 0) {
                                          badgeIconUrl = image.url;
                                          hasPrimaryImage = true;
                                       }
                                    }
                                 }

                                 if (!hasPrimaryImage && (badge.bitField0 & 8) != 0) {
                                    ImageContainer secondary = badge.secondaryImage;
                                    if (secondary == null) {
                                       secondary = ImageContainer.DEFAULT_INSTANCE;
                                    }

                                    if ((secondary.bitField0 & 8) != 0) {
                                       ImageProto image = secondary.image;
                                       if (image == null) {
                                          image = ImageProto.DEFAULT_INSTANCE;
                                       }

                                       if (image.url.length() > 0) {
                                          badgeIconUrl = image.url;
                                       }
                                    }
                                 }

                                 badgeInfo = new BadgeInfo(badgeTitle, badgeDescription, badgeIconUrl);
                              } else {
                                 DocDetails details = doc.details;
                                 if (details == null) {
                                    details = DocDetails.DEFAULT_INSTANCE;
                                 }

                                 // Both flags must be set; otherwise this branch produces an
                                 // all-null badge.
                                 if ((doc.bitField0 & 0x80000) != 0 && (details.bitField0 & 0x200) != 0) {
                                    BadgeDetails badgeDetails = details.badgeDetails;
                                    if (badgeDetails == null) {
                                       badgeDetails = BadgeDetails.DEFAULT_INSTANCE;
                                    }

                                    String badgeTitle = badgeDetails.title;
                                    if (badgeTitle.length() == 0) {
                                       badgeTitle = null;
                                    }

                                    String badgeDescription = badgeDetails.description;
                                    if (badgeDescription.length() == 0) {
                                       badgeDescription = null;
                                    }

                                    String badgeIconUrl;
                                    // The first element of the images list wins over the single
                                    // image field. If that first URL is empty the result is null,
                                    // and the image field is not consulted.
                                    if (badgeDetails.images.size() > 0) {
                                       badgeIconUrl = badgeDetails.images.get(0).url;
                                       if (badgeIconUrl.length() == 0) {
                                          badgeIconUrl = null;
                                       }
                                    } else if ((badgeDetails.bitField0 & 4) != 0) {
                                       ImageRef image = badgeDetails.image;
                                       if (image == null) {
                                          image = ImageRef.DEFAULT_INSTANCE;
                                       }

                                       badgeIconUrl = image.url;
                                       if (badgeIconUrl.length() == 0) {
                                          badgeIconUrl = null;
                                       }
                                    } else {
                                       badgeIconUrl = null;
                                    }

                                    badgeInfo = new BadgeInfo(badgeTitle, badgeDescription, badgeIconUrl);
                                 } else {
                                    badgeInfo = new BadgeInfo(null, null, null);
                                 }
                              }
                           } catch (Exception e) {
                              ((LogBuilder)((LogBuilder)RecommendedAppsPrecalculationTask.LOGGER.atWarning()).withCause(e).withInjectedLogSite("com/google/android/apps/restore/onboarding/personalization/tasks/RecommendedAppsPrecalculationTask", "extractBadgeInfo", 372, "RecommendedAppsPrecalculationTask.kt")).log("Failed to parse DocV2 proto from docBytes");
                              badgeInfo = new BadgeInfo(null, null, null);
                           }
                        }

                        // The RecommendedAppEntry keeps the raw document bundle alongside the parsed fields
                        // and the badge's three values.
                        apps.add(new RecommendedAppEntry(packageName, title, iconUrl, document, badgeInfo.title, badgeInfo.description, badgeInfo.iconUrl));
                     }
                  }
               }

               ((LogBuilder)logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/onboarding/personalization/tasks/RecommendedAppsPrecalculationTask", "runTask$<anonymous>", 105, "RecommendedAppsPrecalculationTask.kt")).logIntArg("Parsed %d total recommended apps.", apps.size());

               // Invert category -> packages into package -> categories.
               Map packageToCategories = new LinkedHashMap<>();
               // For example, {games:[p1,p2], tools:[p2]} becomes p1→{games}, p2→{games,tools}.
               // The LinkedHashSet drops a category that lists the same package twice.
               for (Object item : ((Map)categoryMap).entrySet()) {
                  Map.Entry entry = (Map.Entry)item;
                  String category = (String)entry.getKey();
                  for (Object packageItem : (List)entry.getValue()) {
                     String packageName = (String)packageItem;
                     Object categories = packageToCategories.get(packageName);
                     if (categories == null) {
                        categories = new LinkedHashSet<>();
                        packageToCategories.put(packageName, categories);
                     }

                     ((Set)categories).add(category);
                  }
               }

               ArrayList categoryAppPairs = new ArrayList<>();
               for (Object appItem : apps) {
                  RecommendedAppEntry app = (RecommendedAppEntry)appItem;
                  // A returned package that no configured category listed is filed under
                  // "unknown".
                  Iterable categories = (Set)packageToCategories.get(app.packageName);
                  if (categories == null) {
                     categories = CollectionUtils2.setOf("unknown");
                  }

                  // Each app is paired with every category it belongs to, in that category set's
                  // order.
                  Collection pairs = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(categories, 10));
                  for (Object category : categories) {
                     pairs.add(new Pair2((String)category, app));
                  }

                  CollectionUtils2.addAll(categoryAppPairs, pairs);
               }

               LinkedHashMap appsByCategory = new LinkedHashMap<>();
               // Grouping follows the order of apps, so an app in two categories appears in both
               // lists; in the example above, p2 is listed under games and under tools.
               for (Object pairItem : categoryAppPairs) {
                  Pair2 pair = (Pair2)pairItem;
                  String category = (String)pair.first;
                  Object categoryApps = appsByCategory.get(category);
                  if (categoryApps == null) {
                     categoryApps = new ArrayList<>();
                     appsByCategory.put(category, categoryApps);
                  }

                  ((List)categoryApps).add((RecommendedAppEntry)pair.second);
               }

               // Logging only; the map built above is what gets saved and returned.
               if (appsByCategory.isEmpty()) {
                  ((LogBuilder)logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/onboarding/personalization/tasks/RecommendedAppsPrecalculationTask", "logAppsByCategory", 164, "RecommendedAppsPrecalculationTask.kt")).log("AppsByCategory map is empty.");
               } else {
                  ((LogBuilder)logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/onboarding/personalization/tasks/RecommendedAppsPrecalculationTask", "logAppsByCategory", 167, "RecommendedAppsPrecalculationTask.kt")).log("AppsByCategory content:");
                  for (Object item : appsByCategory.entrySet()) {
                     Map.Entry entry = (Map.Entry)item;
                     String category = (String)entry.getKey();
                     List categoryApps = (List)entry.getValue();
                     ((LogBuilder)logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/onboarding/personalization/tasks/RecommendedAppsPrecalculationTask", "logAppsByCategory", 169, "RecommendedAppsPrecalculationTask.kt")).logArg("  Category: %s", category);
                     if (categoryApps.isEmpty()) {
                        ((LogBuilder)logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/onboarding/personalization/tasks/RecommendedAppsPrecalculationTask", "logAppsByCategory", 171, "RecommendedAppsPrecalculationTask.kt")).log("    (No apps in this category)");
                        continue;
                     }

                     for (Object appItem : categoryApps) {
                        RecommendedAppEntry app = (RecommendedAppEntry)appItem;
                        ((LogBuilder)logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/onboarding/personalization/tasks/RecommendedAppsPrecalculationTask", "logAppsByCategory", 176, "RecommendedAppsPrecalculationTask.kt")).logArgs("      - %s (%s) : icon ->  %s", app.title, app.packageName, app.iconUrl);
                     }
                  }
               }

               RecommendedAppsPrecalculationTask task = this.task;
               // The grouped map is kept in the field across the save, so that resumption at label
               // 4 can return it.
               this.categoryMap = appsByCategory;
               this.label = 4;
               if (task.saveRecommendedAppsToDataStore(appsByCategory, this) == suspended) {
                  return suspended;
               }

               categoryMap = appsByCategory;
            } catch (Exception e) {
               error = e;
               break failed;
            }
         }

         try {
            ((LogBuilder)RecommendedAppsPrecalculationTask.LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/restore/onboarding/personalization/tasks/RecommendedAppsPrecalculationTask", "runTask$<anonymous>", 114, "RecommendedAppsPrecalculationTask.kt")).log("Finished RecommendedAppsPrecalculationTask");
            // Normal completion returns the grouped apps map, whether the save finished at once or
            // after a resumption.
            return new RecommendedAppsResult((Map)categoryMap);
         } catch (Exception e) {
            error = e;
         }
      }

      ((LogBuilder)((LogBuilder)RecommendedAppsPrecalculationTask.LOGGER.atSevere()).withCause(error).withInjectedLogSite("com/google/android/apps/restore/onboarding/personalization/tasks/RecommendedAppsPrecalculationTask", "runTask$<anonymous>", 117, "RecommendedAppsPrecalculationTask.kt")).log("Failed to get recommended documents.");
      return new RecommendedAppsResult(EmptyMap2.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The scope argument is unused; the new instance shares only the task and starts at label 0.
      return new RunTaskLambda(this.task, completion);
   }
}
