/*
 * Request bean for checkDocumentId: the credential fields plus an array of ids to look up. The
 * stub registers both this class and Check_document_id[] as urn:SelvoVex types, so the array goes
 * out as an ArrayOfCheck_document_id. The tests expect one Return_type back per entry.
 */
package SelvaRa;

/**
 * Credentials and the document ids asked for with checkDocumentId.
 */
public class Check {
    private String domain;
    private String license_no;
    private String license_id;
    private String partner_id;
    /**
     * Each entry wraps one id string in its own bean rather than using a plain String array.
     */
    private Check_document_id[] document_id_array;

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

    public Check_document_id[] getDocument_id_array() {
        return document_id_array;
    }

    public void setDocument_id_array(Check_document_id[] document_id_array) {
        this.document_id_array = document_id_array;
    }
}
