/*
 * Runs the order-info screen end to end against the print-lab server. Before each test, the
 * web-service calls log a customer in and fill the static wizard models. afterUpload then creates
 * and completes a project and starts the activity, and the tests click through shipping, store
 * pickup, vouchers, details, cancelling and validation. The wizard models are singletons and the
 * server keeps state, so both are reset first. Web work runs on AsyncTask's serial executor and
 * the main looper, so the helpers idle the looper or wait on a condition before asserting. Placed
 * orders are read back from the server as XML and checked field by field.
 */
package com.dormelin.pelredor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dormelin.pelredor.R;
import com.dormelin.pelredor.Wait;
import com.dormelin.pelredor.data.soapWS.CustomersVO;
import com.dormelin.pelredor.data.soapWS.Detail;
import com.dormelin.pelredor.data.soapWS.TypeOfFinishVO;
import com.dormelin.pelredor.data.soapWS.VectorTypeOfFinishVO;
import com.dormelin.pelredor.data.soapWS.adb;
import com.dormelin.pelredor.data.soapWS.createProjectFolderArgs;
import com.dormelin.pelredor.data.soapWS.customerLoginData;
import com.dormelin.pelredor.data.soapWS.projectFolder;
import com.dormelin.pelredor.data.soapWS.worldCountries;
import com.dormelin.pelredor.ui.fragment.OrderDetailsFragment;
import com.dormelin.pelredor.ui.fragment.OrderInfoFragment;
import com.dormelin.pelredor.ui.fragment.OrderVouchersFragment;
import com.dormelin.pelredor.ui.fragment.StoresSelectorDialogFragment;
import com.dormelin.pelredor.util.PriceCurrencyLocaleFormater;
import com.dormelin.pelredor.wizard.CustomerDataModel;
import com.dormelin.pelredor.wizard.ProductDataModel;
import com.dormelin.pelredor.wizard.ProjectDataModel;
import com.dormelin.pelredor.wizard.SelectedPhotoModel;
import com.tonicartos.widget.stickygridheaders.StickyGridHeadersBaseAdapter;
import com.tonicartos.widget.stickygridheaders.StickyGridHeadersBaseAdapterWrapper;
import com.tonicartos.widget.stickygridheaders.StickyGridHeadersGridView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.zip.Adler32;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import printlab.PrintLabServer;
import printlab.XmlNode;

/**
 * The order-info screen as the upload leaves it: the seeded customer logged in, photos chosen and
 * their project uploaded to the print lab stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderInfoActivityTest {

    private static final String K = "a", S = "b";

    /**
     * Each test gets a new folder for its photo files, and the folder is deleted after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private adb ws;
    /**
     * The folder code of the project that afterUpload creates, kept so the cancel test can ask the
     * server for its status after deletion.
     */
    private String project;

    @Before
    public void loginAndChoosePhotos() throws Exception {
        // ensureStarted comes before reset, so the first test starts the server and every later
        // test clears the orders and projects left by the one before.
        PrintLabServer.ensureStarted();
        PrintLabServer.reset();
        ws = new adb();
        // The models are process-wide singletons, so without these calls a test would inherit the
        // customer, product, photos and project of the previous test.
        CustomerDataModel.logout();
        SelectedPhotoModel.getInstance().destroyInstance();
        ProductDataModel.getInstance().destroyInstance();
        ProjectDataModel.getInstance().destroyInstance();

        // the login chain (LoginParentFragment)
        customerLoginData login = ws.customerLoginWithPartner(K, S, "ana.silva@example.com", "secret12", "1").get(0);
        // Copies the customer details field by field into the customer model, the way the login
        // screens do, so the activity later reads the same address, currency and ids.
        CustomerDataModel c = CustomerDataModel.getInstance();
        c.setCustomerID(login.customerID);
        c.setCustomerCode(login.customerCode);
        CustomersVO vo = ws.getCustomerDetailsByEmailWithPartner(K, S, login.customerEmail, "1");
        c.setPathCliente(vo.pathCliente);
        c.setCodCliente(vo.codCliente);
        c.setLanguage(vo.language);
        c.setCurrency(vo.currency);
        c.setUrlCliente(vo.urlCliente);
        c.setName(vo.name);
        c.setLastname(vo.lastname);
        c.setAddress(vo.address);
        c.setCity(vo.city);
        c.setCountry(vo.country);
        c.setState(vo.state_name);
        c.setProvince(vo.province_name);
        c.setIdState(vo.idState);
        c.setIdProvince(vo.idProvince);
        c.setCod_postal(vo.cod_postal);
        c.setPhoneNumber(vo.phone_number);
        c.setCellphone(vo.cellphone);
        c.setEmail(vo.email);
        // the wizard's first page
        c.setIP_countryOfOrigin(ws.getCountry(K, S));
        ProductDataModel p = ProductDataModel.getInstance();
        // The first photo category for the customer's language and country becomes the wizard's
        // category, and its IdCategory and the 10x15 product's ref_category are stored for the
        // project folder.
        p.setCategoryPhoto(ws.GetCategoryPhotos(K, S, vo.language, "1", "1", vo.country).get(0));
        p.setIdCategory(p.getCategoryPhoto().IdCategory);
        p.setRef_category(ws.GetProductByReferenceByPartner(K, S, "10x15", "PT", vo.language, 1).ref_category);
        // The base order for every test is two 10x15 photos with the first finish.
        choose("10x15", 2);
    }

    /** Sets the wizard's default size and its first finish, then picks count photos (wizard pages 1 and 2). */
    private void choose(String size, int count) throws Exception {
        ProductDataModel p = ProductDataModel.getInstance();
        SelectedPhotoModel m = SelectedPhotoModel.getInstance();
        // The product, reference and finish list are replaced on each call, so a second call (for
        // example with 13x18) leaves the product model describing the last size chosen, while the
        // photos already picked stay selected.
        p.setmProduct(ws.GetProductByReferenceByPartner(K, S, size, "PT", "pt_PT", 1));
        p.setReference(size);
        p.setmVectorTypeOfFinishVO(ws.GetTypesOfFinishByPartner(K, S, size, "PT", "EUR", "pt_PT", 1));
        TypeOfFinishVO finish = p.getmVectorTypeOfFinishVO().get(0);
        m.setSelectedDefaultPhotoFormatSize(size);
        m.setSelectedTypeOfFinish(finish);
        // The unit price comes from the category detail whose productReference equals the size. If
        // several match, the last one wins; if none matches, the price is left as it was.
        for (Detail d : p.getCategoryPhoto().Details) {
            if (d.productReference.equals(size)) {
                m.setSelectedDefaultPhotoUnitPrice(ProductDataModel.getPhotoExtraPriceByidCurrency(d.prices, finish, "EUR"));
            }
        }
        // The quantity discounts are asked for with a list holding only the chosen finish.
        VectorTypeOfFinishVO finishes = new VectorTypeOfFinishVO();
        finishes.add(finish);
        m.setmSelectedDefaultPhotoFinishItemDiscountVOArrayList(ws.GetQuantityDiscounts(K, S, 1, size, "PT", finishes));
        for (int i = 0; i < count; i++) {
            // TemporaryFolder.newFile throws if the name already exists, so calling this twice
            // with the same size in one test would fail. The index in the name keeps the files of
            // one call apart.
            File photo = folder.newFile(size + "_" + i + ".jpg");
            // Each photo is a black 60x40 JPEG. The image content only has to be a readable file
            // for the selection.
            ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "jpg", photo);
            m.onPhotoItemSelected(photo.getPath());
        }
    }

    /** The project of the upload, with its album XML, completed (OrderUploadFragment's web calls). */
    private OrderInfoActivity afterUpload() throws Exception {
        // Repeats the upload screen's web calls directly: create the project folder, post the
        // album XML, then mark the project done. The activity then starts as if the upload had
        // just finished.
        CustomerDataModel c = CustomerDataModel.getInstance();
        createProjectFolderArgs args = new createProjectFolderArgs();
        args.pathUser = c.getPathCliente();
        args.codCliente = c.getCodCliente();
        args.nomeAlbum = "album";
        args.categoriaAlbum = ProductDataModel.getInstance().getRef_category();
        args.idCliente = c.getCustomerID();
        args.productReference = "10x15";
        projectFolder f = ws.createProjectFolder(K, S, args);
        project = f.folderAlbum;
        // The activity reads the project code and id from the project model, so they must be set
        // before it is built.
        ProjectDataModel.getInstance().setProjectCode(f.folderAlbum);
        ProjectDataModel.getInstance().setIdProject(f.idProject);
        upload("<album/>".getBytes(StandardCharsets.UTF_8), f);
        // The project must be marked finished before the activity starts. The server answers "OK"
        // only for a known id and folder pair.
        assertEquals("OK", ws.updateProjectStatus(K, S, f.idProject, f.folderAlbum));

        // The same two extras the upload screen passes on: no album extra price, and the
        // customer's currency id.
        Intent intent = new Intent().putExtra("selected_album_extra_price_key", 0d)
                .putExtra("selected_album_currency_key", c.getCurrency().id_currency);
        // setup() runs create, start and resume. The totals are then filled in by web calls, so
        // the test waits until the shipping row shows 3.5 before anything reads the totals.
        OrderInfoActivity activity = Robolectric.buildActivity(OrderInfoActivity.class, intent).setup().get();
        Wait.until("the shipping cost", () -> row(activity, 3).equals(eur(3.5)));
        return activity;
    }

    private void upload(byte[] xml, projectFolder f) throws Exception {
        // The checksum field is the Adler-32 of the exact XML bytes sent, written by
        // Long.toHexString as lowercase hex without leading zeros. For empty input Adler-32 is 1,
        // giving "1".
        Adler32 adler = new Adler32();
        adler.update(xml);
        String[][] fields = {{"filetype", "xml"}, {"clientCode", CustomerDataModel.getInstance().getCustomerCode()},
                {"projectCode", f.folderAlbum}, {"idProject", f.idProject}, {"checksum", Long.toHexString(adler.getValue())}};
        // Builds a multipart/form-data body by hand with the boundary "b": one part per field,
        // then the file part, then the closing "--b--". The boundary must match the Content-Type
        // header set below.
        StringBuilder body = new StringBuilder();
        for (String[] field : fields) {
            body.append("--b\r\nContent-Disposition: form-data; name=\"").append(field[0]).append("\"\r\n\r\n").append(field[1]).append("\r\n");
        }
        body.append("--b\r\nContent-Disposition: form-data; name=\"file\"; filename=\"album.xml\"\r\n\r\n")
                .append(new String(xml, StandardCharsets.UTF_8)).append("\r\n--b--\r\n");
        HttpURLConnection post = (HttpURLConnection) new URL(PrintLabServer.ensureStarted() + "/CScode/uploadMobileProjectFile.aspx").openConnection();
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "multipart/form-data; boundary=b");
        post.setRequestProperty("Connection", "close");
        try (OutputStream out = post.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request and reads the status. Anything other than 200 fails
        // the setup of the calling test.
        assertEquals(200, post.getResponseCode());
    }

    private static String eur(double value) {
        // Formats with the customer's currency, so the expected strings match the screen's own
        // formatting. For example, eur(3.5) is what the shipping row shows for 3.5.
        return PriceCurrencyLocaleFormater.formatCurrency(CustomerDataModel.getInstance().getCurrency(), value);
    }

    /** A value of the totals: 0 photos, 1 discount, 2 shipping discount, 3 shipping, 4 total. */
    private static String row(OrderInfoActivity activity, int row) {
        ViewGroup totals = (ViewGroup) activity.findViewById(R.id.order_info_items_list);
        // The index is the child position inside the totals list, so this depends on the rows
        // being laid out in the order listed above.
        return ((TextView) totals.getChildAt(row).findViewById(R.id.order_info_row_value)).getText().toString();
    }

    private static Fragment shown(OrderInfoActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.order_info_container);
    }

    private static void click(OrderInfoActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs the work the click posted, such as fragment transactions and
        // dialogs, before the caller asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static XmlNode placeOrder(OrderInfoActivity activity) {
        // The number of saved orders is taken before the click, so the check below proves that
        // exactly one new order was saved. The newest order is the last one in the list.
        int before = PrintLabServer.savedOrders().size();
        click(activity, R.id.order_info_order_button);
        Wait.until("the payment screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderPaymentActivity.class.getName(), next.getComponent().getClassName());
        // The order screen finishes itself when it opens payment.
        assertTrue(activity.isFinishing());
        List<XmlNode> orders = PrintLabServer.savedOrders();
        assertEquals(before + 1, orders.size());
        return orders.get(orders.size() - 1);
    }

    /** The order details' group headers and cells, as texts. */
    private static List<String> details(OrderInfoActivity activity, int groupCount) {
        click(activity, R.id.order_info_order_details);
        assertTrue(shown(activity) instanceof OrderDetailsFragment);
        StickyGridHeadersGridView grid = (StickyGridHeadersGridView) activity.findViewById(R.id.order_details_gridView);
        // The grid wraps the adapter, and only the wrapped adapter reports header counts and
        // header views.
        StickyGridHeadersBaseAdapter groups = ((StickyGridHeadersBaseAdapterWrapper) grid.getAdapter()).getWrappedAdapter();
        assertEquals(groupCount, groups.getNumHeaders());
        List<String> texts = new ArrayList<>();
        // The result lists the header texts first, then every TextView text of each cell in order,
        // so callers can only test membership and not position.
        for (int h = 0; h < groupCount; h++) {
            texts.add(((TextView) groups.getHeaderView(h, null, grid).findViewById(R.id.order_details_gridview_header_text)).getText().toString());
        }
        for (int i = 0; i < groups.getCount(); i++) {
            for (TextView text : views(groups.getView(i, null, grid), TextView.class, new ArrayList<>())) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    /** Lets the web calls queued so far, and those their answers queue, finish. */
    private static void drainRequests() throws Exception {
        // The serial executor runs tasks one at a time in order, so the marker completes only
        // after every task queued before it. Idling the looper then delivers their results, which
        // may queue new calls. Three rounds cover chains of calls up to three deep.
        for (int i = 0; i < 3; i++) {
            FutureTask<Void> marker = new FutureTask<>(() -> null);
            AsyncTask.SERIAL_EXECUTOR.execute(marker);
            marker.get();
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    /**
     * Depth-first search that adds the root before its children. It appends to the given list and
     * returns that same list.
     */
    private static <T extends View> List<T> views(View root, Class<T> type, List<T> found) {
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                views(((ViewGroup) root).getChildAt(i), type, found);
            }
        }
        return found;
    }

    @Test
    public void anOrderToTheAddressIsSavedWithItsShippingAndPaid() throws Exception {
        OrderInfoActivity activity = afterUpload();
        // Two photos selected in setup. The expected total is 0.5 for the photos plus 3.5
        // shipping, which gives 4.0.
        assertEquals("2", row(activity, 0));
        assertEquals(eur(0.5 + 3.5), row(activity, 4));

        click(activity, R.id.order_info_country);
        Wait.until("the countries", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The country list arrives from a web call after the dialog opens, so the queued requests
        // are drained before the items are read.
        drainRequests();
        AlertDialog countries = ShadowAlertDialog.getLatestAlertDialog();
        for (int i = 0; i < countries.getListView().getCount(); i++) {
            // Clicks every item whose ISO code is ES. The loop does not stop at the first match.
            if ("ES".equals(((worldCountries) countries.getListView().getItemAtPosition(i)).country_iso)) {
                shadowOf(countries).clickOnItem(i);
            }
        }
        // Choosing a country starts further calls for its states and provinces, which must finish
        // before the state field shows the new value.
        drainRequests();
        assertEquals("Madrid", ((TextView) activity.findViewById(R.id.order_info_state)).getText().toString());

        XmlNode order = placeOrder(activity);
        assertEquals("1", order.text("delivery_type"));
        assertEquals("Rua Augusta 100", order.text("delivery_adress"));
        assertEquals("ES", order.text("delivery_country"));
        assertEquals("3", order.text("delivery_id_state"));
        assertEquals("31", order.text("delivery_id_province"));
        // Changing the country to ES leaves the shipping at 3.5 and the total at 4.0.
        assertEquals(3.5, Double.parseDouble(order.text("total_shipment_price")), 0.001);
        assertEquals(4.0, Double.parseDouble(order.text("total")), 0.001);
        assertEquals("1", order.text("upload_status"));

        CustomerDataModel customer = CustomerDataModel.getInstance();
        OrderPaymentActivity payment = Robolectric.buildActivity(OrderPaymentActivity.class).setup().get();
        assertEquals(payment.getString(R.string.order_payment_container_title), payment.getSupportActionBar().getTitle());
        // The customer reference taken before the payment screen must differ from the current
        // instance, so the model was replaced along the way.
        assertNotSame("logged out", customer, CustomerDataModel.getInstance());
    }

    @Test
    public void aStoreChosenThroughTheFilterIsWhereTheOrderIsPickedUp() throws Exception {
        OrderInfoActivity activity = afterUpload();
        click(activity, R.id.order_shipping_shipping_address_pick_up_at_store);
        // The store list starts with two entries once the pick-up choice has opened the store
        // selector.
        Wait.until("the stores", () -> shown(activity) instanceof StoresSelectorDialogFragment
                && ((ListView) activity.findViewById(R.id.stores_selector_list)).getCount() == 2);

        ((EditText) activity.findViewById(R.id.stores_selector_list_filter)).setText("porto");
        ListView stores = (ListView) activity.findViewById(R.id.stores_selector_list);
        Wait.until("the filtered stores", () -> stores.getCount() == 1);
        stores.performItemClick(null, 0, 0);
        // Picking a store goes back to the order info and sets shipping to 0.
        Wait.until("the order info", () -> shown(activity) instanceof OrderInfoFragment && row(activity, 3).equals(eur(0)));
        assertEquals("Loja Boavista", ((TextView) activity.findViewById(R.id.store_shipping_address_name)).getText().toString());

        XmlNode order = placeOrder(activity);
        assertEquals("2", order.text("delivery_type"));
        assertEquals("102", order.child("store").text("shop_id"));
    }

    @Test
    public void aCustomerWithAStateButNoProvinceKeepsTheStateAndGetsItsFirstProvince() throws Exception {
        // The state and province are set before the activity starts, so the screen loads them.
        // Province id 0 with an empty name stands for no province chosen.
        CustomerDataModel c = CustomerDataModel.getInstance();
        c.setState("Porto");
        c.setIdState(2);
        c.setProvince("");
        c.setIdProvince(0);
        OrderInfoActivity activity = afterUpload();
        // Drains the calls that load provinces for state 2. Then the order carries state 2 and
        // province 21, the first one loaded.
        drainRequests();
        XmlNode order = placeOrder(activity);
        assertEquals("2", order.text("delivery_id_state"));
        assertEquals("21", order.text("delivery_id_province"));
    }

    @Test
    public void aValidVoucherLowersTheTotalAndAnUnknownOneIsRefused() throws Exception {
        OrderInfoActivity activity = afterUpload();
        click(activity, R.id.order_info_order_vouchers);
        assertTrue(shown(activity) instanceof OrderVouchersFragment);

        // An unknown code must bring up the invalid-voucher message and add no coupon.
        enterVoucher(activity, "NOSUCH");
        Wait.until("the error", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && activity.getString(R.string.order_vouchers_invalid_voucher).equals(
                        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        assertTrue(SelectedPhotoModel.getInstance().getSelectedCoupons().isEmpty());

        // A valid code adds a coupon. Back on the info screen the total falls from 4.0 to 3.5, and
        // the discount row shows 0.5.
        enterVoucher(activity, "WELCOME5");
        Wait.until("the voucher", () -> !SelectedPhotoModel.getInstance().getSelectedCoupons().isEmpty());
        activity.onBackPressed();
        Wait.until("the lower total", () -> shown(activity) instanceof OrderInfoFragment && row(activity, 4).equals(eur(3.5)));
        assertEquals(eur(0.5), row(activity, 1));
        List<String> texts = details(activity, 1);
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.order_details_footer_text, eur(0.5), eur(0))));
    }

    private void enterVoucher(OrderInfoActivity activity, String code) {
        // Clearing the shadow's dialog list makes getLatestAlertDialog return only dialogs opened
        // after this point.
        ShadowAlertDialog.reset();
        StickyGridHeadersGridView grid = (StickyGridHeadersGridView) activity.findViewById(R.id.order_vouchers_gridView);
        StickyGridHeadersBaseAdapter groups = ((StickyGridHeadersBaseAdapterWrapper) grid.getAdapter()).getWrappedAdapter();
        // Position 1 of the wrapped adapter is the cell holding the insert-voucher button.
        groups.getView(1, null, grid).findViewById(R.id.footer_vouchers_gridview_voucher_insert_button).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The code goes into the first EditText in the dialog's view tree.
        views(dialog.getWindow().getDecorView(), EditText.class, new ArrayList<>()).get(0).setText(code);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void theDetailsShowEachSizeGroup() throws Exception {
        // Adds one 13x18 photo to the two 10x15 photos from setup, which gives two size groups in
        // the details, each with its own footer values.
        choose("13x18", 1);
        OrderInfoActivity activity = afterUpload();
        List<String> texts = details(activity, 2);
        assertTrue(texts.toString(), texts.contains("10x15-Glossy") && texts.contains("13x18-Glossy"));
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.order_details_footer_text, eur(0), eur(0.5))));
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.order_details_footer_text, eur(0), eur(0.45))));

        // Back from the details shows the order info again with its order button.
        activity.onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof OrderInfoFragment);
        assertTrue(activity.findViewById(R.id.order_info_order_button).isShown());
    }

    @Test
    public void cancellingDeletesTheProjectAndGoesToTheEntryMenu() throws Exception {
        OrderInfoActivity activity = afterUpload();
        click(activity, R.id.order_info_order_cancel_button);
        // Confirming the cancel question deletes the project, so the server then has no status for
        // it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Wait.until("the entry menu", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(EntryMenuActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertNull(PrintLabServer.projectStatus(project));
    }

    @Test
    public void aMissingNameIsShownAndNothingIsOrdered() throws Exception {
        OrderInfoActivity activity = afterUpload();
        TextView name = (TextView) activity.findViewById(R.id.order_info_name);
        // With the name empty, the click only sets an error on the field. No order is saved and no
        // screen is started.
        name.setText("");
        click(activity, R.id.order_info_order_button);
        assertEquals(activity.getString(R.string.order_info_invalid_data), name.getError().toString());
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }
}
