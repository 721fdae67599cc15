package com.dormelin.pelredor.wizard.pages;

import android.support.v4.app.Fragment;

import com.dormelin.pelredor.ui.fragment.PhotoSelectionContainerFragment;
import com.dormelin.pelredor.wizard.ModelCallbacks;
import com.dormelin.pelredor.wizard.WizardPage;

/**
 * The page where photos are picked from the device's albums. Its fragment marks it completed in
 * the page data once enough photos are selected.
 */
public class PhotoSelectionContainerWizardPage extends WizardPage {

    /**
     * The fragment must write this same key into the page data.
     */
    private static final String COMPLETED_DATA_KEY = "PhotoSelectionContainerWizardPageCompleted";

    public PhotoSelectionContainerWizardPage(ModelCallbacks callbacks, String key, int titleRes) {
        super(callbacks, key, titleRes);
    }

    @Override
    public Fragment createFragment() {
        return PhotoSelectionContainerFragment.createNewInstance(getKey());
    }

    @Override
    public boolean isCompleted() {
        // Unlike the base page, a fresh page counts as not completed until the fragment sets this
        // flag.
        return mData.getBoolean(COMPLETED_DATA_KEY, false);
    }
}
