/*
 * Moshi data model for a typed list of display items, parsed through generated adapters. Each Item
 * carries a type string plus nullable payload objects for a badge, icon, text, separator or
 * frontend-generated element. The companion constants hold the type strings and the JSON keys for
 * style fields. Every property is nullable with a null default, so a missing key leaves the field
 * null.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GlobalData(
    val type: String? = null,
    val items: List<Item>? = null
) {
    /**
     * Nothing here ties type to the payload that is filled, so readers must check both, and any
     * payload may be absent.
     */
    @JsonClass(generateAdapter = true)
    data class Item(
        val type: String? = null,
        val badge: Badge? = null,
        val icon: Icon? = null,
        val text: Text? = null,
        val separator: Separator? = null,
        @Json(name = "frontend_generated") val frontendGenerated: FrontendGenerated? = null,
    )

    enum class GeneratedType {
        @Json(name = "purchase_status") PURCHASE_STATUS,
        @Json(name = "expire_icon") EXPIRE_ICON,
        @Json(name = "expire_date") EXPIRE_DATE,
        @Json(name = "expire_date_short_format") EXPIRE_DATE_SHORT_FORMAT,
        @Json(name = "vod_special_offer") VOD_SPECIAL_OFFER,
        UNKNOWN,
    }

    // type "badge"
    @JsonClass(generateAdapter = true)
    data class Badge(
        val text: String? = null,
        @Json(name = STYLE_TEXT_COLOR) val textColor: String? = null,
        @Json(name = STYLE_BG_COLOR) val backgroundColor: String? = null,
        @Json(name = STYLE_BORDER_COLOR) val borderColor: String? = null,
        @Json(name = STYLE_FOCUSED_TEXT_COLOR) val focusedTextColor: String? = null,
        @Json(name = STYLE_FOCUSED_BG_COLOR) val focusedBackgroundColor: String? = null,
        @Json(name = STYLE_FOCUSED_BORDER_COLOR) val focusedBorderColor: String? = null,
    ) {
        companion object {
            const val TYPE = "badge"

            const val STYLE_BG_COLOR = "bg_color"
            const val STYLE_BORDER_COLOR = "border_color"
            const val STYLE_TEXT_COLOR = "text_color"
            const val STYLE_FOCUSED_BG_COLOR = "focused_bg_color"
            const val STYLE_FOCUSED_BORDER_COLOR = "focused_border_color"
            const val STYLE_FOCUSED_TEXT_COLOR = "focused_text_color"
        }
    }

    // type "icon"
    @JsonClass(generateAdapter = true)
    data class Icon(
        val id: String? = null,
        @Json(name = Icon.STYLE_COLOR) val color: String? = null,
        @Json(name = Icon.STYLE_FOCUSED_COLOR) val focusedColor: String? = null,
    ) {
        companion object {
            const val TYPE = "icon"

            // CSA
            const val CSA_UNDER_10 = "csa_under_10"
            /**
             * Icon id values; id is a plain String, so ids outside these constants still parse.
             */
            const val CSA_UNDER_12 = "csa_under_12"
            const val CSA_UNDER_16 = "csa_under_16"
            const val CSA_UNDER_18 = "csa_under_18"

            // Clock
            const val CLOCK = "clock"

            /**
             * Same values as the Text and Separator keys, but Icon's properties reference
             * Icon.STYLE_COLOR explicitly, so each class's keys can change independently.
             */
            const val STYLE_COLOR = "color"
            const val STYLE_FOCUSED_COLOR = "focused_color"
        }
    }

    // type "text"
    @JsonClass(generateAdapter = true)
    data class Text(
        val text: String? = null,
        @Json(name = STYLE_COLOR) val color: String? = null,
        @Json(name = STYLE_FOCUSED_COLOR) val focusedColor: String? = null,
        @Json(name = STYLE_VARIANT) val variant: String? = null,
        @Json(name = STYLE_BOLD) val bold: Boolean? = null
    ) {
        companion object {
            const val TYPE = "text"

            const val STYLE_COLOR = "color"
            const val STYLE_FOCUSED_COLOR = "focused_color"
            const val STYLE_VARIANT = "variant"
            /**
             * The bold key must hold a JSON boolean, since the property is Boolean? rather than
             * String like the other styles.
             */
            const val STYLE_BOLD = "bold"
        }
    }

    @JsonClass(generateAdapter = true)
    data class Separator(
        @Json(name = STYLE_COLOR) val color: String? = null,
        @Json(name = STYLE_FOCUSED_COLOR) val focusedColor: String? = null,
    ) {
        companion object {
            const val TYPE = "separator"

            const val STYLE_COLOR = "color"
            const val STYLE_FOCUSED_COLOR = "focused_color"
        }
    }

    /**
     * styles maps a style name to a nested map of untyped values, so callers must cast each value
     * before use.
     */
    @JsonClass(generateAdapter = true)
    data class FrontendGenerated(
        val id: GeneratedType? = null,
        val styles: Map<String, Map<String, *>>? = null,
    ) {
        companion object {
            const val TYPE = "frontend_generated"

            /**
             * These are style names for keys of the styles map; no property here is bound to them.
             */
            const val STYLE_EXPIRE_SHORT_TIME_ICON = "style_short_time_icon"
            const val STYLE_EXPIRE_SHORT_TIME_TEXT = "style_short_time_text"
            const val STYLE_EXPIRE_LONG_TIME_ICON = "style_long_time_icon"
            const val STYLE_EXPIRE_LONG_TIME_TEXT = "style_long_time_text"
            const val STYLE_BADGE = "style_badge"
        }
    }
}
