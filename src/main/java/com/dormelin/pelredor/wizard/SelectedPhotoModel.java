/*
 * Tracks the process-wide list of photos picked for an order, together with the defaults given to
 * each newly added photo (format size, unit price, finish, finish discounts), the page colour,
 * album name, coupons per format-finish key and shipment discounts per key. Selecting a path
 * toggles it in or out of the list, matching paths without regard to case, and registered
 * listeners are told of adds, removes, edits and colour changes. getSelectedPhotoByFormatFinish
 * groups the list by format-finish key for pricing, in the map shape that
 * OrderTotalCalculator.calculateValues takes. The instance is created lazily and dropped by
 * destroyInstance.
 */
package com.dormelin.pelredor.wizard;

import com.dormelin.pelredor.MainApplication;
import com.dormelin.pelredor.R;
import com.dormelin.pelredor.data.model.FormatFinish;
import com.dormelin.pelredor.data.model.Photo;
import com.dormelin.pelredor.data.soapWS.CouponVO;
import com.dormelin.pelredor.data.soapWS.ItemDiscountVO;
import com.dormelin.pelredor.data.soapWS.ShipmentProduct;
import com.dormelin.pelredor.data.soapWS.TypeOfFinishVO;
import com.dormelin.pelredor.data.soapWS.VectorItemDiscountVO;
import com.dormelin.pelredor.data.soapWS.VectorShipmentProduct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Implementacao singleton de model. guarda a lista de fotografias seleccionadas e as respectivas caracteristicas
 */
public class SelectedPhotoModel {

    public static final String TAG = SelectedPhotoModel.class.getSimpleName();
    private static SelectedPhotoModel instance = null;

    public static final int NUMBER_OF_PHOTOS = 256;
    /**
     * Listeners are called in registration order and stay referenced until unregisterListener
     * removes them.
     */
    private ArrayList<SelectedPhotosModelCallbacks> mListeners = new ArrayList<SelectedPhotosModelCallbacks>();

    /**
     * 50 is only the initial capacity; the list grows past it.
     */
    private ArrayList<Photo> selectedPhotos = new ArrayList<Photo>(50);
    private String selectedDefaultPhotoFormatSize = "9x13";
    /**
     * Stays at Double.MAX_VALUE until setSelectedDefaultPhotoUnitPrice runs, and addPhoto passes
     * whatever value is current to each new Photo.
     */
    private double selectedDefaultPhotoUnitPrice = Double.MAX_VALUE;
    /**
     * An Android colour resource id, not a colour value.
     */
    private int selectedPageColorResourceId = R.color.photo_album_default_page_color;
    private String selectedAlbumName = "";
    /**
     * May be null; the finish id and description getters then fall back to
     * ProductDataModel.TypeOfFinish.NONE_ID and NONE.
     */
    private TypeOfFinishVO selectedTypeOfFinish;
    private ArrayList<ItemDiscountVO> mSelectedDefaultPhotoFinishItemDiscountVOArrayList = new ArrayList<ItemDiscountVO>();
    /**
     * Keyed by the same format-finish key that getSelectedPhotoByFormatFinish builds, so a coupon
     * reaches a group only when its key matches exactly.
     */
    private Map<String, CouponVO> mSelectedCoupons = new HashMap<String, CouponVO>();
    private Map<String, Double> mParcelarDiscounts = new HashMap<String, Double>();

    private SelectedPhotoModel(){

    }

    /**
     * Synchronized on the class, so concurrent first calls share one instance.
     */
    public static synchronized SelectedPhotoModel getInstance() {
        if(instance == null){
            instance = new SelectedPhotoModel();
        }
        return instance;
    }

    public synchronized void destroyInstance() {
        instance = null;
    }

    /**
     * Regista um objecto como listener.
     *
     * @param listener
     */
    public void registerListener(SelectedPhotosModelCallbacks listener) {
        mListeners.add(listener);
    }

    /**
     * Removes the first equal entry; a listener that was never registered is ignored.
     */
    public void unregisterListener(SelectedPhotosModelCallbacks listener) {
        mListeners.remove(listener);
    }

    /**
     * Adiciona/Remove a fotografia representada pelo caminho da lista de fotografias seleccionada.
     *
     * @param pathLocalUrlRepresentation caminho local da fotografia
     */
    public void onPhotoItemSelected(String pathLocalUrlRepresentation){
        // Selecting a path that is already present, in any letter case, removes it, so selecting
        // the same path twice leaves it deselected.
        if(selectedPhotosContains(pathLocalUrlRepresentation)){
            removePhoto(pathLocalUrlRepresentation);
        } else {
            addPhoto(pathLocalUrlRepresentation);
        }
    }

    private void addPhoto(String newPhotoPath){
        // isNumberOfSelectedPhotosReached returns false, so this check lets every add through.
        if (!isNumberOfSelectedPhotosReached()){
            // Each new photo gets a quantity of 1 plus the current default price, format, finish
            // and discount list, and the product held by ProductDataModel.
            Photo mPhoto = new Photo(MainApplication.getAppContext(), newPhotoPath, selectedDefaultPhotoUnitPrice, selectedDefaultPhotoFormatSize, selectedTypeOfFinish, 1, ProductDataModel.getInstance().getmProduct(), mSelectedDefaultPhotoFinishItemDiscountVOArrayList);
            selectedPhotos.add(mPhoto);
            // Listeners are called after the add, so they already see the new size.
            for(int i=0; i<mListeners.size(); i++) {
                mListeners.get(i).onPhotoAdded(mPhoto);
            }
        }
    }

    private void removePhoto(String photoPath){
        for(int i=0; i<selectedPhotos.size(); i++) {
            Photo mPhoto = selectedPhotos.get(i);
            // Same case-insensitive rule as selectedPhotosContains, so the two agree on which path
            // counts as selected.
            if (mPhoto.getLocalPath().compareToIgnoreCase(photoPath) == 0) {
                // Breaking right after the removal means only the first match goes, and the index
                // shift caused by remove never affects the loop.
                selectedPhotos.remove(i);
                for(int j=0; j<mListeners.size(); j++) {
                    mListeners.get(j).onPhotoRemoved(mPhoto);
                }
                break;
            }
        }
    }

    /**
     * onPhotoEdited carries no arguments, so listeners must read the list again; an index out of
     * range throws inside replaceSelectedPhoto before any listener runs.
     */
    public void editedPhoto(int selectedPhotosIndex, Photo mPhoto){
        replaceSelectedPhoto(selectedPhotosIndex, mPhoto);
        for(int i=0; i<mListeners.size(); i++) {
            mListeners.get(i).onPhotoEdited();
        }
    }

    /**
     * Devolve uma copia da string symbolizando o caminho para a fotografia localizada no índice da lista de fotografias.
     * @param index
     * @return string symbolizando o caminho para a fotografia selccionada localizada no indice da lista de fotografias
     */
    public String getSelectedPhotoPathCopy(int index) {
        // Builds a new String with the same characters; an out-of-range index throws
        // IndexOutOfBoundsException.
        return new String(selectedPhotos.get(index).getLocalPath());
    }

    /**
     * Devolve uma referencia para o objecto fotografia partilhado em toda a aplicação.
     * Qualquer atribuicao de valor afecta os dados guardados na lista.
     * @param index
     * @return objecto fotografia selccionada localizada no indice da lista de fotografias
     */
    public Photo getSelectedPhoto(int index) {
        return selectedPhotos.get(index);
    }

    /**
     * Substitui a fotografia localizada no indice espicificado pelo novo objecto recebido.
     * @param index
     * @param photo
     * @return O objecto Photo previamente alojado no indice especificado ou null
     */
    public Photo replaceSelectedPhoto(int index, Photo photo) {
            // Notifies no listener; editedPhoto wraps this call and adds the notification.
            return selectedPhotos.set(index, photo);
    }

    public void setSelectedPhotos(ArrayList<Photo> photoCollection) {
        // The list is copied into a new ArrayList, so later changes to the caller's list do not
        // reach the model, and no listener is notified.
        selectedPhotos = new ArrayList<Photo>(photoCollection);
    }

    /**
     * Devolve uma copia da lista de fotografias seleccionadas.
     * Os objectos Photo contidos sao partilhados com a lista original.
     *
     * @return uma copia da lista de fotografias seleccionadas
     */
    public ArrayList<Photo> getSelectedPhotos() {
        return new ArrayList<Photo>(selectedPhotos);
    }

    public int getSelectedPhotosSize() {
        return selectedPhotos.size();
    }

    public boolean isNumberOfSelectedPhotosReached(){
        return false;
    }

    /**
     * True only while the list is empty.
     */
    public boolean isLessThanMinimumNumberOfSelectedPhotosReached(){
        boolean reached = false;
        if(selectedPhotos.size() < 1){
            reached = true;
        }
        return reached;
    }

    public synchronized int getSelectedPageColorResourceId() {
        return selectedPageColorResourceId;
    }

    /**
     * Listeners run inside this lock, on the caller's thread, after the new id is stored.
     */
    public synchronized void setSelectedPageColorResourceId(int resetedSelectedPageColorResourceId) {
        selectedPageColorResourceId = resetedSelectedPageColorResourceId;

        // Actualiza as paginas de pre-visualizacao
        for(int i=0; i<mListeners.size(); i++) {
            mListeners.get(i).onSelectedPageColorResourceIdReseted(resetedSelectedPageColorResourceId);
        }
    }

    public String getSelectedAlbumName() {
        // A null stored through setSelectedAlbumName reads back as an empty string.
        return selectedAlbumName == null ? "" : selectedAlbumName;
    }

    public void setSelectedAlbumName(String selectedAlbumName) {
        this.selectedAlbumName = selectedAlbumName;
    }

    /**
     * Linear scan; with a non-empty list, a null argument throws NullPointerException from
     * compareToIgnoreCase.
     */
    public boolean selectedPhotosContains(String localUrlString){
        boolean lFound = false;
        for(Photo lPhoto : selectedPhotos) {
            if(lPhoto.getLocalPath().compareToIgnoreCase(localUrlString) == 0) {
                lFound = true;
                break;
            }
        }
        return lFound;
    }

    public int getSelectedPhotoIndexByPath(String localPath){
        // Stays -1 when no photo matches; otherwise the index of the first case-insensitive match.
        int lSelectedIndex = -1;
        for(int i=0; i<selectedPhotos.size(); i++) {
            Photo lPhoto = selectedPhotos.get(i);
            if (lPhoto.getLocalPath().compareToIgnoreCase(localPath) == 0) {
                lSelectedIndex = i;
                break;
            }
        }
        return lSelectedIndex;
    }

    /**
     * devolve numero de paginas necessarias para o numero de fotografias seleccionadas.
     * @return numero de paginas necessarias.
     */
    public int getSelectedPhotosRequiredPages(){
        // Two photos per page, rounded up: 5 photos give 2 + 1 = 3 pages, 4 give 2 + 0 = 2, and
        // none give 0.
        return (getSelectedPhotosSize() / 2) + (getSelectedPhotosSize() % 2);
    }

    public String getSelectedDefaultPhotoFormatSize() {
        return selectedDefaultPhotoFormatSize;
    }

    public void setSelectedDefaultPhotoFormatSize(String selectedDefaultPhotoFormatSize) {
        this.selectedDefaultPhotoFormatSize = selectedDefaultPhotoFormatSize;
    }

    public int getSelectedDefaultPhotoFinishId() {
        return selectedTypeOfFinish != null ? selectedTypeOfFinish.id_finish : ProductDataModel.TypeOfFinish.NONE_ID;
    }

    public String getSelectedDefaultPhotoFinishDesc() {
        return selectedTypeOfFinish != null ? selectedTypeOfFinish.description : ProductDataModel.TypeOfFinish.NONE;
    }

    public void setSelectedTypeOfFinish(TypeOfFinishVO mSelectedTypeOfFinish){
        selectedTypeOfFinish = mSelectedTypeOfFinish;
    }

    public TypeOfFinishVO getSelectedTypeOfFinish(){
        return selectedTypeOfFinish;
    }

    public double getSelectedDefaultPhotoUnitPrice() {
        return selectedDefaultPhotoUnitPrice;
    }

    public void setSelectedDefaultPhotoUnitPrice(double selectedDefaultPhotoUnitPrice) {
        this.selectedDefaultPhotoUnitPrice = selectedDefaultPhotoUnitPrice;
    }

    public ArrayList<ItemDiscountVO> getmSelectedDefaultPhotoFinishItemDiscountVOArrayList() {
        // Returns the field itself, so a caller's changes alter the list handed to photos added
        // later.
        return mSelectedDefaultPhotoFinishItemDiscountVOArrayList;
    }

    public void setmSelectedDefaultPhotoFinishItemDiscountVOArrayList(VectorItemDiscountVO mselectedDefaultPhotoFinishItemDiscountVOArrayList) {
        // The vector's elements are copied into a new list; a null argument throws
        // NullPointerException.
        mSelectedDefaultPhotoFinishItemDiscountVOArrayList = new ArrayList<ItemDiscountVO>(mselectedDefaultPhotoFinishItemDiscountVOArrayList);
    }

    /**
     * A fresh map is built on each call and the photo list is left unchanged.
     */
    public Map<String, FormatFinish> getSelectedPhotoByFormatFinish() {
        Map<String, FormatFinish> mMap = new HashMap<String, FormatFinish>();
        String lFormatFinish;
        FormatFinish mFormatFinish;
        Photo mPhoto;
        // Passa a seleccao de fotos para uma estrutura separado pelos vários formatos e acabamentos.
        for(int i=0; i<selectedPhotos.size(); i++) {
            mPhoto = selectedPhotos.get(i);
            // Photos with the same format and finish id get the same key and so share one
            // FormatFinish.
            lFormatFinish = FormatFinish.Utils.createFormatFinishKey(mPhoto.getFormato(), String.valueOf(mPhoto.getAcabamento()));
            mFormatFinish = mMap.get(lFormatFinish);
            if (mFormatFinish == null){
                // The first photo seen for a key fixes the group's discount list, unit price and
                // finish; later photos with that key only add their position and quantity, so
                // photos at 0 and 2 with quantities 1 and 3 both feed one group.
                mFormatFinish = new FormatFinish(mPhoto.getmItemDiscountVOArrayList(), mPhoto.getUnitPrice(), mPhoto.getTypeOfFinish());
                // Null when no coupon is stored for this key.
                mFormatFinish.setCoupon(mSelectedCoupons.get(lFormatFinish));
            }
            // Adiciona a posicao da foto em uso no loop actual;
            mFormatFinish.addSelectedPhotoPositions(i);
            // Incrementa a quantidade requerida deste formato-finish;
            mFormatFinish.addTotalQuantity(mPhoto.getQuantidade());
            // For an existing group this puts the same object back under its key.
            mMap.put(lFormatFinish, mFormatFinish);
        }

        // Calcula os descontos dos Formatos-Finish
        for(Map.Entry<String, FormatFinish> mEntry : mMap.entrySet()) {
            FormatFinish entryVal = mEntry.getValue();
            // Runs after the grouping loop, once every group holds all of its positions and
            // quantities.
            entryVal.calculateDiscounts();
        }

        return mMap;
    }

    public void addCoupon(String _idFormatFinish, CouponVO _coupon) {
        // A null key is ignored; a second coupon for the same key replaces the first.
        if(_idFormatFinish != null) {
            mSelectedCoupons.put(_idFormatFinish, _coupon);
        }
    }

    public void removeCoupon(String _idFormatFinish) {
        if(_idFormatFinish != null) {
            mSelectedCoupons.remove(_idFormatFinish);
        }
    }

    public Map<String, CouponVO> getSelectedCoupons() {
        // Returns the stored map itself, so callers can change the coupons directly.
        return mSelectedCoupons;
    }

    public void setShipmentDiscounts(VectorShipmentProduct _vProducts) {
        // A null vector leaves the existing discounts in place; otherwise all old entries are
        // cleared before the new ones go in.
        if(_vProducts != null) {

            if(mParcelarDiscounts != null) {
                mParcelarDiscounts.clear();
            }

            for(ShipmentProduct p : _vProducts) {
                // Built with the same key function as the photo groups; when two products give the
                // same key, the later discount wins.
                String lValue = FormatFinish.Utils.createFormatFinishKey(p.product_reference, p.product_finish);
                mParcelarDiscounts.put(lValue, p.discount);
            }
        }
    }

    /**
     * Returns 0 for a null or unknown key.
     */
    public double getShipmentDiscount(String _idFormatFinish) {
        double lValue = 0;
        if(_idFormatFinish != null) {
            if(mParcelarDiscounts.containsKey(_idFormatFinish)) {
                lValue = mParcelarDiscounts.get(_idFormatFinish);
            }
        }
        return lValue;
    }

    /**
     * Each callback runs synchronously on the thread that changed the model.
     */
    public interface SelectedPhotosModelCallbacks{
        void onPhotoAdded(Photo photo);
        void onPhotoRemoved(Photo photo);
        void onPhotoRearranged(int previousLocation, int newLocation);
        void onPhotoEdited();
        void onSelectedPageColorResourceIdReseted(int newSelectedColorResourceId);
    }
}
