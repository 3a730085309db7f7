package net.soldenia.core.repository.di

/**
 * State of operation that should start a flow
 */
enum class StateSharingStarted {
  /**
   * Used as the FlowSharingStarted argument that picks a binding in SharingStartedModule.
   */
  LAZY, // Start the Flow as soon as the first its collector appears and keep it active forever
  WHILE_SUBSCRIBED, // Keep the flow active while there is at least one subscriber, stopping when all subscribers go away
}
