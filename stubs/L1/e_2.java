// Stand-in for Glide's RequestOptions (renamed com.bumptech.glide.request.RequestOptions).
package L1;

public class e_2 extends a_2 {
}
