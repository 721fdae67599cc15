/*
 * Walks the photo wizard from the entry menu through its pages, using device photos installed into
 * two albums: three in "Holidays" and two in "Family". The pages run in order: default size and
 * paper, photo provider, album, photo selection and the grouped review. Every test begins with
 * startWizard, which presses new order on a fresh entry menu, builds the started wizard and waits
 * until the first size's paper has arrived from the print lab server. The helpers next, openAlbum,
 * tap and removeFirstPhoto move between pages, and most of them idle the main looper or wait so
 * that queued work has run before anything is asserted. The tests read their results from
 * SelectedPhotoModel.
 */
package com.dormelin.pelredor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.AbsListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.dormelin.pelredor.DevicePhotos;
import com.dormelin.pelredor.R;
import com.dormelin.pelredor.Wait;
import com.dormelin.pelredor.wizard.CustomerDataModel;
import com.dormelin.pelredor.wizard.ProductDataModel;
import com.dormelin.pelredor.wizard.SelectedPhotoModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import com.tonicartos.widget.stickygridheaders.StickyGridHeadersBaseAdapter;
import com.tonicartos.widget.stickygridheaders.StickyGridHeadersBaseAdapterWrapper;
import com.tonicartos.widget.stickygridheaders.StickyGridHeadersGridView;

@RunWith(RobolectricTestRunner.class)
public class PhotoWizardActivityTest {

    /**
     * Paths of the Holidays photos in install order, compared against the paths the model records.
     */
    private List<String> holidays;
    private SelectedPhotoModel model;
    private PhotoWizardActivity wizard;

    @Before
    public void setUp() throws Exception {
        // The server must be running and the model singletons must be empty before the wizard
        // loads anything.
        printlab.PrintLabServer.ensureStarted();
        SelectedPhotoModel.getInstance().destroyInstance();
        ProductDataModel.getInstance().destroyInstance();
        CustomerDataModel.logout();
        model = SelectedPhotoModel.getInstance();
        holidays = DevicePhotos.install("Holidays", 3);
        // The Family album gives the album list a second row, which is the count openAlbum waits
        // for.
        DevicePhotos.install("Family", 2);
    }

    /** Entry menu's "new order" → the wizard, its first page loaded with the first size and paper. */
    private void startWizard() {
        EntryMenuActivity menu = Robolectric.setupActivity(EntryMenuActivity.class);
        menu.findViewById(R.id.entry_menu_new_order_button).performClick();
        // The model is read again after the menu click, since the tests expect a new order to
        // start with an empty selection.
        model = SelectedPhotoModel.getInstance();
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(PhotoWizardActivity.class.getName(), started.getComponent().getClassName());
        wizard = Robolectric.buildActivity(PhotoWizardActivity.class, started).setup().get();
        // Sizes and papers load from the server after setup, so the wizard is ready only once a
        // paper has been chosen.
        Wait.until("the first size's paper", () -> model.getSelectedTypeOfFinish() != null);
    }

    @Test
    public void sizesAndPapersLoadAndChoosingOneSetsTheDefaults() {
        startWizard();
        Spinner sizes = (Spinner) wizard.findViewById(R.id.photo_default_size_paper_type_chooser_size_spinner);
        Spinner papers = (Spinner) wizard.findViewById(R.id.photo_default_size_paper_type_chooser_papertype_spinner);
        assertEquals(4, sizes.getCount());
        assertEquals("9x13", model.getSelectedDefaultPhotoFormatSize());
        assertEquals(1, papers.getCount());
        // Prices come in the local currency, USD (the lab's rate to the EUR is 1.1): 0.19 EUR.
        assertEquals(0.21, model.getSelectedDefaultPhotoUnitPrice(), 1e-9);

        // Position 2 is 13x18, which offers three papers; choosing paper 1 is complete only when
        // both its id_finish of 2 and its two discount tiers are in the model.
        sizes.setSelection(2);
        Wait.until("13x18's papers", () -> papers.getCount() == 3);
        papers.setSelection(1);
        Wait.until("matte's discounts", () -> model.getSelectedTypeOfFinish().id_finish == 2
                && model.getmSelectedDefaultPhotoFinishItemDiscountVOArrayList().size() == 2);
        assertEquals("13x18", model.getSelectedDefaultPhotoFormatSize());
        assertEquals(0.53, model.getSelectedDefaultPhotoUnitPrice(), 1e-9);

        // Another size takes its first paper, and the spinner shows that paper.
        sizes.setSelection(1);
        Wait.until("10x15's discounts", () -> "10x15".equals(model.getSelectedDefaultPhotoFormatSize())
                && model.getmSelectedDefaultPhotoFinishItemDiscountVOArrayList().size() == 2);
        // Idling lets the paper spinner's reset to the new size's first paper run before its
        // position is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, model.getSelectedTypeOfFinish().id_finish);
        assertEquals(0, papers.getSelectedItemPosition());
    }

    @Test
    public void aNewOrderStartsWithNoPhotoSelected() {
        startWizard();
        // The first order selects one photo; the second startWizard must begin again with none,
        // and tapping a different photo then enables next.
        next();
        openAlbum("Holidays", 3);
        tap((AbsListView) wizard.findViewById(R.id.photo_selector_gridView), 0);
        assertEquals(1, model.getSelectedPhotosSize());

        startWizard();
        assertEquals(0, model.getSelectedPhotosSize());
        next();
        openAlbum("Holidays", 3);
        tap((AbsListView) wizard.findViewById(R.id.photo_selector_gridView), 1);
        assertEquals(1, model.getSelectedPhotosSize());
        assertTrue(nextButton().isEnabled());
    }

    @Test
    public void anAlbumListsItsPhotosAndTheSelectionFollowsTapsAndSelectAll() {
        startWizard();
        next();
        // Next is disabled on the selection page until at least one photo is selected.
        assertFalse("no photo yet", nextButton().isEnabled());
        openAlbum("Holidays", 3);
        AbsListView grid = (AbsListView) wizard.findViewById(R.id.photo_selector_gridView);

        tap(grid, 1);
        assertEquals(1, model.getSelectedPhotosSize());
        assertTrue(model.selectedPhotosContains(holidays.get(1)));
        // The checkbox's tag holds 1 for a selected photo and 0 for an unselected one.
        assertEquals(1, grid.getChildAt(1).findViewById(R.id.imageViewCheckBoxSelected).getTag(R.id.album_photo_selection_tag_key_checkbox_id));
        assertTrue(nextButton().isEnabled());
        tap(grid, 1);
        assertEquals(0, model.getSelectedPhotosSize());
        assertEquals(0, grid.getChildAt(1).findViewById(R.id.imageViewCheckBoxSelected).getTag(R.id.album_photo_selection_tag_key_checkbox_id));
        assertFalse(nextButton().isEnabled());

        // With one photo already selected, select all still ends at three, so it adds no
        // duplicate; the first selected path is that of the first grid photo.
        tap(grid, 0);
        shadowOf(wizard).clickMenuItem(R.id.photo_selector_menu_selectall);
        Wait.until("all selected", () -> model.getSelectedPhotosSize() == 3);
        assertEquals(holidays.get(0), model.getSelectedPhoto(0).getLocalPath());
        shadowOf(wizard).clickMenuItem(R.id.photo_selector_menu_unselectall);
        Wait.until("none selected", () -> model.getSelectedPhotosSize() == 0);
        assertFalse(nextButton().isEnabled());
    }

    @Test
    public void theReviewGroupsPhotosBySizeAndALongPressRemovesOne() {
        startWizard();
        next();
        openAlbum("Holidays", 3);
        tap((AbsListView) wizard.findViewById(R.id.photo_selector_gridView), 0);

        // Back leaves the photos, then the albums, then the page.
        for (int i = 0; i < 3; i++) {
            wizard.findViewById(R.id.photo_wizard_prev_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        Spinner sizes = (Spinner) wizard.findViewById(R.id.photo_default_size_paper_type_chooser_size_spinner);
        assertTrue(sizes.isShown());
        sizes.setSelection(1);
        Wait.until("10x15's discounts", () -> "10x15".equals(model.getSelectedDefaultPhotoFormatSize())
                && model.getmSelectedDefaultPhotoFinishItemDiscountVOArrayList().size() == 2);
        next();
        openAlbum("Holidays", 3);
        AbsListView photos = (AbsListView) wizard.findViewById(R.id.photo_selector_gridView);
        tap(photos, 1);
        // Photos 1 and 2 are chosen after switching to 10x15, so the review holds two groups: one
        // 9x13 photo and two 10x15 photos.
        tap(photos, 2);
        next();

        StickyGridHeadersGridView review = (StickyGridHeadersGridView) wizard.findViewById(R.id.photo_rearranger_gridView);
        StickyGridHeadersBaseAdapter groups = ((StickyGridHeadersBaseAdapterWrapper) review.getAdapter()).getWrappedAdapter();
        assertEquals(2, groups.getNumHeaders());
        assertEquals("9x13: 1 photo", ((TextView) groups.getHeaderView(0, null, review)).getText().toString());
        assertEquals("10x15: 2 photos", ((TextView) groups.getHeaderView(1, null, review)).getText().toString());

        // The first photo cell (after the first header's row) is the 9x13 one.
        removeFirstPhoto(review);

        assertEquals(2, model.getSelectedPhotosSize());
        assertFalse(model.selectedPhotosContains(holidays.get(0)));
        assertEquals(1, groups.getNumHeaders());
        assertEquals("10x15: 2 photos", ((TextView) groups.getHeaderView(0, null, review)).getText().toString());

        // A tap on the second photo opens it, by its index in the model, in the editor.
        int cell = 0;
        // Header rows take up grid cells without a thumbnail, so the scan skips them; cell + 1 is
        // then the second photo cell.
        while (review.getChildAt(cell).findViewById(R.id.photoRearrangerImageViewThumb) == null) {
            cell++;
        }
        review.onItemClick(review, review.getChildAt(cell + 1), review.getFirstVisiblePosition() + cell + 1, 0);
        Intent edit = shadowOf(wizard).getNextStartedActivity();
        assertEquals(PhotoEditActivity.class.getName(), edit.getComponent().getClassName());
        // After the removal the model holds two photos, and the tapped one sits at index 1, which
        // is what the editor is given.
        assertEquals(1, edit.getIntExtra("photo_edit_selected_photo_array_index_key", -1));

        assertEquals(wizard.getString(R.string.photo_rearranger_wizard_page_title), wizard.getTitle().toString());
        // Setup logged the customer out, so going on from the review starts the login screen.
        next();
        assertEquals(LoginActivity.class.getName(), shadowOf(wizard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withTheLastPhotoRemovedTheReviewCannotGoOn() {
        startWizard();
        next();
        openAlbum("Holidays", 3);
        tap((AbsListView) wizard.findViewById(R.id.photo_selector_gridView), 0);
        next();
        assertTrue(nextButton().isEnabled());

        // Removing the only photo empties the selection, and next becomes disabled.
        removeFirstPhoto((StickyGridHeadersGridView) wizard.findViewById(R.id.photo_rearranger_gridView));
        assertEquals(0, model.getSelectedPhotosSize());
        assertFalse(nextButton().isEnabled());
    }

    @Test
    public void withoutNetworkTheSizeStaysAsItWas() {
        startWizard();
        ConnectivityManager connectivity = (ConnectivityManager) wizard.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the size change fail; the wizard then shows its no-network
        // toast, puts the spinner back at 0 and keeps 9x13 as the size.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Spinner sizes = (Spinner) wizard.findViewById(R.id.photo_default_size_paper_type_chooser_size_spinner);
        sizes.setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(wizard.getString(R.string.generic_no_network), ShadowToast.getTextOfLatestToast());
        assertEquals(0, sizes.getSelectedItemPosition());
        assertEquals("9x13", model.getSelectedDefaultPhotoFormatSize());
    }

    private TextView nextButton() {
        return (TextView) wizard.findViewById(R.id.photo_wizard_next_button);
    }

    /**
     * Idling after the click lets the page change happen before the caller looks for the new
     * page's views.
     */
    private void next() {
        nextButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Photo provider "camera roll" → the album list → the album's photos. */
    private void openAlbum(String name, int photos) {
        AbsListView providers = (AbsListView) wizard.findViewById(R.id.albums_provider_selector_list);
        // Provider row 0 is the device's own photos.
        providers.performItemClick(providers.getChildAt(0), 0, 0);
        Wait.until("the albums", () -> wizard.findViewById(R.id.album_selector_list) != null
                && ((AbsListView) wizard.findViewById(R.id.album_selector_list)).getChildCount() == 2);
        AbsListView albums = (AbsListView) wizard.findViewById(R.id.album_selector_list);
        int row = 0;
        // The album row is found by its title rather than by position, and its count label must
        // read the expected number of photos.
        while (!((TextView) albums.getChildAt(row).findViewById(R.id.item_album_album_selection_title)).getText().toString().equals(name)) {
            row++;
        }
        assertEquals(photos + " photos", ((TextView) albums.getChildAt(row).findViewById(R.id.item_album_album_selection_count)).getText().toString());
        albums.performItemClick(albums.getChildAt(row), row, 0);
        // The grid is ready once it has one child for each photo in the album.
        Wait.until("the album's photos", () -> wizard.findViewById(R.id.photo_selector_gridView) != null
                && ((AbsListView) wizard.findViewById(R.id.photo_selector_gridView)).getChildCount() == photos);
    }

    /** A long press on the review's first photo, then Remove in the dialog. */
    private void removeFirstPhoto(StickyGridHeadersGridView review) {
        // Header cells have no thumbnail and are skipped, so the long press lands on the first
        // photo.
        int cell = 0;
        while (review.getChildAt(cell).findViewById(R.id.photoRearrangerImageViewThumb) == null) {
            cell++;
        }
        // The adapter position is the first visible position plus the cell's index among the
        // grid's children.
        review.onItemLongClick(review, review.getChildAt(cell), review.getFirstVisiblePosition() + cell, 0);
        // The first idle shows the confirmation dialog; its positive button removes the photo, and
        // the second idle applies the removal.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The child is taken by index, so this only works for cells that are laid out; an id of 0 is
     * passed.
     */
    private void tap(AbsListView grid, int position) {
        grid.performItemClick(grid.getChildAt(position), position, 0);
    }
}
