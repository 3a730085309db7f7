/*
 * Collects text, layout and grid settings into public fields and pushes them onto a lazily built
 * TextModel. apply() gets the model through createTarget, copies each field that holds a usable
 * value differing from the model's, and finishes with applySuper. Zero, empty, null and
 * out-of-range values leave the model's current value in place. Gravity and the padding fields are
 * the exception and are always copied.
 */
package unnamed;

import java.util.HashSet;

public final class ViewConfigurator extends ArgumentCollector {
    public TextModel model;
    public int orientation;
    public int maxLinesMode;
    public int maxLinesFlag;
    public float weight;
    public float spacing;
    public String primaryText;
    public String secondaryText;
    public String hint;
    public String title;
    public int gravity;
    public int padding = 0;
    public int paddingStart = 0;
    public int paddingEnd = 0;
    public int paddingTop = 0;

    public ViewConfigurator(Host host, int type) {
        super(host, type);
        // Type 10 presets maxLinesMode to 1 and type 11 presets maxLinesFlag to 1. Other types
        // leave both at 0, which apply() treats as unset.
        if (type == 10) {
            this.maxLinesMode = 1;
        } else if (type == 11) {
            this.maxLinesFlag = 1;
        }
    }

    @Override
    public final void apply() {
        createTarget();
        TextModel target = this.model;
        int orientation = this.orientation;
        target.getClass();
        // Only 0 and 1 are accepted; any other orientation is ignored.
        if (orientation == 0 || orientation == 1) {
            if (target.orientation != orientation) {
                target.orientation = orientation;
            }
        }

        int value = this.maxLinesMode;
        // 0 means unset and values above 50 are ignored. An accepted value that differs resets the
        // model and rebuilds its grid: 3 over a current 2 triggers reset and initGrid, while 3
        // over 3 does nothing.
        if (value != 0) {
            if (value > 50) {
                target.getClass();
            } else if (target.maxLinesMode != value) {
                target.maxLinesMode = value;
                target.reset();
                target.initGrid();
            }
        }

        value = this.maxLinesFlag;
        if (value != 0) {
            if (value > 50) {
                target.getClass();
            } else if (target.maxLinesFlag != value) {
                target.maxLinesFlag = value;
                target.reset();
                target.initGrid();
            }
        }

        float amount = this.weight;
        // 0 means unset and negative values are ignored, for both weight and spacing.
        if (amount != 0.0F) {
            if (amount < 0.0F) {
                target.getClass();
            } else if (target.weight != amount) {
                target.weight = amount;
            }
        }

        amount = this.spacing;
        if (amount != 0.0F) {
            if (amount < 0.0F) {
                target.getClass();
            } else if (target.spacing != amount) {
                target.spacing = amount;
            }
        }

        String text = this.primaryText;
        // Null or empty text means unset, and the model is written only when its value differs.
        if (text != null && !text.isEmpty()) {
            text = this.primaryText;
            String current = target.primaryText;
            if (current == null || !current.equals(text)) {
                target.primaryText = text;
            }
        }

        text = this.secondaryText;
        if (text != null && !text.isEmpty()) {
            text = this.secondaryText;
            String current = target.secondaryText;
            if (current == null || !current.equals(text)) {
                target.secondaryText = text;
            }
        }

        text = this.hint;
        if (text != null && !text.isEmpty()) {
            text = this.hint;
            String current = target.hint;
            // Changing hint or title also clears the model's dirty flag.
            if (current == null || !current.equals(text.toString())) {
                target.dirty = false;
                target.hint = text.toString();
            }
        }

        text = this.title;
        if (text != null && !text.isEmpty()) {
            text = this.title;
            String current = target.title;
            if (current == null || !current.equals(text)) {
                target.dirty = false;
                target.title = text;
            }
        }

        value = this.gravity;
        // Gravity and padding are copied unconditionally, so a zero here overwrites the model's
        // value.
        target.gravity = value;
        value = this.padding;
        target.padding = value;
        // The single padding value fills the all-side, horizontal and vertical padding. Start, end
        // and top then come from their own fields.
        target.paddingHorizontal = value;
        target.paddingVertical = value;
        target.paddingStart = this.paddingStart;
        target.paddingEnd = this.paddingEnd;
        target.paddingTop = this.paddingTop;
        // The base step runs only after the model is fully updated.
        this.applySuper();
    }

    /**
     * Creates the model once and caches it in model, so later calls return the same instance. A
     * new model keeps its grids only if cellValues has rowCount rows and cellMask is maskRows by
     * maskCols. Otherwise initGrid builds them.
     */
    @Override
    public final ModelView createTarget() {
        TextModel current = this.model;
        TextModel result;
        if (current == null) {
            current = new TextModel();
            current.dirty = false;
            current.state = 0;
            current.pending = new HashSet<>();
            current.flags = 0;
            current.reset();
            boolean groupsValid;
            if (current.cellValues != null && current.cellValues.length == current.rowCount && current.cellMask != null && current.cellMask.length == current.maskRows && current.cellMask[0].length == current.maskCols) {
                groupsValid = true;
            } else {
                groupsValid = false;
            }

            if (!groupsValid) {
                current.initGrid();
            }

            if (groupsValid) {
                // For grids that passed the check, every mask cell becomes true and every value
                // cell becomes -1.
                for(int row = 0; row < current.cellMask.length; ++row) {
                    for(int column = 0; column < current.cellMask[0].length; ++column) {
                        current.cellMask[row][column] = true;
                    }
                }

                for(int row = 0; row < current.cellValues.length; ++row) {
                    for(int column = 0; column < current.cellValues[0].length; ++column) {
                        current.cellValues[row][column] = -1;
                    }
                }
            }

            current.state = 0;
            // A blank title or hint is skipped. The title is parsed with false and the hint with
            // true, and each non-null parsed grid is applied.
            if (current.title != null && !current.title.trim().isEmpty()) {
                int[][] titleGrid = current.parseGrid(current.title, false);
                if (titleGrid != null) {
                    current.applyTitleGrid(titleGrid);
                }
            }

            if (current.hint != null && !current.hint.trim().isEmpty()) {
                int[][] hintGrid = current.parseGrid(current.hint, true);
                if (hintGrid != null) {
                    current.applyHintGrid(hintGrid);
                }
            }

            this.model = current;
            result = current;
        } else {
            result = current;
        }

        return result;
    }
}
