package com.dormelin.pelredor.wizard.pages;

import android.support.v4.app.Fragment;

import com.dormelin.pelredor.ui.fragment.PhotoDefaultSizePaperTypeChooserFragment;
import com.dormelin.pelredor.wizard.ModelCallbacks;
import com.dormelin.pelredor.wizard.WizardPage;

/**
 * The page where the default print size and paper type are chosen. Its fragment keeps the chosen
 * spinner positions in the page data.
 */
public class PhotoDefaultSizePaperTypeChooserWizardPage extends WizardPage {

    /**
     * These are spinner positions, not sizes or paper types: 0 picks each spinner's first entry.
     */
    public static final int PHOTO_DEFAULT_SIZE_POSITION_DEFAULT = 0;
    public static final int PHOTO_DEFAULT_PAPER_TYPE_POSITION_DEFAULT = 0;

    public PhotoDefaultSizePaperTypeChooserWizardPage(ModelCallbacks callbacks, String key, int titleRes) {
        super(callbacks, key, titleRes);
    }

    @Override
    public Fragment createFragment() {
        // The fragment gets the page key so it can fetch this page through the host activity's
        // onGetPage.
        return PhotoDefaultSizePaperTypeChooserFragment.createNewInstance(getKey());
    }
}
