package app.core;

/** Told when the surface given for a request is no longer used. */
public interface SurfaceCallback {
}
