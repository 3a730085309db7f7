/*
 * A shared `ValueBase` constant named "unknown" with `isDynamic` set to false, exposed as
 * `UNKNOWN`.
 */
package unnamed;

public final class UnknownValue extends ValueBase {
  public static final UnknownValue UNKNOWN = new UnknownValue("unknown", false);

  public UnknownValue(String name, boolean isDynamic) {
    super(name, isDynamic);
  }
}
