package unnamed;

/**
 * Ecoute les éléments de selection
 *
 **/
public interface SelectionListener2 {

    /**
     * Whether the given item may be selected.
     */
    boolean canSelect(SelectionItem item);
    void setSelected(SelectionItem item, boolean selection);
}
