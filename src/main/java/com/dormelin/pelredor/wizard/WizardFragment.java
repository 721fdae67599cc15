package com.dormelin.pelredor.wizard;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Base of the wizard's page fragments. On attach it takes the selected-photo model and its own
 * page (by the key in its arguments) from the host activity, and listens to the model until
 * detached.
 */
public abstract class WizardFragment extends Fragment implements SelectedPhotoModel.SelectedPhotosModelCallbacks {

    private static final String ARG_KEY = "key";

    protected SelectedPhotoModel mWizardModel;
    protected WizardPage mPage;

    /**
     * Fragments must be created with these arguments: onAttach reads the key from getArguments()
     * and fails without them.
     */
    public static Bundle getWizardFragmentArgs(String key) {
        Bundle args = new Bundle();
        args.putString(ARG_KEY, key);
        return args;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Attaching to any other activity throws at once, so mWizardModel is never null after
        // onAttach.
        if (!(activity instanceof WizardFragmentCallbacks)) {
            throw new ClassCastException("Activity must implement WizardFragment's callbacks");
        }
        WizardFragmentCallbacks callbacks = (WizardFragmentCallbacks) activity;
        mWizardModel = callbacks.onGetSelectedPhotoModel();
        // Null when the wizard model has no page with this key.
        mPage = callbacks.onGetPage(getArguments().getString(ARG_KEY));

        // Each attach registers this fragment with the model, and onDetach must undo it or the
        // model keeps calling a detached fragment.
        mWizardModel.registerListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mWizardModel.unregisterListener(this);
    }

    /**
     * Implemented by the activity hosting the wizard's fragments.
     */
    public interface WizardFragmentCallbacks {
        SelectedPhotoModel onGetSelectedPhotoModel();

        /**
         * The wizard model's page with this key, or null.
         */
        WizardPage onGetPage(String key);
    }
}
