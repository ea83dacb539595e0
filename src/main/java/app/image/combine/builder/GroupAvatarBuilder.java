package app.image.combine.builder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import app.image.combine.layout.GroupAvatarLayout;

/**
 * One avatar for a group, combined from the pictures of its members: the placeholder shows while
 * the pictures load, then the combined square. A picture that fails to load leaves its place empty.
 */
public class GroupAvatarBuilder {
    public GroupAvatarLayout layoutManager;
    public String[] urls;
    public int count;
    public int placeholder;
    public ImageView imageView;

    private final Context context;
    private int size;

    public GroupAvatarBuilder(Context context) {
        this.context = context;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void build() {
        imageView.setImageResource(placeholder);
        new Thread(() -> {
            Bitmap combined = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(combined);
            RectF[] tiles = layoutManager.layout(size, Math.min(count, urls.length));
            for (int i = 0; i < tiles.length; i++) {
                try {
                    Bitmap picture = Glide.with(context).asBitmap().load(urls[i])
                            .submit((int) tiles[i].width(), (int) tiles[i].height()).get();
                    canvas.drawBitmap(picture, null, tiles[i], null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            imageView.post(() -> imageView.setImageBitmap(combined));
        }).start();
    }
}
