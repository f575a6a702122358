// Stand-in for ML Kit LazyInstanceMap (renamed com.google.mlkit.common.sdkinternal class): creates an instance per key.
package A1;

public abstract class k_2 {
    public k_2(int arity) {
    }

    /** create(key). */
    public abstract Object b(Object key);
}
