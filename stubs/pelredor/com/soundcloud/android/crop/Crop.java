package pelredor.com.soundcloud.android.crop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import com.dormelin.pelredor.data.model.Effect;

/**
 * Stand-in for the app's vendored copy of the android-crop library (pelredor.com.soundcloud.android.crop),
 * whose API (a starting rectangle in, the chosen rectangle out) no served android-crop has. The
 * builder the editor calls: it fills the intent of {@link CropImageActivity} and starts it for
 * {@link #REQUEST_CROP}; the statics read that screen's result.
 */
public class Crop {

	public static final int REQUEST_CROP = 6709;
	public static final int RESULT_ERROR = 404;

	static final String EXTRA_ASPECT_X = "aspect_x";
	static final String EXTRA_ASPECT_Y = "aspect_y";
	static final String EXTRA_MAX_X = "max_x";
	static final String EXTRA_MAX_Y = "max_y";
	static final String EXTRA_EFFECT = "effect";
	static final String EXTRA_CROP_DATA = "crop_data";
	static final String EXTRA_FORMAT_WIDTH = "format_width";
	static final String EXTRA_ERROR = "error";
	/** The rectangle handed back; the key the editor declares as EXTRA_CROP_RECTANGLE_DIM_KEY. */
	static final String EXTRA_CROP_RECTANGLE = "extra_crop_rectangle_dim_key";

	private final Intent cropIntent;

	public Crop(Uri source) {
		cropIntent = new Intent();
		cropIntent.setData(source);
	}

	public Crop output(Uri output) {
		cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, output);
		return this;
	}

	public Crop withAspect(int x, int y) {
		cropIntent.putExtra(EXTRA_ASPECT_X, x);
		cropIntent.putExtra(EXTRA_ASPECT_Y, y);
		return this;
	}

	public Crop withMaxSize(int width, int height) {
		cropIntent.putExtra(EXTRA_MAX_X, width);
		cropIntent.putExtra(EXTRA_MAX_Y, height);
		return this;
	}

	/** The photo's filter, shown on the crop screen's preview. */
	public Crop setChosenEffect(Effect effect) {
		cropIntent.putExtra(EXTRA_EFFECT, effect);
		return this;
	}

	/** The rectangle to start from, in the source's pixels. */
	public Crop setCropData(Rect rect) {
		cropIntent.putExtra(EXTRA_CROP_DATA, rect);
		return this;
	}

	/** The print's width in pixels; a narrower crop is flagged as low resolution. */
	public Crop setFormatWidthSize(double width) {
		cropIntent.putExtra(EXTRA_FORMAT_WIDTH, width);
		return this;
	}

	/** Starts the crop screen; its result goes to the fragment's onActivityResult. */
	public void start(Activity activity, Fragment fragment) {
		fragment.startActivityForResult(getIntent(activity), REQUEST_CROP);
	}

	private Intent getIntent(Context context) {
		cropIntent.setClass(context, CropImageActivity.class);
		return cropIntent;
	}

	public static Throwable getError(Intent result) {
		return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
	}

	public static Rect getCropRectangleOutput(Intent result) {
		return result.getParcelableExtra(EXTRA_CROP_RECTANGLE);
	}
}
