/*
 * Declares an io1 type that exposes a ho1 key through getKey.
 */
package unnamed;

public interface KeyHolder extends io1 {
    ho1 getKey();
}
