/*
 * Holds the attributes of an XML element named success, which the Simple XML framework fills field
 * by field through the annotations. The getters and setters only copy values in and out, and
 * toString prints the mapped fields. Attributes marked not required may be missing, which leaves
 * the field at null for strings and zero for numbers. storageFileName, completed and id must be
 * present for a read to succeed. No annotation gives a name, so each XML attribute name is the
 * field name exactly, including its case.
 */
package com.dormelin.pelredor.data.model;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "success")
public class UploadMobileProjectFileOutput {
	/**
	 * Static, so Simple does not map it; it only holds the class's simple name,
	 * "UploadMobileProjectFileOutput", and toString leaves it out.
	 */
	public static final String TAG = UploadMobileProjectFileOutput.class.getSimpleName();

	// ######################## Info Modificação
	@Attribute(required = false)
	private String date;
	@Attribute(empty = "",required = false)
	private String partition;
	@Attribute(required = false)
	private int idCategory;
	/**
	 * idCategory and idUrl are ints, so a value outside the int range cannot be read into them.
	 * idPhoto and the two file sizes below accept long values.
	 */
	@Attribute(required = false)
	private int idUrl;
	@Attribute(required = false)
	private long idPhoto;

	// ######################## Tamanho Ficheiros
	@Attribute(required = false)
	private long resizeFileSize;
	@Attribute(required = false)
	private long originalFileSize;

	// ######################## width height tamanhos da imagem
	@Attribute(required = false)
	private double XXS;
	/**
	 * The six fields under the comment above are doubles, so decimal text such as "0.5" parses
	 * into them, unlike height and width below.
	 */
	@Attribute(required = false)
	private double XS;
	@Attribute(required = false)
	private double S;
	@Attribute(required = false)
	private double M;
	@Attribute(required = false)
	private double L;
	@Attribute(required = false)
	private double XL;

	/**
	 * height and width take whole numbers only; text such as "12.5" cannot be parsed into these
	 * int fields.
	 */
	@Attribute(required = false)
	private int height;
	@Attribute(required = false)
	private int width;
	@Attribute(empty = "",required = false)
	private String scale;
	/**
	 * fileSize is an int, unlike the long resizeFileSize and originalFileSize, so it holds at most
	 * 2147483647.
	 */
	@Attribute(required = false)
	private int fileSize;

	// ######################## Nome Ficheiros e checksum
	@Attribute(empty = "",required = false)
	private String originalChecksum;
	@Attribute(empty = "",required = false)
	private String checksum;
	@Attribute(empty = "",required = false)
	private String generatedFilename;
	/**
	 * Required: if an element lacks storageFileName, Simple rejects the whole read instead of
	 * leaving the field null.
	 */
	@Attribute(required = true)
	private String storageFileName;
	@Attribute(empty = "",required = false)
	private String storageFolder;
	/**
	 * Required and held as an int rather than a boolean, so the XML must carry an integer value
	 * here.
	 */
	@Attribute(required = true)
	private int completed;

	// ######################## id
	@Attribute(required = true)
	private long id;

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getPartition() {
		return partition;
	}

	public void setPartition(String partition) {
		this.partition = partition;
	}

	public int getIdCategory() {
		return idCategory;
	}

	public void setIdCategory(int idCategory) {
		this.idCategory = idCategory;
	}

	public int getIdUrl() {
		return idUrl;
	}

	public void setIdUrl(int idUrl) {
		this.idUrl = idUrl;
	}

	public long getIdPhoto() {
		return idPhoto;
	}

	public void setIdPhoto(long idPhoto) {
		this.idPhoto = idPhoto;
	}

	public long getResizeFileSize() {
		return resizeFileSize;
	}

	public void setResizeFileSize(long resizeFileSize) {
		this.resizeFileSize = resizeFileSize;
	}

	public long getOriginalFileSize() {
		return originalFileSize;
	}

	public void setOriginalFileSize(long originalFileSize) {
		this.originalFileSize = originalFileSize;
	}
	
	public double getXXS() {
		return XXS;
	}

	/**
	 * The parameter is spelled in lower camel case, so it does not shadow the upper-case field and
	 * can be assigned without this.
	 */
	public void setXXS(double xXS) {
		XXS = xXS;
	}

	public double getXS() {
		return XS;
	}

	public void setXS(double xS) {
		XS = xS;
	}

	public double getS() {
		return S;
	}

	public void setS(double s) {
		S = s;
	}

	public double getM() {
		return M;
	}

	public void setM(double m) {
		M = m;
	}

	public double getL() {
		return L;
	}

	public void setL(double l) {
		L = l;
	}

	public double getXL() {
		return XL;
	}

	public void setXL(double xL) {
		XL = xL;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public String getScale() {
		return scale;
	}

	public void setScale(String scale) {
		this.scale = scale;
	}

	public int getFileSize() {
		return fileSize;
	}

	public void setFileSize(int fileSize) {
		this.fileSize = fileSize;
	}

	public String getOriginalChecksum() {
		return originalChecksum;
	}

	public void setOriginalChecksum(String originalChecksum) {
		this.originalChecksum = originalChecksum;
	}

	public String getChecksum() {
		return checksum;
	}

	public void setChecksum(String checksum) {
		this.checksum = checksum;
	}

	public String getGeneratedFilename() {
		return generatedFilename;
	}

	public void setGeneratedFilename(String generatedFilename) {
		this.generatedFilename = generatedFilename;
	}

	public String getStorageFileName() {
		return storageFileName;
	}

	public void setStorageFileName(String storageFileName) {
		this.storageFileName = storageFileName;
	}

	public String getStorageFolder() {
		return storageFolder;
	}

	public void setStorageFolder(String storageFolder) {
		this.storageFolder = storageFolder;
	}

	public int getCompleted() {
		return completed;
	}

	public void setCompleted(int completed) {
		this.completed = completed;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}
	
	/**
	 * Builds one line with the mapped fields in declaration order. Null strings print as "null",
	 * and ints and longs print as plain numbers.
	 */
	@Override
	public String toString() {
		return "UploadMobileProjectFileOutput [date=" + date + ", partition="
				+ partition + ", idCategory=" + idCategory + ", idUrl="
				+ idUrl + ", idPhoto=" + idPhoto + ", resizeFileSize="
				+ resizeFileSize + ", originalFileSize=" + originalFileSize
				+ ", XXS=" + XXS + ", XS=" + XS + ", S=" + S + ", M=" + M
				+ ", L=" + L + ", XL=" + XL + ", height=" + height + ", width="
				+ width + ", scale=" + scale + ", fileSize=" + fileSize
				+ ", originalChecksum=" + originalChecksum + ", checksum="
				+ checksum + ", generatedFilename=" + generatedFilename
				+ ", storageFileName=" + storageFileName + ", storageFolder="
				+ storageFolder + ", completed=" + completed + ", id=" + id
				+ "]";
	}

}
