// Stand-in for Glide's AndroidResourceSignature (renamed com.bumptech.glide.signature class).
package O1;

import java.util.Objects;

import u1.e_2;

public class a_2 implements e_2 {
    public final int nightMode;
    public final e_2 applicationVersion;

    public a_2(int nightMode, e_2 applicationVersion) {
        this.nightMode = nightMode;
        this.applicationVersion = applicationVersion;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof a_2 && nightMode == ((a_2) o).nightMode && applicationVersion.equals(((a_2) o).applicationVersion);
    }

    @Override
    public int hashCode() {
        return Objects.hash(nightMode, applicationVersion);
    }
}
