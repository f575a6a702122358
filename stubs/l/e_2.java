// Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo (renamed androidx.appcompat.view.menu class).
package l;

public class e_2 {
    public l_2 b;
}
