/*
 * Holds a solver variable's state: its rank, nine goal weights and the list of rows that reference
 * it. Rows register through addRow, and setConstant or updateRowsWith push a change out to every
 * listed row before the list is emptied.
 */
package solver;

import java.util.Arrays;

public final class SolverVariable implements Comparable{
    public int rank = -1;
    public int pivotIndex = -1;
    public int usageMark = 0;
    public int type;
    public boolean substituted = false;
    public final float[] scratch = new float[9];
    public final float[] coefficients = new float[9];
    /**
     * Starts with room for 16 rows and doubles when full; addRow ignores a row already listed.
     */
    public Row[] rows = new Row[16];
    public int rowCount = 0;
    public float constant;
    public boolean inRow;
    public int uses = 0;

    public void addRow(Row row) {
        for(int i=0; i<this.rowCount; i++)
            if (this.rows[i] == row)
                return;

        if(this.rowCount >= this.rows.length)
            this.rows = Arrays.copyOf(rows, rows.length * 2);

        this.rows[this.rowCount] = row;
        this.rowCount++;
    }

    public void removeRow(Row row) {
        for (int i = 0; i < this.rowCount; i++) {
            if (this.rows[i] == row) {
                for (int j = i; j < this.rowCount - 1; j++)
                    this.rows[j] = this.rows[j + 1];

                this.rowCount--;
                return;
            }
        }
    }

    /**
     * Returns the variable to its unused state for reuse: type becomes 5, row slots are nulled and
     * weights zeroed.
     */
    public void reset() {
        this.type = 5;
        this.usageMark = 0;
        this.rank = -1;
        this.pivotIndex = -1;
        this.constant = 0;
        this.substituted = false;

        for(int i = 0; i < this.rowCount; i++)
            this.rows[i] = null;

        this.rowCount = 0;
        this.uses = 0;
        this.inRow = false;

        Arrays.fill(this.coefficients, 0f);
    }

    @Override
    public int compareTo(Object o) {
        SolverVariable solverVariable = (SolverVariable) o;
        // Orders by rank ascending; rank 2 against rank 5 gives -3.
        return this.rank - solverVariable.rank;
    }

    /**
     * Marks the variable as fixed at value and has each listed row update itself for it; the row
     * count is read once before the loop.
     */
    public void setConstant(SystemCache optimized_table, float value) {
        this.constant = value;
        this.substituted = true;
        int count = this.rowCount;
        this.pivotIndex = -1;
        for(int i=0; i<count; i++)
            this.rows[i].updateFromVariable(optimized_table, this, false);

        this.rowCount = 0;
    }

    public void updateRowsWith(SystemCache optimized_table, Row definition) {
        int count = this.rowCount;
        for(int i =0; i<count; i++)
            this.rows[i].updateFromRow(optimized_table, definition, false);

        // Rows are forgotten after the update, so a later change reaches only rows added again.
        this.rowCount = 0;
    }

    @Override
    public String toString() {
        return rank + "";
    }

    public SolverVariable(int type) {
        this.type = type;
    }
}
