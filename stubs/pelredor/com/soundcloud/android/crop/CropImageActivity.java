package pelredor.com.soundcloud.android.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.dormelin.pelredor.R;
import com.dormelin.pelredor.data.model.Effect;
import com.dormelin.pelredor.ui.fragment.PhotoEditFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import jp.co.cyberagent.android.gpuimage.GPUImage;

/**
 * Stand-in for the crop screen of the app's vendored android-crop library (see {@link Crop}). It
 * shows the source (a file Uri, taken as stored: no EXIF turn) with the photo's effect and, when
 * the crop is narrower than the print, a low-resolution note. "Crop" cuts the source to the given
 * rectangle, or, when none fits the image, to the largest centred one of the aspect; scales it down
 * to the maximum size, writes it as JPEG to the output file and hands the rectangle back under
 * {@link Crop#EXTRA_CROP_RECTANGLE}. A failure ends with {@link Crop#RESULT_ERROR} and the error;
 * "Cancel" ends with RESULT_CANCELED.
 */
public class CropImageActivity extends Activity {

	private static final int PREVIEW_SIZE = 1024;

	private File source;
	private Rect cropRect;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_crop);
		findViewById(R.id.crop_cancel_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setResult(RESULT_CANCELED);
				finish();
			}
		});
		findViewById(R.id.crop_done_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					saveCrop();
				} catch (Exception e) {
					finishWithError(e);
				}
			}
		});
		try {
			Intent intent = getIntent();
			// Only a file Uri works here. The library's crop screen reads the source through the
			// ContentResolver, so a content Uri works there too.
			source = new File(intent.getData().getPath());
			BitmapFactory.Options bounds = new BitmapFactory.Options();
			bounds.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(source.getPath(), bounds);
			if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
				throw new IOException("Cannot read image " + source);
			}
			// The rectangle is fixed in this stub, while the library's crop screen lets the user
			// drag and resize it before saving.
			cropRect = chooseRect(bounds.outWidth, bounds.outHeight, (Rect) intent.getParcelableExtra(Crop.EXTRA_CROP_DATA),
					intent.getIntExtra(Crop.EXTRA_ASPECT_X, 0), intent.getIntExtra(Crop.EXTRA_ASPECT_Y, 0));
			showPreview(bounds, (Effect) intent.getParcelableExtra(Crop.EXTRA_EFFECT));
			double formatWidth = intent.getDoubleExtra(Crop.EXTRA_FORMAT_WIDTH, 0);
			findViewById(R.id.crop_low_resolution_text).setVisibility(
					cropRect.width() < formatWidth ? View.VISIBLE : View.GONE);
		} catch (Exception e) {
			finishWithError(e);
		}
	}

	/** The given rectangle when it lies inside the image, else the largest centred one of the aspect. */
	private static Rect chooseRect(int width, int height, Rect given, int aspectX, int aspectY) {
		if (given != null && !given.isEmpty() && new Rect(0, 0, width, height).contains(given)) {
			return given;
		}
		if (aspectX <= 0 || aspectY <= 0) {
			return new Rect(0, 0, width, height);
		}
		int w = width;
		int h = (int) ((long) width * aspectY / aspectX);
		if (h > height) {
			h = height;
			w = (int) ((long) height * aspectX / aspectY);
		}
		int left = (width - w) / 2;
		int top = (height - h) / 2;
		return new Rect(left, top, left + w, top + h);
	}

	private void showPreview(BitmapFactory.Options bounds, Effect effect) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = sampleSize(Math.max(bounds.outWidth, bounds.outHeight), PREVIEW_SIZE);
		Bitmap preview = BitmapFactory.decodeFile(source.getPath(), options);
		if (preview != null && effect != null) {
			GPUImage gpuImage = new GPUImage(this);
			gpuImage.setFilter(PhotoEditFragment.getPhotoFilterGroup(this, effect));
			gpuImage.setImage(preview);
			preview = gpuImage.getBitmapWithFilterApplied();
		}
		((ImageView) findViewById(R.id.crop_image)).setImageBitmap(preview);
	}

	/** The largest power of two that keeps size at or above target. */
	private static int sampleSize(int size, int target) {
		int sample = 1;
		while (size / (sample * 2) >= target) {
			sample *= 2;
		}
		return sample;
	}

	private void saveCrop() throws IOException {
		Uri output = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		if (output == null) {
			throw new IOException("No output Uri");
		}
		int maxX = getIntent().getIntExtra(Crop.EXTRA_MAX_X, 0);
		int maxY = getIntent().getIntExtra(Crop.EXTRA_MAX_Y, 0);
		double scale = 1;
		if (maxX > 0) {
			scale = Math.min(scale, (double) maxX / cropRect.width());
		}
		if (maxY > 0) {
			scale = Math.min(scale, (double) maxY / cropRect.height());
		}
		int outWidth = Math.max(1, (int) (cropRect.width() * scale));
		int outHeight = Math.max(1, (int) (cropRect.height() * scale));

		BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(source.getPath(), false);
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = sampleSize(cropRect.width(), outWidth);
		Bitmap cropped = decoder.decodeRegion(cropRect, options);
		decoder.recycle();
		if (cropped == null) {
			throw new IOException("Cannot crop image " + source);
		}
		if (cropped.getWidth() != outWidth || cropped.getHeight() != outHeight) {
			cropped = Bitmap.createScaledBitmap(cropped, outWidth, outHeight, true);
		}
		// The output Uri's path is opened as a file here, whereas the library writes through the
		// ContentResolver.
		OutputStream out = new FileOutputStream(output.getPath());
		try {
			cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
		} finally {
			out.close();
		}
		setResult(RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, output)
				.putExtra(Crop.EXTRA_CROP_RECTANGLE, cropRect));
		finish();
	}

	private void finishWithError(Exception e) {
		setResult(Crop.RESULT_ERROR, new Intent().putExtra(Crop.EXTRA_ERROR, e));
		finish();
	}
}
