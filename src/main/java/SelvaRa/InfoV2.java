/*
 * Request bean shared by launchOutV2 and getParam, which the stub declares with this same
 * parameter type and a string result. Unlike Info, the whole invoice travels in the single data
 * string, so no invoice field is typed or checked by this bean.
 */
package SelvaRa;

/**
 * Credentials and a base64 encoded XML document, sent with launchOutV2 and getParam.
 */
public class InfoV2 {
    private String domain;
    private String license_no;
    private String license_id;
    private String partner_id;
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
