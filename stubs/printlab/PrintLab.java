/*
 * Stand-in for the print lab's server (the SOAP service adb.asmx and the upload page), which can't be had:
 * see PrintLabServer. This class is the lab itself: its state (customers, projects and their files, orders,
 * coupon uses, sent e-mails) and the rules of each operation, over the catalogue in catalogue.txt.
 */
package printlab;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.zip.Adler32;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

final class PrintLab {

    /** Answered as a SOAP fault. */
    static final class Fault extends RuntimeException {
        Fault(String message) {
            super(message);
        }
    }

    static final class Customer {
        int id;
        String email, password, name, lastname, gender, language, currency, country, address, postalCode, city,
                phone, code, path, session = "";
        int idState, idProvince, idSubProvince;
    }

    static final class StoredFile {
        int id;
        String name, type, originalName, date;
        File file;
        long checksum, size;
        int width, height;
        boolean published;
    }

    static final class Project {
        int id;
        String code, name, status = "OPEN";
        Customer owner;
        File dir;
        final Map<String, StoredFile> files = new LinkedHashMap<>();
    }

    private final Catalogue cat;
    private final String base;
    private final File storage;

    final Map<Integer, Customer> customers = new TreeMap<>();
    final Map<String, Project> projects = new LinkedHashMap<>();
    final Map<Integer, XmlNode> orders = new TreeMap<>();
    final List<PrintLabServer.Mail> mails = new ArrayList<>();
    private final Map<String, Integer> couponUses = new HashMap<>();
    private final Map<Integer, List<Project>> copiedProjects = new HashMap<>();
    private final Set<Integer> discountsUpdated = new HashSet<>();
    private final SecureRandom random = new SecureRandom();
    private int projectSeq, fileSeq, sessionSeq;
    int failUploads;

    PrintLab(Catalogue cat, String base) {
        this.cat = cat;
        this.base = base;
        try {
            storage = Files.createTempDirectory("printlab").toFile();
            storage.deleteOnExit();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (String[] c : cat.records("customers")) {
            Customer customer = new Customer();
            customer.id = Integer.parseInt(c[0]);
            customer.email = c[1];
            customer.password = c[2];
            customer.name = c[3];
            customer.lastname = c[4];
            customer.gender = c[5];
            customer.language = c[6];
            customer.currency = c[7];
            customer.country = c[8];
            customer.idState = Integer.parseInt(c[9]);
            customer.idProvince = Integer.parseInt(c[10]);
            customer.address = c[11];
            customer.postalCode = c[12];
            customer.city = c[13];
            customer.phone = c[14];
            register(customer);
        }
        for (String[] o : cat.records("orders")) {
            seedOrderLine(o);
        }
        for (String[] c : cat.records("coupons")) {
            couponUses.put(c[0].toUpperCase(Locale.ROOT), Integer.parseInt(c[5]));
        }
    }

    /** Answers one SOAP operation: fills and returns its OpResult element. */
    XmlNode call(String op, XmlNode a) {
        if (!cat.value("lab", "key").equals(a.text("key")) || !cat.value("lab", "secretKey").equals(a.text("secretKey"))) {
            throw new Fault("Invalid key or secret key");
        }
        XmlNode r = new XmlNode(op + "Result");
        switch (op) {
            // customers
            case "addCustomer": addCustomer(a, r); break;
            case "customerLoginWithPartner": login(a, r); break;
            case "getCustomerDetailsByEmailWithPartner":
                partner(a.text("idPartner"));
                customerVO(customerByEmail(a.text("customerEmail"), true), r);
                break;
            case "GetCustomerById": customerVO(customerById(a.number("idCostumer")), r); break;
            case "getCustomerNewPasswordWithEmail": newPassword(a, r); break;
            // catalogue
            case "getCountry": r.value(cat.value("lab", "ipCountry")); break;
            case "getCountries": countries(r); break;
            case "getStatesByCountryISO": states(a.text("country_ISO"), r); break;
            case "getProvincesByStateId": provinces(a.number("idState"), r); break;
            case "GetCategoryPhotos":
            case "GetCategoryProductsUser2":
                partner(a.text("partner"));
                r.add(category());
                break;
            case "GetProductByReferenceByPartner":
                partner(a.text("idPartner"));
                product(size(a.text("product_reference")), r);
                break;
            case "GetTypesOfFinishByPartner": finishes(a, r); break;
            case "GetQuantityDiscounts": quantityDiscounts(a, r); break;
            case "GetCoupon": coupon(a, r); break;
            case "GetPartner": partnerVO(a.number("idPartner"), r); break;
            case "GetShipmentCategories": shipmentCategories(a, r); break;
            case "CalculateReportShipments": reportShipments(a, r); break;
            case "GetStoresCategory": stores(a, r); break;
            case "GetPayments": payments(a.text("iso"), r); break;
            case "GetTermsAndConditions": terms(a, r); break;
            // projects
            case "getPhotoDomain":
                r.add("status", "OK").add("url", base + "/files/").add("storagePath", cat.value("lab", "storagePath"))
                        .add("idUrl", cat.value("lab", "idUrl"));
                break;
            case "createProjectFolder": createProject(a.child("obj"), r); break;
            case "updateProjectStatus": updateProjectStatus(a, r); break;
            case "delCustomerProject": deleteProject(a, r); break;
            case "publishProjectFile": publish(a, r); break;
            case "getProjectFileResult": projectFileResult(a, r); break;
            // orders
            case "SaveOrder": saveOrder(a, r); break;
            case "copyProductsToBuy": copyProductsToBuy(a, r); break;
            case "SetUploadStatus": setUploadStatus(order(a.number("orderId")), r); break;
            case "UpdateDiscounts": updateDiscounts(order(a.number("orderId")), r); break;
            case "GetOrder": copyInto(order(a.number("idOrder")), r); break;
            case "sendOrdersByEmail": sendOrders(a, r); break;
            default: throw new Fault("Unknown operation: " + op);
        }
        return r;
    }

    // ---------------------------------------------------------------- customers

    private void register(Customer customer) {
        customer.code = String.format(Locale.ROOT, "C%05d", customer.id);
        customer.path = "clients/" + customer.code;
        customers.put(customer.id, customer);
    }

    private void addCustomer(XmlNode a, XmlNode r) {
        String email = a.text("customerEmail"), password = a.text("customerPassword"), currency = a.text("currency");
        String status = "OK";
        if (!cat.value("lab", "partner").equals(a.text("idPartner"))) {
            status = "ERROR 401: unknown partner";
        } else if (email == null || !email.contains("@") || password == null || password.isEmpty()) {
            status = "ERROR 400: an e-mail and a password are needed";
        } else if (cat.record("currencies", 0, currency) == null) {
            status = "ERROR 400: unknown currency " + currency;
        } else if (customerByEmail(email, false) != null) {
            status = "ERROR 503: the e-mail " + email + " is already registered";
        } else {
            Customer customer = new Customer();
            customer.id = customers.isEmpty() ? 1 : ((TreeMap<Integer, Customer>) customers).lastKey() + 1;
            customer.email = email.trim();
            customer.password = password;
            String name = a.text("customerName") == null ? "" : a.text("customerName").trim();
            int space = name.indexOf(' ');
            customer.name = space < 0 ? name : name.substring(0, space);
            customer.lastname = space < 0 ? "" : name.substring(space + 1).trim();
            customer.gender = a.text("customerGender");
            customer.language = a.text("language");
            customer.currency = currency.trim().toUpperCase(Locale.ROOT);
            customer.country = a.text("customerCountry");
            customer.idState = a.number("idState");
            customer.idProvince = a.number("idProvince");
            customer.idSubProvince = a.number("idSubProvince");
            register(customer);
        }
        XmlNode item = new XmlNode("newCustomer").add("status", status);
        if (status.equals("OK")) {
            item.add("customerEmail", email.trim()).add("customerPassword", password);
        }
        r.add(item);
    }

    private void login(XmlNode a, XmlNode r) {
        Customer customer = customerByEmail(a.text("username"), false);
        XmlNode item = new XmlNode("customerLoginData");
        if (!cat.value("lab", "partner").equals(a.text("idPartner"))) {
            item.add("status", "ERROR: unknown partner");
        } else if (customer == null) {
            item.add("status", "ERROR: unknown user");
        } else if (!customer.password.equals(a.text("password"))) {
            item.add("status", "ERROR: wrong password");
        } else {
            customer.session = "S" + (++sessionSeq) + Long.toHexString(random.nextLong() >>> 16);
            item.add("sessionID", customer.session).add("customerID", String.valueOf(customer.id))
                    .add("customerCode", customer.code).add("customerName", customer.name + " " + customer.lastname)
                    .add("customerEmail", customer.email).add("status", "OK");
        }
        r.add(item);
    }

    private void newPassword(XmlNode a, XmlNode r) {
        Customer customer = customerByEmail(a.text("customerUsername"), false);
        String status;
        if (!cat.value("lab", "partner").equals(a.text("idPartner"))) {
            status = "ERROR: unknown partner";
        } else if (customer == null) {
            status = "ERROR: unknown e-mail";
        } else {
            StringBuilder password = new StringBuilder();
            for (int i = 0; i < 8; i++) {
                password.append("abcdefghijkmnpqrstuvwxyz23456789".charAt(random.nextInt(32)));
            }
            customer.password = password.toString();
            mails.add(new PrintLabServer.Mail(customer.email, "Your new password",
                    "Hello " + customer.name + ",\nyour new password is: " + customer.password + "\n"));
            status = "OK";
        }
        r.add(new XmlNode("customerNewPassword").add("status", status));
    }

    private Customer customerByEmail(String email, boolean required) {
        for (Customer customer : customers.values()) {
            if (email != null && customer.email.equalsIgnoreCase(email.trim())) {
                return customer;
            }
        }
        if (required) {
            throw new Fault("Unknown customer: " + email);
        }
        return null;
    }

    private Customer customerById(int id) {
        Customer customer = customers.get(id);
        if (customer == null) {
            throw new Fault("Unknown customer id: " + id);
        }
        return customer;
    }

    private Customer customerByCode(String code) {
        for (Customer customer : customers.values()) {
            if (customer.code.equals(code)) {
                return customer;
            }
        }
        throw new Fault("Unknown customer code: " + code);
    }

    private void customerVO(Customer c, XmlNode r) {
        String[] state = cat.record("states", 0, String.valueOf(c.idState));
        String[] province = cat.record("provinces", 0, String.valueOf(c.idProvince));
        r.add("codCliente", c.code).add("email", c.email).add("name", c.name).add("lastname", c.lastname)
                .add("address", c.address).add("address2", "").add("number", "").add("complement", "")
                .add("bairro", "").add("city", c.city).add("cod_postal", c.postalCode).add("country", c.country)
                .add("idState", c.idState).add("state_name", state == null ? "" : state[2])
                .add("idProvince", c.idProvince).add("province_name", province == null ? "" : province[2])
                .add("idSubProvince", c.idSubProvince).add("phone_number", c.phone).add("cellphone", c.phone)
                .add("nif", "").add("language", c.language).add(currencyVO(c.currency))
                .add("pathCliente", c.path).add("urlCliente", base + "/files/" + c.path + "/")
                .add("idSession", c.session).add("deleted", 0);
    }

    private XmlNode currencyVO(String id) {
        String[] c = currency(id);
        return new XmlNode("currency").add("id_currency", c[0]).add("currency_info", c[1]).add("position", c[2])
                .add("useThousandsSeparator", c[3].isEmpty() ? 0 : 1).add("thousandsSeparatorTo", c[3])
                .add("decimalSeparatorTo", c[4]).add("precision", c[5]);
    }

    // ---------------------------------------------------------------- catalogue

    private void partner(String id) {
        if (id == null || !cat.value("lab", "partner").equals(id.trim())) {
            throw new Fault("Unknown partner: " + id);
        }
    }

    private String[] currency(String id) {
        String[] c = cat.record("currencies", 0, id);
        if (c == null) {
            throw new Fault("Unknown currency: " + id);
        }
        return c;
    }

    /** An amount in EUR in another currency, rounded to cents. */
    private double price(double eur, String currency) {
        return money(eur * Double.parseDouble(currency(currency)[6]));
    }

    static double money(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private String[] size(String reference) {
        String[] size = cat.record("sizes", 0, reference);
        if (size == null) {
            throw new Fault("Unknown product: " + reference);
        }
        return size;
    }

    private String[] finish(String[] size, int id) {
        if (!Arrays.asList(size[6].split("\\s+")).contains(String.valueOf(id))) {
            throw new Fault("Product " + size[0] + " has no finish " + id);
        }
        return cat.record("finishes", 0, String.valueOf(id));
    }

    private double unitPrice(String[] size, String[] finish) {
        return Double.parseDouble(size[2]) + Double.parseDouble(finish[4]);
    }

    private void countries(XmlNode r) {
        for (String[] c : cat.records("countries")) {
            r.add(new XmlNode("worldCountries").add("country_iso", c[0]).add("country_name", c[1])
                    .add("country_continent", c[2]).add("status", "OK"));
        }
    }

    private void states(String iso, XmlNode r) {
        if (cat.record("countries", 0, iso) == null) {
            throw new Fault("Unknown country: " + iso);
        }
        for (String[] s : cat.records("states")) {
            if (s[1].equalsIgnoreCase(iso.trim())) {
                r.add(new XmlNode("worldStates").add("idState", s[0]).add("state_name", s[2])
                        .add("state_country_iso", s[1]).add("status", "OK"));
            }
        }
    }

    private void provinces(int idState, XmlNode r) {
        if (cat.record("states", 0, String.valueOf(idState)) == null) {
            throw new Fault("Unknown state: " + idState);
        }
        for (String[] p : cat.records("provinces")) {
            if (p[1].equals(String.valueOf(idState))) {
                r.add(new XmlNode("worldProvinces").add("idState", p[1]).add("idProvince", p[0])
                        .add("procince_name", p[2]).add("status", "OK"));
            }
        }
    }

    /** The photo category with its sizes, each priced in every currency. */
    private XmlNode category() {
        Map<String, String> c = cat.entries("category");
        XmlNode details = new XmlNode("Details");
        for (String[] size : cat.records("sizes")) {
            XmlNode prices = new XmlNode("prices");
            for (String[] currency : cat.records("currencies")) {
                prices.add(new XmlNode("ItemPrice").add("IdCurrency", currency[0]).add("CurrencyInfo", currency[1])
                        .add("Position", currency[2]).add("ExtraPrice", price(Double.parseDouble(size[2]), currency[0]))
                        .add("ExtraPagePrice", 0.0));
            }
            details.add(new XmlNode("Detail").add("productReference", size[0]).add(prices)
                    .add(new XmlNode("picPreviews").add(new XmlNode("PicPreview")
                            .add("urlThumb", base + "/thumbs/" + size[0] + ".png"))));
        }
        return new XmlNode("CategoryProduct").add("RefCategory", c.get("ref")).add("NameCategory", c.get("name"))
                .add("Description", c.get("description")).add("UrlImageCategory", base + c.get("image"))
                .add("Order", c.get("order")).add("WButton", c.get("width")).add("HButton", c.get("height"))
                .add("IdCategory", c.get("id")).add(details);
    }

    private void product(String[] size, XmlNode r) {
        r.add("reference", size[0]).add("ref_category", cat.value("category", "ref")).add("description", size[1])
                .add("revision", size[3]).add("extraCode1", size[5]).add("extraCode2", "").add("print_partner", size[4]);
        for (Map.Entry<String, String> e : cat.entries("category").entrySet()) {
            if (e.getKey().startsWith("product.")) {
                r.add(e.getKey().substring("product.".length()), e.getValue());
            }
        }
        XmlNode covers = new XmlNode("covers");
        if (!size[7].equals("-")) {
            String[] cover = size[7].split("\\s+");
            covers.add(new XmlNode("Cover").add("reference", cover[0]).add("revision", cover[1]));
        }
        r.add(covers);
    }

    private void finishes(XmlNode a, XmlNode r) {
        partner(a.text("idPartner"));
        String[] size = size(a.text("product_reference"));
        String currency = a.text("currency");
        for (String id : size[6].split("\\s+")) {
            String[] finish = finish(size, Integer.parseInt(id));
            r.add(new XmlNode("TypeOfFinishVO").add("cover_reference", "none").add("description", finish[2])
                    .add("extra_page_price", 0.0).add("extra_price", price(unitPrice(size, finish), currency))
                    .add("extra_ref", finish[1]).add("id_finish", finish[0]).add("type", finish[3]));
        }
    }

    /** The product's quantity discounts that hold for the finishes asked about. */
    private void quantityDiscounts(XmlNode a, XmlNode r) {
        partner(a.text("partner_reference"));
        String[] size = size(a.text("product_reference"));
        List<String> finishIds = new ArrayList<>();
        for (XmlNode finish : a.items("ids_finish")) {
            finishIds.add(String.valueOf(finish.number("id_finish")));
        }
        for (String[] d : cat.records("discounts")) {
            List<String> only = d[6].isEmpty() ? finishIds : Arrays.asList(d[6].split("\\s+"));
            if (d[0].equalsIgnoreCase(size[0]) && only.containsAll(finishIds)) {
                r.add(new XmlNode("ItemDiscountVO").add("reference", d[1]).add("step", d[2])
                        .add("minimum_quantity", d[3]).add("maximum_quantity", d[4]).add("discount", Double.parseDouble(d[5])));
            }
        }
    }

    /** A coupon by code: unknown, expired, used-up and other-product coupons get an errorMessage. */
    private void coupon(XmlNode a, XmlNode r) {
        partner(a.text("id_partner"));
        String currency = a.text("currency");
        currency(currency);
        String code = a.text("id_coupon") == null ? "" : a.text("id_coupon").trim();
        String[] c = cat.record("coupons", 0, code);
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
        String error = null;
        if (c == null) {
            error = "Unknown coupon: " + code;
        } else if (today.compareTo(c[6]) < 0 || today.compareTo(c[7]) > 0) {
            error = "The coupon " + code + " is valid from " + c[6] + " to " + c[7];
        } else if (!c[4].equals("*") && couponUses.get(c[0].toUpperCase(Locale.ROOT)) >= Integer.parseInt(c[4])) {
            error = "The coupon " + code + " is used up";
        } else if (!c[10].isEmpty() && !Arrays.asList(c[10].split("\\s+")).contains(a.text("id_product"))) {
            error = "The coupon " + code + " is not valid for " + a.text("id_product");
        }
        if (error != null) {
            r.add("errorMessage", error);
            return;
        }
        boolean infinite = c[4].equals("*");
        int type = Integer.parseInt(c[2]);
        double value = Double.parseDouble(c[3]);
        r.add(new XmlNode("coupon").add("campaign_reference", c[1]).add("enabled", 1).add("campaign_type", type)
                .add("campaign_init", c[6]).add("campaign_end", c[7]).add("number_references_utilizations", 0)
                .add("number_references", 1).add("chars_number", c[0].length()).add("infinite", infinite ? 1 : 0)
                .add("discount_on_payment", 0).add("allow_with_quantity_discount", c[9]).add("allow_with_finishes", 1)
                .add("include_shipments", c[8]).add("value", type == 0 ? price(value, currency) : value)
                .add("id_voucher", c[0]).add("max_utilizations", infinite ? 0 : Integer.parseInt(c[4]))
                .add("current_utilizations", couponUses.get(c[0].toUpperCase(Locale.ROOT))).add("prepaid", 0)
                .add("id_watermark", 0).add("prepaid_value", 0.0));
    }

    private void partnerVO(int id, XmlNode r) {
        partner(String.valueOf(id));
        Map<String, String> lab = cat.entries("lab");
        r.add("id_partner", id).add("enable", 1).add("partner_name", lab.get("partnerName"))
                .add("partner_email", lab.get("partnerEmail")).add("partner_country", lab.get("ipCountry"))
                .add("clientPayment", lab.get("clientPayment")).add("storePayment", lab.get("storePayment"));
    }

    /** Whether a shipment category serves the address's country (no country: the lab's own). */
    private boolean serves(String[] category, XmlNode address) {
        return category[6].isEmpty() || Arrays.asList(category[6].split("\\s+")).contains(iso(address));
    }

    private String iso(XmlNode address) {
        String iso = address == null ? null : address.text("iso");
        return (iso == null || iso.trim().isEmpty() ? cat.value("lab", "ipCountry") : iso.trim()).toUpperCase(Locale.ROOT);
    }

    private void shipmentCategories(XmlNode a, XmlNode r) {
        if (a.items("products").isEmpty()) {
            throw new Fault("No products to ship");
        }
        for (String[] s : cat.records("shipments")) {
            boolean enabled = s[3].equals("1") && serves(s, a.child("shipAddress"));
            r.add(new XmlNode("ShipmentCategoryVO").add("ref_category", s[0]).add("description", s[1])
                    .add("enable", enabled ? 1 : 0).add("deliveryType", s[2]));
        }
    }

    /**
     * The shipping price of a category; free from the category's threshold on, and taken off in full
     * (shared by its lines) when a line carries a coupon that includes shipping.
     */
    private void reportShipments(XmlNode a, XmlNode r) {
        String currency = a.text("currency");
        String[] category = cat.record("shipments", 0, a.text("ref_category"));
        if (category == null || !category[3].equals("1")) {
            throw new Fault("Unknown shipment category: " + a.text("ref_category"));
        }
        XmlNode address = a.child("shipAddress");
        if (!serves(category, address)) {
            throw new Fault(category[1] + " does not ship to " + iso(address));
        }
        if (address != null && Boolean.parseBoolean(address.text("deliveryInStore"))
                && store(category[0], address.number("idStore")) == null) {
            throw new Fault("No store " + address.number("idStore") + " for " + category[0]);
        }
        double price = price(Double.parseDouble(category[4]), currency);
        double freeFrom = Double.parseDouble(category[5]);
        double discount = freeFrom > 0 && a.decimal("sub_total") >= price(freeFrom, currency) ? price : 0;
        List<XmlNode> freeLines = new ArrayList<>();
        for (XmlNode line : a.items("products")) {
            for (XmlNode coupon : line.items("coupons_applied")) {
                String[] c = cat.record("coupons", 0, coupon.text("id_voucher"));
                if (c != null && c[8].equals("1") && !freeLines.contains(line)) {
                    freeLines.add(line);
                }
            }
        }
        XmlNode products = new XmlNode("products");
        double left = price;
        for (int i = 0; i < freeLines.size(); i++) {
            double share = i == freeLines.size() - 1 ? left : money(price / freeLines.size());
            left = money(left - share);
            products.add(new XmlNode("ShipmentProduct").add("product_reference", freeLines.get(i).text("product_reference"))
                    .add("product_finish", freeLines.get(i).text("idFinishProduct")).add("discount", share));
            discount = price;
        }
        r.add("portesTotal", price).add("discountTotal", discount).add(products);
    }

    private String[] store(String category, int shopId) {
        for (String[] s : cat.records("stores")) {
            if (s[0].equalsIgnoreCase(category) && s[1].equals(String.valueOf(shopId))) {
                return s;
            }
        }
        return null;
    }

    private void stores(XmlNode a, XmlNode r) {
        partner(a.text("partner"));
        if (cat.record("shipments", 0, a.text("refCategory")) == null) {
            throw new Fault("Unknown shipment category: " + a.text("refCategory"));
        }
        for (String[] s : cat.records("stores")) {
            if (s[0].equalsIgnoreCase(a.text("refCategory"))) {
                String[] state = cat.record("states", 0, s[7]);
                r.add(new XmlNode("StoreCatVO").add("shop_id", s[1]).add("name", s[2]).add("address", s[3])
                        .add("cod_postal", s[4]).add("city", s[5]).add("country", s[6]).add("idState", s[7])
                        .add("state_name", state == null ? "" : state[2]).add("idProvince", s[8])
                        .add("idSubProvince", 0).add("cellphone", s[9]));
            }
        }
    }

    private void payments(String iso, XmlNode r) {
        String[] country = cat.record("countries", 0, iso);
        if (country == null) {
            throw new Fault("No payments for country: " + iso);
        }
        r.add("reference", "PAY-" + country[0]).add("iva", Double.parseDouble(country[3]))
                .add("cin", cat.value("lab", "cin"));
    }

    private void terms(XmlNode a, XmlNode r) {
        partner(a.text("idPartner"));
        String lang = a.text("lang") == null ? "" : a.text("lang").trim();
        lang = lang.length() >= 2 ? lang.substring(0, 2).toLowerCase(Locale.ROOT) : "";
        List<String> languages = termsLanguages();
        r.value(base + String.format(cat.value("lab", "terms"), languages.contains(lang) ? lang : languages.get(0)));
    }

    private List<String> termsLanguages() {
        return Arrays.asList(cat.value("lab", "termsLanguages").split("\\s+"));
    }

    /** The terms page at path (the terms address in one of the catalogue's languages), or null. */
    String termsPage(String path) {
        for (String lang : termsLanguages()) {
            if (path.equals(String.format(cat.value("lab", "terms"), lang))) {
                String name = XmlNode.escape(cat.value("lab", "partnerName"));
                return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name
                        + ": terms and conditions</title></head><body><h1>" + name + ": terms and conditions</h1>"
                        + "<p>" + name + " prints the photos as they are uploaded, in the size and paper chosen.</p>"
                        + "<p>Prices, discounts and delivery are those shown when the order is made.</p>"
                        + "<p>Uploaded photos are used for the order only.</p></body></html>";
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- projects and files

    private void createProject(XmlNode obj, XmlNode r) {
        if (obj == null) {
            throw new Fault("No project arguments");
        }
        Customer owner = customerByCode(obj.text("codCliente"));
        String idCliente = obj.text("idCliente");
        if (idCliente != null && !idCliente.isEmpty() && !idCliente.equals(String.valueOf(owner.id))) {
            throw new Fault("Customer " + idCliente + " is not " + owner.code);
        }
        String category = obj.text("categoriaAlbum");
        if (category != null && !category.isEmpty() && !category.equals(cat.value("category", "ref"))) {
            throw new Fault("Unknown category: " + category);
        }
        if (obj.text("productReference") != null && !obj.text("productReference").isEmpty()) {
            size(obj.text("productReference"));
        }
        Project project = new Project();
        project.id = ++projectSeq;
        project.code = String.format(Locale.ROOT, "%s-P%04d", owner.code, project.id);
        project.name = obj.text("nomeAlbum");
        project.owner = owner;
        projects.put(project.code, project);
        r.add("folderAlbum", project.code).add("idProject", String.valueOf(project.id));
    }

    private Project project(String code, String id) {
        Project project = code == null ? null : projects.get(code);
        return project != null && String.valueOf(project.id).equals(id) ? project : null;
    }

    /** "OK" once the project holds the album XML; then it can be ordered. */
    private void updateProjectStatus(XmlNode a, XmlNode r) {
        Project project = project(a.text("codProduct"), a.text("projectId"));
        if (project == null) {
            r.value("ERROR: unknown project " + a.text("codProduct"));
            return;
        }
        for (StoredFile file : project.files.values()) {
            if (file.type.equals("xml")) {
                project.status = "COMPLETED";
                r.value("OK");
                return;
            }
        }
        r.value("ERROR: the album XML of " + project.code + " is not uploaded");
    }

    private void deleteProject(XmlNode a, XmlNode r) {
        Project project = projects.get(a.text("projectCode"));
        if (project == null || !project.owner.code.equals(a.text("customerCode"))) {
            r.value("ERROR: unknown project " + a.text("projectCode"));
            return;
        }
        for (StoredFile file : project.files.values()) {
            file.file.delete();
        }
        projects.remove(project.code);
        r.value("OK");
    }

    private StoredFile storedFile(XmlNode a) {
        Project project = project(a.text("codProject"), a.text("idProject"));
        if (project == null) {
            throw new Fault("Unknown project: " + a.text("codProject"));
        }
        return project.files.get(a.text("storageFileName"));
    }

    /** Publishes an uploaded file; the checksum and size sent must be the stored file's. */
    private void publish(XmlNode a, XmlNode r) {
        StoredFile file = storedFile(a);
        if (file == null) {
            throw new Fault("PHOTO NOT EXIST: " + a.text("storageFileName"));
        }
        if (!sameChecksum(a.text("checkSum"), file.checksum) || a.number("fileSize") != file.size) {
            throw new Fault("The checksum or size of " + file.name + " does not match the uploaded file");
        }
        file.published = true;
        r.add("result", success(projects.get(a.text("codProject")), file));
    }

    private void projectFileResult(XmlNode a, XmlNode r) {
        StoredFile file = storedFile(a);
        r.add("result", file != null && file.published ? success(projects.get(a.text("codProject")), file)
                : "PHOTO NOT EXIST");
    }

    private static boolean sameChecksum(String hex, long checksum) {
        try {
            return hex != null && Long.parseUnsignedLong(hex.trim(), 16) == checksum;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Stores an upload from the multipart form, answering UploadMobileProjectFileOutput's XML. */
    String upload(Map<String, String> form, byte[] data) {
        if (failUploads > 0) {
            failUploads--;
            return failure("refused by PrintLabServer.failNextUploads", form.get("checksum"), data);
        }
        if (data == null) {
            return failure("no file", form.get("checksum"), null);
        }
        Project project = project(form.get("projectCode"), form.get("idProject"));
        if (project == null) {
            return failure("unknown project " + form.get("projectCode"), form.get("checksum"), data);
        }
        if (!project.owner.code.equals(form.get("clientCode"))) {
            return failure("the project is not " + form.get("clientCode") + "'s", form.get("checksum"), data);
        }
        String type = form.get("filetype");
        if (!Arrays.asList("image", "xml", "smallPreview", "bigPreview").contains(type)) {
            return failure("unknown file type " + type, form.get("checksum"), data);
        }
        Adler32 adler = new Adler32();
        adler.update(data);
        if (!sameChecksum(form.get("checksum"), adler.getValue())) {
            return failure("checksum mismatch", form.get("checksum"), data);
        }
        StoredFile file = new StoredFile();
        file.id = ++fileSeq;
        String original = form.get("filename") == null ? "file" : form.get("filename");
        file.originalName = original;
        file.name = file.id + "_" + original.replaceAll("[^A-Za-z0-9._-]", "_");
        file.type = type;
        file.checksum = adler.getValue();
        file.size = data.length;
        file.date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
        try {
            if (project.dir == null) {
                project.dir = new File(storage, project.code);
                project.dir.mkdirs();
                project.dir.deleteOnExit();
            }
            file.file = new File(project.dir, file.name);
            Files.write(file.file.toPath(), data);
            file.file.deleteOnExit();
        } catch (IOException e) {
            return failure("cannot store: " + e.getMessage(), form.get("checksum"), data);
        }
        int[] dimensions = dimensions(data);
        file.width = dimensions[0];
        file.height = dimensions[1];
        project.files.put(file.name, file);
        return success(project, file);
    }

    private String success(Project project, StoredFile f) {
        String checksum = Long.toHexString(f.checksum);
        return "<success date=\"" + f.date + "\" partition=\"\" idCategory=\"" + cat.value("category", "id")
                + "\" idUrl=\"" + cat.value("lab", "idUrl") + "\" idPhoto=\"" + f.id + "\" resizeFileSize=\"" + f.size
                + "\" originalFileSize=\"" + f.size + "\" height=\"" + f.height + "\" width=\"" + f.width
                + "\" fileSize=\"" + f.size + "\" originalChecksum=\"" + checksum + "\" checksum=\"" + checksum
                + "\" generatedFilename=\"" + XmlNode.escape(f.name) + "\" storageFileName=\"" + XmlNode.escape(f.name)
                + "\" storageFolder=\"" + XmlNode.escape(cat.value("lab", "storagePath") + "/" + project.code)
                + "\" completed=\"1\" id=\"" + f.id + "\"/>";
    }

    /** A refused upload: no storage file name, so the app counts it as failed; the reason is a comment. */
    private static String failure(String reason, String sentChecksum, byte[] data) {
        String computed = "";
        if (data != null) {
            Adler32 adler = new Adler32();
            adler.update(data);
            computed = Long.toHexString(adler.getValue());
        }
        return "<!-- printlab: " + reason.replace("--", "- -") + " --><success completed=\"0\" storageFileName=\"\" id=\"0\""
                + " originalChecksum=\"" + XmlNode.escape(sentChecksum == null ? "" : sentChecksum)
                + "\" checksum=\"" + computed + "\"/>";
    }

    private static int[] dimensions(byte[] data) {
        try (ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(data))) {
            Iterator<ImageReader> readers = ImageIO.getImageReaders(in);
            if (readers.hasNext()) {
                ImageReader reader = readers.next();
                reader.setInput(in);
                return new int[] {reader.getWidth(0), reader.getHeight(0)};
            }
        } catch (Exception e) {
            // not an image the JDK reads: no dimensions
        }
        return new int[] {0, 0};
    }

    // ---------------------------------------------------------------- orders

    private XmlNode order(int id) {
        XmlNode order = orders.get(id);
        if (order == null) {
            throw new Fault("Unknown order: " + id);
        }
        return order;
    }

    private static void copyInto(XmlNode from, XmlNode r) {
        for (XmlNode child : from.children()) {
            r.add(child.copy(child.name()));
        }
    }

    private static String orderNumber(int id) {
        return String.format(Locale.ROOT, "PL%06d", id);
    }

    private int nextOrderId() {
        return orders.isEmpty() ? 1 : ((TreeMap<Integer, XmlNode>) orders).lastKey() + 1;
    }

    /** Saves an order of known products and finishes for a known customer, numbering it. */
    private void saveOrder(XmlNode a, XmlNode r) {
        XmlNode sent = a.child("order");
        if (sent == null) {
            throw new Fault("No order");
        }
        Customer customer = customerById(a.number("newIdCustomer"));
        partner(sent.text("id_partner"));
        if (sent.items("products").isEmpty()) {
            throw new Fault("The order has no products");
        }
        for (XmlNode line : sent.items("products")) {
            finish(size(line.text("product_reference")), line.number("idFinishProduct"));
            if (line.number("quantity") <= 0) {
                throw new Fault("No quantity for " + line.text("product_reference"));
            }
        }
        XmlNode order = sent.copy("order");
        int id = nextOrderId();
        order.set("id_order", id).set("order_number", orderNumber(id)).set("id_customer", customer.id)
                .set("date_order", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date()))
                .set("order_state", 1).set("upload_status", 0);
        orders.put(id, order);
        copyInto(order, r);
    }

    /** Orders the customer's completed projects; the answer names the order. */
    private void copyProductsToBuy(XmlNode a, XmlNode r) {
        int id;
        try {
            id = Integer.parseInt(a.text("order_id").trim());
        } catch (RuntimeException e) {
            throw new Fault("Unknown order: " + a.text("order_id"));
        }
        XmlNode order = order(id);
        List<Project> copied = new ArrayList<>();
        for (XmlNode item : a.items("products")) {
            Project project = projects.get(item.text("codProduct"));
            if (project == null || !project.owner.code.equals(item.text("codCliente"))) {
                throw new Fault("Unknown project " + item.text("codProduct") + " of " + item.text("codCliente"));
            }
            if (project.owner.id != order.number("id_customer")) {
                throw new Fault("The project " + project.code + " is not the order's customer's");
            }
            if (!project.status.equals("COMPLETED")) {
                throw new Fault("The project " + project.code + " is not completed");
            }
            copied.add(project);
        }
        if (copied.isEmpty()) {
            throw new Fault("No projects to copy");
        }
        copiedProjects.put(id, copied);
        r.value("OK: " + copied.size() + " project(s) copied to order " + id);
    }

    /** The order's upload status: 1 once its projects are copied, else 0. */
    private void setUploadStatus(XmlNode order, XmlNode r) {
        int status = copiedProjects.containsKey(order.number("id_order")) ? 1 : 0;
        order.set("upload_status", status);
        r.value(status);
    }

    /**
     * Spends one use of each coupon on each order line carrying it; a line whose coupon has no use left
     * loses its voucher discount, and the answer is then 1 (the order was altered), else 0.
     */
    private void updateDiscounts(XmlNode order, XmlNode r) {
        int altered = 0;
        if (discountsUpdated.add(order.number("id_order"))) {
            for (XmlNode line : order.items("products")) {
                XmlNode applied = line.child("coupons_applied");
                for (XmlNode coupon : new ArrayList<>(line.items("coupons_applied"))) {
                    String[] c = cat.record("coupons", 0, coupon.text("id_voucher"));
                    String code = c == null ? null : c[0].toUpperCase(Locale.ROOT);
                    if (c != null && (c[4].equals("*") || couponUses.get(code) < Integer.parseInt(c[4]))) {
                        couponUses.put(code, couponUses.get(code) + 1);
                        continue;
                    }
                    double voucher = line.decimal("discount_voucher");
                    line.set("discount_voucher", 0.0).set("subtotal", money(line.decimal("subtotal") + voucher));
                    order.set("total", money(order.decimal("total") + voucher))
                            .set("total_discount_value", money(order.decimal("total_discount_value") - voucher));
                    applied.remove(coupon);
                    altered = 1;
                }
            }
        }
        r.value(altered);
    }

    /** E-mails the customer's orders; "" for an unknown address, "NO ORDERS" when there are none. */
    private void sendOrders(XmlNode a, XmlNode r) {
        partner(a.text("idPartner"));
        Customer customer = customerByEmail(a.text("customerUsername"), false);
        if (customer == null) {
            return;
        }
        StringBuilder body = new StringBuilder("Hello " + customer.name + ",\nhere are your orders:\n");
        int count = 0;
        for (XmlNode order : orders.values()) {
            if (order.number("id_customer") != customer.id) {
                continue;
            }
            count++;
            body.append("\nOrder ").append(order.text("order_number")).append(" of ").append(order.text("date_order"))
                    .append(": total ").append(order.text("total")).append(' ').append(order.text("currency")).append('\n');
            for (XmlNode line : order.items("products")) {
                String[] finish = cat.record("finishes", 0, line.text("idFinishProduct"));
                body.append("  ").append(line.text("quantity")).append(" x ").append(line.text("description"))
                        .append(finish == null ? "" : ", " + finish[2]).append(": ").append(line.text("subtotal")).append('\n');
            }
        }
        if (count == 0) {
            r.value("NO ORDERS");
            return;
        }
        mails.add(new PrintLabServer.Mail(customer.email, "Your orders (" + a.text("lingua") + ")", body.toString()));
        r.value("OK: " + count + " order(s) sent to " + customer.email);
    }

    /** A line of a past order from the catalogue: order id | customer | date | size | finish | quantity | shipping. */
    private void seedOrderLine(String[] o) {
        int id = Integer.parseInt(o[0]);
        Customer customer = customerById(Integer.parseInt(o[1]));
        XmlNode order = orders.get(id);
        if (order == null) {
            order = new XmlNode("order").add("id_order", id).add("order_number", orderNumber(id)).add("id_partner", 1)
                    .add("id_customer", customer.id).add("date_order", o[2])
                    .add("delivery_person_name", customer.name + " " + customer.lastname)
                    .add("delivery_adress", customer.address).add("delivery_postal_code", customer.postalCode)
                    .add("delivery_city", customer.city).add("delivery_country", customer.country).add("delivery_type", 1)
                    .add("currency", customer.currency).add(new XmlNode("products")).add("subtotal", 0.0)
                    .add("total_shipment_price", 0.0).add("total", 0.0).add("order_state", 4).add("upload_status", 1);
            orders.put(id, order);
        }
        String[] size = size(o[3]);
        String[] finish = finish(size, Integer.parseInt(o[4]));
        int quantity = Integer.parseInt(o[5]);
        double unit = price(unitPrice(size, finish), customer.currency);
        double subtotal = money(unit * quantity);
        order.child("products").add(new XmlNode("OrderProductVO").add("product_reference", size[0])
                .add("description", size[1]).add("quantity", quantity).add("unitary_price", unit).add("price", unit)
                .add("subtotal", subtotal).add("idFinishProduct", finish[0]).add("cod_cliente", customer.code));
        double shipping = price(Double.parseDouble(o[6]), customer.currency);
        double sum = money(order.decimal("subtotal") + subtotal);
        order.set("subtotal", sum).set("total_shipment_price", shipping).set("total", money(sum + shipping));
    }
}
