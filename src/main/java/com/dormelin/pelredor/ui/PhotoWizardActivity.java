/*
 * Drives a WizardModel through a non-swipable ViewPager, with one fragment per page of the model's
 * current sequence, and Next and Previous buttons that move the pager. The activity listens to the
 * model: a page data change refreshes the bottom bar, and a tree change refetches the sequence and
 * the adapter. The model state is saved in the instance bundle and loaded back before fragments
 * restore.
 */
package com.dormelin.pelredor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.dormelin.pelredor.R;
import com.dormelin.pelredor.ui.fragment.PhotoSelectionContainerFragment;
import com.dormelin.pelredor.ui.widgets.MyNonSwipableViewpager;
import com.dormelin.pelredor.wizard.ModelCallbacks;
import com.dormelin.pelredor.wizard.SelectedPhotoModel;
import com.dormelin.pelredor.wizard.WizardFragment;
import com.dormelin.pelredor.wizard.WizardModel;
import com.dormelin.pelredor.wizard.WizardPage;

import java.util.List;

/**
 * The photo wizard: default size and paper, device photos, review. Shows the pages of
 * {@link WizardModel} one at a time; Next moves on once every required page up to the current one
 * is completed, and after the last page opens the login.
 */
public class PhotoWizardActivity extends ActionBarActivity implements
        WizardFragment.WizardFragmentCallbacks, ModelCallbacks {

    private static final String STATE_MODEL = "photo_wizard_model";

    private WizardModel mWizardModel;
    /**
     * Cached list of pages that the adapter and the bottom bar both index into, so it is refetched
     * whenever the page tree changes.
     */
    private List<WizardPage> mCurrentPageSequence;

    private MyNonSwipableViewpager mPager;
    private WizardPagerAdapter mPagerAdapter;
    private Button mNextButton;
    private Button mPrevButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The model comes first: restored page fragments ask for their pages while attaching.
        mWizardModel = new WizardModel(this);
        // On a restore the saved model state is loaded before the sequence is read, so the
        // sequence reflects the saved state.
        if (savedInstanceState != null) {
            mWizardModel.load(savedInstanceState.getBundle(STATE_MODEL));
        }
        mWizardModel.registerListener(this);
        mCurrentPageSequence = mWizardModel.getCurrentPageSequence();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_wizard);

        mPager = (MyNonSwipableViewpager) findViewById(R.id.photo_wizard_pager);
        mPagerAdapter = new WizardPagerAdapter(getSupportFragmentManager());
        mPager.setAdapter(mPagerAdapter);
        mPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateBottomBar();
            }
        });

        mNextButton = (Button) findViewById(R.id.photo_wizard_next_button);
        mPrevButton = (Button) findViewById(R.id.photo_wizard_prev_button);
        mNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On the last page Next opens the login and leaves the wizard under it, so Back
                // from the login returns here.
                if (mPager.getCurrentItem() == mCurrentPageSequence.size() - 1) {
                    startActivity(new Intent(PhotoWizardActivity.this, LoginActivity.class));
                } else {
                    mPager.setCurrentItem(mPager.getCurrentItem() + 1);
                }
            }
        });
        mPrevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBack();
            }
        });

        // Sets the title and buttons for the first shown page, since onPageSelected does not fire
        // for it.
        updateBottomBar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mWizardModel.unregisterListener(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle(STATE_MODEL, mWizardModel.save());
    }

    @Override
    public void onBackPressed() {
        if (!goBack()) {
            super.onBackPressed();
        }
    }

    /**
     * Pops the photo selection's own album/photo screens first, then moves to the previous page.
     * Returns false on the first page with nothing to pop.
     */
    private boolean goBack() {
        // Null until the pager has set a primary item; instanceof is false for null, so the check
        // falls through to the page step.
        Fragment current = mPagerAdapter.getPrimaryItem();
        if (current instanceof PhotoSelectionContainerFragment
                && ((PhotoSelectionContainerFragment) current).popFragmentBackStack()) {
            return true;
        }
        if (mPager.getCurrentItem() > 0) {
            mPager.setCurrentItem(mPager.getCurrentItem() - 1);
            return true;
        }
        // Nothing is left to undo: onBackPressed then lets the system leave the wizard, while the
        // Previous button, hidden on page 0, does nothing.
        return false;
    }

    private void updateBottomBar() {
        int position = mPager.getCurrentItem();
        WizardPage page = mCurrentPageSequence.get(position);
        setTitle(page.getTitle());
        // Next only while every required page up to this one is completed.
        boolean completed = true;
        // The loop includes the current page. With A required and completed, B optional and C
        // required but empty: at C, true & true & false gives false and Next is disabled; at B it
        // is enabled.
        for (int i = 0; i <= position; i++) {
            WizardPage previous = mCurrentPageSequence.get(i);
            completed &= !previous.isRequired() || previous.isCompleted();
        }
        mNextButton.setEnabled(completed);
        // INVISIBLE, not GONE, keeps the button's space, so the bar layout does not shift on page
        // 0.
        mPrevButton.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onPageDataChanged(WizardPage page) {
        updateBottomBar();
    }

    @Override
    public void onPageTreeChanged() {
        // The sequence is refetched before notifyDataSetChanged so that getCount and getItem read
        // the new pages.
        mCurrentPageSequence = mWizardModel.getCurrentPageSequence();
        mPagerAdapter.notifyDataSetChanged();
        updateBottomBar();
    }

    @Override
    public SelectedPhotoModel onGetSelectedPhotoModel() {
        return SelectedPhotoModel.getInstance();
    }

    @Override
    public WizardPage onGetPage(String key) {
        // Page fragments look up their page by key; this still works after a restore because
        // onCreate loads the model first.
        return mWizardModel.findByKey(key);
    }

    /**
     * A state pager adapter: fragments of pages far from the current one may be destroyed with
     * their state saved, and getItem builds a fresh fragment from the page when one is needed.
     */
    private class WizardPagerAdapter extends FragmentStatePagerAdapter {

        private Fragment mPrimaryItem;

        WizardPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mCurrentPageSequence.get(position).createFragment();
        }

        @Override
        public int getCount() {
            return mCurrentPageSequence.size();
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            // Records the fragment the pager currently shows, which goBack needs to reach the
            // photo selection's own back stack.
            mPrimaryItem = (Fragment) object;
        }

        Fragment getPrimaryItem() {
            return mPrimaryItem;
        }
    }
}
