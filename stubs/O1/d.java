// Stand-in for Glide's ObjectKey (renamed com.bumptech.glide.signature.ObjectKey).
package O1;

import u1.e_2;

public class d implements e_2 {
    public final Object object;

    public d(Object object) {
        this.object = object;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof d && object.equals(((d) o).object);
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }
}
