package databinding;

/** Views of the text result screen (R.layout.activity_text_result); kind is the tag the screen passes. */
public final class ActivityTextResultBinding {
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

    public ActivityTextResultBinding(int kind) {
        this.kind = kind;
    }
}
