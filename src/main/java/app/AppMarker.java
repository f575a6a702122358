package app;

/** Marker class whose package name LanguagesConstants reads. */
public final class AppMarker {
}
