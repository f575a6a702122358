package app.events;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/** A rotated box (left, top, width, height, angle in degrees) and the point helpers for it. */
public class Geometry {
    public int left;
    public int top;
    public int width;
    public int height;
    public float angle;

    /** The four corners, clockwise from the top-left, turned by angle around the top-left. */
    public static List toPoints(Geometry bounds) {
        double rad = Math.toRadians(bounds.angle);
        double cos = Math.cos(rad);
        double sin = Math.sin(rad);
        int[][] offsets = {{0, 0}, {bounds.width, 0}, {bounds.width, bounds.height}, {0, bounds.height}};
        List points = new ArrayList(4);
        for (int[] o : offsets) {
            int x = bounds.left + (int) Math.round(o[0] * cos - o[1] * sin);
            int y = bounds.top + (int) Math.round(o[0] * sin + o[1] * cos);
            points.add(new Point(x, y));
        }
        return points;
    }

    public static Rect boundingRect(List points) {
        int left = Integer.MAX_VALUE, top = Integer.MAX_VALUE, right = Integer.MIN_VALUE, bottom = Integer.MIN_VALUE;
        for (Object o : points) {
            Point p = (Point) o;
            left = Math.min(left, p.x);
            top = Math.min(top, p.y);
            right = Math.max(right, p.x);
            bottom = Math.max(bottom, p.y);
        }
        return new Rect(left, top, right, bottom);
    }
}
