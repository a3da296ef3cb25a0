/*
 * Builds client stubs for one SOAP port by parsing the stored address string into a URL each time
 * a stub is requested, so an address set through setSelvoVexPortEndpointAddress or
 * setEndpointAddress reaches only stubs created afterwards. getSelvoVexPort and the getPort
 * overloads all build a SelvoVexBindingStub and tag it with a port name, normally the WSDD service
 * name field. getPorts lazily fills a set holding the single port QName in the urn:SelvoVex
 * namespace.
 */
package SelvaRa;

/**
 * Axis service locator for the single port SelvoVexPort. It creates SelvoVexBindingStub
 * instances bound to the current endpoint address.
 */
public class SelvoVexLocator extends org.apache.axis.client.Service implements SelvaRa.SelvoVex_2 {

    public SelvoVexLocator() {
    }


    public SelvoVexLocator(org.apache.axis.EngineConfiguration config) {
        super(config);
    }

    public SelvoVexLocator(java.lang.String wsdlLoc, javax.xml.namespace.QName sName) throws javax.xml.rpc.ServiceException {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for SelvoVexPort
    private java.lang.String SelvoVexPort_address = "http://invoice-dev.example/server.php";

    public java.lang.String getSelvoVexPortAddress() {
        return SelvoVexPort_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String SelvoVexPortWSDDServiceName = "SelvoVexPort";

    public java.lang.String getSelvoVexPortWSDDServiceName() {
        return SelvoVexPortWSDDServiceName;
    }

    /**
     * Affects only stubs created after this call; stubs already handed out keep the name they were
     * given.
     */
    public void setSelvoVexPortWSDDServiceName(java.lang.String name) {
        SelvoVexPortWSDDServiceName = name;
    }

    public SelvoVexPortType getSelvoVexPort() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            // A malformed address fails here and is wrapped as ServiceException.
            endpoint = new java.net.URL(SelvoVexPort_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getSelvoVexPort(endpoint);
    }

    public SelvoVexPortType getSelvoVexPort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            SelvoVexBindingStub _stub = new SelvoVexBindingStub(portAddress, this);
            _stub.setPortName(getSelvoVexPortWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            // An AxisFault from the stub constructor yields null instead of an exception, so
            // callers must check the result.
            return null;
        }
    }

    public void setSelvoVexPortEndpointAddress(java.lang.String address) {
        SelvoVexPort_address = address;
    }


    // 요청한 인터페이스에 맞는 스텁(SelvoVexBindingStub) 객체를 생성해 반환한다.
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        try {
            // Only interfaces assignable to SelvoVexPortType get a stub. Any Throwable while
            // building it is wrapped in ServiceException.
            if (SelvoVexPortType.class.isAssignableFrom(serviceEndpointInterface)) {
            			SelvoVexBindingStub _stub = new SelvoVexBindingStub(new java.net.URL(SelvoVexPort_address), this);
                _stub.setPortName(getSelvoVexPortWSDDServiceName());
                return _stub;
            }
        }
        catch (java.lang.Throwable t) {
            throw new javax.xml.rpc.ServiceException(t);
        }
        // Reached when the requested interface is not assignable to SelvoVexPortType.
        throw new javax.xml.rpc.ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    // 포트 이름에 맞는 스텁을 반환한다.
    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        java.lang.String inputPortName = portName.getLocalPart();
        // Only the local part is compared, so any namespace with local part SelvoVexPort gets the
        // default stub and keeps the WSDD service name as its port name.
        if ("SelvoVexPort".equals(inputPortName)) {
            return getSelvoVexPort();
        }
        else  {
            // Any other port name still needs an interface assignable to SelvoVexPortType; the
            // stub then takes the caller's full QName as its port name.
            java.rmi.Remote _stub = getPort(serviceEndpointInterface);
            ((org.apache.axis.client.Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public javax.xml.namespace.QName getServiceName() {
        return new javax.xml.namespace.QName("urn:SelvoVex", "SelvoVex");
    }

    private java.util.HashSet ports = null;

    public java.util.Iterator getPorts() {
        // Built on the first call and reused, so later calls iterate the same set.
        if (ports == null) {
            ports = new java.util.HashSet();
            ports.add(new javax.xml.namespace.QName("urn:SelvoVex", "SelvoVexPort"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(java.lang.String portName, java.lang.String address) throws javax.xml.rpc.ServiceException {
        
if ("SelvoVexPort".equals(portName)) {
            setSelvoVexPortEndpointAddress(address);
        }
        else 
{ // Unknown Port Name
            throw new javax.xml.rpc.ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(javax.xml.namespace.QName portName, java.lang.String address) throws javax.xml.rpc.ServiceException {
        // The namespace is dropped, so only the local part has to equal SelvoVexPort.
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
