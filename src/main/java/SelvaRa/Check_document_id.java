/*
 * Bean wrapping a single id string for Check's document_id_array.
 */
package SelvaRa;

/**
 * One document id.
 */
public class Check_document_id {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
