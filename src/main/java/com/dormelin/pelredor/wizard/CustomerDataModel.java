/*
 * Holds the logged-in customer's data in one shared object. getInstance creates it on first use,
 * and logout drops the reference, so the next getInstance starts again from the defaults. Every
 * String field starts as "", the int ids start at 0 and currency starts as null, so a getter
 * called before login returns these values instead of throwing. Setters store what they are given
 * as is, with no checks.
 */
package com.dormelin.pelredor.wizard;

import com.dormelin.pelredor.data.soapWS.CurrencyVO;

/**
 * Implementacao singleton de model para os dados do cliente autenticado (login, detalhes e dominio
 * de upload).
 */
public class CustomerDataModel {

    public static final String TAG = CustomerDataModel.class.getSimpleName();
    /**
     * Null before the first getInstance and again after logout; only the two synchronized static
     * methods read or write it.
     */
    private static CustomerDataModel instance = null;

    /** Numeric, kept as text: SaveOrder parses it with Integer.parseInt. */
    private String customerID = "";
    /**
     * Like every String field here, it starts as "", so callers can compare or print it before any
     * setter runs; a refused login leaves getCustomerID returning this "".
     */
    private String customerCode = "";
    private String codCliente = "";
    private String pathCliente = "";
    private String urlCliente = "";
    private String idSession = "";
    private String language = "";
    /** Null until the customer's details are loaded. */
    private CurrencyVO currency;
    private String country = "";
    /** ISO code of the country the service places the device's IP in. */
    private String IP_countryOfOrigin = "";
    private String name = "";
    private String lastname = "";
    private String email = "";
    private String address = "";
    private String address2 = "";
    private String number = "";
    private String complement = "";
    private String cod_postal = "";
    private String city = "";
    private String state = "";
    private String province = "";
    /**
     * The ids stay 0 until set, a value the getters cannot tell apart from a real id of 0.
     */
    private int idState;
    private int idProvince;
    private int idSubProvince;
    private String bairro = "";
    private String nif = "";
    private String phoneNumber = "";
    private String cellphone = "";
    private String url = "";
    /** Photo domain of the upload: storage path, base url and url id. */
    private String storagePath = "";
    private int idUrl;

    private CustomerDataModel(){

    }

    /**
     * Creates the object on first call; because the method is synchronized, two threads asking at
     * the same time both get the same instance.
     */
    public static synchronized CustomerDataModel getInstance() {
        if(instance == null){
            instance = new CustomerDataModel();
        }
        return instance;
    }

    /**
     * Forgets the customer: the next getInstance() starts empty, while callers still holding the
     * old object keep its values.
     */
    public static synchronized void logout() {
        instance = null;
    }

    public String getCustomerID() {
        return customerID;
    }

    /**
     * Stored as given, so a null passed here is later returned as null and not as "".
     */
    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCodCliente() {
        return codCliente;
    }

    public void setCodCliente(String codCliente) {
        this.codCliente = codCliente;
    }

    public String getPathCliente() {
        return pathCliente;
    }

    public void setPathCliente(String pathCliente) {
        this.pathCliente = pathCliente;
    }

    public String getUrlCliente() {
        return urlCliente;
    }

    public void setUrlCliente(String urlCliente) {
        this.urlCliente = urlCliente;
    }

    public String getIdSession() {
        return idSession;
    }

    public void setIdSession(String idSession) {
        this.idSession = idSession;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Null until setCurrency runs, unlike the String getters, so a caller reading a field of it
     * before then gets a NullPointerException.
     */
    public CurrencyVO getCurrency() {
        return currency;
    }

    /**
     * Keeps the passed object itself, so later changes to that CurrencyVO show through
     * getCurrency.
     */
    public void setCurrency(CurrencyVO currency) {
        this.currency = currency;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getIP_countryOfOrigin() {
        return IP_countryOfOrigin;
    }

    public void setIP_countryOfOrigin(String IP_countryOfOrigin) {
        this.IP_countryOfOrigin = IP_countryOfOrigin;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setComplement(String complement) {
        this.complement = complement;
    }

    public String getCod_postal() {
        return cod_postal;
    }

    public void setCod_postal(String cod_postal) {
        this.cod_postal = cod_postal;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getIdState() {
        return idState;
    }

    public void setIdState(int idState) {
        this.idState = idState;
    }

    public int getIdProvince() {
        return idProvince;
    }

    public void setIdProvince(int idProvince) {
        this.idProvince = idProvince;
    }

    public void setIdSubProvince(int idSubProvince) {
        this.idSubProvince = idSubProvince;
    }

    public String getBairro() {
        return bairro;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
    }

    public String getNif() {
        return nif;
    }

    public void setNif(String nif) {
        this.nif = nif;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getStoragePath() {
        return storagePath;
    }

    public void setStoragePath(String storagePath) {
        this.storagePath = storagePath;
    }

    public int getIdUrl() {
        return idUrl;
    }

    public void setIdUrl(int idUrl) {
        this.idUrl = idUrl;
    }
}
