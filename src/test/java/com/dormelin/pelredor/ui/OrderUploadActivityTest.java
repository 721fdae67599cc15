/*
 * Runs the upload screen against the print-lab server after a real login through the login screen.
 * Setup resets the server and the singleton wizard models, sets the wizard's default size, finish,
 * price and discounts from the web-service answers, and writes three picked photos. Each test logs
 * in, builds the upload activity from the intent the login starts, and waits for the asynchronous
 * upload. It then checks the server's project status and files, and the next screen started.
 * Failure cases make the server refuse one upload and then check that retry finishes the upload
 * and that back deletes the project.
 */
package com.dormelin.pelredor.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.dormelin.pelredor.R;
import com.dormelin.pelredor.Wait;
import com.dormelin.pelredor.data.soapWS.CategoryProduct;
import com.dormelin.pelredor.data.soapWS.Detail;
import com.dormelin.pelredor.data.soapWS.VectorTypeOfFinishVO;
import com.dormelin.pelredor.data.soapWS.adb;
import com.dormelin.pelredor.util.comparators.DetailsSizeAlphabeticalComparator;
import com.dormelin.pelredor.wizard.CustomerDataModel;
import com.dormelin.pelredor.wizard.ProductDataModel;
import com.dormelin.pelredor.wizard.ProjectDataModel;
import com.dormelin.pelredor.wizard.SelectedPhotoModel;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import printlab.PrintLabServer;

/** The upload screen after a login, against the print lab stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrderUploadActivityTest {

    private static final String KEY = "a", SECRET = "b";
    /**
     * The picked photo files in selection order, compared byte for byte with the server's
     * published files.
     */
    private final List<File> photos = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        PrintLabServer.ensureStarted();
        PrintLabServer.reset();
        SelectedPhotoModel.getInstance().destroyInstance();
        ProductDataModel.getInstance().destroyInstance();
        ProjectDataModel.getInstance().destroyInstance();
        CustomerDataModel.logout();

        // the wizard's defaults, as its size and paper page sets them: first size, first finish
        adb service = new adb();
        CustomerDataModel.getInstance().setIP_countryOfOrigin(service.getCountry(KEY, SECRET));
        CategoryProduct category = service.GetCategoryPhotos(KEY, SECRET, "en", "1", "1", "PT").get(0);
        // The details are sorted with the app's size comparator before the first is taken, so the
        // default size is the first in that order, not in the server's order.
        Collections.sort(category.Details, new DetailsSizeAlphabeticalComparator());
        ProductDataModel products = ProductDataModel.getInstance();
        products.setCategoryPhoto(category);
        Detail size = category.Details.get(0);
        SelectedPhotoModel model = SelectedPhotoModel.getInstance();
        model.setSelectedDefaultPhotoFormatSize(size.productReference);
        products.setmProduct(service.GetProductByReferenceByPartner(KEY, SECRET, size.productReference, "PT", "en", 1));
        VectorTypeOfFinishVO finishes = service.GetTypesOfFinishByPartner(KEY, SECRET, size.productReference, "PT", "EUR", "en", 1);
        products.setmVectorTypeOfFinishVO(finishes);
        model.setSelectedTypeOfFinish(finishes.get(0));
        // The unit price is derived from that size's prices for the first finish, in EUR.
        model.setSelectedDefaultPhotoUnitPrice(ProductDataModel.getPhotoExtraPriceByidCurrency(size.prices, finishes.get(0), "EUR"));
        VectorTypeOfFinishVO finish = new VectorTypeOfFinishVO();
        finish.add(finishes.get(0));
        model.setmSelectedDefaultPhotoFinishItemDiscountVOArrayList(
                service.GetQuantityDiscounts(KEY, SECRET, 1, size.productReference, "PT", finish));

        // the picked photos: small JPEGs of different colours
        for (int i = 0; i < 3; i++) {
            File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo" + i + ".jpg");
            // Widths 60, 70 and 80 with red at 0, 80 and 160, so the three files differ and a
            // mix-up in the published order would fail the byte comparison.
            Bitmap bitmap = Bitmap.createBitmap(60 + 10 * i, 40, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.rgb(80 * i, 120, 200));
            try (FileOutputStream out = new FileOutputStream(photo)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            model.onPhotoItemSelected(photo.getPath());
            photos.add(photo);
        }
    }

    /** Logs the seeded customer in on the login screen and opens the upload screen the login starts. */
    private OrderUploadActivity logInAndUpload() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.login_info_email)).setText("ana.silva@example.com");
        ((TextView) login.findViewById(R.id.login_info_password)).setText("secret12");
        login.findViewById(R.id.login_login_button).performClick();
        Wait.until("the login", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent upload = shadowOf(login).getNextStartedActivity();
        assertEquals(OrderUploadActivity.class.getName(), upload.getComponent().getClassName());
        // Built from the login's own intent, so the upload activity gets whatever extras the login
        // put on it.
        return Robolectric.buildActivity(OrderUploadActivity.class, upload).setup().get();
    }

    private void assertUploadedAndOrderInfoStarted(OrderUploadActivity activity) throws Exception {
        Wait.until("the order info screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent info = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderInfoActivity.class.getName(), info.getComponent().getClassName());
        // The default of -1 makes a missing extra fail instead of reading as 0.
        assertEquals(0d, info.getDoubleExtra("selected_album_extra_price_key", -1), 0);
        assertEquals("EUR", info.getStringExtra("selected_album_currency_key"));
        assertTrue(activity.isFinishing());

        String project = ProjectDataModel.getInstance().getProjectCode();
        assertEquals("COMPLETED", PrintLabServer.projectStatus(project));
        List<File> published = PrintLabServer.publishedFiles(project);
        assertEquals(photos.size(), published.size());
        // The album XML is taken to be the last file in the project. It must name each published
        // photo in an imgName element.
        List<File> files = PrintLabServer.projectFiles(project);
        String album = new String(Files.readAllBytes(files.get(files.size() - 1).toPath()), "UTF-8");
        for (int i = 0; i < photos.size(); i++) {
            // Published files are matched to the photos by index, so the upload must keep the
            // selection order.
            assertArrayEquals(Files.readAllBytes(photos.get(i).toPath()), Files.readAllBytes(published.get(i).toPath()));
            assertTrue(album, album.contains("<imgName>" + published.get(i).getName() + "</imgName>"));
        }
    }

    @Test
    public void uploadsThePhotosAndTheAlbumThenOpensTheOrderInfo() throws Exception {
        assertUploadedAndOrderInfoStarted(logInAndUpload());
    }

    @Test
    public void aRefusedUploadShowsRetryAndTheRetryFinishesTheUpload() throws Exception {
        // The server refuses the next upload, so the screen stops with the retry button and starts
        // nothing.
        PrintLabServer.failNextUploads(1);
        OrderUploadActivity activity = logInAndUpload();
        View retry = activity.findViewById(R.id.order_upload_retry_upload_button);
        Wait.until("the retry button", () -> retry.getVisibility() == View.VISIBLE);
        assertNull(shadowOf(activity).peekNextStartedActivity());

        retry.performClick();
        assertUploadedAndOrderInfoStarted(activity);
    }

    @Test
    public void backCancelsTheUploadDeletesTheProjectAndReturnsToTheEntryMenu() throws Exception {
        PrintLabServer.failNextUploads(1);
        OrderUploadActivity activity = logInAndUpload();
        View retry = activity.findViewById(R.id.order_upload_retry_upload_button);
        Wait.until("the retry button", () -> retry.getVisibility() == View.VISIBLE);
        String project = ProjectDataModel.getInstance().getProjectCode();
        // After the refused upload the project still exists and is open. Confirming the back
        // question must delete it and go to the entry menu with CLEAR_TOP set.
        assertEquals("OPEN", PrintLabServer.projectStatus(project));

        activity.onBackPressed();
        Wait.until("the cancel question", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Wait.until("the entry menu", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent menu = shadowOf(activity).getNextStartedActivity();
        assertEquals(EntryMenuActivity.class.getName(), menu.getComponent().getClassName());
        assertTrue((menu.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(activity.isFinishing());
        assertNull(PrintLabServer.projectStatus(project));
    }
}
