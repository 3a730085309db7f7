/*
 * A mutable holder pairing a label string with an `Owner`; both fields start as `null`.
 */
package unnamed;

public final class LabelledOwner implements Labeled {
  public String label;
  public Owner owner;
}
