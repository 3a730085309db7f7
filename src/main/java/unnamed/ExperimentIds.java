/*
 * Value object for two byte arrays, one clear and one encrypted. Equality, hash code and text are
 * all based on the contents of the arrays, not on which array objects they are.
 */
package unnamed;

import java.util.Arrays;

public final class ExperimentIds extends AbstractExperimentIds {
  public final byte[] clearBlob;

  public final byte[] encryptedBlob;

  public ExperimentIds(byte[] clearBlob, byte[] encryptedBlob) {
    this.clearBlob = clearBlob;
    this.encryptedBlob = encryptedBlob;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AbstractExperimentIds) {
      AbstractExperimentIds that = (AbstractExperimentIds) o;
      ExperimentIds other = (ExperimentIds) that;
      // Arrays.equals compares element by element, and two null arrays count as equal.
      if (Arrays.equals(clearBlob, other.clearBlob)
          && Arrays.equals(encryptedBlob, other.encryptedBlob)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each array multiplies by 1000003 and XORs in the array's content hash.
    // A null array contributes 0.
    int h = 1;
    h *= 1000003;
    h ^= Arrays.hashCode(clearBlob);
    h *= 1000003;
    h ^= Arrays.hashCode(encryptedBlob);
    return h;
  }

  @Override
 public String toString() {
    // Arrays.toString prints each byte as a signed number, or "null" for a null array.
    return "ExperimentIds{"
        + "clearBlob="
        + Arrays.toString(clearBlob)
        + ", "
        + "encryptedBlob="
        + Arrays.toString(encryptedBlob)
        + "}";
  }
}
