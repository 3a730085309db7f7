package net.soldenia.core.repository.di

/**
 * Oqee dispatchers definition
 */
enum class OqeeDispatchers {
  /**
   * Each value selects one binding in DispatchersModule through the Dispatcher qualifier.
   */
  DEFAULT,
  IO,
  MAIN,
}
