// Stand-in for kotlin.jvm.functions.Function2 (renamed).
package G4;

public interface p_2 {
    Object invoke(Object p1, Object p2);
}
