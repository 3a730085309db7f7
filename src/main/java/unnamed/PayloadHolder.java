/*
 * Mutable box for one Payload, null until assigned, so a value can be shared or replaced by
 * reference.
 */
package unnamed;

public final class PayloadHolder {
   public Payload payload;
}
