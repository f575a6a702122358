/*
 * Keeps the three most recent images in a bounded queue and evicts the oldest when it overflows.
 */
package capture;

import java.util.ArrayDeque;

// Zero-shutter-lag control: keeps the latest images in a small ring.
public final class ZslControl {
    public final ImageRing imageRing = new ImageRing(3);

    public static final class ImageRing {
        public final int capacity;
        public final ArrayDeque<Object> images = new ArrayDeque<>();

        public ImageRing(int capacity) {
            this.capacity = capacity;
        }

        public synchronized void enqueue(Object image) {
            // With capacity 3 and images a, b and c held, enqueueing d drops a and leaves b, c, d.
            if (images.size() >= capacity) {
                images.pollFirst();
            }
            images.addLast(image);
        }
    }
}
