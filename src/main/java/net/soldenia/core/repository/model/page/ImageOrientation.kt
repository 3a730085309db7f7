package net.soldenia.core.repository.model.page

import unnamed.Json

enum class ImageOrientation {
    @Json(name = "landscape")
    LANDSCAPE,
    @Json(name = "portrait")
    PORTRAIT,
    UNKNOWN
}
