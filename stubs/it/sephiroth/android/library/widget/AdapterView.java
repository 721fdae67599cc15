package it.sephiroth.android.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.HorizontalScrollView;

/**
 * Stand-in for it.sephiroth.android.library.widget.AdapterView (the HListView library), which is
 * served by no repository here. Only what the app uses: the base of {@link HListView}, holding its
 * adapter and its item-click listener.
 */
public abstract class AdapterView<T extends Adapter> extends HorizontalScrollView {

	private OnItemClickListener mOnItemClickListener;

	public AdapterView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public abstract void setAdapter(T adapter);

	public void setOnItemClickListener(OnItemClickListener listener) {
		mOnItemClickListener = listener;
	}

	/**
	 * Tells the listener that the item at position was clicked; false when there is no listener.
	 */
	public boolean performItemClick(View view, int position, long id) {
		if (mOnItemClickListener == null) {
			return false;
		}
		// Unlike the library's AdapterView, no click sound is played here.
		mOnItemClickListener.onItemClick(this, view, position, id);
		return true;
	}

	public interface OnItemClickListener {
		void onItemClick(AdapterView<?> parent, View view, int position, long id);
	}
}
