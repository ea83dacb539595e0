package app.image.combine.layout;

import android.graphics.RectF;

/**
 * Where the pictures of a group avatar go in its square: one fills it, two sit side by side, three
 * as one above two, four in a 2x2 grid.
 */
public class GroupAvatarLayout {

    /** The places of count pictures (at most four) in a square of the given size. */
    public RectF[] layout(int size, int count) {
        count = Math.max(1, Math.min(count, 4));
        float half = size / 2f;
        RectF[] tiles = new RectF[count];
        if (count == 1) {
            tiles[0] = new RectF(0, 0, size, size);
        } else if (count == 2) {
            tiles[0] = new RectF(0, half / 2, half, half * 1.5f);
            tiles[1] = new RectF(half, half / 2, size, half * 1.5f);
        } else {
            int first = 0;
            if (count == 3) {
                tiles[0] = new RectF(half / 2, 0, half * 1.5f, half);
                first = 1;
            } else {
                tiles[0] = new RectF(0, 0, half, half);
                tiles[1] = new RectF(half, 0, size, half);
                first = 2;
            }
            tiles[first] = new RectF(0, half, half, size);
            tiles[first + 1] = new RectF(half, half, size, size);
        }
        return tiles;
    }
}
