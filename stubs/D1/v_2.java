// Stand-in for Glide's FitCenter transformation (renamed com.bumptech.glide.load.resource.bitmap class).
package D1;

public class v_2 {
}
