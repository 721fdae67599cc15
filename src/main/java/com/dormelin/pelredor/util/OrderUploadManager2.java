/*
 * Uploads a fixed number of selected photos to a multipart endpoint and then publishes each
 * uploaded file through the SOAP service, reporting progress through OrderUploadCallback. Uploads
 * are chained one at a time: each successful upload schedules the next unsent photo and starts a
 * publish task for itself, so publishes run in parallel with later uploads. Published results are
 * gathered by photo index in a shared map, and completion is reported when its size reaches the
 * count given to the constructor. Failed or cancelled steps are recorded as MethodInvoked entries
 * so that restart() can retry them. setOrderUploadCallback should be called before
 * startImageUploadAndPublish, because the callback is read when each task finishes.
 */
package com.dormelin.pelredor.util;

import com.dormelin.pelredor.Config;

import android.app.Activity;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.dormelin.pelredor.data.model.UploadMobileProjectFileOutput;
import com.dormelin.pelredor.data.soapWS.adb;
import com.dormelin.pelredor.data.soapWS.getProjectFileResult;
import com.dormelin.pelredor.data.soapWS.publishProjectFileResult;
import com.dormelin.pelredor.util.volley.MultiPartHttpStack;
import com.dormelin.pelredor.util.volley.SimpleXMLMultiPartRequest;
import com.dormelin.pelredor.wizard.CustomerDataModel;
import com.dormelin.pelredor.wizard.ProjectDataModel;
import com.dormelin.pelredor.wizard.SelectedPhotoModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.Volley;

public class OrderUploadManager2 {

    /**
     * Resolved once, when the class loads, by passing the literal through Config.address.
     */
    private static final String UPLOAD_URL = Config.address("https://demo.printservice.example/CScode/uploadMobileProjectFile.aspx");

    private static final String TAG = OrderUploadManager2.class.getSimpleName();
    /**
     * With Volley's DefaultRetryPolicy each retry grows the timeout by itself times this
     * multiplier, so a 2500 ms start becomes 7500 ms and then 22500 ms over the three retries.
     */
    private static final float MULTIPART_BACKOFF_MULT = 2f;
    private static final int MULTIPART_MAX_RETRIES = 3;

    /**
     * Called from onPreExecute, onProgressUpdate and onPostExecute of the tasks below, so these
     * methods run on the Activity's UI thread.
     */
    public static interface OrderUploadCallback {
        public void onError(MethodInvoked error);

        public void photoPublished(int photoIndex);

        public void removePhotoPublished(int photoIndex);

        public void photoUpload(int photoIndex);

        public void allPhotosUploadAndPublished(Map<Integer, UploadMobileProjectFileOutput> result);
    }
    /**
     * Every upload request is tagged with TAG so that cancelAll can drop the queued ones in one
     * call.
     */
    private RequestQueue mVolleyMultipartQueue;
    /**
     * Keyed by selected-photo index in a TreeMap, so publishing the same index again replaces its
     * entry and the size counts distinct published photos.
     */
    private Map<Integer, UploadMobileProjectFileOutput> mUploadMobileProjectFileOutputMap;
    private Activity mCurrentActivity;
    private CustomerDataModel mCustomerDataModel;
    private SelectedPhotoModel mSelectedPhotoModel;
    private ProjectDataModel mProjectDataModel;
    /**
     * Holds the paths of photos whose upload succeeded; scheduleNextImageUpload skips these, so
     * two selections with the same path are uploaded only once.
     */
    private List<String> mUploadedPhotos;
    /**
     * Completion target, compared against the size of the published-results map; the constructor
     * rejects zero and negative values.
     */
    private int numberOfPhotosToProcess;
    private OrderUploadCallback mCallback;
    /**
     * Filled by failed or cancelled tasks, then copied and emptied by restart().
     */
    private List<MethodInvoked> mFailInvokedMethods;
    /**
     * Tasks are added when started and removed in onPostExecute; onPostExecute does not run for a
     * cancelled task, so cancelAll clears the list itself.
     */
    private final List<AsyncTask<?, ?, ?>> mTasks;

    /**
     * Describes one failed step; getType gives the switch code used by restart and priority gives
     * the sort order, and only the upload and publish kinds carry the data needed to retry.
     */
    public static abstract class MethodInvoked implements Comparable<MethodInvoked> {
        public abstract int getType();

        public static final int GET_PHOTO_DOMAIN = 0;
        public static final int CREATE_PROJ_FLDR = 1;
        public static final int UPLOAD_PROJ_FILE = 2;
        public static final int PUBLISH_PROJ_FILE = 3;
        public static final int UPLOAD_XML_FILE = 4;
        public static final int UPDATE_PROJ_STATUS = 5;

        public abstract int priority();

        @Override
        public int compareTo(MethodInvoked another) {

            // Subtracting in reverse order sorts by descending priority: comparing an upload (4)
            // with a publish (3) gives 3 - 4 = -1, so the upload comes first and GetPhotoDomain
            // (6) always leads.
            return another.priority() - priority();
        }

        public static class GetPhotoDomain extends MethodInvoked {

            @Override
            public int getType() {
                return GET_PHOTO_DOMAIN;
            }

            @Override
            public int priority() {
                return 6;
            }
        }


        public static class CreateProjectFolder extends MethodInvoked {

            @Override
            public int getType() {
                return CREATE_PROJ_FLDR;
            }

            @Override
            public int priority() {
                return 5;
            }
        }

        /**
         * Keeps the photo index, the absolute path of the local file, the file type and the
         * storage path from the upload attempt that failed.
         */
        public static class UploadMobileProjectFile extends MethodInvoked {

            @Override
            public int getType() {
                return UPLOAD_PROJ_FILE;
            }

            int selectedPhotoIndex;
            String fileName;
            String storageFileName;
            String fileType;

            public UploadMobileProjectFile(int selectedPhotoIndex, String fileName, String fileType, String storage) {
                this.selectedPhotoIndex = selectedPhotoIndex;
                this.fileName = fileName;
                this.fileType = fileType;
                storageFileName = storage;
            }

            @Override
            public int priority() {
                return 4;
            }
        }

        /**
         * Keeps the photo index and the server-side storage file name that restart passes back to
         * wSpublishProjectFile.
         */
        public static class PublishProjectFile extends MethodInvoked {

            @Override
            public int getType() {
                return PUBLISH_PROJ_FILE;
            }

            int selectedPhotoIndex;
            String storageFileName;

            public PublishProjectFile(int selectedPhotoIndex, String storageFileName) {
                this.selectedPhotoIndex = selectedPhotoIndex;
                this.storageFileName = storageFileName;
            }

            @Override
            public int priority() {
                return 3;
            }
        }

        public static class UploadXMLFile extends MethodInvoked {

            @Override
            public int getType() {
                return UPLOAD_XML_FILE;
            }

            @Override
            public int priority() {
                return 2;
            }
        }

        public static class UpdateProjectStatus extends MethodInvoked {

            @Override
            public int getType() {
                return UPDATE_PROJ_STATUS;
            }

            @Override
            public int priority() {
                return 1;
            }
        }
    }

    /**
     * Fails fast on a null activity or a count below 1, before the Volley queue is created.
     */
    public OrderUploadManager2(int numberOfPhotosToProcess, Activity currentActivty) {
        if (currentActivty == null) {
            throw new NullPointerException("Current activity cannot be null");
        }
        if (!(numberOfPhotosToProcess > 0)) {
            throw new IllegalArgumentException("Number of photos must be >0");
        }
        this.numberOfPhotosToProcess = numberOfPhotosToProcess;
        this.mCurrentActivity = currentActivty;
        // Builds the queue from the application context and a MultiPartHttpStack with false as its
        // argument.
        mVolleyMultipartQueue = Volley.newRequestQueue(mCurrentActivity.getApplicationContext(),
                new MultiPartHttpStack(false));

        mUploadMobileProjectFileOutputMap = new TreeMap<Integer, UploadMobileProjectFileOutput>();
        // Synchronized lists are used because background and UI-thread task callbacks both touch
        // these collections.
        mUploadedPhotos = Collections.synchronizedList(new ArrayList<String>());
        mCustomerDataModel = CustomerDataModel.getInstance();
        mSelectedPhotoModel = SelectedPhotoModel.getInstance();
        mProjectDataModel = ProjectDataModel.getInstance();

        mFailInvokedMethods = Collections.synchronizedList(new ArrayList<MethodInvoked>());
        mTasks = Collections.synchronizedList(new ArrayList<AsyncTask<?, ?, ?>>());
    }

    public void setOrderUploadCallback(OrderUploadCallback callback) {
        this.mCallback = callback;
    }

    /**
     * Starts only the first pending upload; the rest are chained from
     * UploadPhotosTask.onPostExecute.
     */
    public void startImageUploadAndPublish() {
        scheduleNextImageUpload();
    }

    /**
     * Walks the selection in index order and starts an upload for the first path not yet in
     * mUploadedPhotos; if every path is already there, nothing is scheduled.
     */
    private void scheduleNextImageUpload() {
        synchronized (mUploadedPhotos) {
            for (int i = 0; i < mSelectedPhotoModel.getSelectedPhotosSize(); i++) {
                final String photoPath = mSelectedPhotoModel.getSelectedPhotoPathCopy(i);

                // Matching is by path string, so a photo that failed to upload is picked up again
                // here on the next call.
                if (!mUploadedPhotos.contains(photoPath)) {

                    final File result = new File(photoPath);

                    wSuploadMobileProjectFile(i, result, UploadMobileProjectFileFileTypes.IMAGE,
                            mCustomerDataModel.getStoragePath());
                    // Stopping after one start keeps uploads sequential, one request in flight at
                    // a time.
                    break;
                }
            }
        }
    }

    /**
     * If every photo is already published it delivers the completion callback again; otherwise it
     * retries recorded failures, and in both cases it then calls startImageUploadAndPublish.
     */
    public void restart() {
        if (mUploadMobileProjectFileOutputMap.size() == numberOfPhotosToProcess) {
            if (mCallback != null) {
                mCallback.allPhotosUploadAndPublished(mUploadMobileProjectFileOutputMap);
            }
        } else {
            // A copy is iterated so that new failures added by the retries are not lost when the
            // shared list is cleared.
            List<MethodInvoked> auxMethodsFailed = new ArrayList<MethodInvoked>(mFailInvokedMethods);

            Collections.sort(mFailInvokedMethods);
            mFailInvokedMethods.clear();
            for (MethodInvoked methodFailed : auxMethodsFailed) {
                switch (methodFailed.getType()) {
                // Failed uploads need no action here, because their paths never entered
                // mUploadedPhotos and the call to startImageUploadAndPublish below resends them.
                case MethodInvoked.UPLOAD_PROJ_FILE:

                    break;

                case MethodInvoked.PUBLISH_PROJ_FILE:
                    MethodInvoked.PublishProjectFile publish = (MethodInvoked.PublishProjectFile) methodFailed;
                    QuickLogger.d(TAG, "Retry publish for index:" + publish.selectedPhotoIndex + "\n\tFilename:"
                            + publish.storageFileName);
                    // Passing true makes the task first ask the server whether the file is already
                    // published before publishing it again.
                    wSpublishProjectFile(publish.selectedPhotoIndex, publish.storageFileName, true);
                    break;

                default:
                    break;
                }
            }
        }
        startImageUploadAndPublish();
    }

    /**
     * Cancels every running task with interruption and every tagged Volley request; each cancelled
     * task then records itself as a failure through onCancelled, so restart() can resume it.
     */
    public void cancelAll() {
        synchronized (mTasks) {
            for (AsyncTask<?, ?, ?> task : mTasks) {
                task.cancel(true);
            }
            mTasks.clear();
            if (mVolleyMultipartQueue != null) {
                mVolleyMultipartQueue.cancelAll(TAG);
            }
        }
    }

    private void add(AsyncTask<?, ?, ?> task) {
        synchronized (mTasks) {
            mTasks.add(task);
        }
    }

    private void remove(AsyncTask<?, ?, ?> task) {
        synchronized (mTasks) {
            mTasks.remove(task);
        }
    }

    /**
     * Starts a publish task in parallel mode and tracks it so cancelAll can reach it.
     */
    private void wSpublishProjectFile(int selectedPhotoIndex, String fileName, boolean checkForServerSide) {

        final AsyncTask<?, ?, ?> task = (new PublishProjectFileClass(selectedPhotoIndex, fileName, checkForServerSide))
                .execute(AsyncTaskWrapper.Mode.Parallel);
        add(task);
    }

    /**
     * Publishes one uploaded file and turns the server's XML answer into an
     * UploadMobileProjectFileOutput for the results map.
     */
    class PublishProjectFileClass extends AsyncTaskWrapper<Void, Integer, publishProjectFileResult> {


        private int selectedPhotoIndex;
        private String storeFileName;
        /**
         * When true, doInBackground first calls getProjectFileResult and may return that answer
         * without publishing again.
         */
        private boolean checkPublishFirst;

        PublishProjectFileClass(int selectedPhotoIndex, String storageFilename, boolean checkPublishFirst) {
            this.selectedPhotoIndex = selectedPhotoIndex;
            this.storeFileName = storageFilename;
            this.checkPublishFirst = checkPublishFirst;
        }

        @Override
        protected void onPreExecute() {
            QuickLogger.d(TAG, "PublishProjectFileClass onPreExecute.Index:" + selectedPhotoIndex + "\n\tFileName:"
                    + storeFileName);

        }

        /**
         * Runs on the UI thread with the index sent through publishProgress, and tells the
         * callback that the photo is no longer counted as published.
         */
        @Override
        protected void onProgressUpdate(Integer... value) {
            if (mCallback != null) {
                mCallback.removePhotoPublished(value[0]);
            }
        }

        /**
         * This goes through publishProgress, so onProgressUpdate and the callback run on the UI
         * thread rather than on the background thread that executes doInBackground.
         */
        private void notifyRemovePhotoFromPublished(int selectedPhotoIndex) {
            publishProgress(selectedPhotoIndex);
        }

        /**
         * Returns null when the server answer is missing or unreadable, or when an IOException
         * occurs; onPostExecute treats that null as a publish error.
         */
        @Override
        protected publishProjectFileResult doInBackground(Void... params) {

            // The photo is read again from the model by index to obtain the name, Adler-32
            // checksum and length that are sent with the request.
            File sentFile = new File(mSelectedPhotoModel.getSelectedPhotoPathCopy(selectedPhotoIndex));
            String usr = "a";
            String pwd = "b";

            int IdUrl = mCustomerDataModel.getIdUrl();

            try {

                // Three outcomes follow: a parsable answer is returned as if published, an answer
                // containing "PHOTO NOT EXIST" drops the photo and falls through to a normal
                // publish, and any other unparsable answer returns null.
                if (checkPublishFirst) {
                    QuickLogger.d(TAG, "PublishProjectFileClass doInBackground:checkPublishFirst.Index:"
                            + selectedPhotoIndex + "\n\tFileName:" + storeFileName);

                    adb mService = new adb();
                    getProjectFileResult result = mService.getProjectFileResult(usr, pwd,
                            mCustomerDataModel.getStoragePath(), mProjectDataModel.getProjectCode(),
                            mProjectDataModel.getIdProject(), 1, sentFile.getName(), storeFileName,
                            Long.toHexString(CheckSumUtils.fileCheckSumAdler32(sentFile)), (int) sentFile.length(),
                            IdUrl);

                    // A null or empty answer skips the check and falls through to the normal
                    // publish below.
                    if (result != null && !TextUtils.isEmpty(result.result)) {
                        Serializer serializer = new Persister();
                        try {
                            UploadMobileProjectFileOutput mUploadFileOutput = serializer.read(
                                    UploadMobileProjectFileOutput.class, result.result);
                            if (mUploadFileOutput != null) {
                                QuickLogger.d(TAG, "File already published, passing content to publishprojecthandler");
                                publishProjectFileResult pubresult = new publishProjectFileResult();
                                pubresult.result = result.result;
                                return pubresult;
                            }
                        } catch (Exception E) {
                            // The map is changed here on the background thread, which is why it is
                            // locked like every other access to it.
                            if (!TextUtils.isEmpty(result.result) && result.result.contains("PHOTO NOT EXIST")) {

                                synchronized (mUploadMobileProjectFileOutputMap) {
                                    mUploadMobileProjectFileOutputMap.remove(selectedPhotoIndex);
                                }
                                notifyRemovePhotoFromPublished(selectedPhotoIndex);
                            } else {

                                // Stops without publishing, so onPostExecute reports an error.
                                return null;
                            }
                        }
                    }
                }

                QuickLogger.d(TAG, "PublishProjectFileClass doInBackground:NormalPublish.Index:" + selectedPhotoIndex
                        + "\n\tFileName:" + storeFileName);
                publishProjectFileResult wsResult;
                adb mService = new adb();
                // The checksum is sent as a hex string of the Adler-32 value and the length is
                // cast to int, matching the check call above.
                wsResult = mService.publishProjectFile(usr, pwd, mCustomerDataModel.getStoragePath(),
                        mProjectDataModel.getProjectCode(), mProjectDataModel.getIdProject(), 1, sentFile.getName(),
                        storeFileName, Long.toHexString(CheckSumUtils.fileCheckSumAdler32(sentFile)),
                        (int) sentFile.length(), IdUrl);

                if (wsResult != null)
                    return wsResult;
            } catch (IOException ex) {
                QuickLogger.e(TAG, ex.getMessage());
            }
            return null;
        }

        /**
         * Records the publish so that restart() retries it; no error callback is made on
         * cancellation.
         */
        @Override
        protected void onCancelled(publishProjectFileResult result) {

            final MethodInvoked error = new MethodInvoked.PublishProjectFile(selectedPhotoIndex, storeFileName);
            mFailInvokedMethods.add(error);
        }

        /**
         * Success needs a non-null result whose text parses into a non-null
         * UploadMobileProjectFileOutput; any other case, including a parse exception, reaches the
         * error branch.
         */
        @Override
        protected void onPostExecute(publishProjectFileResult result) {
            QuickLogger.d(TAG, "PublishProjectFileClass onPostExecute.Index:" + selectedPhotoIndex + "\n\tFileName:"
                    + storeFileName);
            // Removed first so a finished task is never cancelled later by cancelAll.
            remove(this);

            boolean error = true;
            if (result != null) {
                if ((result != null) && (!TextUtils.isEmpty(result.result))) {
                    Serializer serializer = new Persister();
                    try {
                        UploadMobileProjectFileOutput mUploadFileOutput = serializer.read(
                                UploadMobileProjectFileOutput.class, result.result);
                        if (mUploadFileOutput != null) {
                            error = false;
                            synchronized (mUploadMobileProjectFileOutputMap) {
                                QuickLogger.d(TAG, "Publicado:" + selectedPhotoIndex);
                                // Putting, notifying and checking the size inside one lock keeps
                                // two finishing publishes from both seeing the final count; with
                                // three photos only the third distinct index fires
                                // allPhotosUploadAndPublished.
                                mUploadMobileProjectFileOutputMap.put(selectedPhotoIndex, mUploadFileOutput);
                                if (mCallback != null) {
                                    mCallback.photoPublished(selectedPhotoIndex);
                                }
                                if (mUploadMobileProjectFileOutputMap.size() == numberOfPhotosToProcess) {
                                    QuickLogger.d(TAG, "TUDO PROCESSADO");
                                    if (mCallback != null) {
                                        mCallback.allPhotosUploadAndPublished(mUploadMobileProjectFileOutputMap);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        // do nothing
                    }
                }
            }


            if (error) {
                final MethodInvoked method = new MethodInvoked.PublishProjectFile(selectedPhotoIndex, storeFileName);
                if (mCallback != null) {
                    mCallback.onError(method);
                }
                // Recorded after onError so the callback can call restart(), which starts from a
                // copy of this list.
                mFailInvokedMethods.add(method);
            } else {
                QuickLogger.d(TAG, "PublishProjectFileClass Final onPostExecute.\n\tPublished:" + selectedPhotoIndex
                        + "|" + storeFileName + "\n\tJobs Processed:" + mUploadMobileProjectFileOutputMap.size());
            }
        }
    }

    /**
     * Reads the customer and project codes at call time, so changes in the shared models affect
     * uploads that have not started yet.
     */
    private void wSuploadMobileProjectFile(int selectedPhotoIndex, File file, String fileType, String storage) {

        final String clientCode = mCustomerDataModel.getCustomerCode();
        final String projectCode = mProjectDataModel.getProjectCode();
        final String projectId = mProjectDataModel.getIdProject();
        final AsyncTask<?, ?, ?> mTask = (new UploadPhotosTask(fileType, clientCode, projectCode, file, storage,
                projectId, selectedPhotoIndex)).execute(AsyncTaskWrapper.Mode.Parallel);
        add(mTask);
    }

    /**
     * The Class UploadPhotosTask.
     * 
     */
    class UploadPhotosTask extends AsyncTaskWrapper<Void, Void, UploadMobileProjectFileOutput> {


        private int selectedPhotoIndex;
        private String filetype;
        private String clienteCode;
        private String projectCode;
        private File fileToUpload;
        private String storage;
        private String idProject;

        @Override
        protected void onPreExecute() {
            QuickLogger.v(TAG, "UploadPhotosTask onPreExecute " + selectedPhotoIndex + "#File:"
                    + fileToUpload.getAbsolutePath());
        }

        public UploadPhotosTask(String filetype, String clienteCode, String projectCode, File fileToUpload,
                String storage, String idProject, int selectedIndex) {
            this.filetype = filetype;
            this.clienteCode = clienteCode;
            this.projectCode = projectCode;
            this.fileToUpload = fileToUpload;
            this.storage = storage;
            this.idProject = idProject;

            this.selectedPhotoIndex = selectedIndex;
        }

        /**
         * Blocks the background thread on a RequestFuture until Volley finishes or fails; any
         * exception, including interruption, is logged and turned into a null result.
         */
        @Override
        protected UploadMobileProjectFileOutput doInBackground(Void... params) {
            QuickLogger.v(TAG, "UploadPhotosTask doInBackground" + selectedPhotoIndex + "#File:"
                    + fileToUpload.getName());

            Class clazz = UploadMobileProjectFileOutput.class;
            // The future serves as both the success and the error listener, so future.get() either
            // returns the parsed object or throws.
            RequestFuture<UploadMobileProjectFileOutput> future = RequestFuture.newFuture();
            SimpleXMLMultiPartRequest<UploadMobileProjectFileOutput> mMultiPartRequest = new SimpleXMLMultiPartRequest<UploadMobileProjectFileOutput>(
                    Request.Method.POST, UPLOAD_URL, clazz, future, future);
            System.gc();
            final File file = fileToUpload;
            try {
                // Form fields sent with the file; the checksum is the hex Adler-32 of the same
                // file whose name and contents are sent.
                mMultiPartRequest.addStringUpload("filetype", filetype);
                mMultiPartRequest.addStringUpload("clientCode", clienteCode);
                mMultiPartRequest.addStringUpload("projectCode", projectCode);
                mMultiPartRequest.addStringUpload("checksum",
                        Long.toHexString(CheckSumUtils.fileCheckSumAdler32(fileToUpload)));
                mMultiPartRequest.addStringUpload("filename", fileToUpload.getName());
                mMultiPartRequest.addStringUpload("storage", storage);
                mMultiPartRequest.addStringUpload("idProject", idProject);
                mMultiPartRequest.addFileUpload("file", file);
                mMultiPartRequest.setShouldCache(false);
                // The tag lets cancelAll remove this request from the queue.
                mMultiPartRequest.setTag(TAG);

                // Uses Volley's default initial timeout with three retries and a backoff
                // multiplier of 2.
                mMultiPartRequest.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS,
                        MULTIPART_MAX_RETRIES, MULTIPART_BACKOFF_MULT));
                // Linking the request to the future lets cancelling the future also cancel the
                // queued request.
                future.setRequest(mVolleyMultipartQueue.add(mMultiPartRequest));
                return future.get();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Records the upload so that restart() resends it; the path stays out of mUploadedPhotos.
         */
        @Override
        protected void onCancelled(UploadMobileProjectFileOutput result) {
            final MethodInvoked error = new MethodInvoked.UploadMobileProjectFile(selectedPhotoIndex,
                    fileToUpload.getAbsolutePath(), filetype, storage);
            mFailInvokedMethods.add(error);
        }

        /**
         * A result counts as uploaded only when it has a non-empty storage file name; any other
         * result or any thrown exception is recorded and reported as an upload failure.
         */
        @Override
        protected void onPostExecute(UploadMobileProjectFileOutput result) {
            remove(this);
            QuickLogger.v(TAG, "UploadPhotosTask onPostExecute" + selectedPhotoIndex + "#File:"
                    + fileToUpload.getName());
            try {
                if (result != null && !TextUtils.isEmpty(result.getStorageFileName())) {
                    synchronized (mUploadedPhotos) {
                        // Stores the model's path for this index, which is the same path
                        // scheduleNextImageUpload checks, so this photo is skipped from now on.
                        mUploadedPhotos.add(mSelectedPhotoModel.getSelectedPhotoPathCopy(selectedPhotoIndex));
                        if (mCallback != null) {
                            mCallback.photoUpload(selectedPhotoIndex);
                        }
                    }
                    synchronized (mUploadMobileProjectFileOutputMap) {
                        // Checked under the map lock against the published count, not the uploaded
                        // count; when every path is uploaded the scheduler simply finds nothing to
                        // start.
                        if (mUploadMobileProjectFileOutputMap.size() < numberOfPhotosToProcess)
                            scheduleNextImageUpload();
                    }
                    // Publishing starts after the next upload is scheduled and passes false
                    // because this file was just uploaded.
                    wSpublishProjectFile(selectedPhotoIndex, result.getStorageFileName(), false);
                } else {
                    final MethodInvoked error = new MethodInvoked.UploadMobileProjectFile(selectedPhotoIndex,
                            fileToUpload.getAbsolutePath(), filetype, storage);
                    mFailInvokedMethods.add(error);
                    if (mCallback != null) {
                        mCallback.onError(error);
                    }
                }
            } catch (Exception e) {
                // Exceptions thrown by the callbacks above also land here and are reported as
                // upload failures.
                final MethodInvoked error = new MethodInvoked.UploadMobileProjectFile(selectedPhotoIndex,
                        fileToUpload.getAbsolutePath(), filetype, storage);
                mFailInvokedMethods.add(error);
                if (mCallback != null) {
                    mCallback.onError(error);
                }
            }
        }
    }

    /**
     * Values for the filetype form field; only IMAGE is used by this class.
     */
    public static interface UploadMobileProjectFileFileTypes {

        String SMALL_PREVIEW = "smallPreview";
        String BIG_PREVIEW = "bigPreview";
        String IMAGE = "image";
        String XML = "xml";
    }
}
