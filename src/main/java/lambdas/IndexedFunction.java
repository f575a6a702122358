package lambdas;

// A function object of the given kind (23: reads the stored destinations).
public final class IndexedFunction {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }
}
