// Stand-in for an androidx.appcompat.widget listener interface whose members the shrinker removed
// (its real name is not known; nothing calls it).
package androidx.appcompat.widget;

public interface WidgetListener {
}
