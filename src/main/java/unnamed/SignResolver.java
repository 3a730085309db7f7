/*
 * Maps a sign to ba1 constants: negative to b, positive to c, zero to a.
 */
package unnamed;

public final class SignResolver extends ba1 {
    public static ba1 fromSign(int sign) {
        if (sign < 0) {
            return ba1.b;
        }
        if (sign > 0) {
            return ba1.c;
        }
        return ba1.a;
    }
}
