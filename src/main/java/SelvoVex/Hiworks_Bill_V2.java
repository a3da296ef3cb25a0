package SelvoVex;

import SelvaRa.Cancel;
import SelvaRa.Check;
import SelvaRa.Check_document_id;
import SelvaRa.SelvoVexBindingStub;
import SelvaRa.InfoV2;
import SelvaRa.Return_type;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.regex.Pattern;

import org.apache.axis.client.Service;
import org.w3c.dom.Element;

/**
 * Holds one document's request state. ifvo is reused by send_document and send_param, so each call
 * overwrites the data set by the previous one.
 */
public class Hiworks_Bill_V2{

	InfoV2 ifvo = null;
	//기본 정보 입력
	public HashMap<String,String> basic_info = new HashMap<String, String>();
	//공급자 정보 최대 2개까지 입력가능  0 = 공급자 1 = 공급받는자
	public HashMap service_info[] = { new HashMap<String, String>(), new HashMap<String, String>() }; //복수형
	//거래품목
	public Vector<HashMap<String, String>>  work_array = new Vector<HashMap<String, String>>(); 	//복수형
	
	int sum_price = 0;			//거래 품목의 공급가액 합계
	int sum_tax = 0;			//거래 품목의 세액 합계
	Check cvo = null;
	Check_document_id cdvo []= null; 
	public Vector<HashMap>  check_docment_array = new Vector<HashMap>(); 
	Cancel cnl = null;
	
	private String delete_id = "";
	
	public Check_document_id get_document_id = null;
	
	private HashMap<String,String> send_api_param = new HashMap<String,String>();
	
	public Hiworks_Bill_V2(){
	
	}
	
	public Hiworks_Bill_V2(String domain, String license_id, String license_no, String partner_id) throws Exception{
		if( nullToStr(domain).equals("") || nullToStr(license_id).equals("") || nullToStr(license_no).equals("") || nullToStr(partner_id).equals("") ){
			throw new Exception("Parameter not Found");
		}else{
			ifvo = new InfoV2();
			
			ifvo.setDomain(domain);
			ifvo.setLicense_no(license_no);
			ifvo.setLicense_id(license_id);
			ifvo.setPartner_id(partner_id);
			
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
	}
	
	/** 기본정보 설정함수, 키:값 형태로 존재해야 함    **/
	public void set_basic_info(String name,String value){
		
		basic_info.put(name, value);
		
	}
	
	/** 회사정보 설정 함수, 키:값 형태로 존재해야 함
	 * 다중으로 배열 형태로 존재 
	 * prefix 값이 없거나 s 값일 경우 0 의 값에 풀어낸다
	 * 			r 값일 경우 1의 값에 풀어낸다	**/
	
	public void set_company_info(String name,String value,String prefix){
		if ( nullToStr(prefix).equals("") ) prefix = "s";
		
		int key = 1;
		// Matching is case-insensitive. Any prefix other than s, not just r, goes to slot 1, the
		// receiver.
		if ( nullToStr(prefix).toLowerCase().equals("s") ) key = 0;
		
		service_info[key].put(name, value);
		
	}
	
	/** 거래품목을 입력하는 함수, 대량 등록 시에는 반복문으로 계속 등록해 주면 된다
	 * count,oneprice가 없으면 예외를 던진다. 	(필수 값)  **/
	
	public boolean set_work_info(String mm, String dd,String subject,String form,String count,String oneprice,String price,String tax_row,String etc, String sum) throws Exception{
		// Only count and oneprice are required. A null price, tax_row or sum is stored as "".
		if( nullToStr(count).equals("") || nullToStr(oneprice).equals("") ){
			throw new Exception("mm or dd or subject or form or count or oneprice not Found");
		}else{
			etc = nullToStr(etc);
			
			HashMap<String,String> work_array_value = new HashMap<String, String>();
			work_array_value.put("mm"		, mm		);
			work_array_value.put("dd"		, dd		);
			work_array_value.put("subject"	, subject	);
			work_array_value.put("form"		, form		);
			work_array_value.put("count"	, cleaner(count)	);
			work_array_value.put("oneprice"	, cleaner(oneprice));
			work_array_value.put("price"	, cleaner(nullToStr(price))	);
			work_array_value.put("tax_row"		, cleaner(nullToStr(tax_row))	);
			work_array_value.put("etc"		, etc		);
			work_array_value.put("sum"		, cleaner(nullToStr(sum))	);
			work_array.add(work_array_value);
		}
		
		return true;
	}
	
	/** 웹 서버에서 넘어온 값들을 파라미터를 체크해서 데이터를 전송한다
	 * issue_date, supplyprice, tax가 없을 때 예외를 던진다
	 * d_type 값이 ABD 일 때 그대로 전송
	 * ABD 에서 벗어난 값들은 모두 A 로 대체
	 **/
	
	private boolean check_data() throws Exception{
		
		// Keys must carry their prefix: s_ keys in slot 0 and r_ keys in slot 1, or validation
		// fails.
		String s_number = (String) service_info[0].get("s_number");
		String s_name = (String) service_info[0].get("s_name");
		String s_master = (String) service_info[0].get("s_master");
		String s_address = (String) service_info[0].get("s_address");
		
		String r_number = (String) service_info[1].get("r_number");
		String r_name = (String) service_info[1].get("r_name");
		String r_master = (String) service_info[1].get("r_master");
		String r_address = (String) service_info[1].get("r_address");
		
		if( nullToStr(s_number).equals("") || nullToStr(s_name).equals("") || nullToStr(s_master).equals("") || nullToStr(s_address).equals("")  || nullToStr(r_number).equals("") || nullToStr(r_name).equals("") || nullToStr(r_master).equals("")|| nullToStr(r_address).equals("")){
			throw new Exception("number or name or master or address not Found");
		}else{
			
			String issue_date = basic_info.get("issue_date");
			String supplyprice = basic_info.get("supplyprice");
			String tax = basic_info.get("tax");
			
			// issue_date is only checked for null, so an empty string passes.
			if( issue_date == null  || nullToStr(supplyprice).equals("") || nullToStr(tax).equals("")){
				throw new Exception("issue_date or supplyprice or tax not Found");
			}
			
			String d_type = basic_info.get("d_type");
			if ( nullToStr(d_type).equals("") || !(d_type.toUpperCase().equals("A") || d_type.toUpperCase().equals("B") || d_type.toUpperCase().equals("D")) ){
				basic_info.remove("d_type");
				basic_info.put("d_type", "A");
			}
			
			// "B" in either case forces kind to A. The stored d_type keeps its original case.
			if("B".equalsIgnoreCase(d_type)){
				basic_info.remove("kind");
				basic_info.put("kind", "A");
			}
			
			String kind = basic_info.get("kind");
			if ( nullToStr(kind).equals("") || !(kind.toUpperCase().equals("A") || kind.toUpperCase().equals("B") || kind.toUpperCase().equals("D")) ){
				basic_info.remove("kind");
				basic_info.put("kind", "A");
			}
			
			String sendtype = basic_info.get("sendtype");
			if ( nullToStr(sendtype).equals("") || !(sendtype.toUpperCase().equals("S") || sendtype.toUpperCase().equals("R")) ){
				basic_info.remove("sendtype");
				basic_info.put("sendtype", "S");
			}
			
			
			String p_type = basic_info.get("p_type");
			if( nullToStr(p_type).equals("") ){
				basic_info.remove("p_type");
				basic_info.put("p_type", "R");
			}
			
			
			// Stores the amounts with commas stripped, e.g. "1,100,000" becomes "1100000".
			basic_info.remove("supplyprice");
			basic_info.put("supplyprice", cleaner(supplyprice));
			
			basic_info.remove("tax");
			basic_info.put("tax", cleaner(tax));
		}
		
		return true;
	}
	
	/** 웹 서버에서 넘어온 값들을 xml로 만들어내는 함수 */
	
	private String make_xml() throws Exception{
		String maked_xml = "";
		
		HiworksXML hi_xml = new HiworksXML();
		
		// Both company slots are emitted, each under its own service_info_array element. Child
		// order follows HashMap iteration, not insertion order.
		for(int i=0; i<=1; i++){
			Element company_root = hi_xml.create_and_append("service_info_array");
			Set si_set = service_info[i].entrySet();  
			Iterator si_it = si_set.iterator();  
			while(si_it.hasNext()) {
				Map.Entry me = (Map.Entry)si_it.next();  
				hi_xml.create_and_append((String) me.getKey(),(String) me.getValue(),company_root);
			}
		}
		
		int work_array_size = work_array.size();
		// Requires at least one item. Up to 20 items are sent when d_type is "D" in either case;
		// otherwise only the first 4 are sent and the rest are silently dropped. Needs check_data
		// to have run first, or a missing d_type throws NullPointerException here.
		if( work_array.size() < 1 ) throw new Exception("\ucd5c\uc18c\ud55c 1\uac1c\uc774\uc0c1\uc758 \ud488\ubaa9\uc744 \uc785\ub825\ud574\uc8fc\uc2dc\uae38 \ubc14\ub78d\ub2c8\ub2e4.");
		else if(basic_info.get("d_type").toUpperCase().equals("D"))	{
			if (work_array_size > 20) work_array_size = 20;
		}else{
			if (work_array_size > 4) work_array_size = 4;
		}
		
		for(int i=0; i < work_array_size ; i++){
			Element account_root = hi_xml.create_and_append("service_account_array");	
			HashMap work_array_value = work_array.get(i);
			Set si_set = work_array_value.entrySet();  
			Iterator si_it = si_set.iterator();  
			while(si_it.hasNext()) {
				Map.Entry me = (Map.Entry)si_it.next();  
				hi_xml.create_and_append((String) me.getKey(),(String) me.getValue(),account_root );
			}
		}
		
		Set si_set = basic_info.entrySet();  
		Iterator si_it = si_set.iterator();  
		while(si_it.hasNext()) {
			Map.Entry me = (Map.Entry)si_it.next();  
			hi_xml.create_and_append((String) me.getKey(),(String) me.getValue() );
		}
		maked_xml = hi_xml.xml_to_string();
		
		return maked_xml;
	}

	/** 웹 서버에서 넘어온 값들을 전송하는 함수
	 * 		xml을 UTF-8로 URL 인코딩한 뒤 base64로 인코딩하여 전송한다
	 **/	
	public String send_document(String url) throws Exception{
		String returnValue = "";
		
		try{
			Service service = new Service();
			SelvoVexBindingStub stub = new SelvoVexBindingStub(new java.net.URL(url), service);
			
			// Validation and defaulting must happen before make_xml, which reads d_type without a
			// null check. check_data either returns true or throws.
			if(!check_data()) {
				
				throw new Exception("data check fail!!");
				
			}else{
				
				// URLEncoder output is ASCII, so the platform charset used by getBytes does not
				// change the bytes. Base64 is then applied to that text.
				byte[] url_encoded_xml = java.net.URLEncoder.encode(this.make_xml(),"UTF-8").getBytes();
				
				String encoded_xml = java.util.Base64.getMimeEncoder().encodeToString(url_encoded_xml);
				
				ifvo.setData(encoded_xml);

				returnValue = stub.launchOutV2(ifvo);
				
				// The reply is expected as "code|document_id". A reply without "|" makes nextToken
				// throw, which is caught, and the raw reply is still returned.
				StringTokenizer st = new StringTokenizer(returnValue, "|");
				
				String ret_code = st.nextToken();
			
				String document_id = st.nextToken();
				
				if( ret_code.equals("0000") ){
					
					get_document_id = new Check_document_id();
					get_document_id.setId(document_id);
				} 
			}
		}catch (Exception e){ e.printStackTrace(); }
		return returnValue;
	}
	
	/**
	 * 문서번호를 등록하는 함수 !!
	 * @param document_id 문서번호
	 */
	public void set_document_id(String document_id){
		HashMap<String,String> check_docment_value = new HashMap<String,String>();
		check_docment_value.put("document_id", document_id);
		// Ids accumulate and are never cleared, so check_document queries every id registered on
		// this instance.
		check_docment_array.add(check_docment_value);
	}
	
	/**
	 * 취소할 문서번호
	 */
	public void set_delete_id(String document_id){
		// Overwrites the previously set id; only one document is cancelled per call.
		cnl.setDelete_id(document_id);
	}
	
	/**
	 * 문서 삭제를 수행하는 함수 !!
	 */
	public String delete_document(String url) throws Exception{
		String returnValue = "";
		
		try{
			Service service = new Service();
			SelvoVexBindingStub stub = new SelvoVexBindingStub(new java.net.URL(url), service);
			
			returnValue = stub.deleteDocumentId(cnl);
			
			StringTokenizer st = new StringTokenizer(returnValue, "|");
			
			String ret_code = st.nextToken();
		
			String document_id = st.nextToken();
			
			// On success this replaces any id stored by send_document.
			if( ret_code.equals("0000") ){
				
				get_document_id = new Check_document_id();
				get_document_id.setId(document_id);
			}
			

		}catch (Exception e){ e.printStackTrace(); }
		return returnValue;
	}
	
	/**
	 * 등록된 문서번호들의 조회 결과 값을 한번에 리턴하는 함수
	 * @return Return_type[]
	 * @throws Exception
	 */
	public Return_type[] check_document(String url) throws Exception{
		Return_type[] rtype =null;
		// An empty endpoint throws. Later failures are printed, and null is returned.
		if(nullToStr(url).equals("")){
			throw new Exception("endPoint\uac00 \uc5c6\uc2b5\ub2c8\ub2e4.");
		} else{
			try{
				Service service = new Service();
				SelvoVexBindingStub stub = new SelvoVexBindingStub(new java.net.URL(url), service);
				// With no registered ids, a zero-length array is sent.
				cdvo = new Check_document_id[check_docment_array.size()];
				for(int i=0; i< check_docment_array.size();i++){
					HashMap check_docment_value = check_docment_array.get(i);
					cdvo[i] = new Check_document_id();
					cdvo[i].setId((String) check_docment_value.get("document_id"));
				}
				cvo.setDocument_id_array(cdvo);
				rtype = stub.checkDocumentId(cvo);
				
			}catch (Exception e){ e.printStackTrace(); }
		}
		
		return rtype;
	}

	/**
	 * send_param 으로 전송할 파라미터를 설정하는 함수
	 * @param key
	 * @param value
	 */
	
	public void set_param_data(String key, String value){
		send_api_param.put(key, value);
	}
	
	/**
	 * Unlike send_document, exceptions from the call propagate to the caller.
	 */
	public String send_param(String url) throws Exception{
		String result_v = "";
		String maked_xml = "";
		HiworksXML hi_xml = new HiworksXML();
		Set si_set = send_api_param.entrySet();  
		Iterator si_it = si_set.iterator();  
		while(si_it.hasNext()) {
			Map.Entry me = (Map.Entry)si_it.next();  
			hi_xml.create_and_append((String) me.getKey(),(String) me.getValue());
		}
		maked_xml = hi_xml.xml_to_string();
		
		Service service = new Service();
		SelvoVexBindingStub stub = new SelvoVexBindingStub(new java.net.URL(url), service);
		
		byte[] url_encoded_xml = java.net.URLEncoder.encode(maked_xml,"UTF-8").getBytes();
		
		String encoded_xml = java.util.Base64.getMimeEncoder().encodeToString(url_encoded_xml);
		
		ifvo.setData(encoded_xml);

		result_v = stub.getParam(ifvo);
		
		return result_v;
	}
	
	/**
	 * Returns true for null or when any dash-separated part holds a non-digit: "123-45-67890"
	 * gives false, "12a-3" gives true. Empty parts match, so "--" gives false.
	 */
	public boolean is_bar_type(String value){  
		if(value==null) return true;
        String[] valueList;  
        valueList=value.split("-");  
        for(int i=0 ; i<valueList.length ; i++){ 
            if(!Pattern.matches("^[0-9]*$",valueList[i])) return true; /* 숫자가 아닌 부분이 있으면 true */
        } 
        return false;  
    }  
	
	/**
	 * Removes thousands separators; a null value throws NullPointerException.
	 */
	public String cleaner(String value){
		
		return value.replaceAll(",", "");
		
	}
	
	/** null 을 "" 로 치환해주는 함수   **/
	public String nullToStr(String value){
		if(value == null){
			return "";
		}else{
			return value;
		}
	}
}
