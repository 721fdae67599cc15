/*
 * Drives the photo editor activity against the local print lab server. It checks that quantity,
 * size, paper, filter and crop edits reach the selected photo only when Apply is pressed, and that
 * Reject leaves the photo as it was. The setup method rebuilds the process-wide wizard models from
 * nothing, loads them with the same service data the size and paper page would store, and then
 * selects one generated JPEG. openEditor opens the editor on index 0 of that selection. Both tests
 * read their results back from SelectedPhotoModel, which the editor shares through its singleton.
 */
package com.dormelin.pelredor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dormelin.pelredor.R;
import com.dormelin.pelredor.Wait;
import com.dormelin.pelredor.data.model.Photo;
import com.dormelin.pelredor.data.soapWS.CategoryProduct;
import com.dormelin.pelredor.data.soapWS.Detail;
import com.dormelin.pelredor.data.soapWS.Product;
import com.dormelin.pelredor.data.soapWS.TypeOfFinishVO;
import com.dormelin.pelredor.data.soapWS.VectorTypeOfFinishVO;
import com.dormelin.pelredor.data.soapWS.adb;
import com.dormelin.pelredor.util.LanguageLocale;
import com.dormelin.pelredor.util.PriceCurrencyLocaleFormater;
import com.dormelin.pelredor.wizard.CustomerDataModel;
import com.dormelin.pelredor.wizard.ProductDataModel;
import com.dormelin.pelredor.wizard.SelectedPhotoModel;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import pelredor.com.soundcloud.android.crop.Crop;
import pelredor.com.soundcloud.android.crop.CropImageActivity;
import printlab.PrintLabServer;

/** The photo editor, opened as the review grid opens it, against the print lab stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PhotoEditTest {

    /**
     * The model's entry as it was right after setup; the reject test checks by identity that the
     * editor left this same object in place.
     */
    private Photo selected;

    /** The wizard's defaults as the size and paper page sets them, then one photo selected. */
    @Before
    public void selectPhoto() throws Exception {
        // The server has to be running before any service call below, and the logout and the two
        // destroyInstance calls clear any customer, product or selection left in the singletons by
        // an earlier test.
        PrintLabServer.ensureStarted();
        CustomerDataModel.logout();
        ProductDataModel.getInstance().destroyInstance();
        SelectedPhotoModel.getInstance().destroyInstance();
        Context app = RuntimeEnvironment.getApplication();
        String lang = LanguageLocale.getLangDefaultCode(), country = LanguageLocale.getCountryISOCode(app);
        String currency = PriceCurrencyLocaleFormater.getLocalCurrencyCode();
        adb service = new adb();
        CustomerDataModel.getInstance().setIP_countryOfOrigin(service.getCountry("a", "b"));
        ProductDataModel products = ProductDataModel.getInstance();
        // The first category for the default language and the device's country; its first detail's
        // productReference becomes the size that keys every later lookup.
        CategoryProduct category = service.GetCategoryPhotos("a", "b", lang, "1", "1", country).get(0);
        products.setCategoryPhoto(category);
        String size = category.Details.get(0).productReference;
        Product product = service.GetProductByReferenceByPartner("a", "b", size, country, lang, 1);
        products.setmProduct(product);
        VectorTypeOfFinishVO finishes = service.GetTypesOfFinishByPartner("a", "b", size, country, currency, lang, 1);
        products.setmVectorTypeOfFinishVO(finishes);
        SelectedPhotoModel model = SelectedPhotoModel.getInstance();
        model.setSelectedDefaultPhotoFormatSize(size);
        model.setSelectedTypeOfFinish(finishes.get(0));
        // The unit price comes from the first detail's price list, for the first paper, in the
        // local currency.
        model.setSelectedDefaultPhotoUnitPrice(
                ProductDataModel.getPhotoExtraPriceByidCurrency(category.Details.get(0).prices, finishes.get(0), currency));
        // Quantity discounts are asked for one paper only, so a vector holding just the first
        // finish is built for the call.
        VectorTypeOfFinishVO first = new VectorTypeOfFinishVO();
        first.add(finishes.get(0));
        model.setmSelectedDefaultPhotoFinishItemDiscountVOArrayList(
                service.GetQuantityDiscounts("a", "b", 1, size, country, first));

        // An 800x600 landscape image in the app's cache; the later crop expectations depend on
        // this width, height and orientation.
        File file = new File(app.getCacheDir(), "photo.jpg");
        ImageIO.write(new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB), "jpg", file);
        // Selecting by path puts the photo at index 0, which is the index the editor is opened
        // with.
        model.onPhotoItemSelected(file.getPath());
        selected = model.getSelectedPhoto(0);
    }

    /** The editor as PhotoRearrangerFragment opens it, once its filter strip is filled. */
    private Activity openEditor() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoEditActivity.class);
        // The extra is the photo's position in SelectedPhotoModel, not an id.
        intent.putExtra("photo_edit_selected_photo_array_index_key", 0);
        final Activity editor = Robolectric.buildActivity(PhotoEditActivity.class, intent).setup().get();
        // The filter strip is filled after setup returns, so the test waits until it holds nine
        // entries before clicking any of them.
        Wait.until("the filter strip", () -> filters(editor).getChildCount() == 9);
        return editor;
    }

    /**
     * The strip view wraps a single child group whose children are the filter entries; the tests
     * use entry 1 as sepia and entry 2 as grayscale.
     */
    private static ViewGroup filters(Activity editor) {
        return (ViewGroup) ((ViewGroup) editor.findViewById(R.id.photo_edit_filter_hlv)).getChildAt(0);
    }

    private static String text(Activity editor, int id) {
        return ((TextView) editor.findViewById(id)).getText().toString();
    }

    /**
     * The row view is built from the adapter rather than taken from the list, so this works even
     * when the dialog's list has laid out no children; the position is passed as both position and
     * id.
     */
    private static void clickItem(AlertDialog dialog, int position) {
        ListView list = dialog.getListView();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void editsAndAppliesThePhoto() throws Exception {
        final Activity editor = openEditor();
        final View apply = editor.findViewById(R.id.photo_edit_apply_button);
        // Two increments from the starting quantity of 1 give 3.
        editor.findViewById(R.id.photo_edit_inc_quantity).performClick();
        editor.findViewById(R.id.photo_edit_inc_quantity).performClick();
        assertEquals("3", text(editor, R.id.photo_edit_quantity));

        // size 13x18, which comes in three papers: the paper chooser follows
        editor.findViewById(R.id.photo_edit_effect_sizeformat).performClick();
        final AlertDialog sizes = ShadowAlertDialog.getLatestAlertDialog();
        // The 13x18 size is found by scanning the dialog's Detail items instead of assuming its
        // position; if it were absent, the scan would run off the end of the adapter.
        int size = 0;
        while (!"13x18".equals(((Detail) sizes.getListView().getAdapter()
                .getItem(size)).productReference)) {
            size++;
        }
        clickItem(sizes, size);
        // Choosing a size with several papers opens a second dialog, so the test waits until the
        // latest dialog is no longer the size chooser.
        Wait.until("the paper chooser", () -> ShadowAlertDialog.getLatestAlertDialog() != sizes);
        AlertDialog papers = ShadowAlertDialog.getLatestAlertDialog();
        TypeOfFinishVO silk = (TypeOfFinishVO) papers.getListView().getAdapter().getItem(2);
        assertEquals("Silk", silk.description);
        clickItem(papers, 2);
        // Apply stays disabled until the discounts for the new size and paper arrive.
        Wait.until("the quantity discounts", apply::isEnabled);
        // Expected subtotal: 3 copies times the Silk paper's extra_price, formatted in the
        // customer's currency.
        String subtotal = PriceCurrencyLocaleFormater.formatCurrency(CustomerDataModel.getInstance().getCurrency(),
                3 * silk.extra_price);
        assertEquals(subtotal, text(editor, R.id.photo_edit_subtotalcost));

        filters(editor).getChildAt(1).performClick(); // sepia

        // the crop screen, run by hand: its result goes back to the editor
        editor.findViewById(R.id.photo_edit_effect_crop).performClick();
        // The editor starts the crop screen for a result; the test builds that activity itself
        // from the captured intent and later hands its result back by hand.
        ShadowActivity.IntentForResult crop = shadowOf(editor).getNextStartedActivityForResult();
        Activity cropScreen = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        cropScreen.findViewById(R.id.crop_done_button).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(cropScreen).getResultCode());
        Intent result = shadowOf(cropScreen).getResultIntent();
        Rect rect = Crop.getCropRectangleOutput(result);
        // a landscape photo in 13x18 prints 18:13, the largest such rectangle, centred
        assertEquals(new Rect(0, 11, 800, 588), rect);
        // Only the bounds are decoded: 800 wide by 577 high, since 800×13/18 ≈ 577.8 is cut to
        // 577, which equals 588−11 in the rectangle above; the top offset 11 is (600−577)/2 = 11.5
        // rounded down.
        BitmapFactory.Options cropped = new BitmapFactory.Options();
        cropped.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(new File(editor.getCacheDir(), "cropped").getPath(), cropped);
        assertEquals(800, cropped.outWidth);
        assertEquals(577, cropped.outHeight);
        // Delivers the crop screen's OK result to the editor as if that screen had just finished.
        shadowOf(editor).receiveResult(crop.intent, Activity.RESULT_OK, result);
        assertFalse("the editor reloads the cropped photo", apply.isEnabled());
        Wait.until("the cropped photo", apply::isEnabled);

        // Apply finishes the editor and writes every pending edit into the model's photo at index
        // 0.
        apply.performClick();
        assertTrue(editor.isFinishing());
        Photo edited = SelectedPhotoModel.getInstance().getSelectedPhoto(0);
        assertEquals(3, edited.getQuantidade());
        assertEquals("13x18", edited.getFormato());
        assertEquals(3, edited.getAcabamento());
        assertEquals(silk.extra_price, edited.getUnitPrice(), 1e-9);
        assertEquals(3 * silk.extra_price, edited.getQuantityPrice(), 1e-9);
        assertTrue(edited.getEffect().isSepia());
        // The photo stores the crop as x, y, width and height, so it is turned back into edge
        // coordinates before being compared with the crop rectangle.
        assertEquals(rect, new Rect((int) edited.getImgX(), (int) edited.getImgY(),
                (int) (edited.getImgX() + edited.getImgW()), (int) (edited.getImgY() + edited.getImgH())));
    }

    @Test
    public void rejectKeepsThePhotoAndQuantityStaysAboveZero() {
        Activity editor = openEditor();
        String subtotal = text(editor, R.id.photo_edit_subtotalcost);
        // Decrementing at quantity 1 keeps 1 and leaves the subtotal as it was.
        editor.findViewById(R.id.photo_edit_dec_quantity).performClick();
        assertEquals("1", text(editor, R.id.photo_edit_quantity));
        assertEquals(subtotal, text(editor, R.id.photo_edit_subtotalcost));

        editor.findViewById(R.id.photo_edit_inc_quantity).performClick();
        filters(editor).getChildAt(2).performClick(); // grayscale
        // Reject drops the raised quantity of 2 and the grayscale filter; the model still holds
        // the same object with its original values.
        editor.findViewById(R.id.photo_edit_reject_button).performClick();

        assertTrue(editor.isFinishing());
        assertSame(selected, SelectedPhotoModel.getInstance().getSelectedPhoto(0));
        assertEquals(1, selected.getQuantidade());
        assertFalse(selected.getEffect().isBw());
    }
}
