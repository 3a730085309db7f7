package unnamed

/**
 * Which promo PromosData looks for at a given time: the one running now, or the next one to start.
 */
enum class PromoTime {
    CURRENT_PROMO,
    NEXT_PROMO
}
