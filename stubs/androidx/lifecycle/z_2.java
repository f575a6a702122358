// Stand-in for androidx.lifecycle.MutableLiveData (renamed library code).
package androidx.lifecycle;

public class z_2 extends x_2 {
}
