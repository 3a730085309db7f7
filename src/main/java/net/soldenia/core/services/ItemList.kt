package net.soldenia.core.services

/** The "what's new" pages to show, in order; [WhatsNewService.get] never returns an empty one. */
data class ItemList(val items: List<WhatsNewItem>)
