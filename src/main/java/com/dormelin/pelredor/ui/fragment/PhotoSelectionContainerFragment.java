/*
 * Hosts the photo-picking step of a wizard, stacking child selector fragments in one container and
 * reporting selection progress to the wizard page. A provider selector is added first, then picks
 * push an album selector and then a photo grid, each on the child back stack that
 * popFragmentBackStack unwinds. On larger devices a rearranger page fills a second container
 * beside them. Photo add and remove callbacks from the children update a completion flag in the
 * page's data bundle and notify the page.
 */
package com.dormelin.pelredor.ui.fragment;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dormelin.pelredor.R;
import com.dormelin.pelredor.data.model.Photo;
import com.dormelin.pelredor.wizard.WizardFragment;
import com.dormelin.pelredor.wizard.pages.PhotoRearrangerWizardPage;

import java.util.List;

public class PhotoSelectionContainerFragment extends WizardFragment implements
        AlbumSelectorFragment.OnFragmentInteractionListener,
        AlbumsProviderSelectorFragment.OnFragmentInteractionListener {

    public final static String TAG = PhotoSelectionContainerFragment.class.getSimpleName();

    /**
     * True unless the phone_device boolean resource is set; it is fixed in onCreate, before
     * onCreateView reads it to decide whether to add the rearranger pane.
     */
    private boolean mTwoPane;

    public static PhotoSelectionContainerFragment createNewInstance(
            String pageKey) {
        PhotoSelectionContainerFragment fragment = new PhotoSelectionContainerFragment();
        final Bundle args = getWizardFragmentArgs(pageKey);
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!getResources().getBoolean(R.bool.phone_device)) {
            mTwoPane = true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView =
                inflater.inflate(R.layout.fragment_photo_selection_container,
                        container, false);
        // Children are added only on first creation; after recreation the child fragment manager
        // restores them itself, so adding them again would put duplicates in the containers.
        if (savedInstanceState == null) {
            FragmentTransaction lFragTransaction =
                    getChildFragmentManager().beginTransaction();
            lFragTransaction.add(R.id.photo_selection_container,
                    new AlbumsProviderSelectorFragment());
            
            if (mTwoPane) {
                // The rearranger page shares mPage's model callbacks, so rearranging in the side
                // pane reaches the same wizard model.
                lFragTransaction.add(R.id.photo_selection_rearranger_container, 
                        new PhotoRearrangerWizardPage(mPage.getModelCallbacks(), 
                                PhotoRearrangerWizardPage.class.getSimpleName(), 
                                R.string.empty).createFragment());
            }
            lFragTransaction.commit();
        }
        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Keeps the saved state bundle non-empty
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        // The marker entry is written before calling super so it is part of the bundle the
        // superclass saves.
        super.onSaveInstanceState(outState);
    }

    private boolean isCompleted() {
        // Without a model this reports false, so no vibration is triggered.
        return mWizardModel != null ? mWizardModel
                .isNumberOfSelectedPhotosReached() : false;
    }
    
    private boolean isLessThanMinimumNumberOfPhotosReached() {
        // Without a model this reports true, so the page is never marked complete.
        return mWizardModel != null ? mWizardModel
                .isLessThanMinimumNumberOfSelectedPhotosReached() : true;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void onPhotoAdded(final Photo pPhotoItem) {
        // Reaching the selection count gives a 300 ms vibration; any exception from the vibrator
        // is printed and not rethrown, so the selection still proceeds.
        if (isCompleted()) {
            Vibrator v =
                    (Vibrator) getActivity().getApplicationContext()
                            .getSystemService(Context.VIBRATOR_SERVICE);
            if (v != null) {
                try {
                    v.vibrate(300);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        
        // The flag is only set here, once the minimum is met; below it the flag keeps its value,
        // while notifyDataChanged still runs on every add.
        if (!isLessThanMinimumNumberOfPhotosReached()) {
            // Update the wizard page's completed state
            mPage.getData().putBoolean(
                "PhotoSelectionContainerWizardPageCompleted",
                true);
        }
        mPage.notifyDataChanged();
    }

    @Override
    public void onPhotoRemoved(Photo pPhotoItem) {
        // Removal clears the flag only once the count drops below the minimum, so removing one of
        // several extra photos leaves the page complete.
        if (isLessThanMinimumNumberOfPhotosReached()) {
            // Update the wizard page's completed state
            mPage.getData().putBoolean(
                    "PhotoSelectionContainerWizardPageCompleted",
                    false);
        }
        mPage.notifyDataChanged();
    }

    @Override
    public void onPhotoRearranged(int pOldPosition, int pNewPosition) {
    }

    @Override
    public void onSelectedPageColorResourceIdReseted(int pColor) {
    }
    
    @Override
    public void onPhotoEdited() {
    }

    @Override
    public void onAlbumSelectorItemSelected(int pColumn) {
        // The selected value is passed on unchanged as the bucket id of the photo grid.
        addPhotoSelectorFragmentToStack(pColumn);
    }

    @Override
    public void onAlbumsProviderSelectorItemSelected(Fragment pFragment) {
        addAlbumSelectorFragmentToStack(pFragment);
    }

    /**
     *
     * @param pFragment the {@link Fragment} to store on the fragment back stack.
     */
    private void addAlbumSelectorFragmentToStack(Fragment pFragment) {
        // A null fragment is ignored and nothing is pushed.
        if (pFragment != null) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.replace(R.id.photo_selection_container, pFragment);
            // Recording the replace on the back stack lets popFragmentBackStack bring back the
            // provider selector.
            ft.addToBackStack(null);
            ft.commit();
        }
    }

    /**
     *
     * @param pBucketId the image bucket id passed to the thumbnail selector
     *      fragment to retrieve the proper image from
     */
    private void addPhotoSelectorFragmentToStack(final int pBucketId) {
        Fragment newFragment = PhotoSelectorFragment.createNewInstance(pBucketId);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        // Replace whatever is in the fragment_container view with this fragment,
        // and add the transaction to the back stack
        transaction.replace(R.id.photo_selection_container, newFragment);
        // With this entry, popping from the photo grid returns to the album selector that was
        // replaced.
        transaction.addToBackStack(null);

        // Commit the transaction
        transaction.commit();
    }

    /**
     * Returns true when an entry existed and a pop was requested, so the caller can consume the
     * back press; popBackStack is asynchronous and the previous child reappears once it runs.
     * False means the stack was empty.
     */
    public boolean popFragmentBackStack() {
        boolean lFragmentPopped = false;
        FragmentManager mChildFragmentManager = getChildFragmentManager();
        if (mChildFragmentManager.getBackStackEntryCount() > 0) {
            mChildFragmentManager.popBackStack();
            lFragmentPopped = true;
        }
        return lFragmentPopped;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Child menus follow this page's visibility, so options such as select all in the photo
        // grid are hidden while another wizard page shows.
        showChildFragmentsMenu(isVisibleToUser);
    }
    
    /**
     * Iterates over the child fragments contained by this host fragment and sets their menu visibility to the given value.
     * @param value the menu visibility value to set to each fragment.
     */
    private void showChildFragmentsMenu(boolean value) {
        // This can run before the fragment is attached, when there is no activity to act on.
        if (getActivity() == null || getChildFragmentManager() == null) {
            return;
        }
        
        // The returned list may be null or hold null slots; both are skipped.
        List<Fragment> lListFrags = getChildFragmentManager().getFragments();
        if (lListFrags == null || lListFrags.isEmpty()) {
            return;
        }
        // iterate over the fragments in this host fragment and set menu visibility value
        for (Fragment lFrag : lListFrags) {
            if (lFrag != null) {
                lFrag.setMenuVisibility(value);
            }
        }
    }
}
