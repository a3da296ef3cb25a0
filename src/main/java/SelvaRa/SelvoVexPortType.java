/*
 * Remote interface for the five SOAP operations that SelvoVexBindingStub provides; each call may
 * throw RemoteException, and only checkDocumentId returns an array, of Return_type.
 */
package SelvaRa;

public interface SelvoVexPortType extends java.rmi.Remote {
    public java.lang.String launchOut(SelvaRa.Info info) throws java.rmi.RemoteException;
    public java.lang.String launchOutV2(SelvaRa.InfoV2 info) throws java.rmi.RemoteException;
    public java.lang.String getParam(SelvaRa.InfoV2 info) throws java.rmi.RemoteException;
    public SelvaRa.Return_type[] checkDocumentId(SelvaRa.Check check) throws java.rmi.RemoteException;
    public java.lang.String deleteDocumentId(SelvaRa.Cancel cancel) throws java.rmi.RemoteException;
}
