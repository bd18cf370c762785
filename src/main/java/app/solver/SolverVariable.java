/*
 * Models one solver unknown. Its priority serves as both its index into pivot-avoid arrays and its
 * sort key. It also holds the nine-slot coefficient vector that GoalRow reads and writes, and the
 * rows (clients) that reference it. Rows join through addClient. setConstant and updateClients
 * push a change to every current client and then forget them all. reset returns the object to its
 * initial state for reuse.
 */
package app.solver;

import java.util.Arrays;

import text.StringUtils;

public final class SolverVariable implements Comparable {
    public float constantValue;
    public boolean inGoal;
    public int lastIndex;
    public VariableType type;
    public int refCount = 0;
    public boolean constantSet = false;
    public float[] scratch = new float[9];
    public float[] coefficients = new float[9];
    /**
     * Only the first clientCount slots are live; the array doubles when full.
     */
    public SolverRow[] clients = new SolverRow[16];
    public int clientCount = 0;
    public int priority = -1;
    public int stamp = 0;

    public SolverVariable(VariableType variableType) {
        this.lastIndex = -1;
        this.inGoal = false;
        this.type = variableType;
        this.lastIndex = -1;
    }

    /**
     * Adds a row at most once, compared by identity, so repeated registration from
     * GoalRow.addVariable is harmless. For example, a seventeenth distinct row grows the array
     * from 16 to 32.
     */
    public final void addClient(SolverRow solverRow) {
        int i = 0;
        while (true) {
            int count = this.clientCount;
            if (i < count) {
                if (this.clients[i] == solverRow) {
                    return;
                }
                i++;
            } else {
                SolverRow[] current = this.clients;
                if (count >= current.length) {
                    this.clients = (SolverRow[]) Arrays.copyOf(current, current.length * 2);
                }
                SolverRow[] targets = this.clients;
                int index = this.clientCount;
                targets[index] = solverRow;
                this.clientCount = index + 1;
                return;
            }
        }
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        SolverVariable solverVariable = (SolverVariable) obj;
        return this.priority - solverVariable.priority;
    }

    /**
     * Removes the first identical row and shifts the rest left to keep their order; an absent row
     * is ignored.
     */
    public final void removeClient(SolverRow solverRow) {
        int count = this.clientCount;
        for (int i = 0; i < count; i++) {
            if (this.clients[i] == solverRow) {
                for (int j = i; j < count - 1; j++) {
                    SolverRow[] current = this.clients;
                    current[j] = current[j + 1];
                }
                this.clientCount--;
                return;
            }
        }
    }

    /**
     * Nulls the live client slots so no rows stay referenced and zeroes the coefficients; scratch
     * is left unchanged.
     */
    public final void reset() {
        this.type = VariableType.UNKNOWN;
        this.priority = -1;
        this.lastIndex = -1;
        this.refCount = 0;
        this.constantValue = 0.0f;
        this.constantSet = false;
        int count = this.clientCount;
        for (int i = 0; i < count; i++) {
            this.clients[i] = null;
        }
        this.clientCount = 0;
        this.inGoal = false;
        this.stamp = 0;
        Arrays.fill(this.coefficients, 0.0f);
    }

    /**
     * Records the value, then lets each client fold it in through updateFromVariable. The count is
     * read before the loop, and the list is emptied afterwards, so each row present at the call is
     * told once.
     */
    public final void setConstant(RealmObjectContext realmObjectContext, float value) {
        this.constantValue = value;
        this.constantSet = true;
        int count = this.clientCount;
        this.lastIndex = -1;
        for (int i = 0; i < count; i++) {
            this.clients[i].updateFromVariable(realmObjectContext, this, false);
        }
        this.clientCount = 0;
    }

    /**
     * Has each client substitute solverRow through updateFromRow, then drops all clients.
     */
    public final void updateClients(RealmObjectContext realmObjectContext, SolverRow solverRow) {
        int count = this.clientCount;
        for (int i = 0; i < count; i++) {
            this.clients[i].updateFromRow(realmObjectContext, solverRow, false);
        }
        this.clientCount = 0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringUtils.toBuilder("");
        builder.append(this.priority);
        return builder.toString();
    }
}
