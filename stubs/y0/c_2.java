// Stand-in for androidx.datastore's update-transform wrapper (renamed).
package y0;

import G4.p_2;

public class c_2 implements p_2 {
    public final p_2 transform;

    public c_2(p_2 transform, Object continuation) {
        this.transform = transform;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return transform.invoke(p1, p2);
    }
}
