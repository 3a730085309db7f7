/*
 * Interface constant holding one shared default instance, created when the interface is
 * initialized.
 */
package unnamed;

public interface DefaultsHolder2
{

    public static final ko DEFAULT = new ko();
}
