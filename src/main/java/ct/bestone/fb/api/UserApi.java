package ct.bestone.fb.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import ct.bestone.fb.activity.MainTabActivity;
import ct.bestone.fb.activity.WelcomeActivity;
import ct.bestone.fb.cache.LegalDbHelper;
import ct.bestone.fb.commond.CommonUtil;
import ct.bestone.fb.model.Account;
import ct.bestone.fb.model.Address;
import ct.bestone.fb.model.Applicant;
import ct.bestone.fb.model.Book;
import ct.bestone.fb.model.CaseRecord;
import ct.bestone.fb.model.Contact;
import ct.bestone.fb.model.Credential;
import ct.bestone.fb.model.Entry;
import ct.bestone.fb.model.Evidence;
import ct.bestone.fb.model.Form;
import ct.bestone.fb.model.Group;
import ct.bestone.fb.model.Lawsuit;
import ct.bestone.fb.model.Note;
import ct.bestone.fb.model.Order;
import ct.bestone.fb.model.Pair;
import ct.bestone.fb.model.Record;
import ct.bestone.fb.model.Reference;
import ct.bestone.fb.model.Schedule;
import ct.bestone.fb.model.VersionInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class UserApi {
	String userNumber = "";
	String userPwd = "";
	String userId = "";
	String subscriberId = "";
	String realName = "";
	String gender = "";
	String email = "";
	String userType = "";
	private Context context;
	
	public UserApi() {}

	public UserApi(Context context) {
		this.context = context;
		SharedPreferences sharedPreferences = context.getSharedPreferences("user_info", 0);
		userNumber = sharedPreferences.getString("userNumber", "");
		userId = sharedPreferences.getString("userId", "");
		if (userId.equals(""))
			userId = "0";
		userPwd = sharedPreferences.getString("userPwd", "");
		realName = sharedPreferences.getString("realName", "");
		gender = sharedPreferences.getString("gender", "");
		userType = sharedPreferences.getString("userType", "");
		email = sharedPreferences.getString("email", "");

		// subscriber id of the SIM
		TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		subscriberId = telephonyManager.getSubscriberId();
	}

	public final Address changePassword(String userPwdOld, String userPwdNew) {
		Address jp = new Address();
		try {
			String result   = ApiClient.changePassword(userId, CommonUtil.createSignedToken(userPwd), CommonUtil.md5(userPwdOld), CommonUtil.md5(userPwdNew));
			jp = parseResult(result);
			if (jp.getStreet().equals("0000")) {
				SharedPreferences sharedPreferences = context.getSharedPreferences("user_info", 0);
				SharedPreferences.Editor editor = sharedPreferences.edit();
				editor.putString("userPwd", userPwdNew);
				editor.commit();
				userPwd = userPwdNew;
			}
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}
		return jp;
	}

	public final Address deleteRecord(String dynLawId) {
		Address jp = new Address();
		try {
			String result = ApiClient.collectLegalinfor(userId, CommonUtil.createSignedToken(userPwd), dynLawId);
			jp = parseResult(result);
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}
		return jp;
	}

	public static String fetchRandomCode(String phoneNumber) {
		Address jp = new Address();
		String randomCode = "";
		try {
			String result = ApiClient.getRandomCode(phoneNumber);
			jp = parseResult(result);
			if (jp.getStreet().equals("0000")) {
				JSONObject json = new JSONObject(result.toString());
				randomCode = json.getString("randomCode");
			} else if (jp.getStreet().equals("0007")) {
				JSONObject json = new JSONObject(result.toString());
				randomCode = "0007";
			}
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}
		return randomCode;
	}

	public final Entry getCallInfo() {
		Address jp = new Address();
		Entry gu = new Entry();

		try {
			String result = ApiClient.isPayOrMonthlyOrder(userId,  CommonUtil.createSignedToken(userPwd));
			jp = parseObjectResponse(result);
			if (jp.getStreet().equals("0000")) {
				JSONObject jb = new JSONObject(jp.getCity());
				gu.setName(jb.getString("isPay"));
				gu.setExtra(jb.getString("callPhoneNum"));
				gu.setDetail(jb.getString("payType"));
			}
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}

		return gu;
	}

	public final Address getUserStatus() {
		Address jp = new Address();

		try {
			String result = ApiClient.getRightsRemainNum(userId, CommonUtil.createSignedToken(userPwd));
			jp = parseStringResponse(result);
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}

		return jp;
	}

	public final List getCommentsByInfo(String inforId, String inforType) {
		Address jp = new Address();
		List arrayList = new ArrayList();		

		try {
			String result = ApiClient.getCommInforRank(userId, CommonUtil.createSignedToken(userPwd), inforId, inforType);
			jp = parseStringResponse(result);
			if (jp.getStreet().equals("0000")) {
				JSONArray json = new JSONArray(jp.getCity().toString());
				Evidence gu;
				for (int i = 0; i < json.length(); i++) {
					JSONObject jb = json.getJSONObject(i);
					gu = new Evidence();
					gu.setValue(jb.getString("commNum"));
					gu.setName(jb.getString("inforId"));
					gu.setCode(jb.getString("inforType"));
					gu.setType(jb.getString("title"));
					arrayList.add(gu);
				}
			}
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}

		return arrayList;
	}

	public static VersionInfo getVersionInfo() {
		Address jp = new Address();
		VersionInfo vi = new VersionInfo();
		try {
			String result_getLogin = ApiClient.getApkVersion();
			jp = parseObjectResponse(result_getLogin);
			if (jp.getStreet().equals("0000")) {
				JSONObject json = new JSONObject(jp.getCity());
				vi.setBugDesc(json.getString("bugDesc"));
				vi.setFileSize(json.getString("fileSize"));
				vi.setIsOptional(json.getString("isoptional"));
				vi.setSendTime(json.getString("sendTime"));
				vi.setDownloadUrl(json.getString("updatePath"));
				vi.setVersionCode(json.getString("versionCode"));
				vi.setReleaseNote(json.getString("versionDesc"));
			}
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}
		return vi;
	}

	public final Account getIntegral() {
		Address jp = new Address();
		Account ua = new Account();
		try {
			String result_getLogin = ApiClient.getUserIntegral(userId, CommonUtil.createSignedToken(userPwd));
			jp = parseObjectResponse(result_getLogin);
			if (jp.getStreet().equals("0000")) {
				JSONObject json = new JSONObject(jp.getCity());
				ua.setAccount(json.getString("integralLevel"));
				ua.setNickname(json.getString("totalIntegral"));
			}
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}
		return ua;
	}

	public static List getAreaList() {
		Address jp = new Address();
		List ls = new ArrayList();
		try {
			String result_getLogin = ApiClient.getCityList("4");
			jp = parseStringResponse(result_getLogin);
			if (jp.getStreet().equals("0000")) {
				JSONArray json = new JSONArray(jp.getCity());
				Credential uc;
				for (int i = 0; i < json.length(); i++) {
					JSONObject jb = json.getJSONObject(i);
					uc = new Credential();
					uc.setUserName(jb.getString("areaId"));
					uc.setPassword(jb.getString("areaName"));
					ls.add(uc);
				}
			}
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}
		return ls;
	}

	public static List getSubAreaList(String parentId) {
		Address jp = new Address();
		List ls = new ArrayList();
		try {
			String result_getLogin = ApiClient.searchCity(parentId);
			jp = parseStringResponse(result_getLogin);
			if (jp.getStreet().equals("0000")) {
				JSONArray json = new JSONArray(jp.getCity());
				Credential uc;
				for (int i = 0; i < json.length(); i++) {
					JSONObject jb = json.getJSONObject(i);
					uc = new Credential();
					uc.setUserName(jb.getString("areaId"));
					uc.setPassword(jb.getString("areaName"));
					ls.add(uc);
				}
			}
		} catch (Exception e) {
			jp.setStreet("05");
			jp.setDistrict(e.toString());
		}
		return ls;
	}

	public final Address submitRecord(String type, String source, String name, String uri, String address,
			String des, String remark) {
		Address jp = new Address();
		try {
			String result = ApiClient.sendRightsinfor(userId, CommonUtil.createSignedToken(userPwd), type, source, name, uri, address, des, remark, WelcomeActivity.areaCode);
			jp = parseResult(result);
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}
		return jp;
	}

	public final Record getDynLawDetail(String dynLawId, int pageNumber) {
		Address jp = new Address();
		Record mt = new Record();
		try {
			String result = ApiClient.getDynLawNousDes(userId, CommonUtil.createSignedToken(userPwd), dynLawId);
			jp = parseStringResponse(result);
			if (jp.getStreet().equals("0000")) {
				JSONObject jb = new JSONObject(jp.getCity().toString());
				mt.setCode(jb.getString("dynLawContent"));
				mt.setName(jb.getString("dynLawId"));
				mt.setRemark(jb.getString("isCollect"));
				mt.setType(jb.getString("sendTime"));
				mt.setUnit(jb.getString("title"));
				mt.setLevel(pageNumber);
			}
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}
		return mt;
	}

	public final Form getRightsInfoDetail(String rightsinforId, int pageNumber) {
		Address jp = new Address();
		Form mt = new Form();
		try {
			String result = ApiClient.getRightsInfor(userId, CommonUtil.createSignedToken(userPwd), rightsinforId);
			jp = parseStringResponse(result);
			if (jp.getStreet().equals("0000")) {
				JSONObject json = new JSONObject(jp.getCity().toString());
				mt.setHearingDate(json.getString("areaId"));
				mt.setCourt(json.getString("browseNum"));
				mt.setEvidence(json.getString("commNum"));
				mt.setApplicantPhone(json.getString("content"));
				mt.setClaimAmount(json.getString("lawerComment"));
				mt.setClaimReason(json.getString("lawerCommTime"));
				mt.setRespondentPhone(json.getString("lphoto"));
				mt.setCaseNo(json.getString("reviewNum"));
				mt.setApplicantName(json.getString("rightsinforId"));
				mt.setRespondentAddress(json.getString("rightsInforType"));
				mt.setApplicantAddress(json.getString("sendTime"));
				mt.setRespondentName(json.getString("source"));
				mt.setRespondentId(json.getString("sphoto"));
				mt.setApplicantId(json.getString("title"));
				mt.setSummary(json.getString("recordingUrl"));
				mt.setNotes(json.getString("incidentArea"));
				mt.setPageCount(pageNumber);
			}
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}
		return mt;
	}

	public final Order getLegalInfoDetail(String legalinforId, int pageNumber) {
		Address jp = new Address();
		Order mt = new Order();
		try {
			String result = ApiClient.getLegalinfor(userId, CommonUtil.createSignedToken(userPwd), legalinforId);
			jp = parseStringResponse(result);
			if (jp.getStreet().equals("0000")) {
				JSONObject json = new JSONObject(jp.getCity().toString());
				mt.setBuyer(json.getString("title"));
				mt.setPayMethod(json.getString("sphoto"));
				mt.setCurrency(json.getString("source"));
				mt.setAmount(json.getString("sendTime"));
				mt.setPayTime(json.getString("lphoto"));
				mt.setShipAddress(json.getString("legalinforType"));
				mt.setOrderNo(json.getString("legalinforId"));
				mt.setSeller(json.getString("legalinfor"));
				mt.setNote(json.getString("isCollect"));
				mt.setReceiver(json.getString("commNum"));
				mt.setReceiverPhone(json.getString("browseNum"));
				mt.setStatus(pageNumber);
			}
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}
		return mt;
	}

	public final Book getLawNousDetail(String lawNousId, int pageNumber) {
		Address jp = new Address();
		Book mt = new Book();
		try {
			String result = ApiClient.getLawNousDes(userId, CommonUtil.createSignedToken(userPwd), lawNousId);
			jp = parseStringResponse(result);
			if (jp.getStreet().equals("0000")) {
				JSONObject json = new JSONObject(jp.getCity().toString());
				mt.setGenre(json.getString("isCollect"));
				mt.setAuthor(json.getString("lawNous"));
				mt.setTitle(json.getString("lawNousId"));
				mt.setLanguage(json.getString("lawType"));
				mt.setPublisher(json.getString("sendTime"));
				mt.setEdition(json.getString("source"));
				mt.setIsbn(json.getString("title"));
				mt.setCopies(pageNumber);
			}
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}
		return mt;
	}

	public final Evidence getCommentDetail(String commType, String commId, int pageNumber) {
		Address jp = new Address();
		Evidence mt = new Evidence();
		try {
			if ("1".equals(commType)) {
				String result = ApiClient.getLegalinfor(userId, CommonUtil.createSignedToken(userPwd), commId);
				jp = parseStringResponse(result);
				if (jp.getStreet().equals("0000")) {
					JSONObject json = new JSONObject(jp.getCity().toString());
					mt.setValue(json.getString("commNum"));
					mt.setName(commId);
					mt.setCode(commType);
					mt.setLevel(pageNumber);
					mt.setType(json.getString("title"));
				}
			} else if ("2".equals(commType)) {
				String result = ApiClient.getRightsInfor(userId, CommonUtil.createSignedToken(userPwd), commId);
				jp = parseStringResponse(result);
				if (jp.getStreet().equals("0000")) {
					JSONObject json = new JSONObject(jp.getCity().toString());
					mt.setValue(json.getString("commNum"));
					mt.setName(commId);
					mt.setCode(commType);
					mt.setLevel(pageNumber);
					mt.setType(json.getString("title"));
				}
			}
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}
		return mt;
	}

	public final Group getNewsInfo() {
		List ls = new ArrayList();
		Address jp = new Address();
		Group ug = new Group();
		try {
			String result_getLogin = ApiClient.getNewNotice(userId, CommonUtil.createSignedToken(userPwd));
			jp = parseStringResponse(result_getLogin);
			if (jp.getStreet().equals("0000")) {
				JSONObject jb = new JSONObject(jp.getCity());
				ug.setRemark(jb.getString("issNew"));
				if ("1".equals(jb.getString("issNew"))) {
					JSONArray json = new JSONArray(jb.getString("response"));
					Pair up;
					for (int i = 0; i < json.length(); i++) {
						JSONObject jb2 = json.getJSONObject(i);
						up = new Pair();
						up.setKey(jb2.getString("newId"));
						up.setLabel(jb2.getString("newType"));
						up.setValue(jb2.getString("title"));
						ls.add(up);
					}
					ug.setItems(ls);
				}
				ug.setName(jb.getString("quizlawReply"));
				ug.setCode(jb.getString("rightsInforReply"));
			}
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}

		return ug;
	}

	public final List getRightsInfoList(String type, String rightType, String content, String pageNumber) {
		Address jp = new Address();
		List ls = new ArrayList();
		try {
			String result = ApiClient.getRightsInforList(userId, CommonUtil.createSignedToken(userPwd), type, rightType, content,
					pageNumber);
			jp = parseStringResponse(result);
			if (jp.getStreet().equals("0000")) {
				JSONArray json = new JSONArray(jp.getCity().toString());
				Form mt;
				JSONObject jb;
				for (int i = 0; i < json.length(); i++) {
					jb = json.getJSONObject(i);
					mt = new Form();
					mt.setHearingDate(jb.getString("areaId"));
					mt.setCourt(jb.getString("browseNum"));
					mt.setEvidence(jb.getString("commNum"));
					mt.setApplicantPhone(jb.getString("content"));
					mt.setClaimAmount(jb.getString("lawerComment"));
					mt.setClaimReason(jb.getString("lawerCommTime"));
					mt.setRespondentPhone(jb.getString("lphoto"));
					mt.setCaseNo(jb.getString("reviewNum"));
					mt.setApplicantName(jb.getString("rightsinforId"));
					mt.setRespondentAddress(jb.getString("rightsInforType"));
					mt.setApplicantAddress(jb.getString("sendTime"));
					mt.setRespondentName(jb.getString("source"));
					mt.setRespondentId(jb.getString("sphoto"));
					mt.setApplicantId(jb.getString("title"));
					mt.setSummary(jb.getString("recordingUrl"));
					mt.setNotes(jb.getString("incidentArea"));
					ls.add(mt);
				}
			}
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}
		return (ls);
	}

	public final Schedule getOrderInfo() {
		Address jp = new Address();
		List arrayList = new ArrayList();
		Schedule mt = null;

		try {
			String result = ApiClient.getPerDeductionsOrders(userId, CommonUtil.createSignedToken(userPwd));
			jp = parseStringResponse(result);
			if (jp.getStreet().equals("0000")) {
				JSONObject jb = new JSONObject(jp.getCity().toString());
				mt = new Schedule();
				mt.setTitle(jb.getString("orderId"));
				mt.setDate(jb.getString("orderTime"));
				mt.setAuthor(jb.getString("payAmount"));
				mt.setContent(jb.getString("userPhone"));
			} else {
				mt = null;
			}
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}
		return mt;
	}

	public final List getLegalInfoList(String status, String pageNumber, String startDate) {
		Address jp = new Address();
		List arrayList = new ArrayList();

		try {
			String result = ApiClient.getLegalinforList(userId, CommonUtil.createSignedToken(userPwd), status, pageNumber, startDate);
			jp = parseStringResponse(result);
			if (jp.getStreet().equals("0000")) {
				JSONArray jb = new JSONArray(jp.getCity().toString());
				Order mt;
				for (int i = 0; i < jb.length(); i++) {
					JSONObject json = jb.getJSONObject(i);
					mt = new Order();
					mt.setBuyer(json.getString("title"));
					mt.setPayMethod(json.getString("sphoto"));
					mt.setCurrency(json.getString("source"));
					mt.setAmount(json.getString("sendTime"));
					mt.setPayTime(json.getString("lphoto"));
					mt.setShipAddress(json.getString("legalinforType"));
					mt.setOrderNo(json.getString("legalinforId"));
					mt.setSeller(json.getString("legalinfor"));
					mt.setNote(json.getString("isCollect"));
					mt.setReceiver(json.getString("commNum"));
					mt.setReceiverPhone(json.getString("browseNum"));

					arrayList.add(mt);
				}
			}
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}
		return arrayList;
	}

	public final Address submitVote(String optionId, String quizId) {
		Address jp = new Address();
		try {
			String result = ApiClient.confirmPerDeductions(userId, CommonUtil.createSignedToken(userPwd), optionId, quizId);
			jp = parseResult(result);
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}
		return jp;
	}

	public final List getDynLawList(String lawName, String startDate, int pageNumber) {
		Address jp = new Address();
		List arrayList = new ArrayList();
		try {
			String result = ApiClient.getDynLawNousList(userId, CommonUtil.createSignedToken(userPwd), lawName, startDate, pageNumber);
			jp = parseStringResponse(result);
			if (jp.getStreet().equals("0000")) {
				JSONArray json = new JSONArray(jp.getCity().toString());
				Record mt;
				JSONObject jb;
				for (int i = 0; i < json.length(); i++) {
					mt = new Record();
					jb = json.getJSONObject(i);
					mt.setCode(jb.getString("dynLawContent"));
					mt.setName(jb.getString("dynLawId"));
					mt.setRemark(jb.getString("isCollect"));
					mt.setType(jb.getString("sendTime"));
					mt.setUnit(jb.getString("title"));
					arrayList.add(mt);
				}
			}
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}
		return arrayList;
	}

	public final List getCommentList(String userType, String commType, String pageNumber, String startDate) {
		Address jp = new Address();
		List arrayList = new ArrayList();
		try {
			String result = ApiClient.getComLegalinforList(userId, CommonUtil.createSignedToken(userPwd), userType, commType, pageNumber, startDate);
			jp = parseListResponse(result);
			if (jp.getStreet().equals("0000")) {
				String totalItem = jp.getPostalCode();
				JSONArray json = new JSONArray(jp.getCity().toString());
				Contact mt;
				JSONObject jb;
				for (int i = 0; i < json.length(); i++) {
					jb = json.getJSONObject(i);
					mt = new Contact();
					mt.setAddress(jb.getString("commContent"));
					mt.setMobile(jb.getString("commentId"));
					mt.setZipCode(jb.getString("commTime"));
					mt.setCountry(totalItem);
					mt.setCity(jb.getString("userSource"));

					arrayList.add(mt);
				}
			}
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}

		return arrayList;
	}

	public final List getCommentListByType(String commType, String pageNumber, String startDate) {
		Address jp = new Address();
		List arrayList = new ArrayList();
		try {
			String result = ApiClient.getCommInforList(userId, CommonUtil.createSignedToken(userPwd), startDate, commType, pageNumber);
			jp = parseStringResponse(result);
			if (jp.getStreet().equals("0000")) {
				JSONArray json = new JSONArray(jp.getCity().toString());
				Applicant st;
				JSONObject jb;
				for (int i = 0; i < json.length(); i++) {
					jb = json.getJSONObject(i);
					st = new Applicant();
					st.setIdNumber(jb.getString("commContent"));
					st.setName(jb.getString("commId"));
					st.setPhone(jb.getString("inforId"));
					st.setBirthday(jb.getString("rightsInforType"));
					st.setEmail(jb.getString("title"));
					st.setGender(jb.getString("commType"));
					st.setNation(jb.getString("source"));

					arrayList.add(st);
				}
			}
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}

		return arrayList;
	}

	public final List getPayCodes() {
		int i = 0;
		Address jp = new Address();
		List ls = new ArrayList();
		try {
			String result = ApiClient.updateMonthlyOrder(userId, CommonUtil.createSignedToken(userPwd));
			jp = parseResult(result);
			if (jp.getStreet().equals("0000")) {
				JSONObject json = new JSONObject(result.toString());
				JSONArray jb = new JSONArray(json.getString("response"));
				Reference mt;
				for (; i < jb.length(); i++) {
					JSONObject jb2 = jb.getJSONObject(i);
					mt = new Reference();
					mt.setUnit(jb2.getString("code"));
					mt.setValue(jb2.getString("explain"));
					mt.setCode(jb2.getString("spnumber"));
					mt.setName(jb2.getString("userPhone"));
					mt.setRemark("0000");
					ls.add(mt);
				}
				return ls;
			}
			if (jp.getStreet().equals("9999")) {
				// only the SP numbers are filled in for this result code
				JSONObject json = new JSONObject(result.toString());
				JSONArray jb = new JSONArray(json.getString("response"));
				Reference mt;
				for (; i < jb.length(); i++) {
					JSONObject jb2 = jb.getJSONObject(i);
					mt = new Reference();
					mt.setUnit("");
					mt.setValue("");
					mt.setCode(jb2.getString("spnumber"));
					mt.setName("");
					mt.setRemark("9999");
					ls.add(mt);
				}
			} else if (jp.getStreet().equals("2222")) {
				Reference mt = new Reference();
				mt.setRemark("2222");
				ls.add(mt);
			}
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}
		return ls;
	}

	public final Address logout() {
		Address jp = new Address();

		try {
			String result = ApiClient.userLogout(userId, CommonUtil.createSignedToken(userPwd));
			jp = parseResult(result);
			if (jp.getStreet().equals("0000")) {
				SharedPreferences sharedPreferences = context.getSharedPreferences("user_info", 0);
				SharedPreferences.Editor editor = sharedPreferences.edit();
				editor.putString("userId", "");
				editor.putString("userNumber", "");
				editor.putString("userPwd", "");
				editor.putString("auto", "0");
				editor.commit();
			}
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}
		return jp;
	}

	public final Address submitQuiz(String content, String label) {
		Address jp = new Address();

		try {
			String result = ApiClient.contQuestionLaw(userId, CommonUtil.createSignedToken(userPwd), content, label);
			jp = parseResult(result);
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}
		return jp;
	}

	public final Address login(String userId, String passwordHash) {
		Address jp = new Address();
		try {
			String result = ApiClient.userLogin(userId, CommonUtil.md5(passwordHash));

			jp = parseObjectResponse(result);
			if (jp.getStreet().equals("0000")) {
				JSONObject json = new JSONObject(jp.getCity());

				SharedPreferences sharedPreferences = context.getSharedPreferences("user_info", 0);
				SharedPreferences.Editor editor = sharedPreferences.edit();
				editor.putString("userId", json.getString("userId"));
				editor.putString("userNumber", userId);
				editor.putString("userPwd", passwordHash);
				editor.putString("realName", json.getString("realName"));
				editor.putString("email", json.getString("email"));
				editor.putString("gender", json.getString("gender"));
				editor.putString("userType", json.getString("userType"));
				editor.putString("auto", "1");
				editor.commit();
				this.userId = json.getString("userId");
				userPwd = passwordHash;

				MainTabActivity.openedFromIntent = true;
			}
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}
		return jp;
	}

	public final Address updateUserInfo(String realName, String gender, String email) {
		Address jp = new Address();
		try {
			String result = ApiClient.updateUserInfor(userId, CommonUtil.createSignedToken(userPwd), realName, gender, email);
			jp = parseResult(result);
			if (jp.getStreet().equals("0000")) {
				SharedPreferences sharedPreferences = context.getSharedPreferences("user_info", 0);
				SharedPreferences.Editor editor = sharedPreferences.edit();
				editor.putString("realName", realName);
				editor.putString("gender", gender);
				editor.putString("email", email);
				editor.commit();
			}
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}
		return jp;
	}

	public final Address updateProfile(String userId, String password, String userName, String gender, String email) {
		Address jp = new Address();
		try {
			String result = ApiClient.userRegister(userId, CommonUtil.md5(password), userName, gender, email);
			jp = parseObjectResponse(result);
			if (jp.getStreet().equals("0000")) {
				JSONObject json = new JSONObject(jp.getCity());

				SharedPreferences sharedPreferences = context.getSharedPreferences("user_info", 0);
				SharedPreferences.Editor editor = sharedPreferences.edit();
				editor.putString("userId", json.getString("userId"));
				editor.putString("userNumber", userId);
				editor.putString("userPwd", password);
				editor.putString("realName", userName);
				editor.putString("email", json.getString("email"));
				editor.putString("gender", gender);
				editor.putString("userType", json.getString("userType"));
				editor.putString("auto", "1");
				editor.commit();
			}
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}
		return jp;
	}

	public final List getRightsInfoDetailList(String rightsId) {
		Address jp = new Address();
		List ls = new ArrayList();
		try {
			String result = ApiClient.getRightsInfor(userId, CommonUtil.createSignedToken(userPwd), rightsId);
			jp = parseStringResponse(result);
			if (jp.getStreet().equals("0000")) {

				JSONObject json = new JSONObject(jp.getCity().toString());
				Form mt = new Form();
				mt.setHearingDate(json.getString("areaId"));
				mt.setCourt(json.getString("browseNum"));
				mt.setEvidence(json.getString("commNum"));
				mt.setApplicantPhone(json.getString("content"));
				mt.setClaimAmount(json.getString("lawerComment"));
				mt.setClaimReason(json.getString("lawerCommTime"));
				mt.setRespondentPhone(json.getString("lphoto"));
				mt.setCaseNo(json.getString("reviewNum"));
				mt.setApplicantName(json.getString("rightsinforId"));
				mt.setRespondentAddress(json.getString("rightsInforType"));
				mt.setApplicantAddress(json.getString("sendTime"));
				mt.setRespondentName(json.getString("source"));
				mt.setRespondentId(json.getString("sphoto"));
				mt.setApplicantId(json.getString("title"));
				mt.setSummary(json.getString("recordingUrl"));
				mt.setNotes(json.getString("incidentArea"));
				ls.add(mt);
			}
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}
		return ls;
	}

	public final List getLegalInfoDetailList(String legalinforId) {
		Address jp = new Address();
		List ls = new ArrayList();
		try {
			String result = ApiClient.getLegalinfor(userId, CommonUtil.createSignedToken(userPwd), legalinforId);
			jp = parseStringResponse(result);
			if (jp.getStreet().equals("0000")) {

				JSONObject json = new JSONObject(jp.getCity().toString());
				Order mt = new Order();
				mt.setBuyer(json.getString("title"));
				mt.setPayMethod(json.getString("sphoto"));
				mt.setCurrency(json.getString("source"));
				mt.setAmount(json.getString("sendTime"));
				mt.setPayTime(json.getString("lphoto"));
				mt.setShipAddress(json.getString("legalinforType"));
				mt.setOrderNo(json.getString("legalinforId"));
				mt.setSeller(json.getString("legalinfor"));
				mt.setNote(json.getString("isCollect"));
				mt.setReceiver(json.getString("commNum"));
				mt.setReceiverPhone(json.getString("browseNum"));
				ls.add(mt);
			}
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}
		return ls;
	}

	public final List getLawNousDetailList(String lawNousId) {
		Address jp = new Address();
		List ls = new ArrayList();
		try {
			String result = ApiClient.getLawNousDes(userId, CommonUtil.createSignedToken(userPwd), lawNousId);
			jp = parseStringResponse(result);
			if (jp.getStreet().equals("0000")) {

				JSONObject json = new JSONObject(jp.getCity().toString());
				Book mt = new Book();
				mt.setGenre(json.getString("isCollect"));
				mt.setAuthor(json.getString("lawNous"));
				mt.setTitle(json.getString("lawNousId"));
				mt.setLanguage(json.getString("lawType"));
				mt.setPublisher(json.getString("sendTime"));
				mt.setEdition(json.getString("source"));
				mt.setIsbn(json.getString("title"));
				ls.add(mt);
			}
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}
		return ls;
	}

	public final List getDynLawDetailListById(String dynLawId) {
		Address jp = new Address();
		List ls = new ArrayList();
		try {
			String result = ApiClient.getDynLawNousDes(userId, CommonUtil.createSignedToken(userPwd), dynLawId);
			jp = parseStringResponse(result);
			if (jp.getStreet().equals("0000")) {

				JSONObject json = new JSONObject(jp.getCity().toString());
				Record mt = new Record();
				mt.setCode(json.getString("dynLawContent"));
				mt.setName(json.getString("dynLawId"));
				mt.setRemark(json.getString("isCollect"));
				mt.setType(json.getString("sendTime"));
				mt.setUnit(json.getString("title"));
				ls.add(mt);
			}
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}
		return ls;
	}

	public final List getLawNousList(String pageNumber, String sourceType, String tag) {
		Address jp = new Address();
		List ls = new ArrayList();
		try {
			String result = ApiClient.getLawNousList(userId, CommonUtil.createSignedToken(userPwd), pageNumber, sourceType, tag);
			jp = parseStringResponse(result);
			if (jp.getStreet().equals("0000")) {

				JSONArray json = new JSONArray(jp.getCity().toString());
				Book mt;
				JSONObject jb;
				for (int i = 0; i < json.length(); i++) {
					mt = new Book();
					jb = json.getJSONObject(i);
					mt.setGenre(jb.getString("isCollect"));
					mt.setAuthor(jb.getString("lawNous"));
					mt.setTitle(jb.getString("lawNousId"));
					mt.setLanguage(jb.getString("lawType"));
					mt.setPublisher(jb.getString("sendTime"));
					mt.setEdition(jb.getString("source"));
					mt.setIsbn(jb.getString("title"));
					mt.setSummary("");
					ls.add(mt);
				}
			}
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}
		return ls;
	}

	public final List getAuditedRightsList(String lnfoId, String lawType, String content) {
		Address jp = new Address();
		List ls = new ArrayList();
		try {
			String result = ApiClient.getUserRights(userId, CommonUtil.createSignedToken(userPwd), lnfoId, lawType, content);
			jp = parseStringResponse(result);
			if (jp.getStreet().equals("0000")) {

				JSONArray json = new JSONArray(jp.getCity().toString());
				Form mt;
				JSONObject jb;
				for (int i = 0; i < json.length(); i++) {
					jb = json.getJSONObject(i);
					mt = new Form();
					mt.setHearingDate(jb.getString("areaId"));
					mt.setCourt(jb.getString("browseNum"));
					mt.setEvidence(jb.getString("commNum"));
					mt.setApplicantPhone(jb.getString("content"));
					mt.setClaimAmount(jb.getString("lawerComment"));
					mt.setClaimReason(jb.getString("lawerCommTime"));
					mt.setRespondentPhone(jb.getString("lphoto"));
					mt.setCaseNo(jb.getString("reviewNum"));
					mt.setApplicantName(jb.getString("rightsinforId"));
					mt.setRespondentAddress(jb.getString("rightsInforType"));
					mt.setApplicantAddress(jb.getString("sendTime"));
					mt.setRespondentName(jb.getString("source"));
					mt.setRespondentId(jb.getString("sphoto"));
					mt.setApplicantId(jb.getString("title"));
					mt.setSummary(jb.getString("recordingUrl"));
					mt.setNotes(jb.getString("incidentArea"));
					mt.setSignature(jb.getString("auditInfor"));
					ls.add(mt);
				}
			}
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}
		return ls;
	}

	public final List getQuizList(String pageNumber, String startDate, int labelType) {
		Address jp = new Address();
		List ls = new ArrayList();
		try {
			String result = ApiClient.getQuestionLawList(userId, CommonUtil.createSignedToken(userPwd), pageNumber, startDate,
					labelType);
			jp = parseStringResponse(result);
			if (jp.getStreet().equals("0000")) {

				JSONArray json = new JSONArray(jp.getCity().toString());
				Lawsuit mt;
				JSONObject jb;
				for (int i = 0; i < json.length(); i++) {
					mt = new Lawsuit();
					jb = json.getJSONObject(i);
					mt.setSource(jb.getString("lawType"));
					mt.setName(jb.getString("quizId"));
					mt.setCode(jb.getString("sendTime"));
					mt.setStatus(jb.getString("source"));
					mt.setType(jb.getString("title"));
					mt.setTag("");
					ls.add(mt);
				}
			}
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}
		return ls;
	}

	public final List getMessageList(String quizId, String pageNumber, String startDate) {
		Address jp = new Address();
		List ls = new ArrayList();
		try {
			String result = ApiClient.getUserCollect(userId, CommonUtil.createSignedToken(userPwd), startDate, quizId,
					pageNumber);
			jp = parseStringResponse(result);
			if (jp.getStreet().equals("0000")) {

				JSONArray json = new JSONArray(jp.getCity().toString());
				Note mt;
				JSONObject jb;
				for (int i = 0; i < json.length(); i++) {
					mt = new Note();
					jb = json.getJSONObject(i);
					mt.setName(jb.getString("contentId"));
					mt.setAddress(jb.getString("sendTime"));
					mt.setPhone(jb.getString("title"));
					ls.add(mt);
				}
			}
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}
		return ls;
	}

	public final List getQuizListFiltered(String reminder, String pageNumber, String startDate) {
		Address jp = new Address();
		List ls = new ArrayList();
		try {
			String result = ApiClient.searchQuestionLaw(userId, CommonUtil.createSignedToken(userPwd), reminder, pageNumber,
					startDate);
			jp = parseStringResponse(result);
			if (jp.getStreet().equals("0000")) {

				JSONArray json = new JSONArray(jp.getCity().toString());
				Lawsuit mt;
				JSONObject jb;
				for (int i = 0; i < json.length(); i++) {
					mt = new Lawsuit();
					jb = json.getJSONObject(i);
					mt.setSource(jb.getString("lawType"));
					mt.setName(jb.getString("quizId"));
					mt.setCode(jb.getString("sendTime"));
					mt.setStatus(jb.getString("source"));
					mt.setType(jb.getString("title"));
					mt.setTag(startDate);
					ls.add(mt);
				}
			}
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}
		return ls;
	}

	public final List getQuizListByType(String quizId, String pageNumber, int reminder) {
		Address jp = new Address();
		List ls = new ArrayList();
		try {
			String result = ApiClient.getMyQuestionLawList(userId, CommonUtil.createSignedToken(userPwd), quizId, pageNumber,
					reminder);
			jp = parseStringResponse(result);
			if (jp.getStreet().equals("0000")) {

				JSONArray json = new JSONArray(jp.getCity().toString());
				Lawsuit mt;
				JSONObject jb;
				for (int i = 0; i < json.length(); i++) {
					mt = new Lawsuit();
					jb = json.getJSONObject(i);
					mt.setSource(jb.getString("lawType"));
					mt.setName(jb.getString("quizId"));
					mt.setCode(jb.getString("sendTime"));
					mt.setStatus(jb.getString("source"));
					mt.setType(jb.getString("title"));
					ls.add(mt);
				}
			}
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}
		return ls;
	}

	public final Lawsuit getQuizDetail(String quizId, int pageNumber) {
		Address jp = new Address();
		Lawsuit mt = new Lawsuit();
		try {
			String result = ApiClient.getMyQuestionLaw(userId, CommonUtil.createSignedToken(userPwd), quizId);
			jp = parseStringResponse(result);
			if (jp.getStreet().equals("0000")) {

				JSONObject json = new JSONObject(jp.getCity().toString());
				mt.setSource(json.getString("lawType"));
				mt.setName(json.getString("quizId"));
				mt.setCode(json.getString("sendTime"));
				mt.setStatus(json.getString("source"));
				mt.setType(json.getString("title"));
				mt.setCount(pageNumber);
				mt.setLabel(json.getString("isReply"));
			}
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}
		return mt;
	}

	public final Address deleteComment(String statusId) {
		Address jp = new Address();
		try {
			String result = ApiClient.browseLegalinfor(userId, CommonUtil.createSignedToken(userPwd), statusId);
			jp = parseResult(result);
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}
		return jp;
	}

	public final Address deleteFavorite(String collId) {
		Address jp = new Address();
		try {
			String result = ApiClient.collectDynLawNous(userId, CommonUtil.createSignedToken(userPwd), collId);
			jp = parseResult(result);
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}
		return jp;
	}

	public final Address submitMessage(String quizId, String content) {
		Address jp = new Address();
		try {
			String result = ApiClient.evaluateMyQuestionLaw(userId, CommonUtil.createSignedToken(userPwd), quizId, content);
			jp = parseResult(result);
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}
		return jp;
	}

	public final Address submitEvaluation(String quizId, String content, String mark, String source, String condition) {
		Address jp = new Address();
		try {
			String result = ApiClient.submitQuestionLaw(userId, CommonUtil.createSignedToken(userPwd), quizId, content, mark, source, condition);
			jp = parseResult(result);
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}
		return jp;
	}
	
	public final Address submitRating(String  appScore,
			  String  ebookScore,
			  String  questionScore,
			  String  lawyerScore,
			  String  lawScore,
			  String  dynamicLawScore, String beid) {
		Address jp = new Address();
		try {
			String result = ApiClient.updateRightsinfor(userId, CommonUtil.createSignedToken(userPwd), beid, appScore, ebookScore, questionScore, lawyerScore, lawScore, dynamicLawScore);
			jp = parseResult(result);
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}
		return jp;
	}

	public final Address submitAppeal(String rightsinforId, String content, String picFront, String picBack) {
		Address jp = new Address();
		try {
			String result = ApiClient.submitFeedback(userId, CommonUtil.createSignedToken(userPwd), subscriberId,
					rightsinforId, content, picFront, picBack);
			jp = parseResult(result);
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}
		return jp;
	}

	public final Address cancelOrder(String legalinfor) {
		Address jp = new Address();
		try {
			String result = ApiClient.getMyQuestionLawEnd(userId, CommonUtil.createSignedToken(userPwd), legalinfor);
			jp = parseResult(result);
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}
		return jp;
	}

	public final Address cancelSubscribe(String statusId) {
		Address jp = new Address();
		try {
			String result = ApiClient.deleteUserRights(userId, CommonUtil.createSignedToken(userPwd), statusId);
			jp = parseResult(result);
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}
		return jp;
	}

	public final Address cancelCollection(String collId) {
		Address jp = new Address();
		try {
			String result = ApiClient.cancelCollect(userId, CommonUtil.createSignedToken(userPwd), collId);
			jp = parseResult(result);
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}
		return jp;
	}

	public final Address requestById(String id) {
		Address jp = new Address();
		try {
			String result = ApiClient.browseRightsinfor(userId, CommonUtil.createSignedToken(userPwd), id);
			jp = parseResult(result);
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}
		return jp;
	}

	public final Address submitReport(String quizId, String content, String pid) {
		Address jp = new Address();
		try {
			String result = ApiClient.commentLegalinfor(userId, CommonUtil.createSignedToken(userPwd), quizId, content, pid);
			jp = parseResult(result);
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}
		return jp;
	}

	public final Address removeFavorite(String favoriteId) {
		Address jp = new Address();
		try {
			String result = ApiClient.deleteMyQuestionLaw(userId, CommonUtil.createSignedToken(userPwd), favoriteId);
			jp = parseResult(result);
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}
		return jp;
	}

	public final boolean checkUpdate() {
		LegalDbHelper db = new LegalDbHelper(context);
		boolean result = false;
		Address jp = new Address();
		try {
			String result_getLogin = ApiClient.getCityList("1");
			jp = parseStringResponse(result_getLogin);
			if (jp.getStreet().equals("0000")) {
				result = db.importCities(jp.getCity());
				System.gc();
			}
		} catch (Exception e) {
			jp.setStreet("05");
			jp.setDistrict(e.toString());
		}
		return result;
	}

	public static Address sendSimpleRequest(String endpoint) {
		Address jp = new Address();
		try {
			String result = ApiClient.getPassword(endpoint);
			jp = parseResult(result);
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}
		return jp;
	}

	public final List getLawNousListByStatus(String commId, String status, String pageNumber) {
		Address jp = new Address();
		List ls = new ArrayList();
		try {
			String result = ApiClient.searchLawNousList(userId, CommonUtil.createSignedToken(userPwd), commId, status,
					pageNumber);
			jp = parseStringResponse(result);
			if (jp.getStreet().equals("0000")) {

				JSONArray json = new JSONArray(jp.getCity().toString());
				Book mt;
				JSONObject jb;
				for (int i = 0; i < json.length(); i++) {
					mt = new Book();
					jb = json.getJSONObject(i);
					mt.setGenre(jb.getString("isCollect"));
					mt.setAuthor(jb.getString("lawNous"));
					mt.setTitle(jb.getString("lawNousId"));
					mt.setLanguage(jb.getString("lawType"));
					mt.setPublisher(jb.getString("sendTime"));
					mt.setEdition(jb.getString("source"));
					mt.setIsbn(jb.getString("title"));
					mt.setSummary(pageNumber);
					ls.add(mt);
				}
			}
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}
		return ls;
	}

	public final List getLegalArticleList(String dynlawId) {

		Address jp = new Address();
		List ls = new ArrayList();
		try {
			String result = ApiClient.getMyQuestionLawDet(userId, CommonUtil.createSignedToken(userPwd), dynlawId);
			jp = parseStringResponse(result);
			if (jp.getStreet().equals("0000")) {

				JSONObject json = new JSONObject(jp.getCity().toString());
				String title = json.getString("title");
				String remainNum = json.getString("remainNum");
				String isEnd = json.getString("isEnd");
				String isEvaluate = json.getString("isEvaluate");
				JSONArray list = new JSONArray(json.getString("list"));
				CaseRecord mt;
				JSONObject jb;
				for (int i = 0; i < list.length(); i++) {
					mt = new CaseRecord();
					jb = list.getJSONObject(i);
					mt.setTitle(title);
					mt.setSummary(isEvaluate);
					mt.setJudge(remainNum);
					mt.setStatus(isEnd);
					mt.setPlaintiff(jb.getString("comType"));
					mt.setDefendant(jb.getString("content"));
					mt.setFilingDate(jb.getString("sendTime"));
					mt.setCourt(jb.getString("source"));
					mt.setRemark(jb.getString("recordingUrl"));
					ls.add(mt);
				}
			}
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}
		return ls;
	}

	public final List getLawArticleList(String legalId) {

		Address jp = new Address();
		List ls = new ArrayList();
		try {
			String result = ApiClient.getQuestionLawDet(userId, CommonUtil.createSignedToken(userPwd), legalId);
			jp = parseStringResponse(result);
			if (jp.getStreet().equals("0000")) {

				JSONObject json = new JSONObject(jp.getCity().toString());
				String title = json.getString("title");
				JSONArray jb = new JSONArray(json.getString("list"));
				CaseRecord mt;
				for (int i = 0; i < jb.length(); i++) {
					mt = new CaseRecord();
					json = jb.getJSONObject(i);
					mt.setTitle(title);
					mt.setPlaintiff(json.getString("comType"));
					mt.setDefendant(json.getString("content"));
					mt.setFilingDate(json.getString("sendTime"));
					mt.setCourt(json.getString("source"));
					mt.setRemark(json.getString("recordingUrl"));
					ls.add(mt);
				}
			}
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}
		return ls;
	}

	public static Address parseResult(String result) {
		Address post = new Address();
		try {
			JSONObject json = new JSONObject(result.toString());
			post.setStreet(json.getString("resultCode"));
			post.setDistrict(json.getString("msg"));
		} catch (Exception e) {
			post.setStreet("02");
			post.setDistrict("网络传输错误");
		}
		return post;
	}

	public static Address requestResult(String status, String endpoint) {
		Address jp = new Address();
		try {
			String result = ApiClient.verifyRandomCode(status, endpoint);
			jp = parseResult(result);
		} catch (Exception e) {
			jp.setStreet("02");
			jp.setDistrict("网络传输错误");
		}
		return jp;
	}

	// like parseStringResponse, but also keeps "totalItem"
	private static Address parseListResponse(String result) {
		Address post = new Address();
		try {
			JSONObject json = new JSONObject(result.toString());
			post.setStreet(json.getString("resultCode"));
			post.setDistrict(json.getString("msg"));
			if (json.has("totalItem"))
				post.setPostalCode(json.getString("totalItem"));
			if (post.getStreet().equals("0000"))
				post.setCity(json.getString("response"));
		} catch (Exception e) {
			post.setStreet("02");
			post.setDistrict("网络传输错误");
		}
		return post;
	}

	// "response" is read as a JSON object
	private static Address parseObjectResponse(String result) {
		Address post = new Address();
		try {
			JSONObject json = new JSONObject(result.toString());
			post.setStreet(json.getString("resultCode"));
			post.setDistrict(json.getString("msg"));
			if (post.getStreet().equals("0000"))
				post.setCity(json.getJSONObject("response").toString());
		} catch (Exception e) {
			post.setStreet("02");
			post.setDistrict("网络传输错误");
		}
		return post;
	}

	// "response" is read as a string
	private static Address parseStringResponse(String result) {
		Address post = new Address();
		try {
			JSONObject json = new JSONObject(result.toString());
			post.setStreet(json.getString("resultCode"));
			post.setDistrict(json.getString("msg"));
			if (post.getStreet().equals("0000"))
				post.setCity(json.getString("response"));
		} catch (Exception e) {
			post.setStreet("02");
			post.setDistrict("网络传输错误");
		}
		return post;
	}
}
