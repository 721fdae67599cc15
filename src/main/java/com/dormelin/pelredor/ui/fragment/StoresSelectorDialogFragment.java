/*
 * Shows the stores of one delivery method category in a list the user can filter by typing, and
 * reports the tapped store to the host activity. onCreate reads the category reference from the
 * fragment arguments. onViewCreated wires up the list, the empty view, the filter field and an
 * initially empty adapter, then starts GetStoresCategoryAsync. The nested event handler shows the
 * progress dialog while the request runs and swaps the returned stores into the adapter, and the
 * fragment itself, as TextWatcher, passes each edit of the filter field to the adapter's filter.
 * The host activity must implement NoticeDialogListener, which is checked in onAttach and cleared
 * in onDestroy.
 */
package com.dormelin.pelredor.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.dormelin.pelredor.R;
import com.dormelin.pelredor.data.soapWS.adb;
import com.dormelin.pelredor.data.soapWS.IWsdl2CodeEvents;
import com.dormelin.pelredor.data.soapWS.StoreCatVO;
import com.dormelin.pelredor.data.soapWS.VectorStoreCatVO;
import com.dormelin.pelredor.ui.adapters.StoreSelectionArrayAdapter;
import com.dormelin.pelredor.util.QuickLogger;

/**
 * Shows a filterable list of stores for the selected delivery method category.
 */
public class StoresSelectorDialogFragment extends UiFragment implements TextWatcher {
    public static final String TAG = StoresSelectorDialogFragment.class.getSimpleName();

    /**
     * The fragment's ListView.
     */
    private ListView storesListView;
    private EditText storesFilter;

    /**
     * The Adapter which will be used to populate the ListView with
     * Views.
     */
    private StoreSelectionArrayAdapter storesAdapter;

    /**
     * Host activity that receives the tapped store. It is set in onAttach and nulled in onDestroy,
     * so click handling checks it for null.
     */
    NoticeDialogListener mListener;

    /**
     * Category reference read from the arguments and sent with the stores request. It stays null
     * when the key is absent.
     */
    private String refCategory;

    /**
     * The caller's Bundle becomes the arguments as given, and onCreate looks in it for the key
     * selected_delivery_method_category_reference_key.
     */
    public static StoresSelectorDialogFragment createNewInstance(Bundle extras){
        StoresSelectorDialogFragment myFragment = new StoresSelectorDialogFragment();

        myFragment.setArguments(extras);

        return myFragment;
    }

    public StoresSelectorDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Null or empty arguments, or a missing key, leave refCategory null, and that null is
        // still passed to the request in onViewCreated.
        if (null != args && !args.isEmpty()) {
            if (args.containsKey("selected_delivery_method_category_reference_key")) {
                refCategory = args.getString("selected_delivery_method_category_reference_key");
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_stores_selector, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set the adapter
        storesListView = (ListView) view.findViewById(R.id.stores_selector_list);
        // The empty view shows while the adapter has no rows, which covers both the wait for the
        // service and a filter that matches nothing.
        storesListView.setEmptyView(view.findViewById(R.id.stores_selector_list_empty));

        storesFilter = (EditText) view.findViewById(R.id.stores_selector_list_filter);
        // The fragment itself is the TextWatcher, and only its onTextChanged acts, by filtering
        // the adapter.
        storesFilter.addTextChangedListener(this);

        // Starts with an empty VectorStoreCatVO, whose contents the request handler later replaces
        // through swap.
        storesAdapter = new StoreSelectionArrayAdapter(this.getActivity(), new VectorStoreCatVO());
        storesListView.setAdapter(storesAdapter);
        // set on item selected lister
        storesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mListener != null) {
                    // position goes straight to the adapter's getItem, so the listener receives
                    // the store the adapter holds at that row.
                    mListener.onStoreItemClicked(storesAdapter.getItem(position));
                }
            }
        });

        // This runs after super.onViewCreated, so the progress dialog that the start callback
        // shows already exists.
        wsGetStoresCategory(refCategory);

    }

    @Override
    public void onDestroyView() {
        storesListView = null;
        super.onDestroyView();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The cast makes implementing NoticeDialogListener a precondition for hosting this
            // fragment, and a host that fails it gets a ClassCastException naming it.
            mListener = (NoticeDialogListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement NoticeDialogListener");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mListener = null;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.stores_selector_title);
    }

    /**
     * Implemented by the host activity to receive the selected store.
     */
    public interface NoticeDialogListener {
        public void onStoreItemClicked(StoreCatVO item);
    }

    /**
     * Builds an adb client with a handler for this category and starts the asynchronous stores
     * request. The task is kept in mAsyncTask so UiFragment.onDestroyView can cancel it. If setup
     * throws, the user sees a generic error toast and the dialog is hidden.
     */
    private void wsGetStoresCategory(String refCategory) {
        try {
            String cred1 = "a";
            String cred2 = "b";
            int itemId = 1;
            GetStoresCategoryWSEventHandler myGetStoresCategoryWSEventHandler = new GetStoresCategoryWSEventHandler(
                    refCategory);
            adb customerService = new adb(myGetStoresCategoryWSEventHandler);
            mAsyncTask = customerService.GetStoresCategoryAsync(cred1, cred2, itemId, refCategory);

        } catch (Exception e) {
            launchToast(getString(R.string.order_info_generic_error));
            setProgressBarLayoutVisibility(false);
            e.printStackTrace();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // storesAdapter is created after the watcher is registered, so this check guards against
        // edits that reach this method before the adapter exists.
        if (null != storesAdapter) {
            storesAdapter.getFilter().filter(s);
        }
    }

    /**
     * Handles the adb client's callbacks for GetStoresCategory. It turns the result into adapter
     * contents or an error toast and drives the progress dialog.
     */
    private class GetStoresCategoryWSEventHandler implements IWsdl2CodeEvents {

        private String refCategory;

        public GetStoresCategoryWSEventHandler(String _refCategory) {
            refCategory = _refCategory;
        }

        @Override
        public void Wsdl2CodeStartedRequest() {
            setProgressBarLayoutVisibility(true);
        }

        @Override
        public void Wsdl2CodeFinished(String methodName, Object data) {
            // The result is cast to VectorStoreCatVO, so a result of another type throws
            // ClassCastException here.
            VectorStoreCatVO mVectorStoreCatVO = (VectorStoreCatVO) data;

            // A null or zero-size result shows the fetching error and hides the dialog. It leaves
            // the adapter's rows unchanged, so at first the empty view stays visible.
            if (mVectorStoreCatVO == null || mVectorStoreCatVO.size() <= 0) {
                launchToast(getString(R.string.order_info_fetching_data_error));
                setProgressBarLayoutVisibility(false);
            } else {
                // swap replaces the adapter's rows with the returned stores, and
                // Wsdl2CodeEndedRequest then hides the dialog.
                storesAdapter.swap(mVectorStoreCatVO);
            }
        }

        @Override
        public void Wsdl2CodeFinishedWithException(Exception ex) {
            QuickLogger.d(TAG, GetStoresCategoryWSEventHandler.class.getSimpleName() + " exception: " + ex.getMessage());

            // Switches to the main thread for the UI work, which is skipped once the fragment is
            // detached.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            Runnable myRunnable = new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) return;
                    launchToast(getString(R.string.network_error));
                    setProgressBarLayoutVisibility(false);
                }
            };
            mainHandler.post(myRunnable);
        }

        @Override
        public void Wsdl2CodeEndedRequest() {
            setProgressBarLayoutVisibility(false);
        }
    }



}
