package com.dormelin.pelredor.data.model;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

/**
 * The uploaded project as the print lab reads it: the album's header and its photos, written as
 * XML by Simple XML and sent with filetype "xml" after the photos.
 */
@Root(name = "album")
public class Album {

	@Element
	private String codAlbum;
	@Element
	private String codClient;
	@Element
	private String version;
	@Element
	private String currency;
	@Element
	private String nomeProjeto;
	@Element
	private int numberPhotos;
	@Element
	private double priceTotal;
	@Element
	private String thumb;
	@Element
	private String refCategory;
	/**
	 * The list is written as a dataPhotos element holding one "photo" entry per item. It starts
	 * empty, so an album without photos still writes.
	 */
	@ElementList(name = "dataPhotos", entry = "photo")
	private ArrayList<Photo> dataPhotos = new ArrayList<Photo>();

	public void setCodAlbum(String codAlbum) {
		// As in Photo, String setters map null to "".
		this.codAlbum = codAlbum == null ? "" : codAlbum;
	}

	public void setCodClient(String codClient) {
		this.codClient = codClient == null ? "" : codClient;
	}

	public void setVersion(String version) {
		this.version = version == null ? "" : version;
	}

	public void setCurrency(String currency) {
		this.currency = currency == null ? "" : currency;
	}

	public void setNomeProjeto(String nomeProjeto) {
		this.nomeProjeto = nomeProjeto == null ? "" : nomeProjeto;
	}

	public void setNumberPhotos(int numberPhotos) {
		this.numberPhotos = numberPhotos;
	}

	public void setPriceTotal(double priceTotal) {
		this.priceTotal = priceTotal;
	}

	public void setThumb(String thumb) {
		this.thumb = thumb == null ? "" : thumb;
	}

	public void setRefCategory(String refCategory) {
		this.refCategory = refCategory == null ? "" : refCategory;
	}

	public void setDataPhotos(ArrayList<Photo> dataPhotos) {
		// The caller's list is copied, so later changes to it don't reach the album. A null list
		// throws NullPointerException.
		this.dataPhotos = new ArrayList<Photo>(dataPhotos);
	}

	/**
	 * Writes the album to "<codAlbum>.xml" in the external cache, replacing the file of an earlier
	 * try; the upload screen clears that folder once the file is sent.
	 */
	public File updateGetAlbumXMLFile(Context context) throws Exception {
		// The file is named by codAlbum, so two albums with the same code write the same file.
		File albumFile = new File(context.getExternalCacheDir(), codAlbum + ".xml");
		Serializer serializer = new Persister();
		serializer.write(this, albumFile);
		return albumFile;
	}
}
