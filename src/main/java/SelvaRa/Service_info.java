/*
 * Bean for company details, registered by the stub as the urn:SelvoVex type Service_info and sent
 * as an array inside Info. It holds six supplier and six receiver text fields and performs no
 * checks of its own. Which side an entry carries is decided by the client that fills it, as the
 * tests show for both versions.
 */
package SelvaRa;

/**
 * Supplier (s_) and receiver (r_) company fields; the client fills one side per entry.
 */
public class Service_info {
    /**
     * The V1 test passes set_company_info six values and a prefix. With prefix s or S, the values
     * land in the supplier fields of the client's sifvo[0]; with r, they land in the receiver
     * fields of sifvo[1].
     */
    private String s_number;
    private String s_name;
    private String s_master;
    private String s_address;
    private String s_condition;
    private String s_item;
    /**
     * Filled independently of the s_ fields; the V2 client sets these by name, such as r_number,
     * together with prefix r.
     */
    private String r_number;
    private String r_name;
    private String r_master;
    private String r_address;
    private String r_condition;
    private String r_item;

    public String getS_number() {
        return s_number;
    }

    public void setS_number(String s_number) {
        this.s_number = s_number;
    }

    public String getS_name() {
        return s_name;
    }

    public void setS_name(String s_name) {
        this.s_name = s_name;
    }

    public String getS_master() {
        return s_master;
    }

    public void setS_master(String s_master) {
        this.s_master = s_master;
    }

    public String getS_address() {
        return s_address;
    }

    public void setS_address(String s_address) {
        this.s_address = s_address;
    }

    public String getS_condition() {
        return s_condition;
    }

    public void setS_condition(String s_condition) {
        this.s_condition = s_condition;
    }

    public String getS_item() {
        return s_item;
    }

    public void setS_item(String s_item) {
        this.s_item = s_item;
    }

    public String getR_number() {
        return r_number;
    }

    public void setR_number(String r_number) {
        this.r_number = r_number;
    }

    public String getR_name() {
        return r_name;
    }

    public void setR_name(String r_name) {
        this.r_name = r_name;
    }

    public String getR_master() {
        return r_master;
    }

    public void setR_master(String r_master) {
        this.r_master = r_master;
    }

    public String getR_address() {
        return r_address;
    }

    public void setR_address(String r_address) {
        this.r_address = r_address;
    }

    public String getR_condition() {
        return r_condition;
    }

    public void setR_condition(String r_condition) {
        this.r_condition = r_condition;
    }

    public String getR_item() {
        return r_item;
    }

    public void setR_item(String r_item) {
        this.r_item = r_item;
    }
}
