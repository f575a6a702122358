// Stand-in for appcompat's MenuItemImpl (renamed androidx.appcompat.view.menu class).
package l;

public class n_2 {
}
