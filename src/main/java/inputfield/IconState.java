package inputfield;

// The end icon of a text input.
public class IconState {
    public boolean checked;

    public void updateState(boolean checked) {
        this.checked = checked;
    }
}
