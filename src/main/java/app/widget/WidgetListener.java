/*
 * Callback that receives the query text when it changes.
 */
package app.widget;

public interface WidgetListener {
    void onQueryChanged(String query);
}
