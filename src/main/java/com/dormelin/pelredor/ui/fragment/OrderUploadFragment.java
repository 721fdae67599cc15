/*
 * Runs the order upload for the current photo selection and shows its progress. onViewCreated
 * starts a chain of web-service calls: the photo domain result fills the customer URL and storage
 * path, and the project folder result fills the project code and id. OrderUploadManager2 then
 * uploads and publishes the photos and reports back through the callback methods, after which the
 * album XML is posted and the project status updated before OrderInfoActivity opens. A failing
 * step records a MethodInvoked and calls stopUploadProgress, and the retry button re-enters the
 * chain at the first recorded failure. Cancel deletes the server project and returns to
 * EntryMenuActivity.
 */
package com.dormelin.pelredor.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dormelin.pelredor.Config;
import com.dormelin.pelredor.MainApplication;
import com.dormelin.pelredor.R;
import com.dormelin.pelredor.data.model.Album;
import com.dormelin.pelredor.data.model.Photo;
import com.dormelin.pelredor.data.model.UploadMobileProjectFileOutput;
import com.dormelin.pelredor.data.soapWS.Cover;
import com.dormelin.pelredor.data.soapWS.Detail;
import com.dormelin.pelredor.data.soapWS.IWsdl2CodeEvents;
import com.dormelin.pelredor.data.soapWS.PicPreview;
import com.dormelin.pelredor.data.soapWS.Product;
import com.dormelin.pelredor.data.soapWS.adb;
import com.dormelin.pelredor.data.soapWS.createProjectFolderArgs;
import com.dormelin.pelredor.data.soapWS.photoDomain;
import com.dormelin.pelredor.data.soapWS.projectFolder;
import com.dormelin.pelredor.data.soapWS.publishProjectFileResult;
import com.dormelin.pelredor.ui.EntryMenuActivity;
import com.dormelin.pelredor.ui.OrderInfoActivity;
import com.dormelin.pelredor.util.CheckSumUtils;
import com.dormelin.pelredor.util.OrderUploadManager2;
import com.dormelin.pelredor.util.QuickLogger;
import com.dormelin.pelredor.util.Utils;
import com.dormelin.pelredor.util.volley.MultiPartHttpStack;
import com.dormelin.pelredor.util.volley.SimpleXMLMultiPartRequest;
import com.dormelin.pelredor.util.volley.StringMultiPartRequest;
import com.dormelin.pelredor.wizard.CustomerDataModel;
import com.dormelin.pelredor.wizard.OrderTotalCalculator;
import com.dormelin.pelredor.wizard.ProductDataModel;
import com.dormelin.pelredor.wizard.ProjectDataModel;
import com.dormelin.pelredor.wizard.SelectedPhotoModel;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

/**
 * Acts as OrderUploadManager2's callback, so photo upload and publish progress arrive here through
 * photoUpload, photoPublished, allPhotosUploadAndPublished and onError.
 */
public class OrderUploadFragment extends UiFragment implements OrderUploadManager2.OrderUploadCallback {
    public static final String TAG = OrderUploadFragment.class.getSimpleName();
    /**
     * Resolved when the fragment object is built. Everything under this directory is deleted once
     * the album XML upload is accepted.
     */
    private final String cacheDir = MainApplication.getAppContext().getExternalCacheDir().getAbsolutePath();
    // constants for volley multipart upload setup
    private static final int MULTIPART_MAX_RETRIES = 3;
    /**
     * With Volley's DefaultRetryPolicy each retry adds the current timeout times this multiplier.
     * Starting from Volley's default of 2500 ms, the three retries get 7500, 22500 and 67500 ms.
     */
    private static final float MULTIPART_BACKOFF_MULT = 2F;

    /**
     * Values for the "filetype" form field of the multipart upload. The calls below pass "image"
     * and "xml" as literals.
     */
    private interface UploadMobileProjectFileFileTypes {
        String IMAGE = "image";
        String XML = "xml";
        String SMALL_PREVIEW = "smallPreview";
        String BIG_PREVIEW = "bigPreview";
    }

    /**
     * Cover reference sent to createProjectFolder when there is no product or the product has no
     * covers.
     */
    public static final String NONE = "none";


    private OrderUploadManager2 orderUploadManager2;
    private TextView mFileCounterTV;
    private ProgressBar mFileUploadPB;
    private Button mOrderUploadCancelButton;
    private Button mOrderUploadRetryButton;
    /**
     * Read once in onCreate. Later changes to the selection are not reflected in the counter, the
     * progress maximum or the index checks that compare against it.
     */
    private int numberOfPhotos;
    /**
     * Maximum of the progress bar. Each successful step calls updateUploadProgress to advance it
     * by one.
     */
    private int progressBarNumberOfOperations;
    /**
     * Endpoint for the multipart file uploads, passed through Config.address before use.
     */
    private static final String UPLOAD_URL = Config.address("http://demo.printservice.example/CScode/uploadMobileProjectFile.aspx");
    private RequestQueue mVolleyMultipartQueue;
    private ProjectDataModel mProjectDataModel;
    private CustomerDataModel mCustomerDataModel;
    private SelectedPhotoModel mSelectedPhotoModel;
    private ProductDataModel mProductDataModel;
    /**
     * Failed steps in the order they were recorded. The retry button acts only on the first one
     * and clears the list before re-running.
     */
    private List<OrderUploadManager2.MethodInvoked> mFailInvokedMethods;
    /**
     * Published output per photo index. As a TreeMap its values() come back in ascending key
     * order, which lets the album builders pair the i-th value with getSelectedPhoto(i).
     * allPhotosUploadAndPublished replaces it with the manager's map.
     */
    private Map<Integer, UploadMobileProjectFileOutput> mUploadMobileProjectFileOutputMap;
    private double totalPrice;
    private List<String> mUploadedPhotos;
    private AtomicInteger mPublishedPhotos;

    /**
     * The arguments bundle is empty; all inputs come from the singleton models read in onCreate.
     */
    public static OrderUploadFragment createNewInstance() {
        OrderUploadFragment fragment = new OrderUploadFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dedicated queue whose requests are all tagged TAG, so cancelAll(TAG) stops every
        // pending multipart upload at once.
        mVolleyMultipartQueue = Volley.newRequestQueue(getActivity().getApplicationContext(), new MultiPartHttpStack(false));
        mCustomerDataModel = CustomerDataModel.getInstance();
        mSelectedPhotoModel = SelectedPhotoModel.getInstance();
        mProjectDataModel = ProjectDataModel.getInstance();
        mProductDataModel = ProductDataModel.getInstance();
        numberOfPhotos = mSelectedPhotoModel.getSelectedPhotosSize();
        // One slot per counted step: two leading calls, n plus n for the photos, and two more.
        // With 3 photos the maximum is 2 + 3 + 3 + 1 + 1 = 10.
        progressBarNumberOfOperations = 2 + numberOfPhotos + numberOfPhotos + 1 + 1;
        // A synchronized list, because entries are added from web-service handlers, Volley
        // listeners and manager callbacks. The retry handler copies it before clearing it.
        mFailInvokedMethods = Collections.synchronizedList(new ArrayList<OrderUploadManager2.MethodInvoked>());
        mUploadMobileProjectFileOutputMap = new TreeMap<>();
        mUploadedPhotos = Collections.synchronizedList(new ArrayList<String>(numberOfPhotos));
        mPublishedPhotos = new AtomicInteger(0);
        // The manager is created with the photo count and the host activity and reports to this
        // fragment. Both must be set before the chain reaches startImageUploadAndPublish.
        orderUploadManager2 = new OrderUploadManager2(numberOfPhotos, getActivity());
        orderUploadManager2.setOrderUploadCallback(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_order_upload, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mFileUploadPB = (ProgressBar) view.findViewById(R.id.order_upload_progressBar);
        mFileCounterTV = (TextView) view.findViewById(R.id.order_upload_file_counter);
        // The max must be set before any progress update so the one-step increments scale to
        // progressBarNumberOfOperations.
        mFileUploadPB.setMax(progressBarNumberOfOperations);
        mFileUploadPB.setProgress(0);
        // The counter starts at photo 1 of numberOfPhotos. updateUploadProgress rewrites it only
        // when progress reaches a multiple of the per-photo step.
        mFileCounterTV.setText(getString(R.string.order_upload_file_counter, 1, numberOfPhotos));
        mOrderUploadCancelButton = (Button) view.findViewById(R.id.order_upload_cancel_upload_button);
        mOrderUploadCancelButton.setOnClickListener(mUploadCancelButtonOnCLickListener);
        mOrderUploadRetryButton = (Button) view.findViewById(R.id.order_upload_retry_upload_button);
        mOrderUploadRetryButton.setOnClickListener(mUploadRetryButtonOnCLickListener);
        // Starts the upload chain as soon as the view exists. The retry button has to be found
        // first, because wSgetPhotoDomain hides it through showRetryUpload.
        wSgetPhotoDomain();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Volley delivers no response for cancelled requests, so the multipart listeners don't run
        // after destruction. The manager is asked to cancel its own work too.
        if (mVolleyMultipartQueue != null) {
            mVolleyMultipartQueue.cancelAll(TAG);
        }
        orderUploadManager2.cancelAll();
    }

    /**
     * Handles the getPhotoDomain result. On success it stores the domain data in CustomerDataModel
     * and moves on to wScreateProjectFolder. Otherwise it records a GetPhotoDomain entry so the
     * step is listed for retry.
     */
    private class getPhotoDomainWSEventHandler implements IWsdl2CodeEvents {

        @Override
        public void Wsdl2CodeStartedRequest() {
        }

        @Override
        public void Wsdl2CodeFinished(String methodName, Object data) {
            photoDomain mPhotoDomain = (photoDomain) data;
            if ((mPhotoDomain != null)) {
                // Success needs all three conditions: status equal to "OK" ignoring case, a
                // non-empty url and a non-empty storagePath. A status of "ok" with an empty
                // storagePath still fails.
                if ((mPhotoDomain.status.compareToIgnoreCase("OK") == 0)
                        && (!TextUtils.isEmpty(mPhotoDomain.url))
                        && (!TextUtils.isEmpty(mPhotoDomain.storagePath))) {
                    try {
                        // A non-numeric idUrl is only logged. The URL and storage path are still
                        // stored, and the chain continues with whatever id CustomerDataModel
                        // already held.
                        mCustomerDataModel.setIdUrl(Integer.parseInt(mPhotoDomain.idUrl));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    mCustomerDataModel.setUrl(mPhotoDomain.url);
                    mCustomerDataModel.setStoragePath(mPhotoDomain.storagePath);
                    // First of the two leading progress steps.
                    updateUploadProgress();
                    wScreateProjectFolder();
                } else {
                    mFailInvokedMethods.add(new OrderUploadManager2.MethodInvoked.GetPhotoDomain());
                    launchToast(getString(R.string.order_upload_path_generic_error));
                    stopUploadProgress();
                }

            } else {
                mFailInvokedMethods.add(new OrderUploadManager2.MethodInvoked.GetPhotoDomain());
                launchToast(getString(R.string.order_upload_path_generic_error));
                stopUploadProgress();
            }
        }

        @Override
        public void Wsdl2CodeFinishedWithException(Exception e) {
            mFailInvokedMethods.add(new OrderUploadManager2.MethodInvoked.GetPhotoDomain());
            QuickLogger.d(TAG, getPhotoDomainWSEventHandler.class.getSimpleName() + " exception: " + e.getMessage());
            // The failure is recorded at once, but the toast and stop are posted to the main
            // looper because they touch views. If the fragment has been detached by then, the UI
            // part is skipped.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            Runnable myRunnable = new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) return;
                    launchToast(getString(R.string.network_error));
                    stopUploadProgress();
                }

            };
            mainHandler.post(myRunnable);
        }

        @Override
        public void Wsdl2CodeEndedRequest() {
        }
    }

    /**
     * Handles createProjectFolder. Both folderAlbum and idProject must be non-empty; they become
     * the project code and id that every later upload, publish and status call reads from
     * ProjectDataModel.
     */
    private class createProjectFolderWSEventHandler implements IWsdl2CodeEvents {

        @Override
        public void Wsdl2CodeStartedRequest() {
        }

        @Override
        public void Wsdl2CodeFinished(String methodName, Object data) {
            projectFolder mProjectFolder = (projectFolder) data;
            if ((mProjectFolder != null)) {
                if ((!TextUtils.isEmpty(mProjectFolder.folderAlbum))
                        && (!TextUtils.isEmpty(mProjectFolder.idProject))) {
                    // Copies are stored with new String, so the model holds its own instances
                    // rather than the response object's fields.
                    mProjectDataModel.setProjectCode(new String(mProjectFolder.folderAlbum));
                    mProjectDataModel.setIdProject(new String(mProjectFolder.idProject));
                    updateUploadProgress();
                    // The second leading progress step is done. From here the manager drives the
                    // per-photo uploads and answers through the callback methods.
                    orderUploadManager2.startImageUploadAndPublish();
                } else {
                    mFailInvokedMethods.add(new OrderUploadManager2.MethodInvoked.CreateProjectFolder());
                    launchToast(getString(R.string.order_upload_path_generic_error));
                    stopUploadProgress();
                }
            } else {

                mFailInvokedMethods.add(new OrderUploadManager2.MethodInvoked.CreateProjectFolder());
                launchToast(getString(R.string.order_upload_path_generic_error));
                stopUploadProgress();
            }
        }

        @Override
        public void Wsdl2CodeFinishedWithException(Exception e) {
            mFailInvokedMethods.add(new OrderUploadManager2.MethodInvoked.CreateProjectFolder());
            QuickLogger.d(TAG, createProjectFolderWSEventHandler.class.getSimpleName() + " exception: " + e.getMessage());
            Handler mainHandler = new Handler(Looper.getMainLooper());
            Runnable myRunnable = new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) return;
                    launchToast(getString(R.string.network_error));
                    stopUploadProgress();
                }

            };
            mainHandler.post(myRunnable);
        }

        @Override
        public void Wsdl2CodeEndedRequest() {
        }
    }

    /**
     * Per-photo publish handler that also chains the next step. After photo i is published it
     * uploads photo i + 1; after the last photo it builds the album XML and uploads it with index
     * numberOfPhotos.
     */
    private class publishProjectFileWSEventHandler implements IWsdl2CodeEvents {
        /**
         * The customer code is captured when the handler is constructed, not when the response
         * arrives.
         */
        private String clienteCode = mCustomerDataModel.getCodCliente();
        private int selectedPhotoIndex;
        private String projectCode;
        private String idProject;

        public publishProjectFileWSEventHandler(int selectedPhotoIndex, String projectCode, String idProject) {
            super();
            this.selectedPhotoIndex = selectedPhotoIndex;
            this.projectCode = projectCode;
            this.idProject = idProject;
        }

        @Override
        public void Wsdl2CodeStartedRequest() {
        }

        @Override
        public void Wsdl2CodeFinished(String methodName, Object data) {
            // A null or empty result goes straight to the publish error, without parsing.
            publishProjectFileResult mpublishProjectFileResult = (publishProjectFileResult) data;
            if ((mpublishProjectFileResult != null)
                    && (!TextUtils.isEmpty(mpublishProjectFileResult.result))) {
                // The result field carries XML that Simple XML reads into
                // UploadMobileProjectFileOutput. A parse failure lands in the catch below and
                // stops the upload.
                Serializer serializer = new Persister();
                try {
                    UploadMobileProjectFileOutput mUploadFileOutput =
                            serializer.read(UploadMobileProjectFileOutput.class, mpublishProjectFileResult.result);

                    if (mUploadFileOutput != null) {
                        mUploadMobileProjectFileOutputMap.put(selectedPhotoIndex, mUploadFileOutput);
                        // The last photo has been reached. With 3 photos, publishing index 2
                        // triggers the XML upload as index 3, which wSuploadMobileProjectFile
                        // recognises by comparing it with numberOfPhotos.
                        if (selectedPhotoIndex == numberOfPhotos - 1) {
                            // Pairing relies on the TreeMap order: keys 0, 1, 2 yield their values
                            // in that order, matching getSelectedPhoto(0), (1) and (2).
                            List<UploadMobileProjectFileOutput> auxList = new ArrayList<UploadMobileProjectFileOutput>(mUploadMobileProjectFileOutputMap.values());
                            for (int i = 0; i < auxList.size(); i++) {
                                Photo mPhoto = mSelectedPhotoModel.getSelectedPhoto(i);
                                mPhoto.setUploadMobileProjectFileOutputData(auxList.get(i), mCustomerDataModel.getUrl());
                            }
                            Album mAlbumToUpload = new Album();
                            mAlbumToUpload.setCodAlbum(projectCode);
                            mAlbumToUpload.setCodClient(clienteCode);
                            mAlbumToUpload.setVersion(Utils.Android.getAppVersionName(getActivity()));
                            mAlbumToUpload.setCurrency(mCustomerDataModel.getCurrency().id_currency);
                            mAlbumToUpload.setNomeProjeto(getAlbumName(false, mSelectedPhotoModel));
                            mAlbumToUpload.setNumberPhotos(numberOfPhotos);
                            totalPrice = getPriceTotal();
                            mAlbumToUpload.setPriceTotal(totalPrice);
                            // The thumbnail is the first preview of the first detail of the
                            // category photo. An empty Details or picPreviews list throws here and
                            // ends in the catch below.
                            mAlbumToUpload.setThumb(((PicPreview) ((Detail) mProductDataModel.getCategoryPhoto().Details.get(0))
                                    .picPreviews.get(0)).urlThumb);
                            mAlbumToUpload.setRefCategory(mProductDataModel.getRef_category());
                            mAlbumToUpload.setDataPhotos(mSelectedPhotoModel.getSelectedPhotos());
                            // The album XML goes to the customer path from getPathCliente with
                            // filetype "xml". The images below go to the storage path from the
                            // photo domain.
                            wSuploadMobileProjectFile(selectedPhotoIndex + 1, UPLOAD_URL, idProject, mAlbumToUpload.updateGetAlbumXMLFile(getActivity().getApplicationContext()), "xml", mCustomerDataModel.getCustomerCode(), projectCode, mCustomerDataModel.getPathCliente());
                        } else {
                            // The next image is the copy at selectedPhotoIndex + 1; for example,
                            // publishing photo 0 sends photo 1.
                            wSuploadMobileProjectFile(selectedPhotoIndex + 1, UPLOAD_URL, idProject, new File(mSelectedPhotoModel.getSelectedPhotoPathCopy(selectedPhotoIndex + 1)), "image", mCustomerDataModel.getCustomerCode(), projectCode, mCustomerDataModel.getStoragePath());
                        }
                    } else {
                        stopUploadProgress();
                        launchToast(getString(R.string.order_upload_publish_generic_error));
                    }
                } catch (Exception e) {
                    stopUploadProgress();
                    e.printStackTrace();
                    launchToast(getString(R.string.order_upload_publish_generic_error));
                }

            } else {
                stopUploadProgress();
                launchToast(getString(R.string.order_upload_publish_generic_error));
            }

        }

        @Override
        public void Wsdl2CodeFinishedWithException(Exception e) {
            QuickLogger.d(TAG, publishProjectFileWSEventHandler.class.getSimpleName() + " exception: " + e.getMessage());
            Handler mainHandler = new Handler(Looper.getMainLooper());
            Runnable myRunnable = new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) return;
                    launchToast(getString(R.string.network_error));
                    stopUploadProgress();
                }

            };
            mainHandler.post(myRunnable);
        }

        @Override
        public void Wsdl2CodeEndedRequest() {
        }

    }

    /**
     * The last server step. A non-null, non-empty reply containing "OK" anywhere counts as
     * success; the final progress step is then taken and the order summary opens.
     */
    private class updateProjectStatusWSEventHandler implements IWsdl2CodeEvents {

        @Override
        public void Wsdl2CodeStartedRequest() {
        }

        @Override
        public void Wsdl2CodeFinished(String methodName, Object data) {
            String mUpdateProjectStatus = (String) data;
            if ((mUpdateProjectStatus != null)) {
                if ((!TextUtils.isEmpty(mUpdateProjectStatus)) && (mUpdateProjectStatus.contains("OK"))) {

                    updateUploadProgress();
                    uploadCompletedSuccessfully();
                } else {
                    mFailInvokedMethods.add(new OrderUploadManager2.MethodInvoked.UpdateProjectStatus());
                    launchToast(getString(R.string.order_upload_path_generic_error));
                    stopUploadProgress();
                }
            } else {
                mFailInvokedMethods.add(new OrderUploadManager2.MethodInvoked.UpdateProjectStatus());
                launchToast(getString(R.string.order_upload_path_generic_error));
                stopUploadProgress();
            }

        }

        @Override
        public void Wsdl2CodeFinishedWithException(Exception e) {
            mFailInvokedMethods.add(new OrderUploadManager2.MethodInvoked.UpdateProjectStatus());
            QuickLogger.d(TAG, updateProjectStatusWSEventHandler.class.getSimpleName() + " exception: " + e.getMessage());
            Handler mainHandler = new Handler(Looper.getMainLooper());
            Runnable myRunnable = new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) return;
                    launchToast(getString(R.string.network_error));
                    stopUploadProgress();
                }

            };
            mainHandler.post(myRunnable);
        }

        @Override
        public void Wsdl2CodeEndedRequest() {
        }
    }

    /**
     * Result of deleting the project after the user confirmed cancel. Either outcome returns to
     * EntryMenuActivity; a reply other than "OK" only adds an error toast.
     */
    private class delCustomerProjectWSEventHandler implements IWsdl2CodeEvents {

        @Override
        public void Wsdl2CodeStartedRequest() {
            // The progress overlay shown here is hidden again in Wsdl2CodeEndedRequest, and also
            // in the posted runnable when an exception occurs.
            setProgressBarLayoutVisibility(true);
        }

        @Override
        public void Wsdl2CodeFinished(String methodName, Object data) {
            // The reply must equal "OK" ignoring case. A null or empty reply counts as a failure.
            String mDeleteProjectStatus = (String) data;
            if ((!TextUtils.isEmpty(mDeleteProjectStatus))
                    && (mDeleteProjectStatus.compareToIgnoreCase("OK") == 0)) {
                QuickLogger.d(TAG, "delete successful");
            } else {
                launchToast(getString(R.string.order_upload_cancellation_generic_error));
            }
            Intent intent = new Intent(getActivity(), EntryMenuActivity.class);
            // CLEAR_TOP with SINGLE_TOP returns to an existing EntryMenuActivity in the task and
            // closes the activities above it. This activity then finishes.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            getActivity().finish();
        }

        @Override
        public void Wsdl2CodeFinishedWithException(Exception e) {
            QuickLogger.d(TAG, delCustomerProjectWSEventHandler.class.getSimpleName() + " exception: " + e.getMessage());
            Handler mainHandler = new Handler(Looper.getMainLooper());
            Runnable myRunnable = new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) return;
                    launchToast(getString(R.string.network_error));
                    setProgressBarLayoutVisibility(false);
                    Intent intent = new Intent(getActivity(), EntryMenuActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    getActivity().finish();
                }

            };
            mainHandler.post(myRunnable);
        }

        @Override
        public void Wsdl2CodeEndedRequest() {
            setProgressBarLayoutVisibility(false);
        }

    }

    /**
     * Entry point of the chain and the default target of retry. It hides the retry button before
     * calling. An exception while starting the call is recorded as a GetPhotoDomain failure.
     */
    private void wSgetPhotoDomain() {
        showRetryUpload(false);
        try {
            String mws_getPhotoDomainTOKEN_KEY = "a";
            String mws_getPhotoDomainTOKEN = "b";
            mAsyncTask = new adb(new getPhotoDomainWSEventHandler())
                    .getPhotoDomainAsync(mws_getPhotoDomainTOKEN_KEY,
                            mws_getPhotoDomainTOKEN);
        } catch (Exception e) {
            mFailInvokedMethods.add(new OrderUploadManager2.MethodInvoked.GetPhotoDomain());
            launchToast(getString(R.string.order_upload_file_generic_error));
            stopUploadProgress();
            e.printStackTrace();

        }

    }

    /**
     * Builds the createProjectFolder arguments from the customer, product and selection models.
     * The version field is "Android" followed by the app version name.
     */
    private void wScreateProjectFolder() {
        try {
            String mws_getPhotoDomainTOKEN_KEY = "a";
            String mws_getPhotoDomainTOKEN = "b";
            String prodCoverReference = NONE;
            Product mProduct = mProductDataModel.getmProduct();
            if (mProduct != null) {
                // Only the first cover's reference is sent. NONE stays when there are no covers or
                // no product.
                if (mProduct.covers.size() > 0) {
                    prodCoverReference = ((Cover) mProduct.covers.get(0)).reference;
                } else {
                    prodCoverReference = NONE;
                }
            }
            createProjectFolderArgs mCreateProjectFolderArgs = new createProjectFolderArgs();
            mCreateProjectFolderArgs.pathUser = mCustomerDataModel.getPathCliente();
            mCreateProjectFolderArgs.codCliente = mCustomerDataModel.getCodCliente();
            // If no album name was chosen, getAlbumName makes a timestamped one at this moment.
            mCreateProjectFolderArgs.nomeAlbum = getAlbumName(false, mSelectedPhotoModel);
            mCreateProjectFolderArgs.categoriaAlbum = mProductDataModel.getRef_category();
            mCreateProjectFolderArgs.idCliente = mCustomerDataModel.getCustomerID();
            mCreateProjectFolderArgs.idSession = mCustomerDataModel.getIdSession();
            mCreateProjectFolderArgs.version = "Android" + Utils.Android.getAppVersionName(getActivity());
            mCreateProjectFolderArgs.productReference = mProductDataModel.getReference();
            mCreateProjectFolderArgs.coveReference = prodCoverReference;
            mCreateProjectFolderArgs.extraStatus = "";
            mCreateProjectFolderArgs.idCategory = String.valueOf(mProductDataModel.getIdCategory());
            mAsyncTask = new adb(new createProjectFolderWSEventHandler())
                    .createProjectFolderAsync(mws_getPhotoDomainTOKEN_KEY,
                            mws_getPhotoDomainTOKEN, mCreateProjectFolderArgs);
        } catch (Exception e) {
            mFailInvokedMethods.add(new OrderUploadManager2.MethodInvoked.CreateProjectFolder());
            launchToast(getString(R.string.order_upload_file_generic_error));
            stopUploadProgress();
            e.printStackTrace();

        }

    }

    /**
     * Uploads one file as a multipart POST and moves on once the reply is accepted. An index below
     * numberOfPhotos is an image, which is then published; index numberOfPhotos is the album XML,
     * after which the project status is updated. Each call takes one progress step.
     */
    private void wSuploadMobileProjectFile(final int selectedPhotoIndex, String uploadUrl, final String idProject, File mFile, String filetype, String clienteCode, final String projectCode, String storage) {
        updateUploadProgress();
        Response.Listener<String> mResponseListener = new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Serializer serializer = new Persister();
                try {
                    UploadMobileProjectFileOutput mUploadFileOutput =
                            serializer.read(UploadMobileProjectFileOutput.class, response);

                    // A reply is accepted only when it parses and carries a non-empty storage file
                    // name. That name is passed on to wSpublishProjectFile.
                    if (mUploadFileOutput != null
                            && !TextUtils.isEmpty(mUploadFileOutput.getStorageFileName())) {
                        if (selectedPhotoIndex == numberOfPhotos) { // the XML file, sent after the last image
                            // Clears the cache directory only after the album XML, the last file
                            // of the order, is accepted.
                            Utils.FileUtils.deleteExternalStorageDirContents(cacheDir);
                            wSUpdateProjectStatus();
                        } else {
                            wSpublishProjectFile(selectedPhotoIndex, mUploadFileOutput.getStorageFileName(), mCustomerDataModel.getIdUrl(), projectCode, idProject);
                        }
                    } else {
                        stopUploadProgress();
                        launchToast(getString(R.string.order_upload_file_generic_error));
                    }
                } catch (Exception e) {
                    stopUploadProgress();
                    e.printStackTrace();
                    launchToast(getString(R.string.order_upload_file_generic_error));
                }

            }


        };

        // A null file skips the request and stops the upload with the file error.
        if (mResponseListener != null && mFile != null) {
            File fileToUpload = mFile;

            try {
                StringMultiPartRequest mMultiPartRequest = new StringMultiPartRequest(Request.Method.POST, uploadUrl,

                        mResponseListener,

                        new Response.ErrorListener() {

                            @Override
                            public void onErrorResponse(VolleyError error) {
                                launchToast(getString(R.string.network_error));
                                stopUploadProgress();
                            }
                        });
                mMultiPartRequest.addStringUpload("filetype", filetype);
                mMultiPartRequest.addStringUpload("clientCode", clienteCode);
                mMultiPartRequest.addStringUpload("projectCode", projectCode);
                // Long.toHexString gives lowercase hex without leading zeros; for example, an
                // Adler-32 value of 0x00ab12 is sent as "ab12".
                mMultiPartRequest.addStringUpload("checksum", Long.toHexString(CheckSumUtils.fileCheckSumAdler32(fileToUpload)));
                mMultiPartRequest.addStringUpload("filename", fileToUpload.getName());
                mMultiPartRequest.addStringUpload("storage", storage);
                mMultiPartRequest.addStringUpload("idProject", idProject);
                mMultiPartRequest.addFileUpload("file", fileToUpload);
                // The tag is what cancelAll(TAG) matches when the upload is stopped or the
                // fragment is destroyed.
                mMultiPartRequest.setTag(TAG);
                mMultiPartRequest.setRetryPolicy(new DefaultRetryPolicy(
                        DefaultRetryPolicy.DEFAULT_TIMEOUT_MS,
                        MULTIPART_MAX_RETRIES,
                        MULTIPART_BACKOFF_MULT)
                );
                // Volley sends the request on its own threads and by default delivers the listener
                // callbacks on the main thread.
                mVolleyMultipartQueue.add(mMultiPartRequest);
            } catch (IOException e) {
                e.printStackTrace();
                stopUploadProgress();
                launchToast(getString(R.string.order_upload_file_generic_error));
            }
        } else {
            stopUploadProgress();
            launchToast(getString(R.string.order_upload_file_generic_error));
        }

    }

    /**
     * Publishes one uploaded image. It sends the stored file name returned by the upload, along
     * with the local copy's name, Adler-32 checksum and byte length; its handler continues the
     * chain. One progress step is taken before the call.
     */
    private void wSpublishProjectFile(int selectedPhotoIndex, String storageFileName, int idUrl, String projectCode, String idProject) {
        updateUploadProgress();
        try {
            String mpublishProjectFileTOKEN_KEY = "a";
            String mpublishProjectFileTOKEN = "b";
            // Must name the same local copy that was uploaded for this index, so the checksum and
            // length match the uploaded file.
            File sentFile = new File(mSelectedPhotoModel.getSelectedPhotoPathCopy(selectedPhotoIndex));
            mAsyncTask = new adb(new publishProjectFileWSEventHandler(selectedPhotoIndex, projectCode, idProject))
                    .publishProjectFileAsync(mpublishProjectFileTOKEN_KEY, mpublishProjectFileTOKEN,
                            mCustomerDataModel.getStoragePath(), mProjectDataModel.getProjectCode(),
                            mProjectDataModel.getIdProject(), 1, sentFile.getName(), storageFileName, Long.toHexString(CheckSumUtils.fileCheckSumAdler32(sentFile)), (int) sentFile.length(),
                            idUrl);
        } catch (Exception e) {
            launchToast(getString(R.string.order_upload_file_generic_error));
            stopUploadProgress();
            e.printStackTrace();
        }
    }

    /**
     * Closing call, reached after the album XML is accepted or directly from retry. The project id
     * and code come from ProjectDataModel.
     */
    private void wSUpdateProjectStatus() {
        try {
            String mws_updateProjectStatusTOKEN_KEY = "a";
            String mws_updateProjectStatusTOKEN = "b";
            mAsyncTask = new adb(new updateProjectStatusWSEventHandler()).updateProjectStatusAsync(
                    mws_updateProjectStatusTOKEN_KEY,
                    mws_updateProjectStatusTOKEN,
                    mProjectDataModel.getIdProject(),
                    mProjectDataModel.getProjectCode()
            );
        } catch (Exception e) {
            mFailInvokedMethods.add(new OrderUploadManager2.MethodInvoked.UpdateProjectStatus());
            launchToast(getString(R.string.order_upload_file_generic_error));
            stopUploadProgress();
            e.printStackTrace();
        }
    }

    /**
     * Asks the server to delete the project by customer code and project code; the handler
     * navigates back to the entry menu. If starting the call throws, only a toast is shown and the
     * user stays on this screen.
     */
    private void wSDelCustomerProject() {
        try {
            String mws_getPhotoDomainTOKEN_KEY = "a";
            String mws_getPhotoDomainTOKEN = "b";
            new adb(new delCustomerProjectWSEventHandler()).delCustomerProjectAsync(
                    mws_getPhotoDomainTOKEN_KEY,
                    mws_getPhotoDomainTOKEN,
                    mCustomerDataModel.getCodCliente(),
                    mProjectDataModel.getProjectCode()
            );
        } catch (Exception e) {
            launchToast(getString(R.string.order_upload_file_generic_error));
            e.printStackTrace();
        }
    }

    /**
     * Posts the album XML as a multipart request whose reply Simple XML parses straight into
     * UploadMobileProjectFileOutput. A reply with a storage file name clears the cache and leads
     * to wSUpdateProjectStatus; any other outcome records UploadXMLFile for retry.
     */
    private void wSuploadXMLFile(File mFile, String storage, String clienteCode) {
        // The project code and id are read from the model at call time, so a retry uses the values
        // set by the last successful createProjectFolder.
        String projectCode = mProjectDataModel.getProjectCode();
        String idProject = mProjectDataModel.getIdProject();
        Response.Listener<UploadMobileProjectFileOutput> mResponseListener = new Response.Listener<UploadMobileProjectFileOutput>() {

            @Override
            public void onResponse(UploadMobileProjectFileOutput mUploadFileOutput) {
                try {
                    if (mUploadFileOutput != null
                            && !TextUtils.isEmpty(mUploadFileOutput.getStorageFileName())) {
                        Utils.FileUtils.deleteExternalStorageDirContents(cacheDir);
                        wSUpdateProjectStatus();
                    } else {
                        mFailInvokedMethods.add(new OrderUploadManager2.MethodInvoked.UploadXMLFile());
                        stopUploadProgress();
                        launchToast(getString(R.string.order_upload_file_generic_error));
                    }
                } catch (Exception e) {
                    mFailInvokedMethods.add(new OrderUploadManager2.MethodInvoked.UploadXMLFile());
                    stopUploadProgress();
                    e.printStackTrace();
                    launchToast(getString(R.string.order_upload_file_generic_error));
                }
            }

        };

        if (mResponseListener != null && mFile != null) {
            File fileToUpload = mFile;

            try {

                // Uses the same form fields and retry policy as the image upload, with filetype
                // fixed to "xml".
                SimpleXMLMultiPartRequest<UploadMobileProjectFileOutput> mMultiPartRequest = new SimpleXMLMultiPartRequest<UploadMobileProjectFileOutput>(Request.Method.POST, UPLOAD_URL, UploadMobileProjectFileOutput.class,
                        mResponseListener,

                        new Response.ErrorListener() {

                            @Override
                            public void onErrorResponse(VolleyError error) {
                                mFailInvokedMethods.add(new OrderUploadManager2.MethodInvoked.UploadXMLFile());
                                launchToast(getString(R.string.network_error));
                                stopUploadProgress();
                            }
                        });
                mMultiPartRequest.addStringUpload("filetype", "xml");
                mMultiPartRequest.addStringUpload("clientCode", clienteCode);
                mMultiPartRequest.addStringUpload("projectCode", projectCode);
                mMultiPartRequest.addStringUpload("checksum", Long.toHexString(CheckSumUtils.fileCheckSumAdler32(fileToUpload)));
                mMultiPartRequest.addStringUpload("filename", fileToUpload.getName());
                mMultiPartRequest.addStringUpload("storage", storage);
                mMultiPartRequest.addStringUpload("idProject", idProject);
                mMultiPartRequest.addFileUpload("file", fileToUpload);
                mMultiPartRequest.setTag(TAG);
                mMultiPartRequest.setRetryPolicy(new DefaultRetryPolicy(
                        DefaultRetryPolicy.DEFAULT_TIMEOUT_MS,
                        MULTIPART_MAX_RETRIES,
                        MULTIPART_BACKOFF_MULT)
                );
                mVolleyMultipartQueue.add(mMultiPartRequest);
            } catch (IOException e) {
                mFailInvokedMethods.add(new OrderUploadManager2.MethodInvoked.UploadXMLFile());
                e.printStackTrace();
                stopUploadProgress();
                launchToast(getString(R.string.order_upload_file_generic_error));
            }
        } else {
            mFailInvokedMethods.add(new OrderUploadManager2.MethodInvoked.UploadXMLFile());
            stopUploadProgress();
            launchToast(getString(R.string.order_upload_file_generic_error));
        }

    }


    @Override
    protected String getTitle() {
        return getString(R.string.order_upload_container_title);
    }


    /**
     * Halts the whole upload on any failure. It shows retry, cancels the pending Volley requests
     * and asks the manager to cancel its work, so one failed photo also stops the others in
     * flight.
     */
    private void stopUploadProgress() {
        showRetryUpload(true);
        if (mVolleyMultipartQueue != null) {
            mVolleyMultipartQueue.cancelAll(TAG);
        }
        orderUploadManager2.cancelAll();
    }

    /**
     * GONE rather than INVISIBLE, so the hidden button takes no layout space.
     */
    private void showRetryUpload(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        mOrderUploadRetryButton.setVisibility(visibility);
    }


    /**
     * Advances the bar by one and, at each multiple of the per-photo step, shows which photo is in
     * progress. With 3 photos the maximum is 10 and the step is 10 / 3 = 3, so progress 3, 6 and 9
     * show photos 1, 2 and 3; progress 10 leaves the counter at 3.
     */
    private void updateUploadProgress() {
        int progress = mFileUploadPB.getProgress() + 1;
        mFileUploadPB.setProgress(progress);
        int countInc = progressBarNumberOfOperations / numberOfPhotos;
        if (progress % countInc == 0) {
            int actualCount = progress / countInc;
            if (actualCount < 1) {
                actualCount = 1;
            }
            // Needed when the step is small. With 5 photos the maximum is 14 and the step is 2, so
            // progress 12 gives 6, which is clamped to 5.
            if (actualCount > numberOfPhotos) {
                actualCount = numberOfPhotos;
            }
            mFileCounterTV.setText(getString(R.string.order_upload_file_counter, actualCount, numberOfPhotos));
        }
    }

    /**
     * Marks the demo data as uploaded in MainApplication and opens OrderInfoActivity with an extra
     * price of 0 and the customer's currency id. It then finishes this activity, so Back does not
     * return to the upload screen.
     */
    private void uploadCompletedSuccessfully() {
        MainApplication.setDemoIsDataUploaded(true);
        Intent intent = new Intent(getActivity(), OrderInfoActivity.class);
        intent.putExtra("selected_album_extra_price_key", 0d);
        intent.putExtra("selected_album_currency_key", getAlbumCurrency());
        getActivity().startActivity(intent);
        getActivity().finish();
    }

    /**
     * Shows a confirmation dialog hosted by HostedDialogFragment. Only the positive button acts;
     * the negative button just dismisses.
     */
    public void confirmCancelUpload() {
        DialogFragment dg = HostedDialogFragment.of(new HostedDialogFragment.DialogBuilder() {
            @Override
            public Dialog onCreateDialog(Bundle savedInstanceState) {
                return new AlertDialog.Builder(getActivity())
                        .setMessage(R.string.order_upload_cancel_confirm_message)
                        .setPositiveButton(R.string.order_upload_cancel_confirm_button, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // EntryMenuActivity is started by delCustomerProjectWSEventHandler once the request ends
                                wSDelCustomerProject();
                            }
                        })
                        .setNegativeButton(R.string.cancel, null)
                        .create();
            }
        });
        // Shown with the child fragment manager, so the dialog belongs to this fragment.
        dg.show(getChildFragmentManager(), "cancel_upload_dialog");
    }

    View.OnClickListener mUploadCancelButtonOnCLickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            confirmCancelUpload();
        }
    };

    /**
     * Retries from the first recorded failure. The list is copied and then cleared, so failures
     * raised by the retried step start a fresh list; an empty list does nothing. The type picks
     * where to re-enter: 1 is the project folder, 2 or 3 restarts the manager's photo work, 4 is
     * the album XML, 5 is the status update, and anything else is the photo domain.
     */
    View.OnClickListener mUploadRetryButtonOnCLickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int methodType = 0;
            showRetryUpload(false);
            List<OrderUploadManager2.MethodInvoked> auxMethodsFailed = new ArrayList<OrderUploadManager2.MethodInvoked>(mFailInvokedMethods);
            Collections.sort(mFailInvokedMethods);
            mFailInvokedMethods.clear();

            // only the first failed method is retried
            Iterator<OrderUploadManager2.MethodInvoked> iterator = auxMethodsFailed.iterator();
            if (iterator.hasNext()) {
                OrderUploadManager2.MethodInvoked methodFailed = iterator.next();
                // A null entry leaves methodType at 0, which falls to the default and restarts
                // from the photo domain.
                if (methodFailed != null) {
                    methodType = methodFailed.getType();
                }
                switch (methodType) {
                    case 1:
                        wScreateProjectFolder();
                        QuickLogger.i(TAG, "Retrying wScreateProjectFolder");
                        break;

                    case 2:
                    case 3:
                        orderUploadManager2.restart();
                        break;

                    case 4:
                        performXMLUpload();
                        QuickLogger.i(TAG, "Retrying xmlUpload");
                        break;

                    case 5:
                        wSUpdateProjectStatus();
                        QuickLogger.i(TAG, "Retrying wSgetPhotoDomain");
                        break;

                    default:
                        wSgetPhotoDomain();
                        QuickLogger.i(TAG, "Retrying wSgetPhotoDomain");
                        break;
                }
            }
        }
    };

    /**
     * Returns the chosen album name if one is set. Otherwise, unless isPageText is true, it
     * returns "Photos - " plus the current time as yyyy-MM-dd HH:mm:ss in the default locale. With
     * isPageText true and no chosen name, the result is the empty string.
     */
    public static String getAlbumName(boolean isPageText,
                                      SelectedPhotoModel mSelectedPhotoModel) {
        String albumName = "";
        if (!TextUtils.isEmpty(mSelectedPhotoModel.getSelectedAlbumName())) {
            albumName = mSelectedPhotoModel.getSelectedAlbumName();
        } else if (!isPageText) {
            albumName = "Photos - "
                    + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    .format(new Date());
        }
        return albumName;
    }

    /**
     * Currency id of the customer's current currency; the same value goes into the album XML.
     */
    private String getAlbumCurrency() {
        return mCustomerDataModel.getCurrency().id_currency;
    }

    /**
     * Runs OrderTotalCalculator over getSelectedPhotoByFormatFinish() and returns the total after
     * discounts.
     */
    private double getPriceTotal() {
        OrderTotalCalculator total = new OrderTotalCalculator();
        total.calculateValues(mSelectedPhotoModel.getSelectedPhotoByFormatFinish());
        return total.getOrderTotalWithDiscounts();
    }

    /**
     * Each published photo is one progress step. Together with photoUpload this covers the two
     * per-photo slots in progressBarNumberOfOperations.
     */
    @Override
    public void photoPublished(int photoIndex) {
        updateUploadProgress();
    }

    /**
     * Left empty; the progress bar is not stepped back.
     */
    @Override
    public void removePhotoPublished(int photoIndex) {

    }

    @Override
    public void photoUpload(int photoIndex) {
        updateUploadProgress();
    }

    /**
     * Final manager callback. Its map replaces the local one before the album XML is built, so the
     * photo pairing in performXMLUpload follows the order of this map's values().
     */
    @Override
    public void allPhotosUploadAndPublished(Map<Integer, UploadMobileProjectFileOutput> photosUploadPublished) {
        mUploadMobileProjectFileOutputMap = photosUploadPublished;
        performXMLUpload();
    }

    /**
     * Errors from the manager are queued for retry like the fragment's own failures, and they halt
     * all remaining work.
     */
    @Override
    public void onError(OrderUploadManager2.MethodInvoked error) {
        mFailInvokedMethods.add(error);
        stopUploadProgress();
    }

    /**
     * Builds the album XML from the per-photo outputs, the project and customer data, the price
     * and the category thumbnail, then posts it. Called after all photos finish and from retry
     * type 4.
     */
    private void performXMLUpload(){
        String projectCode = mProjectDataModel.getProjectCode();
        String clienteCode = mCustomerDataModel.getCustomerCode();

        File lXMLFile = null;
        // Output i is paired with selected photo i by its position in values(). With a TreeMap
        // keyed 0..n-1, that position is the photo's own index.
        List<UploadMobileProjectFileOutput> auxList = new ArrayList<UploadMobileProjectFileOutput>(mUploadMobileProjectFileOutputMap.values());
        for (int i = 0; i < auxList.size(); i++) {
            Photo mPhoto = mSelectedPhotoModel.getSelectedPhoto(i);
            mPhoto.setUploadMobileProjectFileOutputData(auxList.get(i), mCustomerDataModel.getUrl());
        }
        Album mAlbumToUpload = new Album();
        mAlbumToUpload.setCodAlbum(projectCode);
        mAlbumToUpload.setCodClient(clienteCode);
        mAlbumToUpload.setVersion(Utils.Android.getAppVersionName(getActivity()));
        mAlbumToUpload.setCurrency(mCustomerDataModel.getCurrency().id_currency);
        mAlbumToUpload.setNomeProjeto(getAlbumName(false, mSelectedPhotoModel));
        mAlbumToUpload.setNumberPhotos(numberOfPhotos);
        // The total is recalculated each time the XML is built, so a retry picks up the current
        // selection's price.
        totalPrice = getPriceTotal();
        mAlbumToUpload.setPriceTotal(totalPrice);
        mAlbumToUpload.setThumb(((PicPreview) ((Detail) mProductDataModel.getCategoryPhoto().Details.get(0))
                .picPreviews.get(0)).urlThumb);
        mAlbumToUpload.setRefCategory(mProductDataModel.getRef_category());
        mAlbumToUpload.setDataPhotos(mSelectedPhotoModel.getSelectedPhotos());

        // If building the file throws, the failure is recorded and lXMLFile stays null, which
        // wSuploadXMLFile then meets in its null-file branch.
        try {
            lXMLFile = mAlbumToUpload.updateGetAlbumXMLFile(getActivity().getApplicationContext());
        } catch (Exception e) {
            mFailInvokedMethods.add(new OrderUploadManager2.MethodInvoked.UploadXMLFile());
            stopUploadProgress();
            launchToast(getString(R.string.order_upload_file_generic_error));
        }
        wSuploadXMLFile(lXMLFile, mCustomerDataModel.getPathCliente(), clienteCode);
    }

}
