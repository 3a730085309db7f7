package unnamed

/**
 * The graph's start-profile binding (id 56, startProfileStore): SelectStartProfileViewModel
 * receives it and reads no member of it, so it has none.
 */
class DefaultProvider
