package com.dormelin.pelredor.ui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.dormelin.pelredor.R;
import com.dormelin.pelredor.data.DataAccess;
import com.dormelin.pelredor.data.model.Photo;
import com.dormelin.pelredor.ui.adapters.PhotoSelectionCursorAdapter;
import com.dormelin.pelredor.wizard.SelectedPhotoModel;
import com.dormelin.pelredor.wizard.WizardFragment;

/**
 * A {@link android.support.v4.app.Fragment} which shows a list of thumbnails of the
 * requested image set.
 */
public class PhotoSelectorFragment extends Fragment implements
        LoaderManager.LoaderCallbacks<Cursor>,
        SelectedPhotoModel.SelectedPhotosModelCallbacks {

    /**
     * String identifier for logging purposes
     */
    public final static String TAG = PhotoSelectorFragment.class.getSimpleName();

    /**
     * Argument used to retrieve the specified thumbnails image set id when the
     * Fragment creates the views and gets the data. The <code>String</code>
     * value is "photo_selector_fragment_bucket_id".
     */
    private static final String ARG_PHOTO_SELECTOR_BUCKET_ID = "photo_selector_fragment_bucket_id";

    /**
     * The GridView showing the thumbnails of the requested image set to choose
     * from
     */
    private GridView photoGridView;

    /**
     * Kept so onDestroyView can cancel a running select-all or unselect-all.
     */
    private AsyncTask<Boolean, String, Void> mSelectTask;
    
    /**
     * Defines the ID of the Loader used by this fragment.
     */
    private static final int PHOTO_LOADER_ID = 1;

    /**
     * The {@link android.widget.CursorAdapter} responsible for the thumbnails
     * loading and presentation effects inside the {@link #photoGridView}
     */
    private PhotoSelectionCursorAdapter gridAdapter;
    
    /**
     * The model holding the selected photos, obtained from the host activity
     */
    protected SelectedPhotoModel mWizardModel;

    /**
     * The MediaStore bucket id of the image set to show as thumbnails
     */
    private int mBucketId = 0;

    
    /**
     * Creates a new instance of {@link PhotoSelectorFragment}.
     *
     * @param bucketId the MediaStore bucket ID for the image  set to query
     * @return A new instance of {@link PhotoSelectorFragment}.
     */
    public static PhotoSelectorFragment createNewInstance(int bucketId) {
        PhotoSelectorFragment fragment = new PhotoSelectorFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PHOTO_SELECTOR_BUCKET_ID, bucketId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments mBucketId stays 0.
            mBucketId = getArguments().getInt(ARG_PHOTO_SELECTOR_BUCKET_ID);
        }

        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_photo_selector, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        /*
         * Initialize the GridView and set all the values to show the MediaStore
         * images as thumbnails
         */
        photoGridView = (GridView) view.findViewById(R.id.photo_selector_gridView);
        
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter starts with no cursor; the loader supplies one in onLoadFinished.
        gridAdapter = new PhotoSelectionCursorAdapter(getActivity(), null, mWizardModel);
        photoGridView.setAdapter(gridAdapter);
        photoGridView.setOnItemClickListener(new OnGridItemClickListener());
        photoGridView.setOnScrollListener(gridAdapter);
        // initLoader reuses an existing loader with this id across configuration changes instead
        // of querying again.
        getLoaderManager().initLoader(PHOTO_LOADER_ID, Bundle.EMPTY, this);
    }
    
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_photo_selector_menu, menu);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        boolean lResult = true;
        int lId = item.getItemId();
        if (lId == R.id.photo_selector_menu_selectall) {
            // The boolean chooses select all (true) or unselect all (false).
            mSelectTask = new SelectionAsyncTask().execute(true);
        } else if (lId == R.id.photo_selector_menu_unselectall) {
            mSelectTask = new SelectionAsyncTask().execute(false);
        } else {
            lResult = super.onOptionsItemSelected(item);
        }

        return lResult;
    }   
    
    @Override
    public void onDestroyView() {
        if (gridAdapter != null) {
            // Pending thumbnail work is cancelled before the grid reference is cleared, since the
            // adapter needs the grid to find it.
            gridAdapter.cancelTasks(photoGridView);
        }
        photoGridView = null;
        
        if (mSelectTask != null) {
            // The task's onPostExecute reads photoGridView, which is null from here on.
            mSelectTask.cancel(true);
        }
        super.onDestroyView();
    }

    /**
     * We override this method to call the adapter cancel task method when the
     * fragment becomes invisible. If the adapter is not set yet nothing is
     * done: the adapter cancel tasks will be called at the
     * {@link #onDestroyView()}
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            if (gridAdapter != null) {
                gridAdapter.cancelTasks(photoGridView);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Check that the activity is using the Wizard library
        if (activity instanceof WizardFragment.WizardFragmentCallbacks) {
            // Get a reference to the SelectedPhotoModel through WizardFragment's callbacks
            mWizardModel = ((WizardFragment.WizardFragmentCallbacks)activity).onGetSelectedPhotoModel();
        } else {
            // Throw a class cast exception if the activity does not implement the Wizard
            // library. If you need to use Fragments outside the Wizard library then you can
            // implement them as normal Fragments with the proper methods for data retrieval.
            throw new ClassCastException("Activity must implement WizardFragment's callbacks");
        }

        // Register for the model's callbacks
        mWizardModel.registerListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Unregister for the model's callbacks
        mWizardModel.unregisterListener(this);
    }
    
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Return a CursorLoader based on a Cursor from DataAccess
        return DataAccess.getMediaPhotos(getActivity().getApplicationContext(),
                mBucketId);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        gridAdapter.swapCursor(data);
    }
    
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        gridAdapter.swapCursor(null);
    }
    
    @Override
    public void onPhotoAdded(Photo added) {
        // Do nothing.
    }
    
    @Override
    public void onPhotoRemoved(Photo removed) {
        // Only the uncheck case is reflected here; checking is already drawn by the click handler.
        if (photoGridView == null) {
            return;
        }
        updateGridViewRowCheckBox(removed.getLocalPath(), false);        
    }
    
    @Override
    public void onPhotoRearranged(int oldPosition, int newPosition) {
        // Do nothing.
    }
    
    @Override
    public void onSelectedPageColorResourceIdReseted(int pColor) {
        // Do nothing.
    }
    
    @Override
    public void onPhotoEdited() {
        // Do nothing.
    }
    
    /**
     * Attempts to update the {@link android.widget.GridView} cell row's check box. The method early exits
     * if the path parameter is empty or null.
     * 
     * @param pPhotoPath the path of the {@link com.dormelin.pelredor.data.model.Photo} who's
     * {@link android.widget.CheckBox} will be updated
     * @param pSelected specifies whether the {@link android.widget.CheckBox} will be set to selected or not.
     */
    private void updateGridViewRowCheckBox(final String pPhotoPath, boolean pSelected) {
        if (TextUtils.isEmpty(pPhotoPath)) {
            return;
        }

        String lCursorItem;
        View lCheckImageView;
        // Only visible rows exist as child views, so child index is position minus the first
        // visible position. For example, first visible 12 and match at 15 gives child 3.
        int start = photoGridView.getFirstVisiblePosition();
        for (int i = start, j = photoGridView.getLastVisiblePosition(); i <= j; i++) {
            // Adapter items are photo path strings, compared directly with the removed photo's
            // path.
            lCursorItem = (String) photoGridView.getItemAtPosition(i);
            if (!TextUtils.isEmpty(lCursorItem) && lCursorItem.equals(pPhotoPath)) {
                View view = photoGridView.getChildAt(i - start);
                lCheckImageView = view.findViewById(R.id.imageViewCheckBoxSelected);
                PhotoSelectionCursorAdapter.setImageViewCheckBoxSelected(
                        getActivity().getApplicationContext(), view,
                        lCheckImageView, pSelected);
                // No other row item needs updating, escape loop
                break;
            }
        }
    }
    
    private final class OnGridItemClickListener 
    implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Onsite change the selected state of the grid view row's item
            final View lCheckImageView = view.findViewById(R.id.imageViewCheckBoxSelected);

            // The checkbox view is flipped immediately for feedback; the model change below
            // happens even if the view is missing.
            if (lCheckImageView != null) {
                // ONSITE SCENARIO
                boolean lIsSelectedState = false;
                /*
                 * if the current state is unselected then the user intends to change
                 * it to Selected state
                 */
                if (((Integer) lCheckImageView.getTag(R.id.album_photo_selection_tag_key_checkbox_id))
                        .intValue() == 0) {
                    lIsSelectedState = true;
                }
                /*
                 * Once the max number of allowed photos per Photo card has been
                 * reached, the row is shown as unselected
                 */
                if (mWizardModel.isNumberOfSelectedPhotosReached()) {
                    lIsSelectedState = false;
                }
                PhotoSelectionCursorAdapter.setImageViewCheckBoxSelected(
                        getActivity().getApplicationContext(), view, lCheckImageView,
                        lIsSelectedState);
            }
            
            // Relay the info back to the model for notify selection or deselection of a photo
            mWizardModel.onPhotoItemSelected(gridAdapter.getItem(position));
       
        }  
    }

    /**
     * Asynchronous task that notifies the wizard model of changes to selection while showing a progress dialog to inform the user of an ongoing process.
     * This task is used to generate a (de)selection of all loaded items.
     */
    class SelectionAsyncTask extends AsyncTask<Boolean, String, Void> {
        
        private boolean mSelectAll;
        
        private ProgressDialog mDialog;
        
        @Override
        protected void onPreExecute() {
            mDialog = new ProgressDialog(getActivity());
            mDialog.setTitle("");
            mDialog.setMessage(getString(R.string.chosen_photos_progress_select_all));
            mDialog.setIndeterminate(false);
            mDialog.setCancelable(false);
            mDialog.setOnCancelListener(null);
            mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mDialog.show();
        }

        @Override
        protected synchronized Void doInBackground(Boolean... params) {
            mSelectAll = params[0];
            if (gridAdapter != null) {
                // Get the number of currently loaded items in order to iterate through them and select or deselect each item
                int lNumItems = gridAdapter.getCount();
                String lPhotoPath;
                boolean lPhotoSelected;
                for (int i = 0; i < lNumItems; i++) {
                    lPhotoPath = gridAdapter.getItem(i);
                    lPhotoSelected = mWizardModel.selectedPhotosContains(lPhotoPath);
                    // Only paths whose state differs are published, because onPhotoItemSelected
                    // toggles; publishing already-matching paths would undo them.
                    if (mSelectAll != lPhotoSelected) {
                        publishProgress(lPhotoPath);
                    }
                }
            }
            return null;
        }

        @Override
        protected synchronized void onProgressUpdate(String... paths) {
            String lPhotoPath = paths[0];
            if (!TextUtils.isEmpty(lPhotoPath)) {
                mWizardModel.onPhotoItemSelected(lPhotoPath);
            }
        }

        @Override
        protected void onPostExecute(Void result) {
            // Iterate over the gridView rows and update the CheckBox UI in one go.
            int lLastPos = photoGridView.getLastVisiblePosition();
            int lFirstPos = photoGridView.getFirstVisiblePosition();
            
            // Loops over child indices, not adapter positions, and stops at lLastPos. Null
            // children past the visible count are skipped.
            for (int i = 0; i <= lLastPos; i++) {
                
                View itemRow = photoGridView.getChildAt(i);
                
                if (itemRow == null) {
                    continue;
                }
                
                if (i < lFirstPos && i > lLastPos) {
                    continue;
                }

                View lCheckImageView = photoGridView.getChildAt(i)
                        .findViewById(R.id.imageViewCheckBoxSelected);
                
                // All visible checkboxes are set to the target state at once instead of row by row
                // during progress.
                PhotoSelectionCursorAdapter.setImageViewCheckBoxSelected(
                        getActivity().getApplicationContext(),
                        itemRow, lCheckImageView, mSelectAll);
            }
            // The dialog was made non-cancelable, so it is dismissed only here or in onCancelled.
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        }

        @Override
        protected void onCancelled(Void result) {
            // On cancel the checkbox UI is not updated, only the dialog is closed.
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        }
    }
}
