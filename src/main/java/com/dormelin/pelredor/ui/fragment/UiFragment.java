/*
 * Base class for the app's screens. It sets the action bar title from getTitle, creates one
 * progress dialog per view and hides the keyboard on pause. When the view is destroyed it
 * dismisses the dialog and cancels the task held in mAsyncTask. Subclasses start web service
 * requests, store the task in mAsyncTask and show or hide the dialog and toasts through the
 * protected helpers.
 */
package com.dormelin.pelredor.ui.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.dormelin.pelredor.R;

public abstract class UiFragment extends Fragment {
        public static final String TAG = UiFragment.class.getSimpleName();

        protected ProgressDialog mProgressDialog;
        /**
         * Subclasses set this when they start a request, so that onDestroyView can cancel it.
         */
        protected AsyncTask<?, ?, ?> mAsyncTask;

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            // set title
            ((ActionBarActivity)getActivity()).getSupportActionBar().setTitle(getTitle());

            // ProgressBar setup
            mProgressDialog = new ProgressDialog(getActivity());
            initProgressDialog(mProgressDialog);
        }

        @Override
        public void onPause() {
            // hide keyboard
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);

            super.onPause();
        }

        @Override
        public void onDestroyView() {
            if (mProgressDialog != null)
                mProgressDialog.dismiss();
            if (mAsyncTask != null)
                mAsyncTask.cancel(true);

            super.onDestroyView();
        }

        protected abstract String getTitle();

        protected void initProgressDialog(ProgressDialog mProgressDialog) {
            mProgressDialog.setTitle("");
            mProgressDialog.setMessage(getString(R.string.loading));
            mProgressDialog.setIndeterminate(false);
            // The dialog is not cancelable by the user and has no cancel listener, so only
            // setProgressBarLayoutVisibility(false) removes it.
            mProgressDialog.setCancelable(false);
            mProgressDialog.setOnCancelListener(null);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }

        protected void setProgressBarLayoutVisibility(boolean isVisible) {
            if (isVisible) {
                if(mProgressDialog!=null) {
                    mProgressDialog.show();
                }
            } else {
                try {
                    // A null dialog throws here, and the exception is caught and printed, so a
                    // hide request before onViewCreated does not crash.
                    mProgressDialog.cancel();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }

        protected void setProgressBarLayoutMessage(int resId) {
            String mMessage = getString(resId);
            if (mMessage != null && mProgressDialog != null) {
                mProgressDialog.setMessage(mMessage);
            }
        }

        protected void launchToast(String message) {
            // Uses the activity's application context, so the fragment must still be attached when
            // this runs.
            Toast.makeText(getActivity().getApplicationContext(), message, Toast.LENGTH_LONG).show();
        }

    }
