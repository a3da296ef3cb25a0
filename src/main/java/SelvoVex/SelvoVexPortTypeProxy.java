/*
 * Wraps the generated port so callers can read or change its endpoint address. Construction asks
 * the locator for the port, then either pushes a given endpoint into the stub or copies the stub's
 * default back. A failed lookup is swallowed, leaving the port null, and getSelvoVexPortType
 * retries it.
 */
package SelvoVex;

import SelvaRa.SelvoVexLocator;
import SelvaRa.SelvoVexPortType;

import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

public class SelvoVexPortTypeProxy {
  private String _endpoint = null;
  private SelvoVexPortType selvoVexPortType = null;
  
  public SelvoVexPortTypeProxy() {
    _initSelvoVexPortTypeProxy();
  }
  
  public SelvoVexPortTypeProxy(String endpoint) {
    _endpoint = endpoint;
    _initSelvoVexPortTypeProxy();
  }
  
  private void _initSelvoVexPortTypeProxy() {
    try {
      selvoVexPortType = (new SelvoVexLocator()).getSelvoVexPort();
      if (selvoVexPortType != null) {
        if (_endpoint != null)
          ((Stub)selvoVexPortType)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
        else
          _endpoint = (String)((Stub)selvoVexPortType)._getProperty("javax.xml.rpc.service.endpoint.address");
      }
      
    }
    catch (ServiceException serviceException) {}
  }
  
  public String getEndpoint() {
    return _endpoint;
  }
  
  public void setEndpoint(String endpoint) {
    _endpoint = endpoint;
    // With a null port the address is only stored; the next successful lookup applies it.
    if (selvoVexPortType != null)
      ((Stub)selvoVexPortType)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
    
  }
  
  public SelvoVexPortType getSelvoVexPortType() {
    if (selvoVexPortType == null)
      _initSelvoVexPortTypeProxy();
    return selvoVexPortType;
  }
  
  
}
