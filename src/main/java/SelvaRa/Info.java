/*
 * Request bean for launchOut, the first-version issue call, holding the invoice as typed fields
 * rather than one encoded string. Axis writes it through the BeanSerializerFactory that
 * SelvoVexBindingStub registers under the urn:SelvoVex name Info. The nested Service_account and
 * Service_info arrays go out under their ArrayOf type names from the same registration. Because
 * the amounts are Floats, the V1 test expects 1,500,000 given to the client as text to reach the
 * server as 1500000.0, the way a Float prints.
 */
package SelvaRa;

/**
 * Invoice sent with launchOut: the credentials, the document's fields, its item rows and its supplier and receiver.
 */
public class Info {
    /**
     * The same four credential fields head every request bean here; per the tests, both client
     * constructors refuse an empty or null one with the message Parameter not Found.
     */
    private String domain;
    private String license_no;
    private String license_id;
    private String partner_id;
    private String d_type;
    private String kind;
    private String sendtype;
    private String c_name;
    private String c_email;
    private String c_cell;
    private String memo;
    /**
     * Kept as text. Per the V1 test, the client accepts a book_no such as 12-3 but refuses 12a-3,
     * and refuses a null serial.
     */
    private String book_no;
    private String serial;
    /**
     * A Date, not text, so the caller's date string must be parsed first; the V1 test expects a
     * date written with slashes to be refused.
     */
    private java.util.Date issue_date;
    /**
     * Float is exact for whole amounts up to 16,777,216; larger amounts round to the nearest value
     * a Float can hold.
     */
    private Float supplyprice;
    private Float tax;
    private String p_type;
    private String remark;
    private String money;
    private String moneycheck;
    private String bill;
    /**
     * A whole number of any size; unlike the Float amounts it carries no fraction.
     */
    private java.math.BigInteger uncollect;
    /**
     * Item rows, each a Service_account; the stub registers this array type as
     * ArrayOfService_account.
     */
    private Service_account[] service_account_array;
    /**
     * Company entries; the stub registers this array type as ArrayOfService_info.
     */
    private Service_info[] service_info_array;

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getLicense_no() {
        return license_no;
    }

    public void setLicense_no(String license_no) {
        this.license_no = license_no;
    }

    public String getLicense_id() {
        return license_id;
    }

    public void setLicense_id(String license_id) {
        this.license_id = license_id;
    }

    public String getPartner_id() {
        return partner_id;
    }

    public void setPartner_id(String partner_id) {
        this.partner_id = partner_id;
    }

    public String getD_type() {
        return d_type;
    }

    public void setD_type(String d_type) {
        this.d_type = d_type;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getSendtype() {
        return sendtype;
    }

    public void setSendtype(String sendtype) {
        this.sendtype = sendtype;
    }

    public String getC_name() {
        return c_name;
    }

    public void setC_name(String c_name) {
        this.c_name = c_name;
    }

    public String getC_email() {
        return c_email;
    }

    public void setC_email(String c_email) {
        this.c_email = c_email;
    }

    public String getC_cell() {
        return c_cell;
    }

    public void setC_cell(String c_cell) {
        this.c_cell = c_cell;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getBook_no() {
        return book_no;
    }

    public void setBook_no(String book_no) {
        this.book_no = book_no;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public java.util.Date getIssue_date() {
        return issue_date;
    }

    public void setIssue_date(java.util.Date issue_date) {
        this.issue_date = issue_date;
    }

    public Float getSupplyprice() {
        return supplyprice;
    }

    public void setSupplyprice(Float supplyprice) {
        this.supplyprice = supplyprice;
    }

    public Float getTax() {
        return tax;
    }

    public void setTax(Float tax) {
        this.tax = tax;
    }

    public String getP_type() {
        return p_type;
    }

    public void setP_type(String p_type) {
        this.p_type = p_type;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMoneycheck() {
        return moneycheck;
    }

    public void setMoneycheck(String moneycheck) {
        this.moneycheck = moneycheck;
    }

    public String getBill() {
        return bill;
    }

    public void setBill(String bill) {
        this.bill = bill;
    }

    public java.math.BigInteger getUncollect() {
        return uncollect;
    }

    public void setUncollect(java.math.BigInteger uncollect) {
        this.uncollect = uncollect;
    }

    public Service_account[] getService_account_array() {
        return service_account_array;
    }

    public void setService_account_array(Service_account[] service_account_array) {
        this.service_account_array = service_account_array;
    }

    public Service_info[] getService_info_array() {
        return service_info_array;
    }

    public void setService_info_array(Service_info[] service_info_array) {
        this.service_info_array = service_info_array;
    }
}
