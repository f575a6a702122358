// Stand-in for kotlin.jvm.functions.Function1 (renamed).
package G4;

public interface l_2 {
    Object invoke(Object p1);
}
