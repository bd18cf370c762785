/*
 * Keeps an objective row for the solver as an array of variables, where each variable carries its
 * own nine-slot coefficient vector rather than a single weight. addVariable brings a variable in,
 * flags it inGoal and registers this row as its client; removeVariable takes it out and clears the
 * flag. updateFromRow substitutes a solved row into the goal by folding its pivot's coefficients
 * into each affected variable. pickPivot then compares the variables' vectors from slot 8 downward
 * to choose the next one to move. The single cursor is pointed at each variable before its
 * coefficients are read or printed, so it carries no state between calls.
 */
package app.solver;

import java.util.Arrays;

import text.StringUtils;

import app.store.IncludedLayouts;
import app.store.LinearSystem;

import strings.StringAppender;

public final class GoalRow extends SolverRow {
    public IncludedLayouts cursor;
    /**
     * Scratch space for the re-sort in addVariable; only the first size slots are meaningful.
     */
    public SolverVariable[] sortedVariables;
    /**
     * Number of live entries at the front of variables; slots past it may hold stale references.
     */
    public int size;
    public SolverVariable[] variables;

    public GoalRow(LinearSystem linearSystem) {
        super(linearSystem);
        this.variables = new SolverVariable[128];
        this.sortedVariables = new SolverVariable[128];
        this.size = 0;
        this.cursor = new IncludedLayouts(this, this);
    }

    @Override // app.solver.SolverRow
    public SolverVariable pickPivot(boolean[] avoid) {
        int pivotIndex = -1;
        candidates:
        for (int i = 0; i < this.size; i++) {
            SolverVariable[] current = this.variables;
            SolverVariable solverVariable = current[i];
            // priority indexes avoid directly, so avoid must be longer than the largest priority
            // among these variables.
            if (!avoid[solverVariable.priority]) {
                IncludedLayouts includedLayouts = this.cursor;
                includedLayouts.variable = solverVariable;
                int index = 8;
                boolean accept = true;
                if (pivotIndex == -1) {
                    // Accept only if the highest non-zero coefficient is negative.
                    while (true) {
                        if (index >= 0) {
                            float value = ((SolverVariable) includedLayouts.variable).coefficients[index];
                            if (!(value > 0.0f)) {
                                if (!(value < 0.0f)) {
                                    index--;
                                    continue;
                                }
                            } else {
                                accept = false;
                            }
                        } else {
                            // A vector of all zeros runs past slot 0 and is rejected.
                            accept = false;
                        }
                        if (accept) {
                            break;
                        }
                        // Skipping to the next candidate bypasses pivotIndex = i and keeps the
                        // current choice.
                        continue candidates;
                    }
                } else {
                    SolverVariable pivot = current[pivotIndex];
                    // Accept only if the highest differing coefficient is smaller than the pivot's.
                    while (true) {
                        if (index >= 0) {
                            float pivotValue = pivot.coefficients[index];
                            float value = ((SolverVariable) includedLayouts.variable).coefficients[index];
                            if (value == pivotValue) {
                                index--;
                                continue;
                            }
                            if (!(value < pivotValue)) {
                                accept = false;
                            }
                        } else {
                            // A vector equal to the pivot's in every slot is rejected, so ties
                            // keep the earlier variable.
                            accept = false;
                        }
                        if (accept) {
                            break;
                        }
                        continue candidates;
                    }
                }
                pivotIndex = i;
            }
        }
        if (pivotIndex == -1) {
            return null;
        }
        return this.variables[pivotIndex];
    }

    @Override // app.solver.SolverRow
    public void updateFromRow(RealmObjectContext realmObjectContext, SolverRow solverRow, boolean flag) {
        SolverVariable solverVariable = solverRow.pivotVariable;
        if (solverVariable == null) {
            return;
        }
        RowVariables rowVariables = solverRow.rowVariables;
        int currentSize = rowVariables.getCurrentSize();
        for (int i = 0; i < currentSize; i++) {
            SolverVariable variable = rowVariables.getVariable(i);
            float variableValue = rowVariables.getVariableValue(i);
            IncludedLayouts includedLayouts = this.cursor;
            includedLayouts.variable = variable;
            boolean add = true;
            if (variable.inGoal) {
                boolean allZero = true;
                for (int k = 0; k < 9; k++) {
                    float[] coefficients = ((SolverVariable) includedLayouts.variable).coefficients;
                    coefficients[k] = (solverVariable.coefficients[k] * variableValue) + coefficients[k];
                    // Magnitudes below 1.0E-4 snap to zero so rounding residue does not keep a
                    // variable alive; for example, 0.5 + (-0.5 * 0.99998) is about 1.0E-5, which
                    // becomes 0.
                    if (Math.abs(coefficients[k]) < 1.0E-4f) {
                        ((SolverVariable) includedLayouts.variable).coefficients[k] = 0.0f;
                    } else {
                        allZero = false;
                    }
                }
                // A variable whose nine slots are all zero no longer contributes and leaves the
                // goal.
                if (allZero) {
                    ((GoalRow) includedLayouts.owner).removeVariable((SolverVariable) includedLayouts.variable);
                }
                add = false;
            } else {
                // A variable not yet in the goal gets the scaled pivot coefficients written over
                // its old ones, with tiny products snapped to zero; it is added below.
                for (int k = 0; k < 9; k++) {
                    float coefficient = solverVariable.coefficients[k];
                    if (coefficient != 0.0f) {
                        float scaled = coefficient * variableValue;
                        if (Math.abs(scaled) < 1.0E-4f) {
                            scaled = 0.0f;
                        }
                        ((SolverVariable) includedLayouts.variable).coefficients[k] = scaled;
                    } else {
                        ((SolverVariable) includedLayouts.variable).coefficients[k] = 0.0f;
                    }
                }
            }
            if (add) {
                addVariable(variable);
            }
            this.constant = (solverRow.constant * variableValue) + this.constant;
        }
        removeVariable(solverVariable);
    }

    /**
     * Appends without checking for an existing entry, so adding a variable twice leaves a
     * duplicate. When the array is full, variables doubles and sortedVariables becomes twice the
     * new size; for example, the 129th add gives 256 and 512. The variable is then flagged inGoal
     * and this row is registered as its client, which addClient ignores if already present.
     */
    public final void addVariable(SolverVariable solverVariable) {
        int newSize = this.size + 1;
        SolverVariable[] current = this.variables;
        if (newSize > current.length) {
            SolverVariable[] grown = (SolverVariable[]) Arrays.copyOf(current, current.length * 2);
            this.variables = grown;
            this.sortedVariables = (SolverVariable[]) Arrays.copyOf(grown, grown.length * 2);
        }
        SolverVariable[] targets = this.variables;
        int index = this.size;
        targets[index] = solverVariable;
        int count = index + 1;
        this.size = count;
        // The re-sort copies the live prefix into sortedVariables, sorts it with ComparatorAdapter
        // kind 0 by ascending priority and copies it back.
        if (count > 1 && targets[count - 1].priority > solverVariable.priority) {
            int i = 0;
            int total;
            while (true) {
                total = this.size;
                if (i >= total) {
                    break;
                }
                this.sortedVariables[i] = this.variables[i];
                i++;
            }
            Arrays.sort(this.sortedVariables, 0, total, new ComparatorAdapter(this, 0));
            for (int j = 0; j < this.size; j++) {
                this.variables[j] = this.sortedVariables[j];
            }
        }
        solverVariable.inGoal = true;
        solverVariable.addClient(this);
    }

    @Override
    public final String toString() {
        StringBuilder header = StringAppender.startWith("", " goal -> (");
        header.append(this.constant);
        header.append(") : ");
        String result = header.toString();
        for (int i = 0; i < this.size; i++) {
            this.cursor.variable = this.variables[i];
            StringBuilder builder = StringUtils.toBuilder(result);
            builder.append(this.cursor);
            builder.append(" ");
            result = builder.toString();
        }
        return result;
    }

    /**
     * Removes the first entry matching by identity, shifts later entries left to keep their order
     * and clears inGoal; an absent variable is ignored. This row stays in the variable's client
     * list.
     */
    public final void removeVariable(SolverVariable solverVariable) {
        for (int i = 0; i < this.size; i++) {
            if (this.variables[i] == solverVariable) {
                while (i < this.size - 1) {
                    SolverVariable[] current = this.variables;
                    int next = i + 1;
                    current[i] = current[next];
                    i = next;
                }
                this.size--;
                solverVariable.inGoal = false;
                return;
            }
        }
    }

    @Override // app.solver.SolverRow
    public boolean isEmpty() {
        return this.size == 0;
    }
}
