/*
 * Request bean for deleteDocumentId: the four credential fields plus the id of the document to
 * cancel. SelvoVexBindingStub registers it with a bean serializer under the urn:SelvoVex name
 * Cancel, so its getter and setter pairs decide the element names sent.
 */
package SelvaRa;

/**
 * Credentials and the document id cancelled with deleteDocumentId.
 */
public class Cancel {
    private String domain;
    private String license_no;
    private String license_id;
    private String partner_id;
    /**
     * Only one id fits per request.
     */
    private String delete_id;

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

    public String getDelete_id() {
        return delete_id;
    }

    public void setDelete_id(String delete_id) {
        this.delete_id = delete_id;
    }
}
