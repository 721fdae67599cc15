package com.dormelin.pelredor.wizard;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * One page of the wizard: its key, title, required flag and the data its fragment writes. Data
 * changes are reported to the model callbacks the page was built with.
 */
public abstract class WizardPage {

    protected ModelCallbacks mCallbacks;
    /**
     * Set on construction. resetData can replace it, and code still holding the old Bundle then
     * reads stale data.
     */
    protected Bundle mData = new Bundle();
    protected String mKey;
    protected int mTitleRes;
    protected boolean mRequired = false;

    protected WizardPage(ModelCallbacks callbacks, String key, int titleRes) {
        mCallbacks = callbacks;
        mKey = key;
        mTitleRes = titleRes;
    }

    public abstract Fragment createFragment();

    public Bundle getData() {
        return mData;
    }

    public String getKey() {
        return mKey;
    }

    /**
     * The title as a string resource id.
     */
    public int getTitle() {
        return mTitleRes;
    }

    public ModelCallbacks getModelCallbacks() {
        return mCallbacks;
    }

    public boolean isRequired() {
        return mRequired;
    }

    /**
     * Returns this so page definitions can chain it.
     */
    public WizardPage setRequired(boolean required) {
        mRequired = required;
        return this;
    }

    /**
     * Pages have no children, so only the page itself can match.
     */
    public WizardPage findByKey(String key) {
        // mKey must not be null here. A null key argument just gives null.
        return mKey.equals(key) ? this : null;
    }

    /**
     * True unless a page says otherwise.
     */
    public boolean isCompleted() {
        return true;
    }

    /**
     * Replaces the data wholesale instead of merging, then tells the model.
     */
    public void resetData(Bundle data) {
        mData = data;
        notifyDataChanged();
    }

    /**
     * The callbacks given to the constructor must not be null.
     */
    public void notifyDataChanged() {
        mCallbacks.onPageDataChanged(this);
    }
}
