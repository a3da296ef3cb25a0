package SelvaRa;

/**
 * Service contract that SelvoVexLocator implements to hand out the billing port.
 */
public interface SelvoVex_2 extends javax.xml.rpc.Service {
    public String getSelvoVexPortAddress();

    public SelvoVexPortType getSelvoVexPort() throws javax.xml.rpc.ServiceException;

    public SelvoVexPortType getSelvoVexPort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
