// Stand-in for material com.google.android.material.carousel.CarouselLayoutManager.
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    /** Refreshes the keyline state; nothing to refresh here. */
    public void g0() {
    }
}
