package databinding;

/** Views of the text result screen (layout 0x7f0b0023); kind is the tag the screen passes. */
public final class LayoutBinding {
    public final int kind;
    public Object root;
    public Object image1;
    public Object image2;
    public Object image3;
    public Object image4;
    public Object image5;
    public Object image6;
    public Object image7;
    public Object image8;
    public Object text1;
    public Object sourceText;
    public Object translatedText;

    public LayoutBinding(int kind) {
        this.kind = kind;
    }
}
