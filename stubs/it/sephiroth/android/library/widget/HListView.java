package it.sephiroth.android.library.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * Stand-in for it.sephiroth.android.library.widget.HListView (a horizontal ListView), which is
 * served by no repository here. A horizontal scroll view around a row of every view of its adapter,
 * rebuilt when the adapter's data change; single choice marks the checked row activated, and a tap
 * on a row checks it (in single choice) and goes to the item-click listener.
 */
public class HListView extends AdapterView<ListAdapter> {

	public static final int CHOICE_MODE_NONE = 0;
	public static final int CHOICE_MODE_SINGLE = 1;

	private final LinearLayout mRow;
	private ListAdapter mAdapter;
	private int mChoiceMode = CHOICE_MODE_NONE;
	private int mCheckedPosition = -1;

	private final DataSetObserver mObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			fill();
		}

		@Override
		public void onInvalidated() {
			fill();
		}
	};

	public HListView(Context context) {
		this(context, null);
	}

	public HListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mRow = new LinearLayout(context);
		mRow.setOrientation(LinearLayout.HORIZONTAL);
		addView(mRow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (mAdapter != null) {
			mAdapter.unregisterDataSetObserver(mObserver);
		}
		mAdapter = adapter;
		mCheckedPosition = -1;
		if (mAdapter != null) {
			mAdapter.registerDataSetObserver(mObserver);
		}
		fill();
	}

	public void setChoiceMode(int choiceMode) {
		mChoiceMode = choiceMode;
	}

	/**
	 * In single choice, checking a row unchecks the one checked before; unchecking only clears the
	 * given row. Without a choice mode nothing is checked.
	 */
	public void setItemChecked(int position, boolean value) {
		if (mChoiceMode == CHOICE_MODE_NONE) {
			return;
		}
		if (value) {
			mCheckedPosition = position;
		} else if (position == mCheckedPosition) {
			mCheckedPosition = -1;
		}
		showChecked();
	}

	private void fill() {
		mRow.removeAllViews();
		int count = mAdapter != null ? mAdapter.getCount() : 0;
		if (mCheckedPosition >= count) {
			mCheckedPosition = -1;
		}
		for (int i = 0; i < count; i++) {
			final int position = i;
			// convertView is always null here, so no row is ever recycled, unlike the library's
			// list.
			final View child = mAdapter.getView(i, null, mRow);
			child.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mChoiceMode == CHOICE_MODE_SINGLE) {
						setItemChecked(position, true);
					}
					performItemClick(child, position, mAdapter.getItemId(position));
				}
			});
			mRow.addView(child);
		}
		showChecked();
	}

	private void showChecked() {
		for (int i = 0; i < mRow.getChildCount(); i++) {
			mRow.getChildAt(i).setActivated(i == mCheckedPosition);
		}
	}
}
