/*
 * JUnit tests for the first-version client Hiworks_Bill, run against the server at
 * StandIn.endpoint(), whose stored documents they read by id through SelvoVexServer.documents.
 * filled_bill builds a complete two-row invoice. issued_id sends one and keeps the id after the
 * reply's five-character prefix, so each check and cancel test starts from a freshly issued
 * document. Other tests cover the proxy and locator paths to the port, set_type's defaults, the
 * company prefix, and the validation messages.
 */
package SelvoVex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import SelvaRa.Check;
import SelvaRa.Check_document_id;
import SelvaRa.Return_type;
import SelvaRa.SelvoVexLocator;
import SelvaRa.SelvoVexPortType;
import stubs.SelvoVexServer;

import org.junit.Test;

public class Hiworks_BillTest {

	private Hiworks_Bill filled_bill() throws Exception {
		Hiworks_Bill bill = new Hiworks_Bill("example.com", "license_id", "license_no", "partner_id");
		bill.set_type("A", "A", "S");
		bill.set_basic_info("Hong Gildong", "hong@example.com", "010-1234-5678", "memo", "12-3", "456");
		// The supply price and tax are the sums of the two rows below: 1,000,000 + 500,000 and
		// 100,000 + 50,000.
		bill.set_document_info("2026-12-16", "1,500,000", "150,000", "", "", "", "", "", "");
		bill.set_company_info("123-45-67890", "Supplier Co.", "Hong Gildong", "Seoul", "Service", "Consulting", "s");
		bill.set_company_info("234-56-78901", "Receiver Co.", "Kim Cheolsu", "Busan", "Retail", "Goods", "r");
		bill.set_work_info("12", "16", "Consulting", "EA", "1", "1,000,000", "1,000,000", "100,000", "", "1,100,000");
		bill.set_work_info("12", "16", "Support", "EA", "2", "250,000", "500,000", "50,000", "", "550,000");
		return bill;
	}

	private String issued_id() throws Exception {
		// substring(5) drops the code and bar of a reply such as 0000|17, leaving 17.
		return filled_bill().send_document(StandIn.endpoint()).substring(5);
	}

	@Test
	public void send_document_issues_and_keeps_the_id() throws Exception {
		Hiworks_Bill bill = filled_bill();
		String reply = bill.send_document(StandIn.endpoint());
		// A reply is a four-digit code, a bar, and the new numeric id.
		assertTrue(reply, reply.matches("0000\\|\\d+"));
		assertEquals(reply.substring(5), bill.get_document_id.getId());
		// The text amount 1,500,000 reaches the server as 1500000.0, as a Float prints; items
		// counts the rows sent.
		assertEquals("1500000.0", SelvoVexServer.documents.get(reply.substring(5)).get("supplyprice"));
		assertEquals("2", SelvoVexServer.documents.get(reply.substring(5)).get("items"));
	}

	@Test
	public void check_document_answers_each_id() throws Exception {
		String id = issued_id();
		Hiworks_Bill bill = new Hiworks_Bill("example.com", "license_id", "license_no", "partner_id");
		bill.set_document_id(id);
		// 404 is not an issued id, so its answer carries code 9006 while the real id answers 0000
		// issued, in the order the ids were added.
		bill.set_document_id("404");
		Return_type[] answers = bill.check_document(StandIn.endpoint());
		assertEquals(2, answers.length);
		assertEquals(id + " 0000 issued", answers[0].getId() + " " + answers[0].getCode() + " " + answers[0].getMsg());
		assertEquals("404 9006", answers[1].getId() + " " + answers[1].getCode());
	}

	@Test
	public void delete_document_cancels_once() throws Exception {
		String id = issued_id();
		Hiworks_Bill bill = new Hiworks_Bill("example.com", "license_id", "license_no", "partner_id");
		bill.set_delete_id(id);
		assertEquals("0000|" + id, bill.delete_document(StandIn.endpoint()));
		// Deleting also records the cancelled id in get_document_id.
		assertEquals(id, bill.get_document_id.getId());
		// A second cancel of the same id is answered with code 9007, and a later check reports it
		// as cancelled.
		assertTrue(bill.delete_document(StandIn.endpoint()).startsWith("9007|"));
		bill.set_document_id(id);
		assertEquals("cancelled", bill.check_document(StandIn.endpoint())[0].getMsg());
	}

	@Test
	public void port_is_reached_through_the_proxy_and_the_locator() throws Exception {
		String id = issued_id();
		Check check = new Check();
		check.setDomain("example.com");
		check.setLicense_id("license_id");
		check.setLicense_no("license_no");
		check.setPartner_id("partner_id");
		Check_document_id document_id = new Check_document_id();
		document_id.setId(id);
		check.setDocument_id_array(new Check_document_id[] { document_id });
		// Three routes to the same port: the proxy built from an endpoint string, the locator's
		// getSelvoVexPort after setting the SelvoVexPort address, and getPort by interface.
		SelvoVexPortType port = new SelvoVexPortTypeProxy(StandIn.endpoint()).getSelvoVexPortType();
		assertEquals("issued", port.checkDocumentId(check)[0].getMsg());

		SelvoVexLocator locator = new SelvoVexLocator();
		locator.setEndpointAddress("SelvoVexPort", StandIn.endpoint());
		assertEquals("issued", locator.getSelvoVexPort().checkDocumentId(check)[0].getMsg());
		port = (SelvoVexPortType) locator.getPort(SelvoVexPortType.class);
		assertEquals("issued", port.checkDocumentId(check)[0].getMsg());
	}

	@Test
	public void set_type_defaults_and_upper_cases() throws Exception {
		Hiworks_Bill bill = new Hiworks_Bill("example.com", "license_id", "license_no", "partner_id");
		bill.set_type("", "x", "r");
		// An empty d_type and a kind of x both come back as A, and sendtype r is raised to R.
		assertEquals("A A R", bill.ifvo.getD_type() + " " + bill.ifvo.getKind() + " " + bill.ifvo.getSendtype());
		bill.set_type("B", "d", null);
		// A null sendtype comes back as S.
		assertEquals("B B S", bill.ifvo.getD_type() + " " + bill.ifvo.getKind() + " " + bill.ifvo.getSendtype());
		bill.set_type("b", "a", "s");
		// Lower-case b and s are raised to B and S.
		assertEquals("B B S", bill.ifvo.getD_type() + " " + bill.ifvo.getKind() + " " + bill.ifvo.getSendtype());
	}

	@Test
	public void upper_case_prefix_fills_the_supplier() throws Exception {
		Hiworks_Bill bill = filled_bill();
		// Upper-case S still selects the supplier entry, replacing index 0 while the receiver at
		// index 1 is kept.
		bill.set_company_info("111-11-11111", "Other Co.", "Lee", "Incheon", "Service", "Goods", "S");
		assertEquals("111-11-11111", bill.sifvo[0].getS_number());
		assertEquals("234-56-78901", bill.sifvo[1].getR_number());
	}

	@Test
	public void refuses_what_it_checks() throws Exception {
		// An empty license_id is refused by the constructor itself, and a null license_no by the
		// V2 constructor.
		assertEquals("Parameter not Found", assertThrows(Exception.class,
			() -> new Hiworks_Bill("example.com", "", "license_no", "partner_id")).getMessage());
		assertEquals("Parameter not Found", assertThrows(Exception.class,
			() -> new Hiworks_Bill_V2("example.com", "license_id", null, "partner_id")).getMessage());
		Hiworks_Bill bill = filled_bill();
		// A book_no containing a letter is refused, while the 12-3 used by filled_bill is
		// accepted.
		assertEquals("The book_no is bad type ", assertThrows(Exception.class,
			() -> bill.set_basic_info("name", "e", "t", "r", "12a-3", "1")).getMessage());
		assertEquals("The serial is bad type ", assertThrows(Exception.class,
			() -> bill.set_basic_info("name", "e", "t", "r", "12-3", null)).getMessage());
		// An empty count makes set_work_info throw with a message naming count.
		assertTrue(assertThrows(Exception.class,
			() -> bill.set_work_info("12", "16", "s", "f", "", "100", "", "", "", "")).getMessage().contains("count"));
		assertTrue(assertThrows(Exception.class,
			() -> bill.set_document_info(null, "100", "10", "", "", "", "", "", "")).getMessage().startsWith("issue_date"));
		// A date written with slashes is refused with a message about pub_date, not issue_date.
		assertEquals("The pub_date is bad type ", assertThrows(Exception.class,
			() -> bill.set_document_info("2026/12/16", "100", "10", "", "", "", "", "", "")).getMessage());
		// check_document refuses an empty endpoint by throwing with the message asserted here.
		assertEquals("endPoint가 없습니다.", assertThrows(Exception.class, () -> bill.check_document("")).getMessage());
	}
}
