package app.translate;

// A function object of the given kind (7: builds ClientMetrics from dropped-event counts).
public final class KindedFunction {
    public final int kind;

    public KindedFunction(int kind) {
        this.kind = kind;
    }
}
