package unnamed;

/**
 * Where a screen asks to be taken next (a program's detail page, a portal's incoming message …);
 * each destination is a subclass carrying what the next screen needs.
 */
public abstract class NavigationAction {
}
