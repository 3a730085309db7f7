/*
 * Logging contract of four methods, each taking two strings and a throwable, plus a Default
 * instance.
 */
package unnamed;

public interface Logger5 {
    PlaybackHelper Default = new PlaybackHelper((byte) 0);

    void d(String str, String str2, Throwable th);

    void e(String str, String str2, Throwable th);

    void i(String str, String str2, Throwable th);

    void w(String str, String str2, Throwable th);
}
