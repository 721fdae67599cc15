/*
 * Holds one price record: six string fields (zone reference, currency id, finish id, extra
 * reference, cover, description) and two double amounts. Values are stored and returned as given,
 * with no validation or arithmetic.
 */
package com.dormelin.pelredor.data.model;

public class ProductPrice {
	
	private String ref_zona;

	private String id_currency;
	
	private String id_finish;
	
	private String extra_ref;
	
	private String cover;
	
	private double price;
	
	private double extraPrice;
	
	private String description;
	
	/**
	 * Leaves every string null and both prices at 0.0 until the setters fill them.
	 */
	public ProductPrice() {
		super();
	}

	/**
	 * Assigns all eight fields in one call; the arguments are in field declaration order, and each
	 * string is kept as given, null included.
	 */
	public ProductPrice(String ref_zona, String id_currency, String id_finish,
			String extra_ref, String cover, double price, double extraPrice,
			String description) {
		super();
		this.ref_zona = ref_zona;
		this.id_currency = id_currency;
		this.id_finish = id_finish;
		this.extra_ref = extra_ref;
		this.cover = cover;
		// price and extraPrice are stored separately, and nothing here adds them together.
		this.price = price;
		this.extraPrice = extraPrice;
		this.description = description;
	}

	public String getRef_zona() {
		return ref_zona;
	}

	public void setRef_zona(String ref_zona) {
		this.ref_zona = ref_zona;
	}

	public String getId_currency() {
		return id_currency;
	}

	public void setId_currency(String id_currency) {
		this.id_currency = id_currency;
	}

	public String getId_finish() {
		return id_finish;
	}

	public void setId_finish(String id_finish) {
		this.id_finish = id_finish;
	}

	public String getExtra_ref() {
		return extra_ref;
	}

	public void setExtra_ref(String extra_ref) {
		this.extra_ref = extra_ref;
	}

	public String getCover() {
		return cover;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public double getExtraPrice() {
		return extraPrice;
	}

	public void setExtraPrice(double extraPrice) {
		this.extraPrice = extraPrice;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	
}
