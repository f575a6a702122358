// Stand-in for Glide's DownsampleStrategy (renamed com.bumptech.glide.load.resource.bitmap.DownsampleStrategy).
package D1;

public class o_2 {
    /** FIT_CENTER. */
    public static final o_2 b = new o_2();
}
