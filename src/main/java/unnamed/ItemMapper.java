/*
 * Turns the item list of a GlobalData payload into display list items for icons, text, badges,
 * generated purchase or expiry entries and separators, dropping any item it cannot build.
 * buildItems walks the items in order and switches on each item's type string. For
 * frontend_generated entries it reads per-id style maps through getStyleMap, which
 * parseColorScheme and parseTextStyle turn into colors and text styles with fixed fallbacks.
 * Expiry entries compare a seconds timestamp with TimeProvider's current time, so the result
 * depends on when the call runs. After mapping, runs of equal neighbouring items collapse to one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.soldenia.androidmobile.R;
import net.soldenia.core.model.vod.VodState;
import net.soldenia.core.repository.model.GlobalData;
import net.soldenia.core.services.providers.TimeProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Holds no fields; every method is static and builds new objects from its arguments, and
 * buildItems also reads the current time.
 */
public final class ItemMapper {

   /**
    * Reads "color" and "focused_color"; a value that is missing, not a String, or not parsed by
    * ColorParser becomes ComposeColors.UNSPECIFIED.
    */
   public static ColorStyle parseColorScheme(Map map) {
      Object colorValue = map.get("color");
      String color = colorValue instanceof String ? (String) colorValue : null;
      Object parsedColor;
      long colorLong;
      // The assignment inside the condition runs only for a non-null String, so ColorParser.parse
      // never sees null here, and a null parse result falls to the else branch.
      if (color != null && (parsedColor = ColorParser.parse(color)) != null) {
         colorLong = ComposeColors.unbox(parsedColor);
      } else {
         colorLong = ComposeColors.UNSPECIFIED;
      }

      Object focusedValue = map.get("focused_color");
      String focusedColor = focusedValue instanceof String ? (String) focusedValue : null;
      Object parsedFocused;
      long focusedLong;
      if (focusedColor != null && (parsedFocused = ColorParser.parse(focusedColor)) != null) {
         focusedLong = ComposeColors.unbox(parsedFocused);
      } else {
         focusedLong = ComposeColors.UNSPECIFIED;
      }

      // Both colors are always filled in, with UNSPECIFIED as a value rather than null, unlike the
      // icon case of buildItems, which can pass a null scheme to ColorStyle.
      return new ColorStyle(new ColorScheme2(colorLong, focusedLong));
   }

   /**
    * defaultVariant is used only when the map has neither "variant" nor "bold". Missing colors
    * fall back to white and black (ColorDefaults).
    */
   public static TextStyle2 parseTextStyle(Map map, TextVariant defaultVariant) {
      Object variantValue = map.get("variant");
      String variant = variantValue instanceof String ? (String) variantValue : null;
      Object boldValue = map.get("bold");
      Boolean bold = boldValue instanceof Boolean ? (Boolean) boldValue : null;
      // Either key replaces defaultVariant, and bold counts only when it is Boolean.TRUE. For
      // example, {"bold": true} gives buildTextStyles("body2", true), and {"variant": "title"}
      // gives buildTextStyles("title", false).
      if (variant != null || bold != null) {
         if (variant == null) {
            variant = "body2";
         }

         defaultVariant = PlaybackHelper.buildTextStyles(variant, Intrinsics.areEqual(bold, Boolean.TRUE));
      }

      Object colorValue = map.get("color");
      String color = colorValue instanceof String ? (String) colorValue : null;
      Object parsedColor;
      long colorLong;
      if (color != null && (parsedColor = ColorParser.parse(color)) != null) {
         colorLong = ComposeColors.unbox(parsedColor);
      } else {
         colorLong = ColorDefaults.white;
      }

      Object focusedValue = map.get("focused_color");
      String focusedColor = focusedValue instanceof String ? (String) focusedValue : null;
      Object parsedFocused;
      long focusedLong;
      if (focusedColor != null && (parsedFocused = ColorParser.parse(focusedColor)) != null) {
         focusedLong = ComposeColors.unbox(parsedFocused);
      } else {
         focusedLong = ColorDefaults.black;
      }

      // The normal color goes in as a raw long while the focused color is boxed, matching the
      // TextStyle2 constructor in the text case of buildItems, where the focused value is the
      // parse result itself.
      return new TextStyle2(defaultVariant, colorLong, ComposeColors.box(focusedLong));
   }

   /**
    * Never returns null: missing styles or a missing id give MapsKt.emptyMap(), so every later
    * get() lands on the callers' default colors.
    */
   public static Map getStyleMap(GlobalData.FrontendGenerated generated, String id) {
      Map styles = generated.getStyles();
      if (styles != null) {
         // The cast is unchecked, so an entry that is not a Map throws ClassCastException here
         // instead of falling back to the empty map.
         Map style = (Map) styles.get(id);
         if (style != null) {
            return style;
         }
      }

      return MapsKt.emptyMap();
   }

   // Bits 2, 4 and 8 of mask leave vodState, expiryDateTimestamp and fallbackTextVariant at their defaults.
   public static List buildItems(GlobalData data, VodState vodState, Long expiryDateTimestamp, TextVariant fallbackTextVariant, int mask) {
      // With bit 2 set, vodState2 is null, which skips every purchase and promo badge; with bit 4
      // set, expiry is null, which skips every expiry text and icon.
      VodState vodState2 = (mask & 2) != 0 ? null : vodState;
      Long expiry = (mask & 4) != 0 ? null : expiryDateTimestamp;
      if ((mask & 8) != 0) {
         fallbackTextVariant = TextVariant.BODY1;
      }

      List<GlobalData.Item> items = data.getItems();
      int size = items != null ? items.size() : 0;
      if (size > Integer.MAX_VALUE) {
         size = Integer.MAX_VALUE;
      }

      // A null item list returns an empty list before any mapping; size above already reads 0 in
      // that case.
      List<GlobalData.Item> allItems = data.getItems();
      if (allItems == null) {
         return CollectionsKt.emptyList();
      }

      List<ListItem> list = new ArrayList<>();
      // size equals the full list size, so subList covers every item; items are visited in list
      // order and the output keeps that order.
      for (GlobalData.Item item : allItems.subList(0, size)) {
         String type = item.getType();
         ListItem listItem = null;
         if (type != null) {
            // Reset for each item. The icon case may replace it, but the EXPIRE_ICON branch below
            // always gets this clock default because its case never changes it.
            IconAsset iconAsset = ClockIcon.VALUE;
            switch (type) {
               case "icon": {
                  GlobalData.Icon icon = item.getIcon();
                  if (icon == null || icon.getId() == null) {
                     break;
                  }

                  boolean knownIcon = true;
                  // Only the five ids below are mapped; any other id, like a missing icon or id,
                  // yields no list item.
                  switch (icon.getId()) {
                     case "clock":
                        break;
                     case "csa_under_10":
                        iconAsset = CsaUnder10Icon.VALUE;
                        break;
                     case "csa_under_12":
                        iconAsset = CsaUnder12Icon.VALUE;
                        break;
                     case "csa_under_16":
                        iconAsset = CsaUnder16Icon.VALUE;
                        break;
                     case "csa_under_18":
                        iconAsset = CsaUnder18Icon.VALUE;
                        break;
                     default:
                        knownIcon = false;
                        break;
                  }

                  if (!knownIcon) {
                     break;
                  }

                  Object iconColor = ColorParser.parse(icon.getColor());
                  Object iconFocusedColor = ColorParser.parse(icon.getFocusedColor());
                  // A scheme is built only when both colors parse; if either fails, the item still
                  // appears, with ColorStyle(null) instead of partial colors.
                  Pair colors = iconColor != null && iconFocusedColor != null ? new Pair(iconColor, iconFocusedColor) : null;
                  ColorScheme2 scheme;
                  if (colors != null) {
                     scheme = new ColorScheme2(ComposeColors.unbox(colors.getFirst()), ComposeColors.unbox(colors.getSecond()));
                  } else {
                     scheme = null;
                  }

                  listItem = new IconItem(iconAsset, new ColorStyle(scheme));
                  break;
               }
               case "text": {
                  GlobalData.Text text = item.getText();
                  // A text entry needs a non-null string, otherwise the item is dropped.
                  if (text == null || text.getText() == null) {
                     break;
                  }

                  RawText label = new RawText(text.getText());
                  Object color = ColorParser.parse(text.getColor());
                  // Only the normal color falls back to white. The focused color is passed on as
                  // parsed and may be null, and a missing variant reaches buildTextStyles as an
                  // empty string with bold false.
                  long colorLong = color != null ? ComposeColors.unbox(color) : ColorDefaults.white;
                  Object focusedColor = ColorParser.parse(text.getFocusedColor());
                  String variant = text.getVariant() != null ? text.getVariant() : "";
                  Boolean bold = text.getBold();
                  TextVariant textVariant = PlaybackHelper.buildTextStyles(variant, bold != null ? bold.booleanValue() : false);
                  listItem = new TextItem(label, new TextStyle2(textVariant, colorLong, focusedColor));
                  break;
               }
               case "badge": {
                  GlobalData.Badge badge = item.getBadge();
                  if (badge == null) {
                     break;
                  }

                  String badgeText = badge.getText();
                  // A badge with no text still yields an item with an empty label; only a missing
                  // badge object drops it.
                  RawText label = new RawText(badgeText != null ? badgeText : "");
                  String textColor = badge.getTextColor();
                  Object parsedText;
                  long textColorLong;
                  if (textColor != null && (parsedText = ColorParser.parse(textColor)) != null) {
                     textColorLong = ComposeColors.unbox(parsedText);
                  } else {
                     textColorLong = ColorDefaults.white;
                  }

                  // Apart from the text color, every badge color is passed as parsed and may be
                  // null, so the white and UNSPECIFIED fallbacks of the generated badge below do
                  // not apply here.
                  BadgeStyle style = new BadgeStyle(textColorLong,
                          ColorParser.parse(badge.getBackgroundColor()),
                          ColorParser.parse(badge.getBorderColor()),
                          ColorParser.parse(badge.getFocusedTextColor()),
                          ColorParser.parse(badge.getFocusedBackgroundColor()),
                          ColorParser.parse(badge.getFocusedBorderColor()));
                  listItem = new BadgeItem(label, style);
                  break;
               }
               case "frontend_generated": {
                  GlobalData.FrontendGenerated frontendGenerated = item.getFrontendGenerated();
                  if (frontendGenerated == null || frontendGenerated.getId() == null) {
                     break;
                  }

                  GlobalData.FrontendGenerated generated = item.getFrontendGenerated();
                  GlobalData.GeneratedType generatedId = generated != null ? generated.getId() : null;

                  // PURCHASE_STATUS enters even with a null vodState2; badgeText then stays null
                  // and the item is dropped below, as it is for states that have no badge.
                  if (generatedId == GlobalData.GeneratedType.PURCHASE_STATUS
                          || (generatedId == GlobalData.GeneratedType.VOD_SPECIAL_OFFER && vodState2 != null)) {
                     ErrorText badgeText = null;
                     if (vodState2 != null) {
                        if (generatedId == GlobalData.GeneratedType.PURCHASE_STATUS) {
                           // Only PURCHASED, RENTED and SUBSCRIBED give a purchase badge; any
                           // other state leaves badgeText null.
                           switch (vodState2) {
                              case PURCHASED:
                                 badgeText = new ErrorText(R.string.details_vod_badge_purchased);
                                 break;
                              case RENTED:
                                 badgeText = new ErrorText(R.string.details_vod_badge_rented);
                                 break;
                              case SUBSCRIBED:
                                 badgeText = new ErrorText(R.string.details_vod_badge_subscribed);
                                 break;
                              default:
                                 break;
                           }
                        } else {
                           // The special offer badge appears only for LOCKED.
                           switch (vodState2) {
                              case LOCKED:
                                 badgeText = new ErrorText(R.string.details_vod_badge_promo);
                                 break;
                              default:
                                 break;
                           }
                        }
                     }

                     // This break leaves the type switch with listItem still null, so nothing is
                     // added for this item.
                     if (badgeText == null) {
                        break;
                     }

                     // In "style_badge", text and focused text default to white.
                     // Background and border colors default to UNSPECIFIED.
                     Map styleMap = getStyleMap(generated, "style_badge");

                     Object textColorValue = styleMap.get("text_color");
                     String textColor = textColorValue instanceof String ? (String) textColorValue : null;
                     Object parsedText;
                     long textColorLong;
                     if (textColor != null && (parsedText = ColorParser.parse(textColor)) != null) {
                        textColorLong = ComposeColors.unbox(parsedText);
                     } else {
                        textColorLong = ColorDefaults.white;
                     }

                     Object bgColorValue = styleMap.get("bg_color");
                     String bgColor = bgColorValue instanceof String ? (String) bgColorValue : null;
                     Object parsedBg;
                     long bgColorLong;
                     if (bgColor != null && (parsedBg = ColorParser.parse(bgColor)) != null) {
                        bgColorLong = ComposeColors.unbox(parsedBg);
                     } else {
                        bgColorLong = ComposeColors.UNSPECIFIED;
                     }
                     // Background, border and focused colors are boxed for BadgeStyle, while the
                     // text color goes in as a raw long, as in the plain badge case.
                     Object backgroundColor = ComposeColors.box(bgColorLong);

                     Object borderColorValue = styleMap.get("border_color");
                     String borderColor = borderColorValue instanceof String ? (String) borderColorValue : null;
                     Object parsedBorder;
                     long borderColorLong;
                     if (borderColor != null && (parsedBorder = ColorParser.parse(borderColor)) != null) {
                        borderColorLong = ComposeColors.unbox(parsedBorder);
                     } else {
                        borderColorLong = ComposeColors.UNSPECIFIED;
                     }
                     Object border = ComposeColors.box(borderColorLong);

                     Object focusedTextValue = styleMap.get("focused_text_color");
                     String focusedText = focusedTextValue instanceof String ? (String) focusedTextValue : null;
                     Object parsedFocusedText;
                     long focusedTextLong;
                     if (focusedText != null && (parsedFocusedText = ColorParser.parse(focusedText)) != null) {
                        focusedTextLong = ComposeColors.unbox(parsedFocusedText);
                     } else {
                        focusedTextLong = ColorDefaults.white;
                     }
                     Object focusedTextColor = ComposeColors.box(focusedTextLong);

                     Object focusedBgValue = styleMap.get("focused_bg_color");
                     String focusedBg = focusedBgValue instanceof String ? (String) focusedBgValue : null;
                     Object parsedFocusedBg;
                     long focusedBgLong;
                     if (focusedBg != null && (parsedFocusedBg = ColorParser.parse(focusedBg)) != null) {
                        focusedBgLong = ComposeColors.unbox(parsedFocusedBg);
                     } else {
                        focusedBgLong = ComposeColors.UNSPECIFIED;
                     }
                     Object focusedBackgroundColor = ComposeColors.box(focusedBgLong);

                     Object focusedBorderValue = styleMap.get("focused_border_color");
                     String focusedBorder = focusedBorderValue instanceof String ? (String) focusedBorderValue : null;
                     Object parsedFocusedBorder;
                     long focusedBorderLong;
                     if (focusedBorder != null && (parsedFocusedBorder = ColorParser.parse(focusedBorder)) != null) {
                        focusedBorderLong = ComposeColors.unbox(parsedFocusedBorder);
                     } else {
                        focusedBorderLong = ComposeColors.UNSPECIFIED;
                     }
                     Object focusedBorderColor = ComposeColors.box(focusedBorderLong);

                     BadgeStyle style = new BadgeStyle(textColorLong, backgroundColor, border,
                             focusedTextColor, focusedBackgroundColor, focusedBorderColor);
                     listItem = new BadgeItem(badgeText, style);
                  } else if ((generatedId == GlobalData.GeneratedType.EXPIRE_DATE
                          || generatedId == GlobalData.GeneratedType.EXPIRE_DATE_SHORT_FORMAT) && expiry != null) {
                     // expiry is treated as epoch seconds, since it is compared with the current
                     // milliseconds divided by 1000.
                     long expirySeconds = expiry;
                     boolean shortFormat = generated.getId() == GlobalData.GeneratedType.EXPIRE_DATE_SHORT_FORMAT;
                     // Integer division truncates toward zero, then one hour is added. For
                     // example, 90,000 s ahead gives 25 + 1 = 26 hours, 7,200 s ahead gives 3, and
                     // 1,800 s in the past gives 0 + 1 = 1.
                     long remainingHours = (expirySeconds
                             - TimeProvider.Companion.getCurrentTimeMillis() / 1000L) / 3600L + 1L;
                     // Whole days, truncated: 100 hours gives 4.
                     long remainingDays = remainingHours / 24L;
                     Pair textAndStyle;
                     // The 48-hour limit is inclusive: 48 hours still uses the hours text, and 49
                     // switches to days.
                     if (remainingHours <= 48L) {
                        int resId = shortFormat ? R.string.details_expire_short : R.string.details_expire_long;
                        ErrorText expireText = new ErrorText(resId,
                                new Object[]{StringsKt.padStart(String.valueOf(remainingHours), 2, '0')});
                        // Short and long expiry texts read separate style maps, so each can set
                        // its own variant and colors.
                        TextStyle2 style = parseTextStyle(getStyleMap(generated, "style_short_time_text"), fallbackTextVariant);
                        textAndStyle = new Pair(expireText, style);
                     } else {
                        int resId = shortFormat ? R.string.details_expire_with_days_short
                                : R.string.details_expire_with_days_long;
                        // Days are not padded, and this text is used only above 48 hours, so it
                        // always shows 2 or more.
                        ErrorText expireText = new ErrorText(resId, new Object[]{String.valueOf(remainingDays)});
                        TextStyle2 style = parseTextStyle(getStyleMap(generated, "style_long_time_text"), fallbackTextVariant);
                        textAndStyle = new Pair(expireText, style);
                     }

                     // The pair's first value is cast back to ErrorText and its second to
                     // TextStyle2, matching both branches above.
                     listItem = new TextItem((ErrorText) textAndStyle.getFirst(), (TextStyle2) textAndStyle.getSecond());
                  } else if (generatedId == GlobalData.GeneratedType.EXPIRE_ICON && expiry != null) {
                     long expirySeconds = expiry;
                     // Uses the same hour count and inclusive 48-hour limit as the expiry text,
                     // choosing between the short and long icon style maps.
                     ColorStyle iconStyle = (expirySeconds
                             - TimeProvider.Companion.getCurrentTimeMillis() / 1000L) / 3600L + 1L <= 48L
                             ? parseColorScheme(getStyleMap(generated, "style_short_time_icon"))
                             : parseColorScheme(getStyleMap(generated, "style_long_time_icon"));
                     listItem = new IconItem(iconAsset, iconStyle);
                  }
                  // Any other generated id, or an expiry id with a null expiry, leaves listItem
                  // null.
                  break;
               }
               case "separator": {
                  GlobalData.Separator separator = item.getSeparator();
                  if (separator == null) {
                     break;
                  }

                  String color = separator.getColor();
                  // Both colors may be null; a separator item is still produced whenever the
                  // separator object exists.
                  Object parsedColor = color != null ? ColorParser.parse(color) : null;
                  String focusedColor = separator.getFocusedColor();
                  Object parsedFocused = focusedColor != null ? ColorParser.parse(focusedColor) : null;
                  listItem = new SeparatorItem(new SeparatorStyle(parsedColor, parsedFocused));
                  break;
               }
               default:
                  break;
            }
         }

         // Items of unknown or null type, or with missing required parts, never reach the list.
         if (listItem != null) {
            list.add(listItem);
         }
      }

      // Drop items equal to the one directly before them.
      List result = new ArrayList<>();
      // Each element is compared with the one just before it in list, not with the last kept one,
      // using Intrinsics.areEqual; [A, A, A, B, A] becomes [A, B, A].
      int index = 0;
      for (Object element : list) {
         if (index > 0) {
            if (!Intrinsics.areEqual(element, list.get(index - 1))) {
               result.add(element);
            }
         } else {
            result.add(element);
         }
         index++;
      }
      return result;
   }
}
