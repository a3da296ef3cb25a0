/*
 * Builds an XML document to send, or parses a received one into a single map. The no-argument
 * constructor starts an empty document under a SelvoVexData root. The create_and_append overloads
 * fill that document, and xml_to_string serializes it. The String constructor instead parses a
 * reply and exposes the outcome through get_parse_xml. The overloads that append to root work only
 * on a no-argument instance.
 */
package SelvoVex;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Either builds an outgoing document under a SelvoVexData root, or parses a reply into a list
 * holding one map.
 */
public class HiworksXML{
	private DocumentBuilderFactory factory = null;
	private DocumentBuilder builder = null;
	private Document doc = null; 
	private Element root = null;
	/**
	 * Set only by the parsing constructor, and only when parsing succeeds; it then holds exactly
	 * one map.
	 */
	private ArrayList<HashMap> list = null;
	private String xmlStr = "asdfasdf";
	
	//전송할 xml을 만든다.
	public HiworksXML(){
		this.factory=DocumentBuilderFactory.newInstance();
		try {
			this.builder=factory.newDocumentBuilder();
			this.doc = this.builder.newDocument();
			this.root=doc.createElement("SelvoVexData");
			this.doc.appendChild(this.root);
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		}

	}
	//받은 xml을 파싱한다.
	public HiworksXML(String data){
		
		this.factory=DocumentBuilderFactory.newInstance();
		this.xmlStr = data;
		try {
			// Any DOCTYPE makes parse throw; the catch below only prints it, so list stays null.
			this.factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			this.builder=factory.newDocumentBuilder();
			this.doc = this.builder.parse(new InputSource(new StringReader(data)));
			// Searches all descendants, so a code element at any depth counts, but only the first
			// is read; with none, item(0) is null and the resulting exception also leaves list
			// null.
			NodeList nodeCodeList = doc.getDocumentElement().getElementsByTagName("code");
			HashMap map= new HashMap();
			map.put(nodeCodeList.item(0).getNodeName() , nodeCodeList.item(0).getTextContent());
			
			// Code 5000 copies every child of the first result element; any other code copies only
			// the first msg element.
			if(nodeCodeList.item(0).getTextContent().equals("5000")){
				// getChildNodes also returns whitespace text nodes, all keyed #text, and a
				// repeated name overwrites the earlier entry. Example: code 5000 with
				// <result><id>7</id></result> gives {code=5000, id=7}.
				NodeList resultNodeList = doc.getDocumentElement().getElementsByTagName("result").item(0).getChildNodes();
				for(int i = 0 ; i < resultNodeList.getLength() ; i++){
					map.put(resultNodeList.item(i).getNodeName() , resultNodeList.item(i).getTextContent());
				}
			}else{
				NodeList msgNodeList = doc.getDocumentElement().getElementsByTagName("msg");
				map.put(msgNodeList.item(0).getNodeName() , msgNodeList.item(0).getTextContent());
			}

			this.list = new ArrayList<HashMap>();
			list.add(map);
		} catch (Exception e) {
            e.printStackTrace();
        }
	}
	
	public ArrayList get_parse_xml(){
		return this.list;
	}
	/**
	 * Returns the string given to the parsing constructor; a no-argument instance returns the
	 * field's initial value, so use xml_to_string for built XML.
	 */
	public String get_xml_string(){
		return this.xmlStr;
	}
	/**
	 * Appends to root, which only the no-argument constructor sets.
	 */
	public Element create_and_append(String key){
		Element basic_element = this.doc.createElement(key);
		this.root.appendChild(basic_element);
		return basic_element;
	}
	/**
	 * The parent element must belong to this document.
	 */
	public Element create_and_append(String key, Element ele){
		Element basic_element = this.doc.createElement(key);
		ele.appendChild(basic_element);
		return basic_element;
	}
	public Element create_and_append(String key, String value){
		Element basic_element = this.doc.createElement(key);
		basic_element.appendChild(doc.createTextNode(value));
		this.root.appendChild(basic_element);
		return basic_element;
	}
	public Element create_and_append(String key, String value, Element ele){
		Element basic_element = this.doc.createElement(key);
		basic_element.appendChild(doc.createTextNode(value));
		ele.appendChild(basic_element);
		return basic_element;
	}
	/**
	 * Serializes the whole document with a default Transformer and returns an empty string if the
	 * transform fails.
	 */
	public String xml_to_string(){
		String return_xml = "";
		try {
			Transformer trans = TransformerFactory.newInstance().newTransformer();
			StringWriter sw = new StringWriter();
			StreamResult sr = new StreamResult(sw);
			trans.transform(new DOMSource(this.doc), sr);
			return_xml = sw.toString();
		} catch (TransformerConfigurationException e) {
			e.printStackTrace();
		} catch (TransformerException e) {
			e.printStackTrace();
		}
		return return_xml;
	}
}
