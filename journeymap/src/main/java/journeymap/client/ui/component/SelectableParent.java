package journeymap.client.ui.component;

/**
 * The owner of drop-down items, told which one was chosen.
 */
public interface SelectableParent {
    void setSelected(DropDownItem button);
}
