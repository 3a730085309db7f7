/*
 * Applies each inset to the inherited builder, converting the type mask through InsetsTypeMapper
 * and the values to their platform form.
 */
package unnamed;

public class InsetsAdapter extends InsetsBuilderBase {
    public InsetsAdapter(InsetsState insetsState) {
        super(insetsState);
    }

    @Override
    public void applyInsets(int typeMask, InsetsValues insets) {
        this.builder.setInsets(InsetsTypeMapper.toPlatformType(typeMask), insets.toPlatform());
    }

    public InsetsAdapter() {
    }
}
