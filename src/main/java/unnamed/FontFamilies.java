/*
 * Shared font loader and named platform font families, each built once when the class is first
 * initialized.
 */
package unnamed;

public abstract class FontFamilies {
    public static final FontLoader loader = new FontLoader();
    public static final PlatformFamily SansSerif = new PlatformFamily("sans-serif", "FontFamily.SansSerif");
    public static final PlatformFamily Monospace;

    static {
        new PlatformFamily("serif", "FontFamily.Serif");
        Monospace = new PlatformFamily("monospace", "FontFamily.Monospace");
    }
}
