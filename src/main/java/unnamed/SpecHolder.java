/*
 * Two shared FunctionWrapper instances, one around the primary spec factory and one around the
 * secondary.
 */
package unnamed;

public abstract class SpecHolder {
    public static final FunctionWrapper primarySpec = new FunctionWrapper(PrimarySpecFactory.INSTANCE);
    public static final FunctionWrapper secondarySpec = new FunctionWrapper(SecondarySpecFactory.INSTANCE);
}
