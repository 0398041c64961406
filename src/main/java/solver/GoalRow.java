/*
 * Holds an objective row whose weights live in each member SolverVariable's nine-slot coefficients
 * array, not in the row itself. updateFromRow substitutes a defining row into it, adding, updating
 * or dropping members, and getPivotCandidate picks one member by comparing weights from slot 8
 * down. Membership is tracked both by the variables array and by each variable's inRow flag, which
 * addVariable and removeVariable keep in step.
 */
package solver;

import app.model.VariableCursor;
import app.zip.RenderState;

import java.util.Arrays;

public final class GoalRow extends Row {
    /**
     * Only the first size entries are live; removal shifts later ones left, keeping their order.
     */
    public SolverVariable[] variables;
    public SolverVariable[] sortedVariables;
    public int size;
    public VariableCursor cursor;

    @Override
    public SolverVariable getPivotCandidate(boolean[] seen) {
        // Example: A has slot 7 at -1 with zeros above, B has slot 8 at -0.5; A is chosen first,
        // then B replaces it because -0.5 < 0 at slot 8.
        int chosenIdx = -1;

        // seen is indexed by rank, so it must be longer than the largest rank among the members.
        for (int i = 0; i < this.size; i++) {
            SolverVariable cand = this.variables[i];

            if (seen[cand.rank]) {
                continue;
            }

            this.cursor.variable = cand;
            int dim = 8; // 9 dimensions
            boolean valid = false;

            // Without a candidate, the highest non-zero coefficient must be negative;
            // otherwise the candidate must be smaller at the highest differing coefficient.
            while (dim >= 0) {
                float curVal = ((SolverVariable) this.cursor.variable).coefficients[dim];

                if (chosenIdx == -1) {
                    if (curVal > 0.0f) {
                        break;
                    }
                    if (curVal < 0.0f) {
                        valid = true;
                        break;
                    }
                } else {
                    SolverVariable knownCand = this.variables[chosenIdx];
                    float ref = knownCand.coefficients[dim];
                    if (curVal != ref) {
                        valid = curVal < ref;
                        break;
                    }
                }
                dim--;
            }

            // A tie leaves valid false, so the earlier variable stays chosen, and a variable whose
            // nine slots are all zero is never chosen.
            if (valid) {
                chosenIdx = i;
            }
        }

        return (chosenIdx == -1) ? null : this.variables[chosenIdx];
    }

    @Override
    public boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public void updateFromRow(SystemCache optimizedTable, Row definition, boolean removeDef) {
        SolverVariable goalVar = definition.variable;
        // Without a defined variable there is nothing to substitute.
        if (goalVar == null) return;

        RowEntries defVars = definition.entries;
        int defCount = defVars.size();

        for (int i = 0; i < defCount; i++) {
            SolverVariable inVar = defVars.getVariable(i);
            float defCoeff = defVars.getValue(i);

            this.cursor.variable = inVar;
            float[] targetArr = inVar.coefficients;

            // A member already in the row gets the scaled weights added: goal weight 2 times
            // coefficient 3 turns an existing 1 into 7; results under 1e-4 in magnitude snap to
            // zero.
            if (inVar.inRow) {
                float accumulate = defCoeff;
                int j = -1;
                boolean allZero = true;

                while (++j < 9) {
                    targetArr[j] += goalVar.coefficients[j] * accumulate;
                    if (Math.abs(targetArr[j]) < 1.0E-4f) {
                        targetArr[j] = 0.0f;
                    } else {
                        allZero = false;
                    }
                }

                // When all nine slots cancel, the variable contributes nothing and leaves the row.
                if (allZero) {
                    SolverVariable cur = (SolverVariable) this.cursor.variable;
                    ((GoalRow) this.cursor.row).removeVariable(cur);
                }
            } else {
                // A newcomer's weights are overwritten rather than added, so leftovers in its
                // array cannot leak in.
                int j = -1;
                while (++j < 9) {
                    if (goalVar.coefficients[j] != 0.0f) {
                        float scaled = goalVar.coefficients[j] * defCoeff;
                        if (Math.abs(scaled) < 1.0E-4f) scaled = 0.0f;
                        targetArr[j] = scaled;
                    } else {
                        targetArr[j] = 0.0f;
                    }
                }
                this.addVariable(inVar);
            }

            this.constant += definition.constant * defCoeff;
        }

        // The substituted variable goes last, after its weights are spread over the definition's
        // variables.
        this.removeVariable(goalVar);
    }

    public void addVariable(SolverVariable v) {
        if (this.size + 1 > this.variables.length) {
            this.variables = Arrays.copyOf(this.variables, this.variables.length * 2);
            this.sortedVariables = Arrays.copyOf(this.variables, this.variables.length * 2);
        }

        this.variables[this.size] = v;
        int idx = ++this.size;

        if (idx > 1 && this.variables[idx - 1].rank > v.rank) {
            int i = 0;
            while (i < this.size) {
                this.sortedVariables[i] = this.variables[i];
                i++;
            }

            Arrays.sort(this.sortedVariables, 0, this.size, new PriorityComparator(0));

            for (int j = 0; j < this.size; j++) {
                this.variables[j] = this.sortedVariables[j];
            }
        }

        // No duplicate check here; updateFromRow tests inRow first. Registering with v lets
        // setConstant and updateRowsWith on that variable reach this row.
        v.inRow = true;
        v.addRow(this);
    }

    /**
     * Matches by identity; an absent variable is a no-op.
     */
    public void removeVariable(SolverVariable rem) {
        int target = -1;
        for (int i = 0; i < this.size; i++) {
            if (this.variables[i] == rem) {
                target = i;
                break;
            }
        }

        if (target != -1) {
            int newSize = this.size - 1;

            for (int k = target; k < newSize; k++) {
                this.variables[k] = this.variables[k + 1];
            }

            this.size = newSize;
            rem.inRow = false;
        }
    }

    @Override
    public String toString() {
        String text = " goal -> (" + this.constant + ") : ";
        for (int i = 0; i < this.size; i++) {
            SolverVariable tmp = this.variables[i];
            this.cursor.variable = tmp;
            text = text + this.cursor + " ";
        }
        return text;
    }

    public GoalRow(RenderState tracker) {
        super(tracker);
    }
}
