// The photo picker's screen (no such library is served): takes a photo (ACTION_IMAGE_CAPTURE into a ${packageName}.fileProvider uri) or picks one from the album, crops it to the aspect ratio, and returns its file path.
package e.u.a;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The activity has no layout of its own. onCreate opens the camera or the gallery, and
 * onActivityResult turns the answer into a file in cache/picker, crops it if asked, sets the
 * result and finishes.
 */
public class ImagePickerActivity extends Activity {

    /**
     * This is the camera's target file and is null in gallery mode. onSaveInstanceState keeps it,
     * so the camera's answer can still find it after the activity is recreated.
     */
    private File photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the camera or gallery is already open, so only the file is restored;
        // launching again would start a second pick.
        if (savedInstanceState != null) {
            photo = (File) savedInstanceState.getSerializable("photo");
            return;
        }
        Intent pick;
        if (getIntent().getBooleanExtra("OPEN_CAMERA", false)) {
            photo = newFile();
            // The authority must match a FileProvider that is declared as
            // ${packageName}.fileProvider and whose paths cover cache/picker; otherwise
            // getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", photo);
            pick = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // If no app handles ACTION_PICK on the media store, it falls back to GET_CONTENT for
            // any image type.
            if (pick.resolveActivity(getPackageManager()) == null) {
                pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            }
        }
        startActivityForResult(pick, 1);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("photo", photo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result defaults to cancelled. A cancelled pick, a missing uri or an IOException
        // below leaves it that way.
        setResult(RESULT_CANCELED);
        try {
            // Camera mode needs only RESULT_OK, because the photo is written to the file given as
            // EXTRA_OUTPUT. Gallery mode needs a content uri in the answer.
            if (resultCode == RESULT_OK && (photo != null || (data != null && data.getData() != null))) {
                File file = photo;
                if (file == null) {
                    file = newFile();
                    // A gallery image is copied into a cache file of its own, so crop and the
                    // caller both work with a plain file path.
                    try (InputStream in = getContentResolver().openInputStream(data.getData());
                         OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                }
                // It crops only when ImagePicker.setAspectRatio put a ratio into the extras;
                // otherwise the path of the uncropped file is returned.
                int[] ratio = getIntent().getIntArrayExtra(ImagePicker.ASPECT_RATIO);
                if (ratio != null) {
                    file = crop(file, ratio[0], ratio[1]);
                }
                setResult(RESULT_OK, new Intent().putExtra(ImagePicker.EXTRA_PATH, file.getPath()));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        finish();
    }

    private File newFile() {
        File dir = new File(getCacheDir(), "picker");
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + ".jpg");
    }

    /** Centre part of the image in the ratio x:y, at most 1080 px on its long side, upright, as a new JPEG. */
    private File crop(File source, int x, int y) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // inJustDecodeBounds fills outWidth and outHeight without decoding any pixels.
        BitmapFactory.decodeFile(source.getPath(), options);
        options.inSampleSize = 1;
        // The sample size doubles while the short side would stay at 1080 px or more. For a
        // 4000x3000 photo, 3000/2 = 1500 gives 2, then 3000/4 = 750 stops, so it decodes at
        // 2000x1500.
        while (Math.min(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= 1080) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
        if (bitmap == null) {
            throw new IOException("not an image: " + source);
        }
        // Upright as the camera meant it: turned by its EXIF orientation (a quarter turn swaps the ratio).
        int degrees;
        switch (new ExifInterface(source.getPath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90: degrees = 90; break;
            case ExifInterface.ORIENTATION_ROTATE_180: degrees = 180; break;
            case ExifInterface.ORIENTATION_ROTATE_270: degrees = 270; break;
            default: degrees = 0; break;
        }
        // A quarter turn swaps x and y, so the ratio fits the stored, unrotated pixels: a 3:4
        // request on a 90° photo cuts 4:3 from the stored image.
        if (degrees % 180 != 0) {
            int swap = x;
            x = y;
            y = swap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The products are long so they cannot overflow, and the side that is too long is cut. At
        // 1:1 on 2000x1500, 2000 > 1500, so width becomes 1500.
        if ((long) width * y > (long) height * x) {
            width = height * x / y;
        } else {
            height = width * y / x;
        }
        // The long side is scaled down to 1080 at most and is never enlarged: 1500 gives 0.72, so
        // the result is 1080x1080.
        float scale = Math.min(1f, 1080f / Math.max(width, height));
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postRotate(degrees);
        // The crop is centred, with offsets (2000-1500)/2 = 250 and 0. The matrix scales first and
        // then rotates, with filtering.
        Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2,
                width, height, matrix, true);
        File target = newFile();
        // The crop_ prefix keeps the cropped JPEG, saved at quality 90, apart from its source in
        // the same folder; the source is kept.
        target = new File(target.getParentFile(), "crop_" + target.getName());
        try (OutputStream out = new FileOutputStream(target)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return target;
    }
}
