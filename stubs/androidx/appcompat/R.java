// Stand-in for androidx.appcompat.R: the SearchView ids (outside the app's 0x7f range).
package androidx.appcompat;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int search_src_text = 0x01ff0001;
        public static final int search_close_btn = 0x01ff0002;

        private id() {
        }
    }
}
