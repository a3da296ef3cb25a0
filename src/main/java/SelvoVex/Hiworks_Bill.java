package SelvoVex;

import SelvaRa.Cancel;
import SelvaRa.Check;
import SelvaRa.Check_document_id;
import SelvaRa.SelvoVexBindingStub;
import SelvaRa.Info;
import SelvaRa.Return_type;
import SelvaRa.Service_account;
import SelvaRa.Service_info;

import java.math.BigInteger;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.regex.Pattern;

import org.apache.axis.client.Service;

/**
 * Values are gathered through the set_ methods and sent by send_document. check_document and
 * delete_document send their own objects, which carry separate copies of the credentials.
 */
public class Hiworks_Bill {
	//클라이언트에서 보내는 정보를 담은 Info Class 의 Object 객체
	Info ifvo = null;
	
	//클라이언트에서 보내는 서비스 정보를 담은 Service_info Class 의 Object 객체
	Service_info[] sifvo = null;
	
	//클라이언트에서 보내는 증빙번호 정보를 담은 Check Class 의 Object 객체
	Check cvo = null;
	
	//클라이언트에서 보내는 증빙번호 정보를 담은 Check_document_id Class 의 Object 객체
	Check_document_id[] cdvo = null;
	
	//클라이언트에서 보내는 증빙번호 해제정보를 담은 Cancel Class 의 Object 객체
	Cancel cnl = null;
	
	private String delete_id;
	public Vector<HashMap> work_array = new Vector<HashMap>();
	public Vector<HashMap> check_docment_array = new Vector<HashMap>();
	
	int sum_price=0;
	int sum_tax=0;
	public Check_document_id get_document_id = null;
	
	/**
	 * 파라메터가 안넘어 오는 경우가 있어 null이면 공백문자("")를 반환
	 * @param value
	 * @return
	 */
	public String nullToStr(String value){
		if(value== null) {
			return "";
		}else {
			return value;
		}
	}

	/**
	 * Leaves ifvo, cvo and cnl null, so the set_ and request methods throw until these are
	 * assigned.
	 */
	public Hiworks_Bill(){
	}

	/**
	 * 인증 정보로 Info, Check, Cancel 객체를 설정하는 생성자
	 * @param domain
	 * @param license_id
	 * @param license_no
	 * @param partner_id
	 * @throws Exception 
	 */
	public Hiworks_Bill(String domain,String license_id,String license_no,String partner_id) throws Exception{
		// Both null and empty values are rejected, since nullToStr turns null into "".
		if(nullToStr(domain).equals("") || nullToStr(license_id).equals("") || nullToStr(license_no).equals("") || nullToStr(partner_id).equals("")){
			throw new Exception("Parameter not Found");
		}
		ifvo = new Info();
		ifvo.setDomain(domain);
		ifvo.setLicense_no(license_no);
		ifvo.setLicense_id(license_id);
		ifvo.setPartner_id(partner_id);
		//서비스에 대한 객체를 담는 배열의 크기 (공급자, 수신자)
		sifvo = new Service_info[2];
		// The same four credentials are copied into Check and Cancel because check_document and
		// delete_document send those objects, not Info.
		cvo = new Check();
		cvo.setDomain(domain);
		cvo.setLicense_no(license_no);
		cvo.setLicense_id(license_id);
		cvo.setPartner_id(partner_id);
		
		cnl = new Cancel();
		cnl.setDomain(domain);
		cnl.setLicense_no(license_no);
		cnl.setLicense_id(license_id);
		cnl.setPartner_id(partner_id);
		
	}

	/**
	 * 유효하지 않은 값은 기본값으로 바꾸고 서버에는 대문자로 보냄
	 * @param type
	 * @param kind
	 * @param sendtype
	 */
	public void set_type(String type,String kind,String sendtype){
		//값이 없으면 기본값 배정
		if(nullToStr(type).equals("")){
			type = "A";
		}
		if(nullToStr(kind).equals("")){
			kind = "A";
		}
		if(nullToStr(sendtype).equals("")){
			sendtype = "S";
		}
		// These comparisons ignore case, so a lowercase valid value is kept and uppercased when
		// stored.
		if(!type.toUpperCase().equals("A") && !type.toUpperCase().equals("B")){
			type = "A";
		}
		if(!kind.toUpperCase().equals("A") && !kind.toUpperCase().equals("B") && !kind.toUpperCase().equals("D")){
			kind = "A";
		}
		if(!sendtype.toUpperCase().equals("S") && !sendtype.toUpperCase().equals("R")){
			sendtype = "S";
		}
		//type 이 B이면 kind 도 B
		if(type.toUpperCase().equals("B")){
			kind="B";
		}
		
		ifvo.setD_type(type.toUpperCase());
        ifvo.setKind(kind.toUpperCase());
        ifvo.setSendtype(sendtype.toUpperCase());
	}
	
	/**
	 * @param user_name
	 * @param user_email
	 * @param user_tel
	 * @param remark
	 * @param book_no
	 * @param serial
	 * @throws Exception 
	 */
	public boolean set_basic_info(String user_name,String user_email,String user_tel,String remark,
						  String book_no,String serial) throws Exception  {
		// Null, or anything other than digits between hyphens, is refused before any field is set.
		if(is_bar_type(book_no)){
			throw new Exception("The book_no is bad type ");
		}
		if(is_bar_type(serial)){
			throw new Exception("The serial is bad type ");
		}
	
		ifvo.setC_name(user_name);
		ifvo.setC_email(user_email);
		ifvo.setC_cell(user_tel);
		ifvo.setMemo(remark);
		
		ifvo.setBook_no(book_no);
		ifvo.setSerial(serial);
		return true;
	}

	/**
	 * @param pub_date
	 * @param supply_cost
	 * @param supply_tax
	 * @param c_mthd
	 * @param remark
	 * @param money
	 * @param moneycheck
	 * @param bill
	 * @param uncollect
	 * @throws Exception 
	 */
	public boolean set_document_info(String pub_date,String supply_cost,
			String supply_tax,String c_mthd,String remark,String money,
			String moneycheck,String bill,String uncollect) throws Exception{
		//발행날짜 Yes
		//대상금액 Yes
		//세액 Yes
		if(pub_date==null || nullToStr(supply_cost).equals("") || nullToStr(supply_tax).equals("")) {
			throw new Exception("issue_date or supplyprice or tax not Found");
		}
		//결제방법 Yes
		if(nullToStr(c_mthd).equals("")) {
			c_mthd = "R";
		}
		//##이후 여기 씌여진 특성값들은 NullPointException 방지를 위한 공백문자("") 설정##
		//비고 No
		remark = nullToStr(remark);
		//현금 No
		money = nullToStr(money);
		//수표 No
		moneycheck = nullToStr(moneycheck);
		//어음 No
		bill = nullToStr(bill);
		//미수 No
		if(nullToStr(uncollect).equals("")) {
			uncollect = "0";
		}
		
		// Dates must be yyyy-MM-dd. Any other date, or an empty one, throws before any field is
		// set. Bad amounts throw NumberFormatException to the caller.
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		try{
			Date cur_issue_date = df.parse(pub_date);
			ifvo.setIssue_date(cur_issue_date);
			// "1,500,000" becomes 1500000.0 once the commas are removed.
			ifvo.setSupplyprice(new Float(cleaner(supply_cost)));
			ifvo.setTax(new Float(cleaner(supply_tax)));
			ifvo.setP_type(c_mthd);	
			ifvo.setRemark(remark);
			ifvo.setMoney(money);
			ifvo.setMoneycheck(moneycheck);
			ifvo.setBill(bill);
			ifvo.setUncollect(new BigInteger(uncollect));
		} catch (ParseException e) {
			throw new Exception("The pub_date is bad type ");
		}

		return true;
	}
	
	public boolean set_company_info(String s_number,String s_name,String s_master,
				String s_address,String s_condition,
				String s_item,String prefix) throws Exception{
		//번호 Yes
		//상호 Yes
		//대표 Yes
		//주소 Yes
		//업태 Yes
		//종목 Yes
		if(nullToStr(s_number).equals("") || nullToStr(s_name).equals("") ||
				nullToStr(s_master).equals("") || nullToStr(s_address).equals("") || nullToStr(s_condition).equals("") ||
				nullToStr(s_item).equals("")){
			throw new Exception("number or name or master or address or condition or item not Found");
		}
		//s면 공급자 정보, r이면 수신자 정보
		if(nullToStr(prefix).equals("")){
			prefix = "s";
		}
		if(!prefix.toLowerCase().equals("s") && !prefix.toLowerCase().equals("r")){
			prefix = "s";
		}
		// Slot 0 holds the supplier and slot 1 the receiver. The other side's fields are set to
		// empty strings, and a slot never filled is sent as null.
		int idx = 0;
		if(!prefix.toLowerCase().equals("s")) idx = 1;
		
		if(idx==0){
			sifvo[idx] = new Service_info();
			sifvo[idx].setS_number(s_number);
			sifvo[idx].setS_name(s_name);
			sifvo[idx].setS_master(s_master);
			sifvo[idx].setS_address(s_address);
			sifvo[idx].setS_condition(s_condition);
			sifvo[idx].setS_item(s_item);
			
			sifvo[idx].setR_number("");
			sifvo[idx].setR_name("");
			sifvo[idx].setR_master("");
			sifvo[idx].setR_address("");
			sifvo[idx].setR_condition("");
			sifvo[idx].setR_item("");
		}else{
			sifvo[idx] = new Service_info();
			sifvo[idx].setR_number(s_number);
			sifvo[idx].setR_name(s_name);
			sifvo[idx].setR_master(s_master);
			sifvo[idx].setR_address(s_address);
			sifvo[idx].setR_condition(s_condition);
			sifvo[idx].setR_item(s_item);
			
			sifvo[idx].setS_number("");
			sifvo[idx].setS_name("");
			sifvo[idx].setS_master("");
			sifvo[idx].setS_address("");
			sifvo[idx].setS_condition("");
			sifvo[idx].setS_item("");
		}
		
		return true;
	}
	
	public boolean set_work_info(String service_date_mm,String service_date_dd,
			String service_name,String service_form,String service_count,String service_u_prc,
			String service_prc,String service_tax,String service_etc,String service_sum) throws Exception{
		
		// Only count and unit price are required. Price, tax and sum default to 0.
		if(nullToStr(service_count).equals("") || nullToStr(service_u_prc).equals("")){
			throw new Exception("mm or dd or subject or form or count or oneprice not Found");
		}
		float n_count = Float.valueOf(cleaner(service_count));
		float n_u_prc = Float.valueOf(cleaner(service_u_prc));
		
		float n_prc=0;
		if(!nullToStr(service_prc).equals("")) {
			n_prc = Float.valueOf(cleaner(service_prc));
		}
		float n_tax=0;
		if(!nullToStr(service_tax).equals("")) {
			n_tax = Float.valueOf(cleaner(service_tax));
		}
		float n_sum=0;
		if(!nullToStr(service_sum).equals("")) {
			n_sum = Float.valueOf(cleaner(service_sum));
		}
		//수량 Yes 단가 Yes 총합 No
		service_etc = nullToStr(service_etc);
		// Numbers are stored as Float strings, so "1,000" is stored as "1000.0". send_document
		// parses them back into Float.
		HashMap<String,String> work_array_value = new HashMap<String,String>();
		
		work_array_value.put("mm", service_date_mm);
		work_array_value.put("dd", service_date_dd);
		work_array_value.put("subject", service_name);
		work_array_value.put("form", service_form);
		work_array_value.put("count", Float.toString(n_count));
		work_array_value.put("oneprice", Float.toString(n_u_prc));
		work_array_value.put("price", Float.toString(n_prc));
		work_array_value.put("tax_row", Float.toString(n_tax));
		work_array_value.put("etc", service_etc);
		work_array_value.put("sum", Float.toString(n_sum));
		
		
	
		// Nothing in this class removes rows, so each send includes every row added so far.
		work_array.add(work_array_value);
		return true;
	}
	
	//send document 아이디 및 에러결과 받아오는 부분
	public String send_document(String url) throws Exception{
		String returnValue = "";
		try {
			Service service = new Service();
			SelvoVexBindingStub stub = new SelvoVexBindingStub (new URL(url), service);
			Service_account[] savo = new Service_account[this.work_array.size()];
			for(int i = 0 ; i < this.work_array.size() ; i++){
				HashMap work_array_value = work_array.get(i);
				savo[i] = new Service_account();
				savo[i].setMm((String)work_array_value.get("mm"));
				savo[i].setDd((String)work_array_value.get("dd"));
				savo[i].setSubject((String)work_array_value.get("subject"));
				savo[i].setForm((String)work_array_value.get("form"));
				savo[i].setCount(new Float((String)work_array_value.get("count")));
				savo[i].setOneprice(new Float((String)work_array_value.get("oneprice")));
				savo[i].setPrice(new Float((String)work_array_value.get("price")));
				savo[i].setTax_row(new Float((String)work_array_value.get("tax_row")));
				savo[i].setEtc((String)work_array_value.get("etc"));
				savo[i].setSum(new Float((String)work_array_value.get("sum")));
			}
			ifvo.setService_account_array(savo);
			ifvo.setService_info_array(sifvo);
			
		
			returnValue = stub.launchOut(ifvo);
			// The reply is split on "|": the first token is the result code and the second is the
			// document id. Only code 0000 stores the id. A reply with fewer than two tokens throws
			// here; the trace is printed and the raw reply is still returned.
			StringTokenizer st = new StringTokenizer(returnValue, "|");
			String ret_code = st.nextToken();
			String document_id = st.nextToken();
			if(ret_code.equals("0000") ){
				this.get_document_id = new Check_document_id();
				this.get_document_id.setId(document_id);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return returnValue;
		
	}
	


	public void set_document_id(String document_id){
		//서버로 전달하고자 하는 document_id를 설정하는 메소드임.
		HashMap<String,String> check_docment_value = new HashMap<String,String>();
		check_docment_value.put("document_id", document_id);
		check_docment_array.add(check_docment_value);
	}
	public void set_delete_id(String document_id){
		//서버로 전달하고자 하는 delete_id를 설정하는 메소드임.
		cnl.setDelete_id(document_id);
	}
	public String delete_document(String url) throws Exception{
		String returnValue = "";
		try {
			Service service = new Service();
			SelvoVexBindingStub stub = new SelvoVexBindingStub (new URL(url), service);
			
			// Uses the id given to set_delete_id. The reply is read the same way as in
			// send_document.
			returnValue = stub.deleteDocumentId(cnl);
			StringTokenizer st = new StringTokenizer(returnValue, "|");
			String ret_code = st.nextToken();
			String document_id = st.nextToken();
			if(ret_code.equals("0000") ){
				this.get_document_id = new Check_document_id();
				this.get_document_id.setId(document_id);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return returnValue;
	}
	public Return_type[] check_document(String url) throws Exception{
		Return_type[] rtype = null;
		// An empty url throws before any request is made. Later failures are only printed, and
		// null is returned.
		if(nullToStr(url).equals("")){
			throw new Exception("endPoint가 없습니다.");
		}
		try {
			Service service = new Service();
			SelvoVexBindingStub stub = new SelvoVexBindingStub (new URL(url), service);
			// Rebuilt from every id passed to set_document_id. Nothing in this class clears that
			// list, so ids from earlier calls are sent again.
			this.cdvo = new Check_document_id[this.check_docment_array.size()];
		
			for(int i = 0 ; i < this.check_docment_array.size() ; i++){
				HashMap check_docment_value = this.check_docment_array.get(i);
				this.cdvo[i] = new Check_document_id();
				this.cdvo[i].setId((String)check_docment_value.get("document_id"));
			}
			cvo.setDocument_id_array(cdvo);
			rtype = stub.checkDocumentId(cvo);
			return rtype;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rtype;
	}

	/**
	 * 값이 null이거나 '-'로 나눈 부분에 숫자 외의 문자가 있으면 true
	 */
	public boolean is_bar_type(String value){
		if(value==null){
			return true;
		}
		// Empty segments match, so "", "12-" and "12--34" return false, while "12a-3" returns
		// true.
		String[] valueList = value.split("-");
		for(int i = 0 ; i < valueList.length ; i++){
			if(!Pattern.matches("^[0-9]*$",valueList[i])){
				return true;
			}
		}return false;
	}
	//금액의 천 단위 쉼표 제거
	public String cleaner(String value){
		// A null value throws NullPointerException, so callers check for null or empty first.
		return value.replaceAll(",", "");
	}

}
