/*
 * Runs one invoice through issue, check and cancel against a single endpoint with Hiworks_Bill_V2.
 * The bill object carries state between the three steps: the id it records after send_document is
 * read back, handed to set_document_id for the check and to set_delete_id for the cancel. The
 * steps must therefore run in this order.
 */
import SelvaRa.Return_type;
import SelvoVex.Hiworks_Bill_V2;

/**
 * Issues an invoice with Hiworks_Bill_V2 at the endpoint given as the one argument, checks it,
 * cancels it, and prints each reply.
 */
public class Hiworks_Bill_V2_Example {
	public static void main(String[] args) throws Exception {
		// The endpoint comes only from the first argument; running with none throws
		// ArrayIndexOutOfBoundsException before anything is sent.
		String endpoint = args[0];
		Hiworks_Bill_V2 bill = new Hiworks_Bill_V2("example.com", "license_id", "license_no", "partner_id");
		bill.set_basic_info("issue_date", "2026-12-16");
		// Amounts go in as text with thousands separators; the V2 tests expect 1,500,000 given
		// this way to reach the server as 1500000.
		bill.set_basic_info("supplyprice", "150,000");
		bill.set_basic_info("tax", "15,000");
		bill.set_company_info("s_number", "123-45-67890", "s");
		bill.set_company_info("s_name", "Supplier Co.", "s");
		bill.set_company_info("s_master", "Hong Gildong", "s");
		bill.set_company_info("s_address", "Seoul", "s");
		bill.set_company_info("r_number", "234-56-78901", "r");
		bill.set_company_info("r_name", "Receiver Co.", "r");
		bill.set_company_info("r_master", "Kim Cheolsu", "r");
		bill.set_company_info("r_address", "Busan", "r");
		// Each call adds one item row. The rows' supply amounts, 100,000 + 50,000, equal the
		// supplyprice above, and their taxes, 10,000 + 5,000, equal the tax.
		bill.set_work_info("12", "16", "Consulting", "EA", "1", "100,000", "100,000", "10,000", "", "110,000");
		bill.set_work_info("12", "16", "Support", "EA", "1", "50,000", "50,000", "5,000", "", "55,000");

		System.out.println("issue: " + bill.send_document(endpoint));
		// get_document_id is a field, not a method; the tests check that after sending it holds
		// the reply's text after its first five characters.
		String document_id = bill.get_document_id.getId();

		bill.set_document_id(document_id);
		// The tests expect one answer per id set, in the order the ids were added.
		for (Return_type answer : bill.check_document(endpoint)) {
			System.out.println("check: " + answer.getId() + " " + answer.getCode() + " " + answer.getMsg());
		}

		bill.set_delete_id(document_id);
		System.out.println("cancel: " + bill.delete_document(endpoint));
	}
}
