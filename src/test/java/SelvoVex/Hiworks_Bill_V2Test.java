/*
 * JUnit tests for Hiworks_Bill_V2 against the same test server, whose stored documents they read
 * by id. filled_bill(n) sets the amounts, four named fields for each company side, and n identical
 * item rows. sent issues the bill and returns the server's stored map for it. The tests cover
 * issue, check, cancel, the send_param reply parsed by HiworksXML, the row limit, and the refusal
 * to send an incomplete bill.
 */
package SelvoVex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import SelvaRa.Return_type;

import stubs.SelvoVexServer;

import org.junit.Test;

public class Hiworks_Bill_V2Test {

	private Hiworks_Bill_V2 filled_bill(int items) throws Exception {
		Hiworks_Bill_V2 bill = new Hiworks_Bill_V2("example.com", "license_id", "license_no", "partner_id");
		bill.set_basic_info("issue_date", "2026-12-16");
		bill.set_basic_info("supplyprice", "1,500,000");
		bill.set_basic_info("tax", "150,000");
		for (String prefix : new String[] { "s", "r" }) {
			bill.set_company_info(prefix + "_number", "123-45-67890", prefix);
			bill.set_company_info(prefix + "_name", "Co.", prefix);
			bill.set_company_info(prefix + "_master", "Hong Gildong", prefix);
			bill.set_company_info(prefix + "_address", "Seoul", prefix);
		}
		for (int i = 0; i < items; i++) {
			bill.set_work_info("12", "16", "Item " + i, "EA", "1", "100,000", "100,000", "10,000", "", "110,000");
		}
		return bill;
	}

	private Map<String, String> sent(Hiworks_Bill_V2 bill) throws Exception {
		return SelvoVexServer.documents.get(bill.send_document(StandIn.endpoint()).substring(5));
	}

	@Test
	public void send_document_issues_and_keeps_the_id() throws Exception {
		Hiworks_Bill_V2 bill = filled_bill(2);
		String reply = bill.send_document(StandIn.endpoint());
		assertTrue(reply, reply.matches("0000\\|\\d+"));
		assertEquals(reply.substring(5), bill.get_document_id.getId());
		// Unlike the V1 client's 1500000.0, the V2 amount arrives as 1500000.
		assertEquals("1500000", SelvoVexServer.documents.get(reply.substring(5)).get("supplyprice"));
	}

	@Test
	public void check_document_answers_issued() throws Exception {
		Hiworks_Bill_V2 bill = filled_bill(1);
		String id = sent(bill).get("document_id");
		bill.set_document_id(id);
		Return_type answer = bill.check_document(StandIn.endpoint())[0];
		assertEquals(id + " 0000 issued", answer.getId() + " " + answer.getCode() + " " + answer.getMsg());
	}

	@Test
	public void delete_document_cancels() throws Exception {
		Hiworks_Bill_V2 bill = filled_bill(1);
		String id = sent(bill).get("document_id");
		bill.set_delete_id(id);
		assertEquals("0000|" + id, bill.delete_document(StandIn.endpoint()));
		bill.set_document_id(id);
		assertEquals("cancelled", bill.check_document(StandIn.endpoint())[0].getMsg());
	}

	@Test
	public void send_param_reply_is_read_by_HiworksXML() throws Exception {
		Hiworks_Bill_V2 bill = filled_bill(3);
		String id = sent(bill).get("document_id");
		bill.set_param_data("document_id", id);
		Map reply = (Map) new HiworksXML(bill.send_param(StandIn.endpoint())).get_parse_xml().get(0);
		// The reply is XML that HiworksXML parses into maps: code 5000 comes with the document's
		// id and its three rows, and the unknown id 404 with code 9006.
		assertEquals("5000", reply.get("code"));
		assertEquals(id, reply.get("document_id"));
		assertEquals("3", reply.get("items"));

		bill.set_param_data("document_id", "404");
		reply = (Map) new HiworksXML(bill.send_param(StandIn.endpoint())).get_parse_xml().get(0);
		assertEquals("9006", reply.get("code"));
		assertEquals("unknown document", reply.get("msg"));
	}

	@Test
	public void sends_four_items_unless_d_type_is_D() throws Exception {
		// Six rows go out as four; with d_type D in either case, 22 rows go out as 20.
		assertEquals("4", sent(filled_bill(6)).get("items"));
		Hiworks_Bill_V2 bill = filled_bill(22);
		bill.set_basic_info("d_type", "D");
		assertEquals("20", sent(bill).get("items"));
		bill = filled_bill(22);
		bill.set_basic_info("d_type", "d");
		assertEquals("20", sent(bill).get("items"));
	}

	@Test
	public void incomplete_document_is_not_sent() throws Exception {
		// Comparing the store's size before and after shows that neither attempt added a document.
		int stored = SelvoVexServer.documents.size();
		Hiworks_Bill_V2 bill = filled_bill(1);
		// With the receiver entry emptied, or with no rows at all, send_document returns an empty
		// string.
		bill.service_info[1].clear();
		assertEquals("", bill.send_document(StandIn.endpoint()));
		assertEquals("", filled_bill(0).send_document(StandIn.endpoint()));
		assertEquals(stored, SelvoVexServer.documents.size());
	}
}
