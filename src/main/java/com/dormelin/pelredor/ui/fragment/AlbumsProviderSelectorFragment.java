/*
 * Shows a list of album sources, each a title string and a drawable, and on a tap builds the
 * fragment for that source and passes it to the parent fragment to display. AlbumProvidersData is
 * a static table indexed by list position: getAlbumProviders walks it from 0 up to getCount() to
 * build the AlbumProviderItem rows, and the click listener asks getFragment for the same position,
 * so row order and table index must stay aligned. With getCount() returning 1, only position 0 is
 * listed, and tapping it opens an AlbumSelectorFragment.
 */
package com.dormelin.pelredor.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dormelin.pelredor.R;
import com.dormelin.pelredor.ui.adapters.AlbumProviderSelectionArrayAdapter;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass. Parent fragments that contain this fragment must implement the
 * {@link AlbumsProviderSelectorFragment.OnFragmentInteractionListener} interface to handle
 * interaction events.
 * <p/>
 */
public class AlbumsProviderSelectorFragment extends Fragment {

    public static final String TAG = AlbumsProviderSelectorFragment.class.getSimpleName();

    private ArrayList<AlbumProviderItem> albumProvidersArray;
    private AlbumProviderSelectionArrayAdapter listAdapter;
    private ListView albumListView;
    private OnFragmentInteractionListener mListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null parent leaves mListener null and taps do nothing; a parent that does not
        // implement the interface fails here, with its own name in the message.
        try {
            mListener = (OnFragmentInteractionListener) getParentFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException(getParentFragment().toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater
                .inflate(R.layout.fragment_albums_provider_selector, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        albumListView = (ListView) view.findViewById(R.id.albums_provider_selector_list);
        albumListView.setEmptyView(view.findViewById(R.id.albums_provider_selector_list_empty));
    }

    @Override
    public void onDestroyView() {
        // Releases the destroyed view; onViewCreated assigns a fresh one when the view is created
        // again.
        albumListView = null;
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onViewCreated, so albumListView is already set when the adapter is attached.
        listAdapter = new AlbumProviderSelectionArrayAdapter(getActivity(), getAlbumProviders());
        albumListView.setAdapter(listAdapter);
        albumListView.setOnItemClickListener(new OnAlbumItemClickListener());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mListener = null;
    }

    private ArrayList<AlbumProviderItem> getAlbumProviders() {
        // Capacity is preset to the table size; with getCount() at 1 this yields one item, holding
        // the camera-roll title and the rolo drawable.
        ArrayList<AlbumProviderItem> albumProviders = new ArrayList<AlbumProviderItem>(
                AlbumProvidersData.getCount());

        for (int i = 0; i < AlbumProvidersData.getCount(); i++) {
            albumProviders.add(new AlbumProviderItem(AlbumProvidersData.getTitle(i),
                    AlbumProvidersData.getDrawable(i)));
        }

        return albumProviders;
    }

    public interface OnFragmentInteractionListener {

        void onAlbumsProviderSelectorItemSelected(Fragment fragment);
    }

    /**
     * Holds a title string resource id and a drawable resource id for one row.
     */
    public class AlbumProviderItem {

        private int resTitleId;
        private int resDrawableId;

        public AlbumProviderItem(int resTitleId, int resDrawableId) {
            this.resTitleId = resTitleId;
            this.resDrawableId = resDrawableId;
        }

        public int getResTitleId() {
            return resTitleId;
        }

        public int getResDrawableId() {
            return resDrawableId;
        }
    }

    public static class AlbumProvidersData {

        /**
         * Limits how many table entries are listed; raising it would list positions 1 to 3, which
         * have titles and drawables but get no fragment from getFragment, so taps on them would do
         * nothing.
         */
        public static int getCount() {
            return 1;
        }

        /**
         * Positions 0 to 3 map to fixed title strings, and any other position falls back to
         * R.string.app_name.
         */
        public static int getTitle(int position) {
            int title;

            switch (position) {
                case 0:
                    title = R.string.album_provider_selector_camera_roll;
                    break;
                case 1:
                    title = R.string.album_provider_selector_instagram;
                    break;
                case 2:
                    title = R.string.album_provider_selector_facebook;
                    break;
                case 3:
                    title = R.string.album_provider_selector_picasa;
                    break;
                default:
                    title = R.string.app_name;
                    break;
            }

            return title;
        }

        /**
         * Uses the same position scheme as getTitle, with R.drawable.no_image for any other
         * position.
         */
        public static int getDrawable(int position) {
            int drawable;

            switch (position) {
                case 0:
                    drawable = R.drawable.rolo;
                    break;
                case 1:
                    drawable = R.drawable.instagram;
                    break;
                case 2:
                    drawable = R.drawable.facebook;
                    break;
                case 3:
                    drawable = R.drawable.picasa;
                    break;
                default:
                    drawable = R.drawable.no_image;
                    break;
            }

            return drawable;
        }

        /**
         * Returns a new fragment on each call: an AlbumSelectorFragment for position 0 and null
         * for every other position.
         */
        public static Fragment getFragment(int position) {
            Fragment lFrag;

            switch (position) {
                case 0:
                    lFrag = new AlbumSelectorFragment();
                    break;
                default:
                    lFrag = null;
                    break;
            }

            return lFrag;
        }
    }

    private final class OnAlbumItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (mListener != null) {
                Fragment lFrag = AlbumProvidersData.getFragment(position);
                // A null fragment means the position has no screen to open, so the parent is not
                // notified.
                if(lFrag != null) {
                    mListener.onAlbumsProviderSelectorItemSelected(lFrag);
                }
            }
        }
    }
}
