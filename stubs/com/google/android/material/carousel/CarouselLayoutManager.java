// Stand-in for material com.google.android.material.carousel.CarouselLayoutManager.
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    /** Nothing to refresh here. */
    public void refreshKeylineState() {
    }
}
