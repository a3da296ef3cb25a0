/*
 * Turns each SelvoVexPortType method into a SOAP 1.1 request through Apache Axis. A static table
 * of five OperationDescs, built once, fixes each operation's name, single parameter and return
 * type. The constructor collects serializer and deserializer factories for eight bean classes and
 * four array types, and createCall registers them only on the first call. _invoke then looks up an
 * operation by index, sets the SOAPAction, sends the one argument and converts the result. The
 * public methods are one-line wrappers whose index must match the table.
 */
package SelvaRa;

/**
 * Axis client stub for SelvoVexPort: each operation is an RPC/encoded call in urn:SelvoVex, sent
 * over HTTP to the stub's endpoint.
 */
public class SelvoVexBindingStub extends org.apache.axis.client.Stub implements SelvaRa.SelvoVexPortType {
    /**
     * The four vectors are parallel: entry i of each describes the same type, which createCall
     * relies on when it registers them by index.
     */
    private java.util.Vector cachedSerClasses = new java.util.Vector();
    private java.util.Vector cachedSerQNames = new java.util.Vector();
    private java.util.Vector cachedSerFactories = new java.util.Vector();
    private java.util.Vector cachedDeserFactories = new java.util.Vector();

    static final java.lang.String NAMESPACE = "urn:SelvoVex";

    /**
     * Indexed by the constants the public methods pass to _invoke, from 0 for launchOut to 4 for
     * deleteDocumentId.
     */
    static org.apache.axis.description.OperationDesc [] _operations;

    static {
        // Runs once when the class loads. Reordering these entries would send a method's argument
        // under another operation's name.
        _operations = new org.apache.axis.description.OperationDesc[5];
        _operations[0] = _initOperationDesc("launchOut", "info", "Info", SelvaRa.Info.class, "string", java.lang.String.class);
        _operations[1] = _initOperationDesc("launchOutV2", "info", "InfoV2", SelvaRa.InfoV2.class, "string", java.lang.String.class);
        _operations[2] = _initOperationDesc("getParam", "info", "InfoV2", SelvaRa.InfoV2.class, "string", java.lang.String.class);
        // The only operation whose result is an urn:SelvoVex array type; the other four return
        // strings.
        _operations[3] = _initOperationDesc("checkDocumentId", "check", "Check", SelvaRa.Check.class, "ArrayOfReturn_type", SelvaRa.Return_type[].class);
        _operations[4] = _initOperationDesc("deleteDocumentId", "cancel", "Cancel", SelvaRa.Cancel.class, "string", java.lang.String.class);
    }

    // The parameter's type is in urn:SelvoVex; a string return is xsd:string.
    private static org.apache.axis.description.OperationDesc _initOperationDesc(java.lang.String name, java.lang.String paramName, java.lang.String paramType, java.lang.Class paramClass, java.lang.String returnType, java.lang.Class returnClass) {
        org.apache.axis.description.OperationDesc oper = new org.apache.axis.description.OperationDesc();
        oper.setName(name);
        // The parameter element has no namespace; the two false flags keep it out of the SOAP
        // header in both directions.
        oper.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", paramName), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName(NAMESPACE, paramType), paramClass, false, false));
        oper.setReturnType(new javax.xml.namespace.QName(returnClass == java.lang.String.class ? org.apache.axis.Constants.URI_2001_SCHEMA_XSD : NAMESPACE, returnType));
        oper.setReturnClass(returnClass);
        // The answer is read from an unqualified element named return.
        oper.setReturnQName(new javax.xml.namespace.QName("", "return"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        return oper;
    }

    public SelvoVexBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        // Without a Service, a fresh Axis Service is created so the stub can still build calls.
        if (service == null) {
            super.service = new org.apache.axis.client.Service();
        } else {
            super.service = service;
        }
        // A null endpointURL is accepted here; _invoke refuses to send until an endpoint is
        // present.
        super.cachedEndpoint = endpointURL;
        ((org.apache.axis.client.Service)super.service).setTypeMappingVersion("1.2");
        // Bean classes and array classes in the two loops together give twelve parallel entries.
        java.lang.Class[] beans = { SelvaRa.Info.class, SelvaRa.InfoV2.class, SelvaRa.Check.class, SelvaRa.Cancel.class,
            SelvaRa.Check_document_id.class, SelvaRa.Return_type.class, SelvaRa.Service_account.class, SelvaRa.Service_info.class };
        for (int i = 0; i < beans.length; i++) {
            // Each bean's XML type name is its simple class name, so SelvaRa.Info becomes Info in
            // urn:SelvoVex, matching the names used in _operations.
            javax.xml.namespace.QName qName = new javax.xml.namespace.QName(NAMESPACE, beans[i].getSimpleName());
            cachedSerQNames.add(qName);
            cachedSerClasses.add(beans[i]);
            cachedSerFactories.add(new org.apache.axis.encoding.ser.BeanSerializerFactory(beans[i], qName));
            cachedDeserFactories.add(new org.apache.axis.encoding.ser.BeanDeserializerFactory(beans[i], qName));
        }
        // The arrays the beans carry, and the one checkDocumentId returns.
        java.lang.Class[] arrays = { SelvaRa.Check_document_id[].class, SelvaRa.Return_type[].class,
            SelvaRa.Service_account[].class, SelvaRa.Service_info[].class };
        for (int i = 0; i < arrays.length; i++) {
            java.lang.String component = arrays[i].getComponentType().getSimpleName();
            // Array type names are ArrayOf plus the component's simple name: Return_type[] becomes
            // ArrayOfReturn_type, the return type declared for checkDocumentId.
            cachedSerQNames.add(new javax.xml.namespace.QName(NAMESPACE, "ArrayOf" + component));
            cachedSerClasses.add(arrays[i]);
            // The serializer factory is given the component's type name, such as Return_type, not
            // the array's own name.
            cachedSerFactories.add(new org.apache.axis.encoding.ser.ArraySerializerFactory(new javax.xml.namespace.QName(NAMESPACE, component), null));
            cachedDeserFactories.add(new org.apache.axis.encoding.ser.ArrayDeserializerFactory());
        }
    }

    protected org.apache.axis.client.Call createCall() throws java.rmi.RemoteException {
        try {
            org.apache.axis.client.Call _call = super._createCall();
            // cachedEndpoint also holds an address set later through _setProperty.
            if (super.cachedEndpoint != null) {
                _call.setTargetEndpointAddress(super.cachedEndpoint);
            }
            if (super.cachedPortName != null) {
                _call.setPortName(super.cachedPortName);
            }
            // Synchronizing on the stub lets only one thread see firstCall() as true, so the
            // mappings are registered once and later calls skip this block.
            synchronized (this) {
                if (firstCall()) {
                    // The encoding style must be set before the type mappings are registered.
                    _call.setEncodingStyle(org.apache.axis.Constants.URI_SOAP11_ENC);
                    // Walks all four vectors with the same index, so each class is paired with its
                    // own name and factories.
                    for (int i = 0; i < cachedSerFactories.size(); ++i) {
                        _call.registerTypeMapping((java.lang.Class) cachedSerClasses.get(i),
                            (javax.xml.namespace.QName) cachedSerQNames.get(i),
                            (org.apache.axis.encoding.SerializerFactory) cachedSerFactories.get(i),
                            (org.apache.axis.encoding.DeserializerFactory) cachedDeserFactories.get(i),
                            false);
                    }
                }
            }
            return _call;
        }
        catch (java.lang.Throwable _t) {
            // Any failure, checked or not, is wrapped in one AxisFault, which is a
            // RemoteException.
            throw new org.apache.axis.AxisFault("Failure trying to get the Call object", _t);
        }
    }

    // Sends the one argument of operation index and converts the answer to its return class.
    private java.lang.Object _invoke(int index, java.lang.Object arg) throws java.rmi.RemoteException {
        // Fails before building a call when no endpoint was given at construction or set later.
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.description.OperationDesc oper = _operations[index];
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(oper);
        _call.setUseSOAPAction(true);
        // The SOAPAction is urn:SelvoVex# followed by the operation name, for example
        // urn:SelvoVex#checkDocumentId for index 3.
        _call.setSOAPActionURI(NAMESPACE + "#" + oper.getName());
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new javax.xml.namespace.QName(NAMESPACE, oper.getName()));

        // Headers and attachments set on the stub are copied onto this call before it is sent.
        setRequestHeaders(_call);
        setAttachments(_call);
        java.lang.Object _resp = _call.invoke(new java.lang.Object[] {arg});

        // A fault can come back as a returned RemoteException instead of a thrown one; rethrowing
        // it means callers only ever see exceptions.
        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        extractAttachments(_call);
        // Coerces the decoded answer to the operation's return class, for example an Object array
        // of Return_type beans into Return_type[] for checkDocumentId.
        return org.apache.axis.utils.JavaUtils.convert(_resp, oper.getReturnClass());
    }

    public java.lang.String launchOut(SelvaRa.Info info) throws java.rmi.RemoteException {
        // The cast holds only while _operations[0] declares a String return class.
        return (java.lang.String) _invoke(0, info);
    }

    public java.lang.String launchOutV2(SelvaRa.InfoV2 info) throws java.rmi.RemoteException {
        return (java.lang.String) _invoke(1, info);
    }

    public java.lang.String getParam(SelvaRa.InfoV2 info) throws java.rmi.RemoteException {
        return (java.lang.String) _invoke(2, info);
    }

    public SelvaRa.Return_type[] checkDocumentId(SelvaRa.Check check) throws java.rmi.RemoteException {
        return (SelvaRa.Return_type[]) _invoke(3, check);
    }

    public java.lang.String deleteDocumentId(SelvaRa.Cancel cancel) throws java.rmi.RemoteException {
        return (java.lang.String) _invoke(4, cancel);
    }

}
