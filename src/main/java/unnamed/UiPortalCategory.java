/*
 * Converts a PortalCategory into a UI model whose id, name and entries are never null. The
 * constructor walks each portal item, rebuilds its pictures with logo fallbacks, and maps it by
 * type: REPLAY to a PortalVodItem, COLLECTION to a CollectionItem holding one PortalVodItem per
 * child, and GROUP to a ReplayItem. Items of any other or null type are logged and dropped. The
 * source id and title, the access info and the placeholders are passed into the built entries as
 * each kind needs them. Equality, hashing and text use id, name and entries.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import net.soldenia.core.repository.model.ContentPictures;
import net.soldenia.core.repository.model.Format;
import net.soldenia.core.repository.model.PortalCategory;
import net.soldenia.core.repository.model.PortalCollection;
import net.soldenia.core.repository.model.PortalGroup;
import net.soldenia.core.repository.model.PortalItem;
import net.soldenia.core.repository.model.PortalItemType;
import net.soldenia.core.repository.model.PortalPictures;
import net.soldenia.core.repository.model.PortalPlaceholders;
import net.soldenia.core.repository.model.PortalProgram;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UiPortalCategory {
   public final String id;
   public final String name;
   public final List entries;

   public UiPortalCategory(PortalCategory category, PortalPictures pictures, PortalPlaceholders placeholders, String sourceId, String sourceTitle, PromoInfo access) {
      // Null id and name become empty strings, so equals, hashCode and toString can call methods
      // on them without null checks.
      String categoryId = category.getId();
      if (categoryId == null) {
         categoryId = "";
      }

      String categoryName = category.getName();
      if (categoryName == null) {
         categoryName = "";
      }

      // With no entries list the category gets CollectionsKt.emptyList(). Otherwise it gets a new list built here.
      Iterable categoryEntries = category.getEntries();
      List items;
      if (categoryEntries != null) {
         // Entries are kept in source order, and dropped items leave no gap.
         ArrayList collected = new ArrayList<>();
         items = collected;
         for (PortalItem item : (Iterable<PortalItem>) categoryEntries) {
            ContentPictures mainPictures = item.getPictures();
            String wide = null;
            // Each slot reads getPictures again; with no pictures object every slot is null except
            // logo, which can still come from the category pictures.
            String main = mainPictures != null ? mainPictures.getMain() : null;
            ContentPictures previewPictures = item.getPictures();
            String preview = previewPictures != null ? previewPictures.getPreview() : null;
            ContentPictures logoPictures = item.getPictures();
            String logo;
            // Falls back to the category logo when the item has none
            if (logoPictures == null || (logo = logoPictures.getLogo()) == null) {
               if (pictures != null) {
                  logo = pictures.getLogo();
               } else {
                  logo = null;
               }
            }

            ContentPictures hugePictures = item.getPictures();
            String huge = hugePictures != null ? hugePictures.getHuge() : null;
            ContentPictures headerPictures = item.getPictures();
            String header = headerPictures != null ? headerPictures.getHeader() : null;
            // The sixth slot is always null in rebuilt pictures, for items and children alike.
            ContentPictures itemPictures = new ContentPictures(main, preview, logo, huge, header, null);
            PortalItemType type = item.getType();
            int typeIndex;
            // Null maps to -1, REPLAY to 1, COLLECTION to 2, GROUP to 3 and any other type to 0;
            // -1 and 0 both fall into the logging branch below, which yields no entry.
            if (type == null) {
               typeIndex = -1;
            } else {
               typeIndex = type == PortalItemType.REPLAY ? 1 : type == PortalItemType.COLLECTION ? 2 : type == PortalItemType.GROUP ? 3 : 0;
            }

            Object entry;
            if (typeIndex != 1) {
               if (typeIndex != 2) {
                  if (typeIndex != 3) {
                     Log.e("ReplayDetailsPresenter", "Unkonwn PortalItemType -> " + item.getType() + " ");
                     entry = null;
                  } else {
                     PortalGroup group = item.getGroup();
                     // The image falls back to the placeholders' wide image, then to an empty
                     // string, so no main picture and no placeholders gives "".
                     String groupImage = itemPictures.getMain();
                     if (groupImage == null) {
                        if (placeholders != null) {
                           wide = placeholders.getWide();
                        }

                        groupImage = wide == null ? "" : wide;
                     }

                     String groupId;
                     // A missing group and a null id or title each give an empty string.
                     if (group == null || (groupId = group.getId()) == null) {
                        groupId = "";
                     }

                     String groupTitle;
                     if (group == null || (groupTitle = group.getTitle()) == null) {
                        groupTitle = "";
                     }

                     Format format = Format.REPLAY;
                     // Only an explicit TRUE requires the parental code; null or FALSE give false.
                     boolean needParentalCode = group != null ? Intrinsics.areEqual(group.getNeedParentalCode(), Boolean.TRUE) : false;
                     entry = new ReplayItem(groupImage, groupId, groupTitle, access, format, needParentalCode);
                  }
               } else {
                  PortalCollection collection = item.getCollection();
                  // Same fallback as for groups: main picture, then the placeholder wide image,
                  // then an empty string.
                  String collectionImage = itemPictures.getMain();
                  if (collectionImage == null) {
                     if (placeholders != null) {
                        collectionImage = placeholders.getWide();
                     } else {
                        collectionImage = null;
                     }

                     if (collectionImage == null) {
                        collectionImage = "";
                     }
                  }

                  String collectionId;
                  if (collection == null || (collectionId = collection.getId()) == null) {
                     collectionId = "";
                  }

                  String collectionTitle;
                  if (collection == null || (collectionTitle = collection.getTitle()) == null) {
                     collectionTitle = "";
                  }

                  // Taken from the rebuilt pictures, so it already includes the category fallback,
                  // but it can still be null.
                  String collectionLogo = itemPictures.getLogo();
                  Iterable collectionEntries;
                  ArrayList replays;
                  // replays stays null, not empty, when the collection or its entries are missing;
                  // otherwise it is presized to the entry count, or to 10 for a non-collection
                  // iterable.
                  if (collection != null && (collectionEntries = collection.getEntries()) != null) {
                     replays = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(collectionEntries, 10));
                     for (PortalItem child : (Iterable<PortalItem>) collectionEntries) {
                        ContentPictures childMainPictures = child.getPictures();
                        String childMain = childMainPictures != null ? childMainPictures.getMain() : null;
                        ContentPictures childPreviewPictures = child.getPictures();
                        String childPreview = childPreviewPictures != null ? childPreviewPictures.getPreview() : null;
                        ContentPictures childLogoPictures = child.getPictures();
                        String childLogo;
                        // Falls back to the parent item's logo
                        if (childLogoPictures == null || (childLogo = childLogoPictures.getLogo()) == null) {
                           // The parent logo already fell back to the category logo, so a child
                           // with no logo gets the item's logo, else the category's.
                           childLogo = itemPictures.getLogo();
                        }

                        ContentPictures childHugePictures = child.getPictures();
                        String childHuge = childHugePictures != null ? childHugePictures.getHuge() : null;
                        ContentPictures childHeaderPictures = child.getPictures();
                        String childHeader = childHeaderPictures != null ? childHeaderPictures.getHeader() : null;
                        ContentPictures childPictures = new ContentPictures(childMain, childPreview, childLogo, childHuge, childHeader, null);
                        PortalProgram replay = child.getReplay();
                        // Every child is added whatever its own type, unlike top-level items,
                        // which are filtered by type.
                        replays.add(new PortalVodItem(childPictures, replay, sourceId, sourceTitle, access, placeholders));
                     }
                  } else {
                     replays = null;
                  }

                  Format format = Format.REPLAY;
                  Boolean needParentalCode;
                  boolean parentalCodeRequired;
                  // A null flag counts as not required, and the Boolean is unboxed only once it is
                  // known to be non-null.
                  if (collection != null && (needParentalCode = collection.getNeedParentalCode()) != null) {
                     parentalCodeRequired = needParentalCode;
                  } else {
                     parentalCodeRequired = false;
                  }

                  entry = new CollectionItem(collectionImage, access, collectionId, sourceId, sourceTitle, collectionTitle, collectionLogo, replays, format, parentalCodeRequired);
               }
            } else {
               PortalProgram replay = item.getReplay();
               // A REPLAY item becomes one PortalVodItem built from the rebuilt pictures and the
               // item's replay program as it is.
               entry = new PortalVodItem(itemPictures, replay, sourceId, sourceTitle, access, placeholders);
            }

            // The entry is null only after the logging branch, so unknown types are skipped.
            if (entry != null) {
               collected.add(entry);
            }
         }
      } else {
         items = CollectionsKt.emptyList();
      }

      this.id = categoryId;
      this.name = categoryName;
      this.entries = items;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof UiPortalCategory)) {
            return false;
         }

         UiPortalCategory category = (UiPortalCategory) other;
         // All three fields are non-null after construction, so they are compared directly.
         if (!this.id.equals(category.id) || !this.name.equals(category.name) || !this.entries.equals(category.entries)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Mixes the same three fields that equals compares, so equal categories hash alike.
      int hash = ListToStringAppender.combineHash(this.id.hashCode() * 31, 31, this.name);
      return this.entries.hashCode() + hash;
   }

   @Override
   public final String toString() {
      // The text begins with UIPortalCategory, spelled differently from the class name.
      StringBuilder builder = StringToStringAppender.startBuilder("UIPortalCategory(id=", this.id, ", name=", this.name, ", entries=");
      return builder.append(this.entries).append(")").toString();
   }
}
