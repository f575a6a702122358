/*
 * Holds a single integer kind given at construction.
 */
package core;

public final class ResultCheck {
    public final int kind;

    public ResultCheck(int kind) {
        this.kind = kind;
    }
}
