/*
 * Holds a bundle of twenty-two settings (six integer levels, sixteen on/off flags) plus a string
 * id, and moves it two ways. Simple XML annotations map it to and from an "effect" element with
 * one child element per field. The Android Parcelable methods carry it between components.
 * writeToParcel and the Parcel constructor must visit the fields in exactly the same order and
 * with the same types. The copy constructor reads the source through its getters to build an
 * independent instance.
 */
package com.dormelin.pelredor.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root element is named "effect"; the class name plays no part in the XML mapping.
 */
@Root(name = "effect")
public class Effect implements Parcelable{

	@Element
	private boolean color;

	@Element
	private int brilho;

	@Element
	private int contrast;

	@Element
	private int sat;

	@Element
	private int hue;

	@Element
	private int tint_amount;

	@Element
	private int tint_color;

	@Element
	private boolean flipH;

	@Element
	private boolean flipV;

	@Element
	private boolean autoL;

	@Element
	private boolean sepia;

	@Element
	private boolean bw;

	@Element
	private boolean burn;

	@Element
	private boolean pix;

	@Element
	private boolean emboss;

	@Element
	private boolean cont;

	@Element
	private boolean blur;

	@Element
	private boolean invert;

	@Element
	private boolean edges;

	@Element
	private boolean bwOutlines;

	@Element
	private boolean threshold;

	@Element
	private boolean tile;

	/**
	 * Defaults to the four-letter text "null", not a null reference; all three constructors start
	 * from this same value.
	 */
	@Element
	private String id = "null";

	/**
	 * Gives a neutral instance: every integer is 0, every flag is false and id is the text "null".
	 */
	public Effect() {
		super();
		this.color = false;
		this.brilho = 0;
		this.contrast = 0;
		this.sat = 0;
		this.hue = 0;
		this.tint_amount = 0;
		this.tint_color = 0;
		this.flipH = false;
		this.flipV = false;
		this.autoL = false;
		this.sepia = false;
		this.bw = false;
		this.burn = false;
		this.pix = false;
		this.emboss = false;
		this.cont = false;
		this.blur = false;
		this.invert = false;
		this.edges = false;
		this.bwOutlines = false;
		this.threshold = false;
		this.tile = false;
		this.id = "null";
	}

	/**
	 * Used only by CREATOR. The defaults set first are all overwritten by the reads below.
	 */
	protected Effect(Parcel in) {
		this.color = false;
		this.brilho = 0;
		this.contrast = 0;
		this.sat = 0;
		this.hue = 0;
		this.tint_amount = 0;
		this.tint_color = 0;
		this.flipH = false;
		this.flipV = false;
		this.autoL = false;
		this.sepia = false;
		this.bw = false;
		this.burn = false;
		this.pix = false;
		this.emboss = false;
		this.cont = false;
		this.blur = false;
		this.invert = false;
		this.edges = false;
		this.bwOutlines = false;
		this.threshold = false;
		this.tile = false;
		this.id = "null";


		// Reads must mirror writeToParcel: one byte for color, then six ints, then fifteen flag
		// bytes, then the id string. Any reordering shifts every later value.
		this.color =  in.readByte() != 0;
		this.brilho = in.readInt();
		this.contrast = in.readInt();
		this.sat = in.readInt();
		this.hue = in.readInt();
		this.tint_amount = in.readInt();
		this.tint_color = in.readInt();

		// Any non-zero byte reads as true; writeToParcel only ever writes 0 or 1.
		this.flipH = in.readByte() != 0;
		this.flipV = in.readByte() != 0;
		this.autoL = in.readByte() != 0;
		this.sepia = in.readByte() != 0;
		this.bw = in.readByte() != 0;
		this.burn = in.readByte() != 0;
		this.pix = in.readByte() != 0;
		this.emboss = in.readByte() != 0;
		this.cont = in.readByte() != 0;
		this.blur = in.readByte() != 0;
		this.invert = in.readByte() != 0;
		this.edges = in.readByte() != 0;
		this.bwOutlines = in.readByte() != 0;
		this.threshold = in.readByte() != 0;
		this.tile = in.readByte() != 0;

		// A null id written by writeToParcel comes back as null here.
		this.id = in.readString();
	}

	/**
	 * Builds a field-by-field copy of mEffect. A null argument throws NullPointerException at the
	 * first getter call.
	 */
	public Effect(Effect mEffect) {

		this.color = false;
		this.brilho = 0;
		this.contrast = 0;
		this.sat = 0;
		this.hue = 0;
		this.tint_amount = 0;
		this.tint_color = 0;
		this.flipH = false;
		this.flipV = false;
		this.autoL = false;
		this.sepia = false;
		this.bw = false;
		this.burn = false;
		this.pix = false;
		this.emboss = false;
		this.cont = false;
		this.blur = false;
		this.invert = false;
		this.edges = false;
		this.bwOutlines = false;
		this.threshold = false;
		this.tile = false;
		this.id = "null";

		// Every primitive is copied by value, so changing the copy never alters the source.
		this.color = mEffect.isColor();
		this.brilho = mEffect.getBrilho();
		this.contrast = mEffect.getContrast();
		this.sat = mEffect.getSat();
		this.hue = mEffect.getHue();
		this.tint_amount = mEffect.getTint_amount();
		this.tint_color = mEffect.getTint_color();
		this.flipH = mEffect.isFlipH();
		this.flipV = mEffect.isFlipV();
		this.autoL = mEffect.isAutoL();
		this.sepia = mEffect.isSepia();
		this.bw = mEffect.isBw();
		this.burn = mEffect.isBurn();
		this.pix = mEffect.isPix();
		this.emboss = mEffect.isEmboss();
		this.cont = mEffect.isCont();
		this.blur = mEffect.isBlur();
		this.invert = mEffect.isInvert();
		this.edges = mEffect.isEdges();
		this.bwOutlines = mEffect.isBwOutlines();
		this.threshold = mEffect.isThreshold();
		this.tile = mEffect.isTile();
		// A non-null id is copied into a new String with the same text. A null id stays null
		// instead of falling back to "null".
		this.id = mEffect.getId()!=null?new String(mEffect.getId()):null;
	}

	/**
	 * Each getter and setter reads or writes its field directly, with no range check. Any int or
	 * flag value is accepted as given.
	 */
	public boolean isColor() {
		return color;
	}

	public void setColor(boolean color) {
		this.color = color;
	}

	public int getBrilho() {
		return brilho;
	}
	public void setBrilho(int brilho) {
		this.brilho = brilho;
	}
	public int getContrast() {
		return contrast;
	}
	public void setContrast(int contrast) {
		this.contrast = contrast;
	}
	public int getSat() {
		return sat;
	}
	public void setSat(int sat) {
		this.sat = sat;
	}
	public int getHue() {
		return hue;
	}
	public void setHue(int hue) {
		this.hue = hue;
	}
	public int getTint_amount() {
		return tint_amount;
	}
	public void setTint_amount(int tint_amount) {
		this.tint_amount = tint_amount;
	}
	public int getTint_color() {
		return tint_color;
	}
	public void setTint_color(int tint_color) {
		this.tint_color = tint_color;
	}
	public boolean isFlipH() {
		return flipH;
	}
	public void setFlipH(boolean flipH) {
		this.flipH = flipH;
	}
	public boolean isFlipV() {
		return flipV;
	}
	public void setFlipV(boolean flipV) {
		this.flipV = flipV;
	}
	public boolean isAutoL() {
		return autoL;
	}
	public void setAutoL(boolean autoL) {
		this.autoL = autoL;
	}
	public boolean isSepia() {
		return sepia;
	}
	public void setSepia(boolean sepia) {
		this.sepia = sepia;
	}
	public boolean isBw() {
		return bw;
	}
	public void setBw(boolean bw) {
		this.bw = bw;
	}
	public boolean isBurn() {
		return burn;
	}
	public void setBurn(boolean burn) {
		this.burn = burn;
	}
	public boolean isPix() {
		return pix;
	}
	public void setPix(boolean pix) {
		this.pix = pix;
	}
	public boolean isEmboss() {
		return emboss;
	}
	public void setEmboss(boolean emboss) {
		this.emboss = emboss;
	}
	public boolean isCont() {
		return cont;
	}
	public void setCont(boolean cont) {
		this.cont = cont;
	}
	public boolean isBlur() {
		return blur;
	}
	public void setBlur(boolean blur) {
		this.blur = blur;
	}
	public boolean isInvert() {
		return invert;
	}
	public void setInvert(boolean invert) {
		this.invert = invert;
	}
	public boolean isEdges() {
		return edges;
	}
	public void setEdges(boolean edges) {
		this.edges = edges;
	}
	public boolean isBwOutlines() {
		return bwOutlines;
	}
	public void setBwOutlines(boolean bwOutlines) {
		this.bwOutlines = bwOutlines;
	}
	public boolean isThreshold() {
		return threshold;
	}
	public void setThreshold(boolean threshold) {
		this.threshold = threshold;
	}
	public boolean isTile() {
		return tile;
	}
	public void setTile(boolean tile) {
		this.tile = tile;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Returns 0 because the parcel holds only primitives and a string, with no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * flags is ignored; the layout is the same whatever the caller passes.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {

		// Booleans are stored as single bytes, 1 for true and 0 for false, because the Parcel
		// constructor reads them back with readByte.
		dest.writeByte((byte) (color ? 1 : 0));
		dest.writeInt(brilho);
		dest.writeInt(contrast);
		dest.writeInt(sat);
		dest.writeInt(hue);
		dest.writeInt(tint_amount);
		dest.writeInt(tint_color);

		dest.writeByte((byte) (flipH ? 1 : 0));
		dest.writeByte((byte) (flipV ? 1 : 0));
		dest.writeByte((byte) (autoL ? 1 : 0));
		dest.writeByte((byte) (sepia ? 1 : 0));
		dest.writeByte((byte) (bw ? 1 : 0));
		dest.writeByte((byte) (burn ? 1 : 0));
		dest.writeByte((byte) (pix ? 1 : 0));
		dest.writeByte((byte) (emboss ? 1 : 0));
		dest.writeByte((byte) (cont ? 1 : 0));
		dest.writeByte((byte) (blur ? 1 : 0));
		dest.writeByte((byte) (invert ? 1 : 0));
		dest.writeByte((byte) (edges ? 1 : 0));
		dest.writeByte((byte) (bwOutlines ? 1 : 0));
		dest.writeByte((byte) (threshold ? 1 : 0));
		dest.writeByte((byte) (tile ? 1 : 0));

		// Written last, so it is read last in the Parcel constructor.
		dest.writeString(id);


	}

	/**
	 * Android uses this static CREATOR field to rebuild an Effect from a Parcel.
	 */
	public static final Creator<Effect> CREATOR = new Creator<Effect>() {
		@Override
		public Effect createFromParcel(Parcel in) {
			// Delegates to the protected Parcel constructor, which reads the fields in
			// writeToParcel order.
			return new Effect(in);
		}

		@Override
		public Effect[] newArray(int size) {
			// Returns an array whose slots are all null; Android fills them.
			return new Effect[size];
		}
	};
}
