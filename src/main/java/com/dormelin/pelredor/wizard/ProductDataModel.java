/*
 * Holds one process-wide set of product details: category id and reference, product reference and
 * description, revision, two extra codes, a printer id, and the category, finish-list and product
 * objects of the soapWS types. The fields are plain properties with no checks, read and written
 * only through getters and setters. Each photo that SelectedPhotoModel adds is created with the
 * product stored here.
 */
package com.dormelin.pelredor.wizard;

import com.dormelin.pelredor.data.soapWS.CategoryProduct;
import com.dormelin.pelredor.data.soapWS.Product;
import com.dormelin.pelredor.data.soapWS.TypeOfFinishVO;
import com.dormelin.pelredor.data.soapWS.VectorItemPrice;
import com.dormelin.pelredor.data.soapWS.VectorTypeOfFinishVO;

public class ProductDataModel {

    public static final String TAG = ProductDataModel.class.getSimpleName();
    private static ProductDataModel instance = null;

    private int idCategory = 0; // id da categoria do produto
    private String reference = "";  // ref do produto
    private String ref_category = ""; // ref da categoria a que o produto pertence
    private String description = "";  // descricao do produto
    private int revision = 0;
    private String extraCode1 = "";
    private String extraCode2 = "";
    private int id_printer = 0;
    /**
     * These three start as empty objects rather than null, so their getters return something
     * usable before any setter runs.
     */
    private CategoryProduct categoryPhoto = new CategoryProduct();
    private VectorTypeOfFinishVO mVectorTypeOfFinishVO = new VectorTypeOfFinishVO();
    private Product mProduct = new Product();

    /**
     * NONE and NONE_ID are the fallbacks that SelectedPhotoModel reports when no finish is
     * selected.
     */
    public interface TypeOfFinish {
        String NONE = "None";
        int NONE_ID = 1;
        int BRILLHO_ID = 21;
        int MATTE_ID = 6;
    }

    private ProductDataModel(){

    }

    /**
     * Synchronized on the class, so two threads making the first call still share one instance.
     */
    public static synchronized ProductDataModel getInstance() {
        if(instance == null){
            instance = new ProductDataModel();
        }
        return instance;
    }

    /**
     * Locks this object, while getInstance locks the class; afterwards the next getInstance builds
     * a fresh model with default values, and code still holding the old object keeps using it.
     */
    public synchronized void destroyInstance() {
        instance = null;
    }

    public int getIdCategory() {
        return idCategory;
    }

    public void setIdCategory(int idCategory) {
        this.idCategory = idCategory;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getRef_category() {
        return ref_category;
    }

    public void setRef_category(String ref_category) {
        this.ref_category = ref_category;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getRevision() {
        return revision;
    }

    public void setRevision(int revision) {
        this.revision = revision;
    }

    public String getExtraCode1() {
        return extraCode1;
    }

    public void setExtraCode1(String extraCode1) {
        this.extraCode1 = extraCode1;
    }

    public String getExtraCode2() {
        return extraCode2;
    }

    public void setExtraCode2(String extraCode2) {
        this.extraCode2 = extraCode2;
    }

    public int getId_printer() {
        return id_printer;
    }

    public void setId_printer(int id_printer) {
        this.id_printer = id_printer;
    }

    public CategoryProduct getCategoryPhoto() {
        return categoryPhoto;
    }

    public void setCategoryPhoto(CategoryProduct categoryPhoto) {
        this.categoryPhoto = categoryPhoto;
    }

    public VectorTypeOfFinishVO getmVectorTypeOfFinishVO() {
        return mVectorTypeOfFinishVO;
    }

    public void setmVectorTypeOfFinishVO(VectorTypeOfFinishVO mVectorTypeOfFinishVO) {
        this.mVectorTypeOfFinishVO = mVectorTypeOfFinishVO;
    }

    public Product getmProduct() {
        return mProduct;
    }

    public void setmProduct(Product mProduct) {
        this.mProduct = mProduct;
    }

    /**
     * The result is the extra_price field of the given finish; a null finish throws
     * NullPointerException.
     */
    public static double getPhotoExtraPriceByidCurrency(VectorItemPrice mVectorItemPrice, TypeOfFinishVO mTypeOfFinishVO, String idCurrency) {
        double lValue = mTypeOfFinishVO.extra_price;
        return lValue;
    }

}
