/*
 * Stand-in for the remote invoice service (the server.php behind the locator's default address),
 * which cannot be had here. It keeps the documents in memory and is served over SOAP by Axis's own
 * SimpleAxisServer, configured from stubs/server-config.wsdd.
 */
package stubs;

import SelvaRa.Cancel;
import SelvaRa.Check;
import SelvaRa.Check_document_id;
import SelvaRa.Info;
import SelvaRa.InfoV2;
import SelvaRa.Return_type;
import SelvaRa.SelvoVexPortType;
import SelvaRa.Service_info;

import java.io.StringReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.axis.configuration.FileProvider;
import org.apache.axis.transport.http.SimpleAxisServer;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Replies are "code|reason" strings, "0000" for success; getParam answers an XML document instead.
 */
public class SelvoVexServer implements SelvoVexPortType {
	/** Documents by id, each holding document_id, state, supplyprice, tax and items. */
	public static final Map<String, Map<String, String>> documents = Collections.synchronizedMap(new HashMap<String, Map<String, String>>());
	private static final AtomicLong last_id = new AtomicLong(1000);

	/** Serves on 127.0.0.1 at port (0 for a free one) on a daemon thread. */
	public static SimpleAxisServer start(int port) throws Exception {
		SimpleAxisServer server = new SimpleAxisServer();
		server.setMyConfig(new FileProvider("stubs/server-config.wsdd"));
		server.setServerSocket(new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1")));
		server.start(true);
		return server;
	}

	/** Serves until stopped; the one argument is the port, 8080 without it. */
	public static void main(String[] args) throws Exception {
		SimpleAxisServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("http://127.0.0.1:" + server.getServerSocket().getLocalPort() + "/server.php");
		Thread.currentThread().join();
	}

	private static boolean empty(String value) {
		return value == null || value.equals("");
	}

	private static String check_login(String domain, String license_id, String license_no, String partner_id) {
		if (empty(domain) || empty(license_id) || empty(license_no) || empty(partner_id)) {
			return "9001|Parameter not Found";
		}
		return null;
	}

	// Stores an issued document under a new id once its required parts are there.
	private static String store(boolean dated, String supplyprice, String tax, boolean supplier, boolean receiver, int items) {
		if (!dated || empty(supplyprice) || empty(tax)) return "9003|issue_date or supplyprice or tax not Found";
		if (!supplier || !receiver) return "9004|supplier or receiver not Found";
		if (items < 1) return "9005|no item";
		String id = String.valueOf(last_id.incrementAndGet());
		Map<String, String> document = new LinkedHashMap<String, String>();
		document.put("document_id", id);
		document.put("state", "issued");
		document.put("supplyprice", supplyprice);
		document.put("tax", tax);
		document.put("items", String.valueOf(items));
		documents.put(id, document);
		return "0000|" + id;
	}

	// data as the client sends it: URL-encoded XML, then base64.
	private static Element decode(String data) throws Exception {
		String xml = URLDecoder.decode(new String(Base64.getMimeDecoder().decode(data), "UTF-8"), "UTF-8");
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
	}

	private static String child_text(Element element, String name) {
		NodeList nodes = element.getElementsByTagName(name);
		return nodes.getLength() == 0 ? "" : nodes.item(0).getTextContent();
	}

	private static Return_type answer(String id, String reply) {
		Return_type answer = new Return_type();
		answer.setId(id);
		answer.setCode(reply.substring(0, 4));
		answer.setMsg(reply.substring(5));
		return answer;
	}

	private static String escape(String value) {
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	public String launchOut(Info info) {
		String error = check_login(info.getDomain(), info.getLicense_id(), info.getLicense_no(), info.getPartner_id());
		if (error != null) return error;
		boolean supplier = false, receiver = false;
		if (info.getService_info_array() != null) {
			for (Service_info company : info.getService_info_array()) {
				if (company == null) continue;
				supplier |= !empty(company.getS_number());
				receiver |= !empty(company.getR_number());
			}
		}
		return store(info.getIssue_date() != null,
			info.getSupplyprice() == null ? null : info.getSupplyprice().toString(),
			info.getTax() == null ? null : info.getTax().toString(),
			supplier, receiver, info.getService_account_array() == null ? 0 : info.getService_account_array().length);
	}

	public String launchOutV2(InfoV2 info) {
		String error = check_login(info.getDomain(), info.getLicense_id(), info.getLicense_no(), info.getPartner_id());
		if (error != null) return error;
		try {
			Element root = decode(info.getData());
			boolean supplier = false, receiver = false;
			NodeList companies = root.getElementsByTagName("service_info_array");
			for (int i = 0; i < companies.getLength(); i++) {
				supplier |= !empty(child_text((Element) companies.item(i), "s_number"));
				receiver |= !empty(child_text((Element) companies.item(i), "r_number"));
			}
			return store(!empty(child_text(root, "issue_date")), child_text(root, "supplyprice"), child_text(root, "tax"),
				supplier, receiver, root.getElementsByTagName("service_account_array").getLength());
		} catch (Exception e) {
			return "9002|data not readable: " + e;
		}
	}

	/** Answers the document named by the document_id parameter, code 5000 when it is found. */
	public String getParam(InfoV2 info) {
		String error = check_login(info.getDomain(), info.getLicense_id(), info.getLicense_no(), info.getPartner_id());
		if (error == null) {
			try {
				Map<String, String> document = documents.get(child_text(decode(info.getData()), "document_id"));
				if (document == null) {
					error = "9006|unknown document";
				} else {
					StringBuilder xml = new StringBuilder("<reply><code>5000</code><result>");
					for (Map.Entry<String, String> field : document.entrySet()) {
						xml.append("<" + field.getKey() + ">" + escape(field.getValue()) + "</" + field.getKey() + ">");
					}
					return xml.append("</result></reply>").toString();
				}
			} catch (Exception e) {
				error = "9002|data not readable: " + e;
			}
		}
		return "<reply><code>" + error.substring(0, 4) + "</code><msg>" + escape(error.substring(5)) + "</msg></reply>";
	}

	public Return_type[] checkDocumentId(Check check) {
		String error = check_login(check.getDomain(), check.getLicense_id(), check.getLicense_no(), check.getPartner_id());
		if (error != null) return new Return_type[] { answer(null, error) };
		Check_document_id[] ids = check.getDocument_id_array() == null ? new Check_document_id[0] : check.getDocument_id_array();
		Return_type[] answers = new Return_type[ids.length];
		for (int i = 0; i < ids.length; i++) {
			Map<String, String> document = documents.get(ids[i].getId());
			answers[i] = answer(ids[i].getId(), document == null ? "9006|unknown document" : "0000|" + document.get("state"));
		}
		return answers;
	}

	public String deleteDocumentId(Cancel cancel) {
		String error = check_login(cancel.getDomain(), cancel.getLicense_id(), cancel.getLicense_no(), cancel.getPartner_id());
		if (error != null) return error;
		Map<String, String> document = documents.get(cancel.getDelete_id());
		if (document == null) return "9006|unknown document";
		if (document.get("state").equals("cancelled")) return "9007|already cancelled";
		document.put("state", "cancelled");
		return "0000|" + cancel.getDelete_id();
	}
}
