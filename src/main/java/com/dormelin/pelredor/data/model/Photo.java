/*
 * Holds one photo in a print order: the local image file, its product and finish, quantity and
 * price, and a centred default crop, with most fields written to XML by the Simple framework. The
 * main constructor reads the image bounds and EXIF orientation, copies print settings from the
 * Product through setProductData, and then calls setFormato. setFormato parses the 'WxH' format,
 * swaps the ratio for landscape images and lays out the default crop through
 * setDefaultCropPhotoValues, setContainerDimentions, setCropData and updateMarginsPX. Those steps
 * read mProduct, so a product must be set before any format or crop. A second constructor copies
 * another Photo, and setUploadMobileProjectFileOutputData later fills the storage fields from an
 * upload result.
 */
package com.dormelin.pelredor.data.model;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;

import com.dormelin.pelredor.data.soapWS.ItemDiscountVO;
import com.dormelin.pelredor.data.soapWS.Product;
import com.dormelin.pelredor.data.soapWS.TypeOfFinishVO;
import com.dormelin.pelredor.util.ImageUtils;
import com.dormelin.pelredor.util.Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name="photo")
public class Photo {
	// variables
	//
	// un-persisted
	private String localPath;
	/**
	 * Price of one copy, which getQuantityPrice multiplies by quantidade.
	 */
	private double unitPrice;
	private String filteredPath;
	/**
	 * Width part of the ratio parsed from formato, swapped with aspectRatioY for landscape images;
	 * it stays zero on a new object until a format parses.
	 */
	private int aspectRatioX;
	private int aspectRatioY;
	/**
	 * Pixel size reported by ImageUtils for the file, before any EXIF turn; imgWidth and imgHeight
	 * hold the swapped pair when rotate is set.
	 */
	private int realImageWidth;
	private int realImageHeight;
	/**
	 * True when EXIF reports a horizontal mirror or a turn of 90 or 270 degrees; the constructor
	 * and setDefaultCropPhotoValues treat it as swapping width and height.
	 */
	private boolean rotate;
	
	// persisted
	@Element
	private String id;
	@Element
	private String formato;
	@Element
	private int acabamento;
	@Element
	private String descAcabamento;
	@Element
	private String fillType = "fill";
	@Element
	private int dpi = 150;
	@Element
	private int quantidade = 0;
	@Element
	private boolean insMarginsImp = false;
	@Element
	private boolean margins = false;
	@Element
	private double marginsPX = 0;
	/**
	 * NaN until setProductData copies the product's identifier offsets.
	 */
	@Element
	private double identTopPX = Double.NaN;
	@Element
	private double identLeftPX = Double.NaN;
	@Element
	private double identRightPX = Double.NaN;
	@Element
	private double identBottomPX = Double.NaN;
	@Element
	private String identifierBackgroundColour = "1";
	@Element
	private String identifierTextColour = "1";
	@Element
	private String identifierData = "";
	@Element
	private String cropMarksColor = "null";
	@Element
	private String cropMarksThickness = "null";
	@Element
	private String cropMarksLengthMark = "null";
	@Element
	private String cropMarksPadding = "null";
	@Element
	private int cropMarksPlacesToPrint = 0;
	@Element
	private String nome;
	@Element
	private String conta = "0";
	@Element
	private String data;
	@Element
	private int size;
	@Element
	private String original;
	/**
	 * Print area in pixels, set by setContainerDimentions from the aspect ratio and dpi; refWidth
	 * gets the same value as widthPX there.
	 */
	@Element
	private double heightPX;
	@Element
	private double widthPX;
	@Element
	private double refWidth;
	@Element
	private boolean switchRotateFormat = false;
	@Element
	private boolean thumbnailSave = true;
	@Element
	private String imgName;
	@Element
	private int imgWidth;
	@Element
	private int imgHeight;
	@Element
	private double imgScale;
	@Element
	private String printType = "jpg";
	@Element
	private boolean exportFirstInfoPage = false;
	@Element
	private boolean exportLastInfoPage = false;
	@Element
	private int productRevision = 0;
	@Element
	private String extraCode1 = "";
	@Element
	private String extraCode2 = "";
	@Element
	private String checksum;
	/**
	 * XL through XXS are copied unchanged from the upload output in
	 * setUploadMobileProjectFileOutputData.
	 */
	@Element
	private double XL;
	@Element
	private double L;
	@Element
	private double M;
	@Element
	private double S;
	@Element
	private double XS;
	@Element
	private double XXS;
	@Element
	private String storageFolder;
	@Element
	private boolean oldImage = false;
	@Element
	private long imageVO;
	@Element
	private String imgSrc;
	@Element
	private int imgRot;
	/**
	 * imgW, imgH, imgX and imgY hold the crop rectangle in upright image pixels, written by
	 * setCropData, which also resets imgS and imgScale to 1.
	 */
	@Element
	private double imgW;
	@Element
	private double imgH;
	@Element
	private double imgX;
	@Element
	private double imgY;
	@Element
	private double imgS;
	@Element
	private String texts = "";
	@Element
	private String objects = "";
	@Element
	private Effect effect;
	
	/**
	 * Kept only in memory: the finish and product are shared with the caller, not copied, and only
	 * the finish id and description are persisted.
	 */
	private TypeOfFinishVO mTypeOfFinishVO;
	private Product mProduct;
	private ArrayList<ItemDiscountVO> mItemDiscountVOArrayList;
	
	public Photo(Context context, String localPath, double unitPrice, String formato, TypeOfFinishVO finish, int qtd, Product product, ArrayList<ItemDiscountVO> mItemDiscountVOArrayList) {
		int exifOrientation = 0;
		this.localPath = localPath;
		File f = new File(this.localPath);
		Uri uri = Uri.fromFile(f);
		String uriStr = uri.toString();
		// Only the bounds and MIME type from these options are used, so realImageWidth and
		// realImageHeight are the stored pixel size before any EXIF turn.
		BitmapFactory.Options bo = ImageUtils.getBitmapFactoryOptions(context, Uri.parse(uriStr));
		realImageWidth = bo.outWidth;
		realImageHeight = bo.outHeight;
		rotate = false;

		// is this jpeg? or does this phone even support EXIF?
		if (ImageUtils.canDefineExifParams(uriStr, bo.outMimeType)) {
			// The EXIF angle is later stored in imgRot, while the swap decision goes into rotate.
			ImageUtils.ExifInfo ei = ImageUtils.defineExifOrientation(ImageUtils.getPath(context, Uri.parse(uriStr)));

			// if image was flipped horizontally, or rotated by 90 or 270, mark as rotated.
			if (ei.flipHorizontal || ei.rotation == 90 || ei.rotation == 270)
				rotate = true;
			exifOrientation = ei.rotation;
		}

		// Must run before setFormato, because it sets mProduct and dpi, which
		// setContainerDimentions and updateMarginsPX read; a null product throws here.
		setProductData(product);
		// The list must be non-null, since the setter wraps it in a new ArrayList.
		setmItemDiscountVOArrayList(mItemDiscountVOArrayList);

		this.unitPrice = unitPrice;

		// A fresh random UUID per new photo; the copy constructor keeps the source's id instead.
		setId(UUID.randomUUID().toString());

		// Stores the upright size: a 3000x4000 file with rotation 90 gives imgWidth 4000 and
		// imgHeight 3000. setFormato compares these two to detect landscape, so this must come
		// before it.
		if(rotate){
			setImgWidth(realImageHeight);
			setImgHeight(realImageWidth);
		} else {
			setImgWidth(realImageWidth);
			setImgHeight(realImageHeight);
		}

		setFormato(formato); // calls setDefaultCropPhotoValues(Photo)

		// Same assignments as setTypeOfFinish; a null finish throws at finish.id_finish.
		mTypeOfFinishVO = finish;
		acabamento = finish.id_finish;
		descAcabamento = finish.description;

		this.quantidade = qtd;

		// The last part of the path, without its directories, becomes the name.
		setNome(f.getName());

		// get date
		SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss yyyy zzz", Locale.US);
		sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
		data = sdf.format(new Date());

        setSwitchRotateFormat(false);

		setImgRot(exifOrientation);

		// Each new photo starts with its own default Effect.
		effect = new Effect();
	}

	public Photo(Photo photo){
		// service returns nulls, so string fields are copied with null checks.
		localPath = photo.getLocalPath() != null ? new String(photo.getLocalPath()) : null;
		unitPrice = photo.getUnitPrice();
		filteredPath = photo.getFilteredPath() != null ? new String(photo.getFilteredPath()) : null;
		aspectRatioX = photo.getAspectRatioX();
		aspectRatioY = photo.getAspectRatioY();
		realImageWidth = photo.getRealImageWidth();
		realImageHeight = photo.getRealImageHeight();
		rotate = photo.isRotate();

		id = photo.getId() != null ? new String(photo.getId()) : null;
		// Copied directly rather than through setFormato, so the copy keeps the source's aspect
		// ratio, crop and pixel sizes instead of recomputing them.
		formato = photo.getFormato() != null ? new String(photo.getFormato()) : null;
		// The finish and the product are shared by reference with the source.
		mTypeOfFinishVO = photo.getTypeOfFinish();
		acabamento = photo.getAcabamento();
		descAcabamento = photo.getDescAcabamento() != null ? new String(photo.getDescAcabamento()) : null;

		fillType = photo.getFillType() != null ? new String(photo.getFillType()) : null;
		dpi = photo.getDpi();
		quantidade = photo.getQuantidade();

		insMarginsImp = photo.isInsMarginsImp();
		margins = photo.isMargins();
		marginsPX = photo.getMarginsPX();
		identTopPX = photo.getIdentTopPX();
		identLeftPX = photo.getIdentLeftPX();
		identRightPX = photo.getIdentRightPX();
		identBottomPX = photo.getIdentBottomPX();
		identifierBackgroundColour = photo.getIdentifierBackgroundColour() != null ? new String(photo.getIdentifierBackgroundColour()) : null;
		identifierTextColour = photo.getIdentifierTextColour() != null ? new String(photo.getIdentifierTextColour()) : null;
		identifierData = photo.getIdentifierData() != null ? new String(photo.getIdentifierData()) : null;
		cropMarksColor = photo.getCropMarksColor() != null ? new String(photo.getCropMarksColor()) : null;
		cropMarksThickness = photo.getCropMarksThickness() != null ? new String(photo.getCropMarksThickness()) : null;
		cropMarksLengthMark = photo.getCropMarksLengthMark() != null ? new String(photo.getCropMarksLengthMark()) : null;
		cropMarksPadding = photo.getCropMarksPadding() != null ? new String(photo.getCropMarksPadding()) : null;
		cropMarksPlacesToPrint = photo.getCropMarksPlacesToPrint();

		nome = photo.getNome() != null ? new String(photo.getNome()) : null;
		conta = photo.getConta() != null ? new String(photo.getConta()) : null;
		data = photo.getData() != null ? new String(photo.getData()) : null;
		size = photo.getSize();
		original = photo.getOriginal() != null ? new String(photo.getOriginal()) : null;
		heightPX = photo.getHeightPX();
		widthPX = photo.getWidthPX();
		refWidth = photo.getRefWidth();
		switchRotateFormat = photo.isSwitchRotateFormat();
		thumbnailSave = photo.isThumbnailSave();

		imgName = photo.getImgName() != null ? new String(photo.getImgName()) : null;
		imgWidth = photo.getImgWidth();
		imgHeight = photo.getImgHeight();
		imgScale = photo.getImgScale();
		imgSrc = photo.getImgSrc() != null ? new String(photo.getImgSrc()) : null;
		imgRot = photo.getImgRot();
		imgW = photo.getImgW();
		imgH = photo.getImgH();
		imgX = photo.getImgX();
		imgY = photo.getImgY();
		imgS = photo.getImgS();
		printType = photo.getPrintType() != null ? new String(photo.getPrintType()) : null;
		exportFirstInfoPage = photo.isExportFirstInfoPage();
		exportLastInfoPage = photo.isExportLastInfoPage();
		productRevision = photo.getProductRevision();
		extraCode1 = photo.getExtraCode1() != null ? new String(photo.getExtraCode1()) : null;
		extraCode2 = photo.getExtraCode2() != null ? new String(photo.getExtraCode2()) : null;

		// service object fields
		checksum = photo.getChecksum() != null ? new String(photo.getChecksum()) : null;
		XL = photo.getXL();
		L = photo.getL();
		M = photo.getM();
		S = photo.getS();
		XS = photo.getXS();
		XXS = photo.getXXS();
		storageFolder = photo.getStorageFolder() != null ? new String(photo.getStorageFolder()) : null;
		oldImage = photo.isOldImage();
		imageVO = photo.getImageVO();
		// texts and objects are read from the source's fields directly, as they have no getters
		// here.
		texts = photo.texts;
		objects = photo.objects;

		// The copy gets a separate Effect object built from the source's effect.
		effect = new Effect(photo.getEffect());

		mProduct = photo.getmProduct();

        // Rebuilds the list, so adding or removing discounts on the copy leaves the source's list
        // unchanged; the ItemDiscountVO elements themselves are shared.
        setmItemDiscountVOArrayList(photo.getmItemDiscountVOArrayList());
	}
	
	// setters and getters
	public String getLocalPath() {
		return localPath;
	}
	public void setLocalPath(String localPath) {
		// Like most String setters here, null becomes an empty string; the copy constructor can
		// still carry a null from its source.
		this.localPath = localPath == null ? "" : localPath;
	}
	public double getUnitPrice() {
		return unitPrice;
	}
	public void setUnitPrice(double unitPrice) {
		this.unitPrice = unitPrice;
	}
	public String getFilteredPath() {
		return filteredPath;
	}
	public void setFilteredPath(String filteredPath) {
		this.filteredPath = filteredPath == null ? "" : filteredPath;
	}
	public int getAspectRatioX() {
		return aspectRatioX;
	}
	public void setAspectRatioX(int aspectRatioX) {
		this.aspectRatioX = aspectRatioX;
	}
	public int getAspectRatioY() {
		return aspectRatioY;
	}
	public void setAspectRatioY(int aspectRatioY) {
		this.aspectRatioY = aspectRatioY;
	}
	public int getRealImageWidth() {
		return realImageWidth;
	}
	public void setRealImageWidth(int realImageWidth) {
		this.realImageWidth = realImageWidth;
	}
	public int getRealImageHeight() {
		return realImageHeight;
	}
	public void setRealImageHeight(int realImageHeight) {
		this.realImageHeight = realImageHeight;
	}
	public boolean isRotate() {
		return rotate;
	}
	public void setRotate(boolean rotate) {
		this.rotate = rotate;
	}
	public Product getmProduct() {
		return mProduct;
	}
	public void setmProduct(Product mProduct) {
		this.mProduct = mProduct;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id == null ? "" : id;
	}

	public String getFormato() {
		return formato;
	}
	public void setFormato(String formato) {
		this.formato = formato == null ? "" : formato;

		// parse the aspect ratio from the format ("WxH").
		try {
			// For '10x15' this gives aspectRatioX 10 and aspectRatioY 15. Any exception from
			// splitting or parsing is printed and the earlier values stay; if only the second part
			// fails, X is already updated.
			String[] tempDim = Utils.StringUtils.splitWrapper(this.formato, 'x');
			this.aspectRatioX = Integer.valueOf(tempDim[0]);
			this.aspectRatioY = Integer.valueOf(tempDim[1]);
		} catch (Exception e) {
			e.printStackTrace();
		}

        // landscape image: swap the aspect ratio
        if(getImgWidth() > getImgHeight()) {
            int temp = aspectRatioX;
            aspectRatioX = aspectRatioY;
            aspectRatioY = temp;
        }

        // Recomputes the print size, crop and margins from the new ratio; this reads mProduct, so
        // setProductData must have run first.
        setDefaultCropPhotoValues(this);
	}
	public void setTypeOfFinish(TypeOfFinishVO typeOfFinishVO) {

		// Keeps the object and the persisted id and description in step; a null argument is stored
		// and then throws at the id read.
		mTypeOfFinishVO = typeOfFinishVO;
		acabamento = mTypeOfFinishVO.id_finish;
		descAcabamento = mTypeOfFinishVO.description;
	}
	public int getAcabamento() {
		return acabamento;
	}
	public String getDescAcabamento() {
		return descAcabamento;
	}
	public TypeOfFinishVO getTypeOfFinish() {
		return mTypeOfFinishVO;
	}
	public String getFillType() {
		return fillType;
	}
	public void setFillType(String fillType) {
		this.fillType = fillType == null ? "" : fillType;
	}
	public int getDpi() {
		return dpi;
	}
	public void setDpi(int dpi) {
		this.dpi = dpi;
	}
	public int getQuantidade() {
		return quantidade;
	}
	public void setQuantidade(int quantidade) {
		this.quantidade = quantidade;
	}
	public boolean isInsMarginsImp() {
		return insMarginsImp;
	}
	public void setInsMarginsImp(boolean insMarginsImp) {
		this.insMarginsImp = insMarginsImp;
	}
	public boolean isMargins() {
		return margins;
	}
	public void setMargins(boolean margins) {
		this.margins = margins;
	}
	public double getMarginsPX() {
		return marginsPX;
	}
	public void setMarginsPX(double marginsPX) {
		this.marginsPX = marginsPX;
	}
	public double getIdentTopPX() {
		return identTopPX;
	}
	public void setIdentTopPX(double identTopPX) {
		this.identTopPX = identTopPX;
	}
	public double getIdentLeftPX() {
		return identLeftPX;
	}
	public void setIdentLeftPX(double identLeftPX) {
		this.identLeftPX = identLeftPX;
	}
	public double getIdentRightPX() {
		return identRightPX;
	}
	public void setIdentRightPX(double identRightPX) {
		this.identRightPX = identRightPX;
	}
	public double getIdentBottomPX() {
		return identBottomPX;
	}
	public void setIdentBottomPX(double identBottomPX) {
		this.identBottomPX = identBottomPX;
	}
	public String getIdentifierBackgroundColour() {
		return identifierBackgroundColour;
	}
	public void setIdentifierBackgroundColour(String identifierBackgroundColour) {
		this.identifierBackgroundColour = identifierBackgroundColour == null ? "" : identifierBackgroundColour;
	}
	public String getIdentifierTextColour() {
		return identifierTextColour;
	}
	public void setIdentifierTextColour(String identifierTextColour) {
		this.identifierTextColour = identifierTextColour == null ? "" : identifierTextColour;
	}
	public String getIdentifierData() {
		return identifierData;
	}
	public void setIdentifierData(String identifierData) {
		this.identifierData = identifierData == null ? "" : identifierData;
	}
	public String getCropMarksColor() {
		return cropMarksColor;
	}
	public void setCropMarksColor(String cropMarksColor) {
		this.cropMarksColor = cropMarksColor == null ? "" : cropMarksColor;
	}
	public String getCropMarksThickness() {
		return cropMarksThickness;
	}
	public void setCropMarksThickness(String cropMarksThickness) {
		this.cropMarksThickness = cropMarksThickness == null ? "" : cropMarksThickness;
	}
	public String getCropMarksLengthMark() {
		return cropMarksLengthMark;
	}
	public void setCropMarksLengthMark(String cropMarksLengthMark) {
		this.cropMarksLengthMark = cropMarksLengthMark == null ? "" : cropMarksLengthMark;
	}
	public String getCropMarksPadding() {
		return cropMarksPadding;
	}
	public void setCropMarksPadding(String cropMarksPadding) {
		this.cropMarksPadding = cropMarksPadding == null ? "" : cropMarksPadding;
	}
	public int getCropMarksPlacesToPrint() {
		return cropMarksPlacesToPrint;
	}
	public void setCropMarksPlacesToPrint(int cropMarksPlacesToPrint) {
		this.cropMarksPlacesToPrint = cropMarksPlacesToPrint;
	}
	public String getNome() {
		return nome;
	}
	public void setNome(String nome) {
		this.nome = nome == null ? "" : nome;
	}
	public String getConta() {
		return conta;
	}
	public void setConta(String conta) {
		this.conta = conta == null ? "" : conta;
	}
	public String getData() {
		return data;
	}
	public void setData(String data) {
		this.data = data == null ? "" : data;
	}
	public int getSize() {
		return size;
	}
	public void setSize(int size) {
		this.size = size;
	}
	public String getOriginal() {
		return original;
	}
	public void setOriginal(String original) {
		this.original = original == null ? "" : original;
	}
	public double getHeightPX() {
		return heightPX;
	}
	public void setHeightPX(double heightPX) {
		this.heightPX = heightPX;
	}
	public double getWidthPX() {
		return widthPX;
	}
	public void setWidthPX(double widthPX) {
		this.widthPX = widthPX;
	}
	public double getRefWidth() {
		return refWidth;
	}
	public void setRefWidth(double refWidth) {
		this.refWidth = refWidth;
	}
	public boolean isSwitchRotateFormat() {
		return switchRotateFormat;
	}
	public void setSwitchRotateFormat(boolean switchRotateFormat) {
		this.switchRotateFormat = switchRotateFormat;
	}
	public boolean isThumbnailSave() {
		return thumbnailSave;
	}
	public void setThumbnailSave(boolean thumbnailSave) {
		this.thumbnailSave = thumbnailSave;
	}
	
	public String getImgName() {
		return imgName;
	}
	public void setImgName(String imgName) {
		this.imgName = imgName == null ? "" : imgName;
	}
	public int getImgWidth() {
		return imgWidth;
	}
	public void setImgWidth(int imgWidth) {
		this.imgWidth = imgWidth;
	}
	public int getImgHeight() {
		return imgHeight;
	}
	public void setImgHeight(int imgHeight) {
		this.imgHeight = imgHeight;
	}
	public double getImgScale() {
		return imgScale;
	}
	public void setImgScale(double imgScale) {
		this.imgScale = imgScale;
	}
	public String getImgSrc() {
		return imgSrc;
	}
	public void setImgSrc(String imgSrc) {
		this.imgSrc = imgSrc == null ? "" : imgSrc;
	}
	public int getImgRot() {
		return imgRot;
	}
	public void setImgRot(int imgRot) {
		this.imgRot = imgRot;
	}
	public double getImgW() {
		return imgW;
	}
	public void setImgW(double imgW) {
		this.imgW = imgW;
	}
	public double getImgH() {
		return imgH;
	}
	public void setImgH(double imgH) {
		this.imgH = imgH;
	}
	public double getImgX() {
		return imgX;
	}
	public void setImgX(double imgX) {
		this.imgX = imgX;
	}
	public double getImgY() {
		return imgY;
	}
	public void setImgY(double imgY) {
		this.imgY = imgY;
	}
	public double getImgS() {
		return imgS;
	}
	public void setImgS(double imgS) {
		this.imgS = imgS;
	}
	
	public String getPrintType() {
		return printType;
	}
	public void setPrintType(String printType) {
		this.printType = printType == null ? "" : printType;
	}
	public boolean isExportFirstInfoPage() {
		return exportFirstInfoPage;
	}
	public void setExportFirstInfoPage(boolean exportFirstInfoPage) {
		this.exportFirstInfoPage = exportFirstInfoPage;
	}
	public boolean isExportLastInfoPage() {
		return exportLastInfoPage;
	}
	public void setExportLastInfoPage(boolean exportLastInfoPage) {
		this.exportLastInfoPage = exportLastInfoPage;
	}
	public int getProductRevision() {
		return productRevision;
	}
	public void setProductRevision(int productRevision) {
		this.productRevision = productRevision;
	}
	public String getExtraCode1() {
		return extraCode1;
	}
	public void setExtraCode1(String extraCode1) {
		this.extraCode1 = extraCode1 == null ? "" : extraCode1;
	}
	public String getExtraCode2() {
		return extraCode2;
	}
	public void setExtraCode2(String extraCode2) {
		this.extraCode2 = extraCode2 == null ? "" : extraCode2;
	}
	
	public String getChecksum() {
		return checksum;
	}
	public void setChecksum(String checksum) {
		this.checksum = checksum == null ? "" : checksum;
	}
	public double getXL() {
		return XL;
	}
	public void setXL(double xL) {
		XL = xL;
	}
	public double getL() {
		return L;
	}
	public void setL(double l) {
		L = l;
	}
	public double getM() {
		return M;
	}
	public void setM(double m) {
		M = m;
	}
	public double getS() {
		return S;
	}
	public void setS(double s) {
		S = s;
	}
	public double getXS() {
		return XS;
	}
	public void setXS(double xS) {
		XS = xS;
	}
	public double getXXS() {
		return XXS;
	}
	public void setXXS(double xXS) {
		XXS = xXS;
	}
	public String getStorageFolder() {
		return storageFolder;
	}
	public void setStorageFolder(String storageFolder) {
		this.storageFolder = storageFolder == null ? "" : storageFolder;
	}
	public boolean isOldImage() {
		return oldImage;
	}
	public void setOldImage(boolean oldImage) {
		this.oldImage = oldImage;
	}
	public long getImageVO() {
		return imageVO;
	}
	public void setImageVO(long imageVO) {
		this.imageVO = imageVO;
	}

    public Effect getEffect() {
        return effect;
    }

    public void setEffect(Effect effect) {
        this.effect = effect;
    }

    // Calculated fields
	public double getQuantityPrice() {
		// Example: 3 copies at 0.5 give 1.5; the result is not rounded.
		return getQuantidade() * getUnitPrice();
	}

    /**
     * Add information to an uploaded image. From a MobileProjectFileOutput.
     * @param data MobileProjectFileOutput.
     * @param photoDomainUrl A Url specific to server and user, prefixed to the storage folder and file name.
     */
    public void setUploadMobileProjectFileOutputData(UploadMobileProjectFileOutput data, String photoDomainUrl) {
        // The prefix is joined to the folder with no separator, so for prefix P, folder F and name
        // N the link is PF/N; photoDomainUrl must already end with whatever separator the server
        // path needs.
        String imgSourceLink = new StringBuilder(photoDomainUrl)
                .append(data.getStorageFolder())
                .append("/")
                .append(data.getStorageFileName())
                .toString();

        // original and imgSrc both get the same link, and imageVO takes the photo id from the
        // upload result.
        setSize(data.getFileSize());
		setOriginal(imgSourceLink);
        setImgName(data.getStorageFileName());
        setImgSrc(imgSourceLink);
        setChecksum(data.getChecksum());
		setXL(data.getXL());
		setL(data.getL());
		setM(data.getM());
		setS(data.getS());
		setXS(data.getXS());
		setXXS(data.getXXS());
        setStorageFolder(data.getStorageFolder());
		setImageVO(data.getIdPhoto());
    }

	@Override
	public String toString() {
		// Lists the stored fields but leaves out the product, the finish and the discount list.
		return "Photo [localPath=" + localPath + ", unitPrice=" + unitPrice
				+ ", filteredPath=" + filteredPath + ", aspectRatioX="
				+ aspectRatioX + ", aspectRatioY=" + aspectRatioY
				+ ", realImageWidth=" + realImageWidth + ", realImageHeight="
				+ realImageHeight + ", rotate=" + rotate + ", id=" + id
				+ ", formato=" + formato + ", acabamento="
				+ acabamento + ", descAcabamento=" + descAcabamento
				+ ", fillType=" + fillType + ", dpi=" + dpi + ", quantidade="
				+ quantidade + ", insMarginsImp=" + insMarginsImp
				+ ", margins=" + margins + ", marginsPX=" + marginsPX
				+ ", identTopPX=" + identTopPX + ", identLeftPX=" + identLeftPX
				+ ", identRightPX=" + identRightPX + ", identBottomPX=" + identBottomPX
				+ ", identifierBackgroundColour=" + identifierBackgroundColour
				+ ", identifierTextColour=" + identifierTextColour + ", identifierData=" + identifierData
				+ ", cropMarksColor=" + cropMarksColor + ", cropMarksThickness="
				+ cropMarksThickness + ", cropMarksLengthMark=" + cropMarksLengthMark
				+ ", cropMarksPadding=" + cropMarksPadding + ", cropMarksPlacesToPrint=" + cropMarksPlacesToPrint
				+ ", nome=" + nome + ", conta=" + conta + ", data=" + data
				+ ", size=" + size + ", original=" + original + ", heightPX="
				+ heightPX + ", widthPX=" + widthPX + ", refWidth=" + refWidth
				+ ", switchRotateFormat=" + switchRotateFormat + ", thumbnailSave=" + thumbnailSave
				+ ", imgName=" + imgName + ", imgWidth=" + imgWidth
				+ ", imgHeight=" + imgHeight + ", imgScale=" + imgScale
				+ ", imgSrc=" + imgSrc + ", imgRot=" + imgRot + ", imgW="
				+ imgW + ", imgH=" + imgH + ", imgX=" + imgX + ", imgY=" + imgY
				+ ", imgS=" + imgS
				+ ", printType=" + printType + ", exportFirstInfoPage=" + exportFirstInfoPage
				+ ", exportLastInfoPage=" + exportLastInfoPage + ", productRevision="
				+ productRevision + ", extraCode1=" + extraCode1 + ", extraCode2="
				+ extraCode2 + ", checksum=" + checksum + ", XL=" + XL + ", L=" + L
				+ ", M=" + M + ", S=" + S + ", XS=" + XS + ", XXS=" + XXS
				+ ", storageFolder=" + storageFolder
				+ ", oldImage=" + oldImage + ", imageVO=" + imageVO
				+ ", effect=" + effect
				+ ", texts="+ texts
				+ ", objects=" + objects
				+ "]";
	}

	/**
	 * Method to create the default values for the CropPhoto object.
	 */
	private void setDefaultCropPhotoValues(Photo photo) {
		// The print size comes first and uses this instance's ratio, dpi and rotate, not those of
		// the photo argument.
		setContainerDimentions(dpi, aspectRatioX, aspectRatioY, rotate);

		int imgW = photo.getImgWidth();
		int imgH = photo.getImgHeight();

		// Full-image fallback, used when either ratio part is zero, as after a format that did not
		// parse on a new object.
		Rect defaultCropN = new Rect(0,0,imgW,imgH);

		if (photo.getAspectRatioX() != 0 && photo.getAspectRatioY() != 0) {
			// Gives the same upright size the constructor stored in imgWidth and imgHeight.
			if (rotate) {
				imgW = photo.getRealImageHeight();
				imgH = photo.getRealImageWidth();
			} else {
				imgW = photo.getRealImageWidth();
				imgH = photo.getRealImageHeight();
			}
			// Starts from a square on the shorter side and shrinks one side to the ratio. Example:
			// a 3000x2000 image with ratio 15x10 starts at 2000x2000, and the height becomes
			// 2000*10/15 = 1333 by integer division.
			int cropDstWidthF = Math.min(imgW, imgH);
			int cropDstHeightF = cropDstWidthF;
			if (photo.getAspectRatioX() > photo.getAspectRatioY()) {
				cropDstHeightF = cropDstHeightF * photo.getAspectRatioY() / photo.getAspectRatioX();
			} else {
				cropDstWidthF = cropDstWidthF * photo.getAspectRatioX() / photo.getAspectRatioY();
			}

			// scale the crop up to the largest centred area that fits the image
			double scale = Math.min( (double)imgW / cropDstWidthF, (double)imgH / cropDstHeightF );
			// Continuing the example, scale is min(3000/2000, 2000/1333) = 1.5, giving 3000x1999;
			// the casts drop fractions, and the clamps below stop rounding from passing the image
			// edge.
			cropDstWidthF = (int)(cropDstWidthF * scale);
			cropDstHeightF = (int)(cropDstHeightF * scale);
			if (cropDstWidthF > imgW) cropDstWidthF = imgW;
			if (cropDstHeightF > imgH) cropDstHeightF = imgH;
			// Centres the crop: the example gives left 0, top (2000-1999)/2 = 0, right 3000 and
			// bottom 1999.
			int left = (imgW-cropDstWidthF)/2;
			int top = (imgH-cropDstHeightF)/2;
			int right = left + cropDstWidthF;
			int bottom = top + cropDstHeightF;
			defaultCropN = new Rect(left, top, right, bottom);
		}

		// set crop values to our object
		setCropData(defaultCropN);
	}

	/**
	 *
	 * @param defaultCropN handler Rectangle. A rectangle specifying the area to crop.
	 */
	public void setCropData(Rect defaultCropN) {
		// Stores the rectangle's width, height and top-left corner and resets both scale fields to
		// 1, so right and bottom survive only through width and height.
		double imgS = 1;
		double imgScale = 1;
		double imgW = defaultCropN.width();
		double imgH = defaultCropN.height();
		double imgX = defaultCropN.left;
		double imgY = defaultCropN.top;

		setImgW(imgW);
		setImgH(imgH);
		setImgX(imgX);
		setImgY(imgY);
		setImgS(imgS);
		setImgScale(imgScale);

		// Margins are refreshed on every crop change, so mProduct must be set before any call.
		updateMarginsPX();
	}

	private void setContainerDimentions(int dpi, int aX, int aY, boolean isRotated) {

		// product units in cm use 2.54 per inch, otherwise 1.
		double widthAxisReference = 2.54;
		// Any units value other than exactly 'cm' treats dpi as pixels per unit directly; a null
		// units value throws.
		if (mProduct.units.compareTo("cm")!=0) {
			widthAxisReference = 1;
		}

		// Example: 150 dpi in cm gives 150/2.54 ≈ 59.06 pixels per cm, so a 15x10 ratio gives
		// widthPX ≈ 885.8 and heightPX ≈ 590.6.
		double userResolution_CM = dpi / widthAxisReference;

		double widthPX = (double)aX * userResolution_CM;
		double heightPX = (double)aY * userResolution_CM;
		// refWidth starts equal to widthPX.
		double refWidth = widthPX;

		setHeightPX(heightPX);
		setWidthPX(widthPX);
		setRefWidth(refWidth);
	}

	public void setProductData(Product product){
		setmProduct(product);

		// Copies the product's print settings; string values pass through setters that turn null
		// into an empty string.
		setDpi(product.resolution_dpi);
		setIdentTopPX(product.identifier_top);
		setIdentLeftPX(product.identifier_left);
		setIdentRightPX(product.identifier_right);
		setIdentBottomPX(product.identifier_bottom);
		setIdentifierBackgroundColour(product.identifier_background_colour);
		setIdentifierTextColour(product.identifier_text_colour);
		setCropMarksColor(product.crop_marks_color);
		setCropMarksThickness(product.crop_marks_thickness);
		setCropMarksLengthMark(product.crop_marks_length_mark);
		setCropMarksPadding(product.crop_marks_padding);
		setCropMarksPlacesToPrint(product.crop_marks_places_to_print);
		setPrintType(product.print_type);
		setProductRevision(product.revision);
		setExtraCode1(product.extraCode1);
		setExtraCode2(product.extraCode2);

		// calculated fields
		{
			// helper variables.
			boolean pInsMarginsImp=false;
			try{
				// Reads the thickness as text: '0.5' gives true, '0' gives false, and an empty or
				// non-numeric value throws NumberFormatException, which leaves false.
				pInsMarginsImp = (Double.valueOf(getCropMarksThickness())>0);
			}catch(NumberFormatException nfe){
				nfe.printStackTrace(); // no need to crash for this.
			}
			setInsMarginsImp(pInsMarginsImp);
		}
		// Margins are recomputed from the new product's margin_top and resolution.
		updateMarginsPX();
	}

	private void updateMarginsPX() {
		double widthAxisReference = 2.54;
		if (mProduct.units.compareTo("cm")!=0) {
			widthAxisReference = 1;
		}

		// Uses the product's resolution_dpi, not the dpi field, and only margin_top. Example:
		// margin_top 0.5 at 150 dpi in cm gives 0.5*150/2.54 ≈ 29.5 pixels.
		setMarginsPX(mProduct.margin_top * (mProduct.resolution_dpi / widthAxisReference));
	}

	/**
	 * Returns this photo's own list, so changes made through it affect this photo.
	 */
	public ArrayList<ItemDiscountVO> getmItemDiscountVOArrayList() {
		return mItemDiscountVOArrayList;
	}

	/**
	 * A null argument throws NullPointerException from the ArrayList constructor, so callers must
	 * pass a list, even an empty one.
	 */
	public void setmItemDiscountVOArrayList(ArrayList<ItemDiscountVO> mItemDiscountVOArrayList) {
		// shallow copy of the list
		this.mItemDiscountVOArrayList = new ArrayList<>(mItemDiscountVOArrayList);
	}
}
