/*
 * Bean for one invoice item row, carried in Info's service_account_array. The stub registers it as
 * the urn:SelvoVex type Service_account, with ArrayOfService_account as its array type. Month and
 * day are text, while quantities and amounts are Floats.
 */
package SelvaRa;

/**
 * One item row of an invoice.
 */
public class Service_account {
    private String mm;
    private String dd;
    private String subject;
    private String form;
    /**
     * In the V1 test, a row with an empty count is refused by the client with a message naming
     * count.
     */
    private Float count;
    private Float oneprice;
    /**
     * The tests pass set_work_info rows in this field order, with price equal to count times
     * oneprice and sum equal to price plus tax_row. For example, 2 × 250,000 = 500,000, and
     * 500,000 + 50,000 = 550,000. This bean does not check either relation.
     */
    private Float price;
    private Float tax_row;
    private String etc;
    private Float sum;

    public String getMm() {
        return mm;
    }

    public void setMm(String mm) {
        this.mm = mm;
    }

    public String getDd() {
        return dd;
    }

    public void setDd(String dd) {
        this.dd = dd;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getForm() {
        return form;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public Float getCount() {
        return count;
    }

    public void setCount(Float count) {
        this.count = count;
    }

    public Float getOneprice() {
        return oneprice;
    }

    public void setOneprice(Float oneprice) {
        this.oneprice = oneprice;
    }

    public Float getPrice() {
        return price;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    public Float getTax_row() {
        return tax_row;
    }

    public void setTax_row(Float tax_row) {
        this.tax_row = tax_row;
    }

    public String getEtc() {
        return etc;
    }

    public void setEtc(String etc) {
        this.etc = etc;
    }

    public Float getSum() {
        return sum;
    }

    public void setSum(Float sum) {
        this.sum = sum;
    }
}
