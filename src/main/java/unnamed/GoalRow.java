/*
 * Goal row of a linear constraint solver whose entries carry nine-component strength vectors
 * instead of single coefficients. pickPivot searches the entries for the lowest vector.
 * updateFromRow substitutes a pivot row into the goal by accumulating scaled strengths and
 * constants. addVariable and removeVariable maintain the entries array and each variable's inGoal
 * flag. The cursor is shared scratch: its primary slot is set to the variable being worked on
 * before each access.
 */
package unnamed;

import java.util.Arrays;

public final class GoalRow extends Row {
    /**
     * Live entries occupy the first size slots; any slots past size are ignored.
     */
    public SolverVariable[] variables;
    public TaggedDispatcher cursor;
    /**
     * Scratch buffer used when entries are sorted; it is grown together with variables.
     */
    public SolverVariable[] sortedVariables;
    public int size;

    // Returns the variable not marked in avoid with the smallest strength vector, comparing from the
    // highest component down; the first candidate taken must be negative.
    @Override // unnamed.Row
    public final SolverVariable pickPivot(boolean[] avoid) {
        int best = -1;
        for (int index = 0; index < this.size; index++) {
            SolverVariable candidate = this.variables[index];
            // avoid is indexed by variable id, so it must cover every id that appears in the row.
            if (!avoid[candidate.id]) {
                this.cursor.primary = candidate;
                if (best != -1) {
                    SolverVariable current = this.variables[best];
                    // Components are compared from index 8 down, and the first that differs
                    // decides. If the current best has [8]=0, [7]=-2 and the candidate has [8]=0,
                    // [7]=-5, the candidate wins at k=7.
                    for (int k = 8; k >= 0; k--) {
                        float currentStrength = current.strengths[k];
                        float candidateStrength = ((SolverVariable) this.cursor.primary).strengths[k];
                        if (candidateStrength == currentStrength) {
                            continue;
                        } else if (candidateStrength >= currentStrength) {
                            break;
                        }
                        best = index;
                        break;
                    }
                } else {
                    // For the first eligible variable, zero components are skipped downward. A
                    // positive component ends the test without a pick, and so does an all-zero
                    // vector. For example, zeros at 8..4 and -1 at 3 select it at k=3.
                    int k = 8;
                    while (true) {
                        if (k >= 0) {
                            float strength = ((SolverVariable) this.cursor.primary).strengths[k];
                            if (strength <= 0.0f) {
                                if (strength < 0.0f) {
                                    best = index;
                                    break;
                                }
                                k--;
                            } else {
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
            }
        }
        // Null when the row is empty, every entry is avoided, or no entry passed the first test.
        if (best == -1) {
            return null;
        }
        return this.variables[best];
    }

    @Override // unnamed.Row
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override // unnamed.Row
    public final void updateFromRow(LinearSystem system, Row row, boolean flag) {
        // A row with no pivot variable leaves the goal unchanged.
        SolverVariable pivot = row.variable;
        if (pivot == null) {
            return;
        }
        float[] pivotStrengths = pivot.strengths;
        RowSource entries = row.entries;
        int count = entries.getCurrentSize();
        for (int i = 0; i < count; i++) {
            SolverVariable variable = entries.getVariable(i);
            float value = entries.getVariableValue(i);
            this.cursor.primary = variable;
            // A variable already in the goal gets the pivot's strengths times this entry's value
            // added to each component. For example, pivot [2]=3 with value 0.5 adds 1.5.
            if (((SolverVariable) this.cursor.primary).inGoal) {
                boolean allZero = true;
                for (int k = 0; k < 9; k++) {
                    float updated = ((SolverVariable) this.cursor.primary).strengths[k] + (pivotStrengths[k] * value);
                    float[] strengths = ((SolverVariable) this.cursor.primary).strengths;
                    strengths[k] = updated;
                    // Results below 1e-4 in magnitude are snapped to zero so rounding noise cannot
                    // keep a variable alive.
                    if (Math.abs(updated) < 1.0E-4f) {
                        ((SolverVariable) this.cursor.primary).strengths[k] = 0.0f;
                    } else {
                        allZero = false;
                    }
                }
                // A vector that ends all zero drops the variable, through the GoalRow held in
                // cursor.secondary.
                if (allZero) {
                    ((GoalRow) this.cursor.secondary).removeVariable((SolverVariable) this.cursor.primary);
                }
            } else {
                // A new variable's strengths are overwritten with pivot strengths times the value,
                // with tiny products zeroed, and then it is added.
                for (int k = 0; k < 9; k++) {
                    float strength = pivotStrengths[k];
                    if (strength != 0.0f) {
                        float scaled = strength * value;
                        if (Math.abs(scaled) < 1.0E-4f) {
                            scaled = 0.0f;
                        }
                        ((SolverVariable) this.cursor.primary).strengths[k] = scaled;
                    } else {
                        ((SolverVariable) this.cursor.primary).strengths[k] = 0.0f;
                    }
                }
                addVariable(variable);
            }
            // Runs inside the loop, so the row constant scaled by each entry's value is added per
            // entry; constant 2 with values 1 and 3 adds 2 then 6.
            this.constantValue = (row.constantValue * value) + this.constantValue;
        }
        // The pivot is removed last because it has been substituted out; removeVariable does
        // nothing if it is absent.
        removeVariable(pivot);
    }

    /**
     * Does not check for duplicates; updateFromRow calls it only for variables whose inGoal flag
     * is false.
     */
    public final void addVariable(SolverVariable variable) {
        int newSize = this.size + 1;
        SolverVariable[] current = this.variables;
        // When the array is full it doubles, and the sort buffer becomes twice the new size:
        // adding a ninth entry to length 8 gives 16 and 32.
        if (newSize > current.length) {
            SolverVariable[] grown = Arrays.copyOf(current, current.length * 2);
            this.variables = grown;
            this.sortedVariables = Arrays.copyOf(grown, grown.length * 2);
        }
        SolverVariable[] items = this.variables;
        int last = this.size;
        items[last] = variable;
        int count = last + 1;
        this.size = count;
        if (count > 1 && items[last].id > variable.id) {
            for (int i = 0; i < this.size; i++) {
                this.sortedVariables[i] = this.variables[i];
            }
            Arrays.sort(this.sortedVariables, 0, this.size, new ItemTransform((byte) 29));
            for (int i = 0; i < this.size; i++) {
                this.variables[i] = this.sortedVariables[i];
            }
        }
        // Marks membership and registers this row with the variable.
        variable.inGoal = true;
        variable.addToRow(this);
    }

    /**
     * Finds the variable by identity and shifts later entries down, so order is preserved; an
     * absent variable leaves the row unchanged.
     */
    public final void removeVariable(SolverVariable variable) {
        int index = 0;
        while (true) {
            int count = this.size;
            if (index < count) {
                if (this.variables[index] == variable) {
                    for (int i = index; i < count - 1; i++) {
                        SolverVariable[] items = this.variables;
                        items[i] = items[i + 1];
                    }
                    this.size--;
                    variable.inGoal = false;
                    return;
                }
                index++;
            } else {
                return;
            }
        }
    }

    @Override
    public final String toString() {
        // Each variable is printed through the cursor's string form, which leaves cursor.primary
        // set to the last entry.
        String string = " goal -> (" + this.constantValue + ") : ";
        for (int i = 0; i < this.size; i++) {
            this.cursor.primary = this.variables[i];
            string = string + this.cursor + " ";
        }
        return string;
    }

    public GoalRow(ResourceHolder cache) {
        super(cache);
    }
}
