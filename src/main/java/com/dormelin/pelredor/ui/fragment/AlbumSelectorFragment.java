/*
 * Lists the device's media albums in a ListView and reports the bucket id of a tapped album to the
 * parent fragment. The album cursor comes from the Loader built by DataAccess.getMediaAlbuns:
 * onLoadFinished hands it to an AlbumSelectionCursorAdapter and onLoaderReset takes it away.
 * Lifecycle order matters, because onCreate takes the parent as listener, onViewCreated finds the
 * list view, and onActivityCreated needs that view to attach the adapter and start the loader.
 */
package com.dormelin.pelredor.ui.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dormelin.pelredor.R;
import com.dormelin.pelredor.data.DataAccess;
import com.dormelin.pelredor.ui.adapters.AlbumSelectionCursorAdapter;

/**
 * A simple {@link Fragment} subclass. Parent fragments that contain this fragment must implement the
 * {@link AlbumSelectorFragment.OnFragmentInteractionListener} interface to handle interaction
 * events.
 * <p/>
 */
public class AlbumSelectorFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {

    public static final String TAG = AlbumSelectorFragment.class.getSimpleName();

    /**
     * Id of the only loader this fragment runs; initLoader with this id reuses an existing loader
     * instead of starting another.
     */
    private static final int ALBUM_LOADER_ID = 1;

    private ListView albumListView;
    private AlbumSelectionCursorAdapter listAdapter;
    private OnFragmentInteractionListener mListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null parent casts without error and leaves mListener null, so clicks are ignored; a
        // parent of the wrong type fails here with a message naming it.
        try {
            mListener = (OnFragmentInteractionListener) getParentFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException(getParentFragment().toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_album_selector, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        albumListView = (ListView) view.findViewById(R.id.album_selector_list);
        albumListView.setEmptyView(view.findViewById(R.id.album_selector_list_empty));
    }

    @Override
    public void onDestroyView() {
        // Drops the reference to the destroyed view; onViewCreated sets a new one if the view is
        // created again.
        albumListView = null;
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter starts with no cursor, so the list shows its empty view until the loader
        // delivers data.
        listAdapter = new AlbumSelectionCursorAdapter(getActivity(), null);
        albumListView.setAdapter(listAdapter);
        albumListView.setOnItemClickListener(new OnAlbumItemClickListener());

        // Start loading the media albums
        getLoaderManager().initLoader(ALBUM_LOADER_ID, Bundle.EMPTY, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mListener = null;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int loaderId, Bundle args) {
        return DataAccess.getMediaAlbuns(getActivity().getApplicationContext());
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        listAdapter.swapCursor(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Releases the cursor the loader is about to invalidate, so the adapter stops reading from
        // it.
        listAdapter.swapCursor(null);
    }

    public interface OnFragmentInteractionListener {

        void onAlbumSelectorItemSelected(int bucketId);
    }

    private final class OnAlbumItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (mListener != null) {
                // The adapter turns the clicked row position into that album's bucket id.
                int bucketId = listAdapter.getItemBucketId(position);
                mListener.onAlbumSelectorItemSelected(bucketId);
            }
        }
    }
}
