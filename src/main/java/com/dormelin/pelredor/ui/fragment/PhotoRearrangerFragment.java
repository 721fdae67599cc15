/*
 * Shows the wizard's selected photos in a sticky-header grid, with thumbnails loaded through an
 * ImageFetcher and its image cache. Tapping a photo opens PhotoEditActivity with that photo's
 * index in the wizard model. A long press asks for confirmation, then passes the photo's path to
 * mWizardModel.onPhotoItemSelected. The wizard model calls back through onPhotoAdded,
 * onPhotoRemoved and onPhotoEdited to keep the adapter in step. The fetcher is created in
 * onCreate, paused during flings, flushed in onPause and closed in onDestroy, and when the page
 * becomes menu-visible a hint label fades out once.
 */
package com.dormelin.pelredor.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.dormelin.pelredor.R;
import com.dormelin.pelredor.data.model.Photo;
import com.dormelin.pelredor.ui.PhotoEditActivity;
import com.dormelin.pelredor.ui.adapters.PhotoStickyHeadersArrayAdapter;
import com.dormelin.pelredor.util.cache.ImageCache;
import com.dormelin.pelredor.util.cache.ImageFetcher;
import com.dormelin.pelredor.util.cache.Utils;
import com.dormelin.pelredor.wizard.WizardFragment;

import java.util.ArrayList;

import com.tonicartos.widget.stickygridheaders.StickyGridHeadersGridView;

public class PhotoRearrangerFragment
    extends WizardFragment
    implements AbsListView.OnScrollListener
{

    // Log
    public static final String TAG                               = PhotoRearrangerFragment.class.getSimpleName();
    // Info Edit photo (media delay before disappear)
    private static final int   INFO_EDITPHOTO_TIME_OUT            = 3000;

    public static final String ARG_SELECTED_PHOTOS_PATH_ARRAY     = "photo_rearranger_fragment_selected_photos_path_array";

    private StickyGridHeadersGridView             photoGridView;
    private PhotoStickyHeadersArrayAdapter photoGridViewAdapter;

    private ImageFetcher mImageFetcher;

    private View editYourPhotosLabel;

    /**
     * Arguments come from getWizardFragmentArgs, so the key ties this page to its wizard step.
     */
    public static PhotoRearrangerFragment createNewInstance(final String key)
    {
        final PhotoRearrangerFragment fragment = new PhotoRearrangerFragment();
        fragment.setArguments(getWizardFragmentArgs(key));
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Fetch image in background
        final ImageCache.ImageCacheParams cacheParams = new ImageCache.ImageCacheParams(getActivity(), "images");
        cacheParams.setMemCacheSizePercent(0.05f); // Set memory cache to 5% of
        // app memory

        mImageFetcher = new ImageFetcher(getActivity(), (int) getResources().getDimensionPixelSize(R.dimen.photo_thumbnail_max_size), null);
        mImageFetcher.setLoadingImage(R.drawable.no_image);
        mImageFetcher.addImageCache(getActivity().getSupportFragmentManager(), cacheParams);
        mImageFetcher.setImageFadeIn(false);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_photo_rearranger, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        photoGridView = (StickyGridHeadersGridView) view.findViewById(R.id.photo_rearranger_gridView);
        photoGridView.setAreHeadersSticky(false);

        editYourPhotosLabel = view.findViewById(R.id.photo_rearranger_edit_photos_label_tv);
        // Scroll events drive pausing of image loading in onScrollStateChanged.
        photoGridView.setOnScrollListener(this);

        setupListAdapter(mWizardModel.getSelectedPhotos());
    }

    @Override
    public void onDestroyView()
    {
        photoGridViewAdapter = null;
        photoGridView = null;
        super.onDestroyView();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Re-allows fetch work that onPause told to exit early.
        mImageFetcher.setExitTasksEarly(false);
        if (photoGridViewAdapter != null)
        {
            photoGridViewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // On pause, work is un-paused, pending tasks are told to exit early, and the cache is
        // flushed, in that order.
        mImageFetcher.setPauseWork(false);
        mImageFetcher.setExitTasksEarly(true);
        mImageFetcher.flushCache();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // The cache is closed only here, after which the fetcher is unusable, so the reference is
        // dropped.
        mImageFetcher.closeCache();

        mImageFetcher = null;
    }

    @Override
    public void onScrollStateChanged(AbsListView listView, int scrollState)
    {
        // Loading pauses only during a fling and only on devices older than Honeycomb; any other
        // scroll state resumes it.
        if (scrollState == SCROLL_STATE_FLING)
        {
            if (!Utils.hasHoneycomb())
            {
                mImageFetcher.setPauseWork(true);
            }
        }
        else
        {
            mImageFetcher.setPauseWork(false);
        }
    }

    /**
     * Empty body; only the scroll-state change is used.
     */
    @Override
    public void onScroll(final AbsListView absListView, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount)
    {

    }

    private void setupListAdapter(ArrayList<Photo> photos)
    {

        photoGridViewAdapter = new PhotoStickyHeadersArrayAdapter(getActivity(), photos, mImageFetcher);
        photoGridView.setAdapter(photoGridViewAdapter);
        photoGridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id)
            {
                final Intent intent = new Intent(getActivity(), PhotoEditActivity.class);

                // The index is looked up in the model by local path rather than taken from the
                // grid position, so the edit activity receives the model's index.
                int correctedPosition = mWizardModel.getSelectedPhotoIndexByPath(photoGridViewAdapter.getItem(position).getLocalPath());

                intent.putExtra("photo_edit_selected_photo_array_index_key", correctedPosition);

                getActivity().startActivity(intent);

            }
        });

        photoGridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener()
        {
            @Override
            public boolean onItemLongClick(final AdapterView<?> parent, final View view, final int position, final long id)
            {

                // The path is read now so the confirm button acts on the photo that was pressed.
                final String path = photoGridViewAdapter.getItem(position).getLocalPath();
                // An anonymous DialogFragment can't be shown by the support library: the dialog
                // comes through HostedDialogFragment.
                final DialogFragment dg = HostedDialogFragment.of(new HostedDialogFragment.DialogBuilder()
                {
                    @Override
                    public Dialog onCreateDialog(Bundle savedInstanceState)
                    {
                        return new AlertDialog.Builder(getActivity()).setMessage(R.string.photo_rearranger_remove_confirm_message)
                        .setPositiveButton(R.string.photo_rearranger_remove_confirm_positive_button, new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(final DialogInterface dialog, final int which)
                            {
                                mWizardModel.onPhotoItemSelected(path);
                            }
                        }).setNegativeButton(R.string.photo_rearranger_remove_confirm_negative_button, null).create();
                    }
                });
                dg.show(getChildFragmentManager(), "delete_selected_photo_dialog");

                // Returning true consumes the long press, so the item click listener does not also
                // fire.
                return true;
            }
        });

    }

    private boolean isLessThanMinimumNumberOfPhotosReached()
    {
        // With no wizard model, this is treated as being below the minimum.
        return mWizardModel != null ? mWizardModel.isLessThanMinimumNumberOfSelectedPhotosReached() : true;
    }

    @Override
    public void onPhotoAdded(Photo photo)
    {
        photoGridViewAdapter.add(photo);

    }

    @Override
    public void onPhotoRemoved(Photo photo)
    {
        photoGridViewAdapter.remove(photo);
        getResources().getBoolean(R.bool.phone_device);

    }

    @Override
    public void onPhotoRearranged(int oldIndex, int newIndex)
    {

    }

    @Override
    public void onSelectedPageColorResourceIdReseted(int selectedPageColorResourceId)
    {

    }

    @Override
    public void onPhotoEdited()
    {
        // An edit can change any photo, so the whole list is reloaded from the model instead of
        // patching single items.
        ArrayList<Photo> photos = mWizardModel.getSelectedPhotos();
        photoGridViewAdapter.replaceAll(photos);

    }

    @Override
    public void setMenuVisibility(final boolean menuVisible)
    {
        super.setMenuVisibility(menuVisible);
        // Becoming menu-visible is treated as the page being shown, which starts the 3000 ms hint
        // fade.
        if (menuVisible)
        {
            setEditPhotosLabelTimeout(INFO_EDITPHOTO_TIME_OUT);
        }
    }

    /**
     * Fades the label from full to zero alpha over the timeout with an accelerating curve. At the
     * end, the label is hidden and tagged so that later calls skip it; with no label (the view not
     * yet created) nothing happens.
     */
    private void setEditPhotosLabelTimeout(final long timeout)
    {
        boolean lAlreadyShown = false;
        if (editYourPhotosLabel != null)
        {
            // A non-null tag means the fade has already run once for this label.
            lAlreadyShown = (Integer) editYourPhotosLabel.getTag(R.id.photo_rearranger_edit_photos_tag_key_show_id) != null;
        }

        if (!lAlreadyShown && editYourPhotosLabel != null)
        {
            final Animation fadeOut = new AlphaAnimation(1, 0);
            fadeOut.setInterpolator(new AccelerateInterpolator());
            fadeOut.setDuration(timeout);

            fadeOut.setAnimationListener(new Animation.AnimationListener()
            {
                @Override
                public void onAnimationEnd(final Animation animation)
                {
                    editYourPhotosLabel.setVisibility(View.GONE);
                    if (editYourPhotosLabel != null)
                    {
                        editYourPhotosLabel.setTag(R.id.photo_rearranger_edit_photos_tag_key_show_id, 1);
                    }
                }

                @Override
                public void onAnimationRepeat(final Animation animation)
                {
                }

                @Override
                public void onAnimationStart(final Animation animation)
                {
                }
            });

            editYourPhotosLabel.startAnimation(fadeOut);
        }
    }
}
