/*
 * Three-valued setting whose declared order fixes the ordinals 0, 1 and 2.
 */
package unnamed;

public enum SynthesisMode {
  ALL,
  ONLY_NON_SYNTHESIZED,
  NONE;
}
