// Stand-in for ML Kit's ModelResource base (renamed com.google.mlkit.common.sdkinternal class).
package P;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class k_2 {
    public Object a;
    public AtomicInteger b;
    public AtomicBoolean c;

    public abstract m4.e_2 m(k4.a_2 image) throws e4.a_2;
}
