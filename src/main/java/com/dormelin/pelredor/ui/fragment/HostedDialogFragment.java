package com.dormelin.pelredor.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * A DialogFragment whose dialog the showing screen builds. The support library refuses to show an
 * anonymous DialogFragment subclass (it could not be recreated from saved state), so screens pass
 * their dialog code here instead of subclassing.
 */
public class HostedDialogFragment extends DialogFragment {

	public interface DialogBuilder {
		Dialog onCreateDialog(Bundle savedInstanceState);
	}

	private DialogBuilder mBuilder;

	public static HostedDialogFragment of(DialogBuilder builder) {
		HostedDialogFragment fragment = new HostedDialogFragment();
		// Kept in a field, not in the arguments, so it is lost when the fragment is recreated from
		// saved state.
		fragment.mBuilder = builder;
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Recreated from saved state, the dialog code is gone: the dialog is dropped.
		if (mBuilder == null) {
			setShowsDialog(false);
			dismiss();
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Called only with a builder set: when it is null, setShowsDialog(false) in onCreate keeps
		// the dialog from being built.
		return mBuilder.onCreateDialog(savedInstanceState);
	}
}
