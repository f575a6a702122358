// Stand-in for androidx.appcompat.widget.ActionMenuPresenter.
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

public class ActionMenuPresenter {
    public MenuPresenter.Callback mCallback;
    public MenuBuilder mMenu;
}
