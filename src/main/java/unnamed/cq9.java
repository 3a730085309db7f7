/*
 * Plain mutable holder of a float b and a String a.
 */
package unnamed;

public final class cq9 {
    public float b;
    public String a;
}
