/*
 * Builds a fixed list of wizard pages once, at construction, and passes page events on to its own
 * listeners; it is the callback the pages are given and also the source that other objects
 * register with. Two required pages, a default size and paper chooser and a photo selection page,
 * are always present, and a rearranger page is added unless the device counts as two-pane. save
 * writes each page's data Bundle under the page's key, and load hands each saved Bundle back to
 * the page found by that key.
 */
package com.dormelin.pelredor.wizard;

import android.content.Context;
import android.os.Bundle;

import com.dormelin.pelredor.R;
import com.dormelin.pelredor.wizard.pages.PhotoDefaultSizePaperTypeChooserWizardPage;
import com.dormelin.pelredor.wizard.pages.PhotoRearrangerWizardPage;
import com.dormelin.pelredor.wizard.pages.PhotoSelectionContainerWizardPage;

import java.util.ArrayList;
import java.util.List;

public class WizardModel implements ModelCallbacks{

	protected Context mContext;

    private List<ModelCallbacks> mListeners = new ArrayList<ModelCallbacks>();

    private boolean mTwoPane;

    private ArrayList<WizardPage> mRootPageList;

    public WizardModel(Context context) {
        mContext = context;
        // Two-pane only when a context exists and the phone_device resource is false, so a null
        // context also gets the rearranger page.
        mTwoPane = (mContext != null && !mContext.getResources().getBoolean(R.bool.phone_device));
        mRootPageList = getWizardPages();
    }

    /**
     * Indica que os dados de uma pagina foram alterados. Deve ser chamado depois dos dados terem sido
     * alterados.
     * @param page
     */
    @Override
    public void onPageDataChanged(WizardPage page) {
        // An index loop over the live list, so a listener registered during dispatch is called in
        // the same pass.
        for (int i = 0; i < mListeners.size(); i++) {
            mListeners.get(i).onPageDataChanged(page);
        }
    }

    /**
     * Indica que a arvore de paginas foi alterada (do wizard). Devera ser chamado depois que
     * alteracoes na lista de paginas forem aplicadas.
     */
    @Override
    public void onPageTreeChanged() {
        for (int i = 0; i < mListeners.size(); i++) {
            mListeners.get(i).onPageTreeChanged();
        }
    }

    public WizardPage findByKey(String key) {
        return listFindByKey(key);
    }

    public void load(Bundle savedValues) {
        for (String key : savedValues.keySet()) {
            // A saved key that matches no page makes listFindByKey return null, and the resetData
            // call then throws NullPointerException.
            listFindByKey(key).resetData(savedValues.getBundle(key));
        }
    }

    /**
     * Asks each root page in order and returns the first non-null result, so an earlier page wins
     * when two share a key; null when none match.
     */
    public WizardPage listFindByKey(String _key) {
        WizardPage lPage = null;
        for(WizardPage childPage : mRootPageList) {
            lPage = childPage.findByKey(_key);
            if(lPage != null) {
                break;
            }
        }
        return lPage;
    }

    public void registerListener(ModelCallbacks _listener) {
        mListeners.add(_listener);
    }

    public Bundle save() {
        Bundle bundle = new Bundle();
        // Walks the same list that load searches, so keys saved by one model are found again by a
        // model with the same pages.
        for (WizardPage page : getCurrentPageSequence()) {
            bundle.putBundle(page.getKey(), page.getData());
        }
        return bundle;
    }

    public ArrayList<WizardPage> getCurrentPageSequence() {
        // Returns the live list, not a copy.
        return mRootPageList;
    }

    public void unregisterListener(ModelCallbacks _listener) {
        mListeners.remove(_listener);
    }

    private ArrayList<WizardPage> getWizardPages() {
        ArrayList<WizardPage> pageList = new ArrayList<WizardPage>(6);
        // Each page's key is its class's simple name, which save and load use as Bundle keys.
        pageList.add(new PhotoDefaultSizePaperTypeChooserWizardPage(this, PhotoDefaultSizePaperTypeChooserWizardPage.class.getSimpleName(),R.string.photo_default_size_paper_type_wizard_page_title).setRequired(true));
        pageList.add(new PhotoSelectionContainerWizardPage(this, PhotoSelectionContainerWizardPage.class.getSimpleName(),R.string.photo_selection_container_wizard_page_title).setRequired(true));
        if (!mTwoPane) {
            pageList.add(new PhotoRearrangerWizardPage(this, PhotoRearrangerWizardPage.class.getSimpleName(), R.string.photo_rearranger_wizard_page_title));
        }
        return pageList;
    }

}
