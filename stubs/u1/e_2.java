// Stand-in for Glide's Key (renamed com.bumptech.glide.load.Key).
package u1;

public interface e_2 {
}
