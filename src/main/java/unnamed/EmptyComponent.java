/*
 * SessionParams implementation adding no fields or methods of its own.
 */
package unnamed;

public final class EmptyComponent implements SessionParams {}
