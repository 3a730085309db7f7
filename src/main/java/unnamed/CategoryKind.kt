package unnamed

/** The kind of a home row: VOD only, mixed formats, or one other format. */
enum class CategoryKind {
    STANDARD,
    MIXED,
    VOD,
}
