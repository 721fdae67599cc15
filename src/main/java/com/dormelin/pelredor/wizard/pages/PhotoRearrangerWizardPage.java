/*
 * Brings the photo review step into the wizard; the base WizardPage keeps the page's data, title
 * and completion.
 */
package com.dormelin.pelredor.wizard.pages;

import android.support.v4.app.Fragment;

import com.dormelin.pelredor.ui.fragment.PhotoRearrangerFragment;
import com.dormelin.pelredor.wizard.ModelCallbacks;
import com.dormelin.pelredor.wizard.WizardPage;

/**
 * The page that reviews the selected photos, grouped by size.
 */
public class PhotoRearrangerWizardPage extends WizardPage {

    public PhotoRearrangerWizardPage(ModelCallbacks callbacks, String key, int titleRes) {
        super(callbacks, key, titleRes);
    }

    @Override
    public Fragment createFragment() {
        // The key lets the fragment find this page again through the host's onGetPage.
        return PhotoRearrangerFragment.createNewInstance(getKey());
    }
}
