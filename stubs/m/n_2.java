// Stand-in for an appcompat widget interface (renamed androidx.appcompat.widget interface).
package m;

public interface n_2 {
}
