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
		SharedPreferences sharedPreferences = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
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
		Address response = new Address();
		try {
			String result   = ApiClient.changePassword(userId, CommonUtil.createSignedToken(userPwd), CommonUtil.md5(userPwdOld), CommonUtil.md5(userPwdNew));
			response = parseResult(result);
			if (response.getStreet().equals("0000")) {
				SharedPreferences sharedPreferences = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = sharedPreferences.edit();
				editor.putString("userPwd", userPwdNew);
				editor.commit();
				userPwd = userPwdNew;
			}
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return response;
	}

	public final Address collectLegalInfo(String legalinforId) {
		Address response = new Address();
		try {
			String result = ApiClient.collectLegalinfor(userId, CommonUtil.createSignedToken(userPwd), legalinforId);
			response = parseResult(result);
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return response;
	}

	public static String fetchRandomCode(String phoneNumber) {
		Address response = new Address();
		String randomCode = "";
		try {
			String result = ApiClient.getRandomCode(phoneNumber);
			response = parseResult(result);
			if (response.getStreet().equals("0000")) {
				JSONObject json = new JSONObject(result);
				randomCode = json.getString("randomCode");
			} else if (response.getStreet().equals("0007")) {
				randomCode = "0007";
			}
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return randomCode;
	}

	public final Entry getCallInfo() {
		Address response = new Address();
		Entry item = new Entry();

		try {
			String result = ApiClient.isPayOrMonthlyOrder(userId,  CommonUtil.createSignedToken(userPwd));
			response = parseObjectResponse(result);
			if (response.getStreet().equals("0000")) {
				JSONObject jb = new JSONObject(response.getCity());
				item.setName(jb.getString("isPay"));
				item.setExtra(jb.getString("callPhoneNum"));
				item.setDetail(jb.getString("payType"));
			}
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}

		return item;
	}

	public final Address getRightsRemainNum() {
		Address response = new Address();

		try {
			String result = ApiClient.getRightsRemainNum(userId, CommonUtil.createSignedToken(userPwd));
			response = parseStringResponse(result);
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}

		return response;
	}

	public final List getCommentRank(String page, String count) {
		Address response = new Address();
		List arrayList = new ArrayList();		

		try {
			String result = ApiClient.getCommInforRank(userId, CommonUtil.createSignedToken(userPwd), page, count);
			response = parseStringResponse(result);
			if (response.getStreet().equals("0000")) {
				JSONArray json = new JSONArray(response.getCity());
				Evidence item;
				for (int i = 0; i < json.length(); i++) {
					JSONObject jb = json.getJSONObject(i);
					item = new Evidence();
					item.setValue(jb.getString("commNum"));
					item.setName(jb.getString("inforId"));
					item.setCode(jb.getString("inforType"));
					item.setType(jb.getString("title"));
					arrayList.add(item);
				}
			}
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}

		return arrayList;
	}

	public static VersionInfo getVersionInfo() {
		Address response = new Address();
		VersionInfo vi = new VersionInfo();
		try {
			String result = ApiClient.getApkVersion();
			response = parseObjectResponse(result);
			if (response.getStreet().equals("0000")) {
				JSONObject json = new JSONObject(response.getCity());
				vi.setBugDesc(json.getString("bugDesc"));
				vi.setFileSize(json.getString("fileSize"));
				vi.setIsOptional(json.getString("isoptional"));
				vi.setSendTime(json.getString("sendTime"));
				vi.setDownloadUrl(json.getString("updatePath"));
				vi.setVersionCode(json.getString("versionCode"));
				vi.setReleaseNote(json.getString("versionDesc"));
			}
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return vi;
	}

	public final Account getIntegral() {
		Address response = new Address();
		Account item = new Account();
		try {
			String result = ApiClient.getUserIntegral(userId, CommonUtil.createSignedToken(userPwd));
			response = parseObjectResponse(result);
			if (response.getStreet().equals("0000")) {
				JSONObject json = new JSONObject(response.getCity());
				item.setAccount(json.getString("integralLevel"));
				item.setNickname(json.getString("totalIntegral"));
			}
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return item;
	}

	public static List getAreaList() {
		Address response = new Address();
		List ls = new ArrayList();
		try {
			String result = ApiClient.getCityList("4");
			response = parseStringResponse(result);
			if (response.getStreet().equals("0000")) {
				JSONArray json = new JSONArray(response.getCity());
				Credential item;
				for (int i = 0; i < json.length(); i++) {
					JSONObject jb = json.getJSONObject(i);
					item = new Credential();
					item.setUserName(jb.getString("areaId"));
					item.setPassword(jb.getString("areaName"));
					ls.add(item);
				}
			}
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return ls;
	}

	public static List searchCity(String areaName) {
		Address response = new Address();
		List ls = new ArrayList();
		try {
			String result = ApiClient.searchCity(areaName);
			response = parseStringResponse(result);
			if (response.getStreet().equals("0000")) {
				JSONArray json = new JSONArray(response.getCity());
				Credential item;
				for (int i = 0; i < json.length(); i++) {
					JSONObject jb = json.getJSONObject(i);
					item = new Credential();
					item.setUserName(jb.getString("areaId"));
					item.setPassword(jb.getString("areaName"));
					ls.add(item);
				}
			}
		} catch (Exception e) {
			response.setStreet("05");
			response.setDistrict(e.toString());
		}
		return ls;
	}

	public final Address sendRightsInfo(String title, String content, String incidentArea, String lphoto, String sphoto,
			String recordingUrl, String rightsInforType) {
		Address response = new Address();
		try {
			String result = ApiClient.sendRightsinfor(userId, CommonUtil.createSignedToken(userPwd), title, content, incidentArea, lphoto, sphoto, recordingUrl, rightsInforType, WelcomeActivity.areaCode);
			response = parseResult(result);
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return response;
	}

	public final Record getDynLawDetail(String dynLawId, int pageNumber) {
		Address response = new Address();
		Record item = new Record();
		try {
			String result = ApiClient.getDynLawNousDes(userId, CommonUtil.createSignedToken(userPwd), dynLawId);
			response = parseStringResponse(result);
			if (response.getStreet().equals("0000")) {
				JSONObject jb = new JSONObject(response.getCity());
				item.setCode(jb.getString("dynLawContent"));
				item.setName(jb.getString("dynLawId"));
				item.setRemark(jb.getString("isCollect"));
				item.setType(jb.getString("sendTime"));
				item.setUnit(jb.getString("title"));
				item.setLevel(pageNumber);
			}
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return item;
	}

	public final Form getRightsInfoDetail(String rightsinforId, int pageNumber) {
		Address response = new Address();
		Form item = new Form();
		try {
			String result = ApiClient.getRightsInfor(userId, CommonUtil.createSignedToken(userPwd), rightsinforId);
			response = parseStringResponse(result);
			if (response.getStreet().equals("0000")) {
				JSONObject json = new JSONObject(response.getCity());
				item.setHearingDate(json.getString("areaId"));
				item.setCourt(json.getString("browseNum"));
				item.setEvidence(json.getString("commNum"));
				item.setApplicantPhone(json.getString("content"));
				item.setClaimAmount(json.getString("lawerComment"));
				item.setClaimReason(json.getString("lawerCommTime"));
				item.setRespondentPhone(json.getString("lphoto"));
				item.setCaseNo(json.getString("reviewNum"));
				item.setApplicantName(json.getString("rightsinforId"));
				item.setRespondentAddress(json.getString("rightsInforType"));
				item.setApplicantAddress(json.getString("sendTime"));
				item.setRespondentName(json.getString("source"));
				item.setRespondentId(json.getString("sphoto"));
				item.setApplicantId(json.getString("title"));
				item.setSummary(json.getString("recordingUrl"));
				item.setNotes(json.getString("incidentArea"));
				item.setPageCount(pageNumber);
			}
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return item;
	}

	public final Order getLegalInfoDetail(String legalinforId, int pageNumber) {
		Address response = new Address();
		Order item = new Order();
		try {
			String result = ApiClient.getLegalinfor(userId, CommonUtil.createSignedToken(userPwd), legalinforId);
			response = parseStringResponse(result);
			if (response.getStreet().equals("0000")) {
				JSONObject json = new JSONObject(response.getCity());
				item.setBuyer(json.getString("title"));
				item.setPayMethod(json.getString("sphoto"));
				item.setCurrency(json.getString("source"));
				item.setAmount(json.getString("sendTime"));
				item.setPayTime(json.getString("lphoto"));
				item.setShipAddress(json.getString("legalinforType"));
				item.setOrderNo(json.getString("legalinforId"));
				item.setSeller(json.getString("legalinfor"));
				item.setNote(json.getString("isCollect"));
				item.setReceiver(json.getString("commNum"));
				item.setReceiverPhone(json.getString("browseNum"));
				item.setStatus(pageNumber);
			}
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return item;
	}

	public final Book getLawNousDetail(String lawNousId, int pageNumber) {
		Address response = new Address();
		Book item = new Book();
		try {
			String result = ApiClient.getLawNousDes(userId, CommonUtil.createSignedToken(userPwd), lawNousId);
			response = parseStringResponse(result);
			if (response.getStreet().equals("0000")) {
				JSONObject json = new JSONObject(response.getCity());
				item.setGenre(json.getString("isCollect"));
				item.setAuthor(json.getString("lawNous"));
				item.setTitle(json.getString("lawNousId"));
				item.setLanguage(json.getString("lawType"));
				item.setPublisher(json.getString("sendTime"));
				item.setEdition(json.getString("source"));
				item.setIsbn(json.getString("title"));
				item.setCopies(pageNumber);
			}
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return item;
	}

	public final Evidence getCommentDetail(String commType, String commId, int pageNumber) {
		Address response = new Address();
		Evidence item = new Evidence();
		try {
			if ("1".equals(commType)) {
				String result = ApiClient.getLegalinfor(userId, CommonUtil.createSignedToken(userPwd), commId);
				response = parseStringResponse(result);
				if (response.getStreet().equals("0000")) {
					JSONObject json = new JSONObject(response.getCity());
					item.setValue(json.getString("commNum"));
					item.setName(commId);
					item.setCode(commType);
					item.setLevel(pageNumber);
					item.setType(json.getString("title"));
				}
			} else if ("2".equals(commType)) {
				String result = ApiClient.getRightsInfor(userId, CommonUtil.createSignedToken(userPwd), commId);
				response = parseStringResponse(result);
				if (response.getStreet().equals("0000")) {
					JSONObject json = new JSONObject(response.getCity());
					item.setValue(json.getString("commNum"));
					item.setName(commId);
					item.setCode(commType);
					item.setLevel(pageNumber);
					item.setType(json.getString("title"));
				}
			}
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return item;
	}

	public final Group getNewNotice() {
		List ls = new ArrayList();
		Address response = new Address();
		Group notice = new Group();
		try {
			String result = ApiClient.getNewNotice(userId, CommonUtil.createSignedToken(userPwd));
			response = parseStringResponse(result);
			if (response.getStreet().equals("0000")) {
				JSONObject jb = new JSONObject(response.getCity());
				notice.setRemark(jb.getString("issNew"));
				if ("1".equals(jb.getString("issNew"))) {
					JSONArray json = new JSONArray(jb.getString("response"));
					Pair item;
					for (int i = 0; i < json.length(); i++) {
						JSONObject jb2 = json.getJSONObject(i);
						item = new Pair();
						item.setKey(jb2.getString("newId"));
						item.setLabel(jb2.getString("newType"));
						item.setValue(jb2.getString("title"));
						ls.add(item);
					}
					notice.setItems(ls);
				}
				notice.setName(jb.getString("quizlawReply"));
				notice.setCode(jb.getString("rightsInforReply"));
			}
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}

		return notice;
	}

	public final List getRightsInfoList(String rightsInforType, String areaId, String page, String count) {
		Address response = new Address();
		List ls = new ArrayList();
		try {
			String result = ApiClient.getRightsInforList(userId, CommonUtil.createSignedToken(userPwd), rightsInforType, areaId, page,
					count);
			response = parseStringResponse(result);
			if (response.getStreet().equals("0000")) {
				JSONArray json = new JSONArray(response.getCity());
				Form item;
				JSONObject jb;
				for (int i = 0; i < json.length(); i++) {
					jb = json.getJSONObject(i);
					item = new Form();
					item.setHearingDate(jb.getString("areaId"));
					item.setCourt(jb.getString("browseNum"));
					item.setEvidence(jb.getString("commNum"));
					item.setApplicantPhone(jb.getString("content"));
					item.setClaimAmount(jb.getString("lawerComment"));
					item.setClaimReason(jb.getString("lawerCommTime"));
					item.setRespondentPhone(jb.getString("lphoto"));
					item.setCaseNo(jb.getString("reviewNum"));
					item.setApplicantName(jb.getString("rightsinforId"));
					item.setRespondentAddress(jb.getString("rightsInforType"));
					item.setApplicantAddress(jb.getString("sendTime"));
					item.setRespondentName(jb.getString("source"));
					item.setRespondentId(jb.getString("sphoto"));
					item.setApplicantId(jb.getString("title"));
					item.setSummary(jb.getString("recordingUrl"));
					item.setNotes(jb.getString("incidentArea"));
					ls.add(item);
				}
			}
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return ls;
	}

	public final Schedule getOrderInfo() {
		Address response = new Address();
		Schedule item = null;

		try {
			String result = ApiClient.getPerDeductionsOrders(userId, CommonUtil.createSignedToken(userPwd));
			response = parseStringResponse(result);
			if (response.getStreet().equals("0000")) {
				JSONObject jb = new JSONObject(response.getCity());
				item = new Schedule();
				item.setTitle(jb.getString("orderId"));
				item.setDate(jb.getString("orderTime"));
				item.setAuthor(jb.getString("payAmount"));
				item.setContent(jb.getString("userPhone"));
			}
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return item;
	}

	public final List getLegalInfoList(String page, String count, String acType) {
		Address response = new Address();
		List arrayList = new ArrayList();

		try {
			String result = ApiClient.getLegalinforList(userId, CommonUtil.createSignedToken(userPwd), page, count, acType);
			response = parseStringResponse(result);
			if (response.getStreet().equals("0000")) {
				JSONArray jb = new JSONArray(response.getCity());
				Order item;
				for (int i = 0; i < jb.length(); i++) {
					JSONObject json = jb.getJSONObject(i);
					item = new Order();
					item.setBuyer(json.getString("title"));
					item.setPayMethod(json.getString("sphoto"));
					item.setCurrency(json.getString("source"));
					item.setAmount(json.getString("sendTime"));
					item.setPayTime(json.getString("lphoto"));
					item.setShipAddress(json.getString("legalinforType"));
					item.setOrderNo(json.getString("legalinforId"));
					item.setSeller(json.getString("legalinfor"));
					item.setNote(json.getString("isCollect"));
					item.setReceiver(json.getString("commNum"));
					item.setReceiverPhone(json.getString("browseNum"));

					arrayList.add(item);
				}
			}
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return arrayList;
	}

	public final Address confirmPerDeductions(String orderId, String userPhone) {
		Address response = new Address();
		try {
			String result = ApiClient.confirmPerDeductions(userId, CommonUtil.createSignedToken(userPwd), orderId, userPhone);
			response = parseResult(result);
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return response;
	}

	public final List getDynLawList(String page, String count, int areaId) {
		Address response = new Address();
		List arrayList = new ArrayList();
		try {
			String result = ApiClient.getDynLawNousList(userId, CommonUtil.createSignedToken(userPwd), page, count, areaId);
			response = parseStringResponse(result);
			if (response.getStreet().equals("0000")) {
				JSONArray json = new JSONArray(response.getCity());
				Record item;
				JSONObject jb;
				for (int i = 0; i < json.length(); i++) {
					item = new Record();
					jb = json.getJSONObject(i);
					item.setCode(jb.getString("dynLawContent"));
					item.setName(jb.getString("dynLawId"));
					item.setRemark(jb.getString("isCollect"));
					item.setType(jb.getString("sendTime"));
					item.setUnit(jb.getString("title"));
					arrayList.add(item);
				}
			}
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return arrayList;
	}

	public final List getCommentList(String commentType, String contentId, String page, String count) {
		Address response = new Address();
		List arrayList = new ArrayList();
		try {
			String result = ApiClient.getComLegalinforList(userId, CommonUtil.createSignedToken(userPwd), commentType, contentId, page, count);
			response = parseListResponse(result);
			if (response.getStreet().equals("0000")) {
				String totalItem = response.getPostalCode();
				JSONArray json = new JSONArray(response.getCity());
				Contact item;
				JSONObject jb;
				for (int i = 0; i < json.length(); i++) {
					jb = json.getJSONObject(i);
					item = new Contact();
					item.setAddress(jb.getString("commContent"));
					item.setMobile(jb.getString("commentId"));
					item.setZipCode(jb.getString("commTime"));
					item.setCountry(totalItem);
					item.setCity(jb.getString("userSource"));

					arrayList.add(item);
				}
			}
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}

		return arrayList;
	}

	public final List getCommentListByType(String page, String count, String acType) {
		Address response = new Address();
		List arrayList = new ArrayList();
		try {
			String result = ApiClient.getCommInforList(userId, CommonUtil.createSignedToken(userPwd), acType, page, count);
			response = parseStringResponse(result);
			if (response.getStreet().equals("0000")) {
				JSONArray json = new JSONArray(response.getCity());
				Applicant item;
				JSONObject jb;
				for (int i = 0; i < json.length(); i++) {
					jb = json.getJSONObject(i);
					item = new Applicant();
					item.setIdNumber(jb.getString("commContent"));
					item.setName(jb.getString("commId"));
					item.setPhone(jb.getString("inforId"));
					item.setBirthday(jb.getString("rightsInforType"));
					item.setEmail(jb.getString("title"));
					item.setGender(jb.getString("commType"));
					item.setNation(jb.getString("source"));

					arrayList.add(item);
				}
			}
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}

		return arrayList;
	}

	public final List getPayCodes() {
		Address response = new Address();
		List ls = new ArrayList();
		try {
			String result = ApiClient.updateMonthlyOrder(userId, CommonUtil.createSignedToken(userPwd));
			response = parseResult(result);
			if (response.getStreet().equals("0000")) {
				JSONObject json = new JSONObject(result);
				JSONArray jb = new JSONArray(json.getString("response"));
				Reference item;
				for (int i = 0; i < jb.length(); i++) {
					JSONObject jb2 = jb.getJSONObject(i);
					item = new Reference();
					item.setUnit(jb2.getString("code"));
					item.setValue(jb2.getString("explain"));
					item.setCode(jb2.getString("spnumber"));
					item.setName(jb2.getString("userPhone"));
					item.setRemark("0000");
					ls.add(item);
				}
				return ls;
			}
			if (response.getStreet().equals("9999")) {
				// only the SP numbers are filled in for this result code
				JSONObject json = new JSONObject(result);
				JSONArray jb = new JSONArray(json.getString("response"));
				Reference item;
				for (int i = 0; i < jb.length(); i++) {
					JSONObject jb2 = jb.getJSONObject(i);
					item = new Reference();
					item.setUnit("");
					item.setValue("");
					item.setCode(jb2.getString("spnumber"));
					item.setName("");
					item.setRemark("9999");
					ls.add(item);
				}
			} else if (response.getStreet().equals("2222")) {
				Reference item = new Reference();
				item.setRemark("2222");
				ls.add(item);
			}
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return ls;
	}

	public final Address logout() {
		Address response = new Address();

		try {
			String result = ApiClient.userLogout(userId, CommonUtil.createSignedToken(userPwd));
			response = parseResult(result);
			if (response.getStreet().equals("0000")) {
				SharedPreferences sharedPreferences = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = sharedPreferences.edit();
				editor.putString("userId", "");
				editor.putString("userNumber", "");
				editor.putString("userPwd", "");
				editor.putString("auto", "0");
				editor.commit();
			}
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return response;
	}

	public final Address continueQuestion(String quizId, String quizContent) {
		Address response = new Address();

		try {
			String result = ApiClient.contQuestionLaw(userId, CommonUtil.createSignedToken(userPwd), quizId, quizContent);
			response = parseResult(result);
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return response;
	}

	public final Address login(String userPhone, String password) {
		Address response = new Address();
		try {
			String result = ApiClient.userLogin(userPhone, CommonUtil.md5(password));

			response = parseObjectResponse(result);
			if (response.getStreet().equals("0000")) {
				JSONObject json = new JSONObject(response.getCity());

				SharedPreferences sharedPreferences = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = sharedPreferences.edit();
				editor.putString("userId", json.getString("userId"));
				editor.putString("userNumber", userPhone);
				editor.putString("userPwd", password);
				editor.putString("realName", json.getString("realName"));
				editor.putString("email", json.getString("email"));
				editor.putString("gender", json.getString("gender"));
				editor.putString("userType", json.getString("userType"));
				editor.putString("auto", "1");
				editor.commit();
				this.userId = json.getString("userId");
				userPwd = password;

				MainTabActivity.openedFromIntent = true;
			}
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return response;
	}

	public final Address updateUserInfo(String realName, String gender, String email) {
		Address response = new Address();
		try {
			String result = ApiClient.updateUserInfor(userId, CommonUtil.createSignedToken(userPwd), realName, gender, email);
			response = parseResult(result);
			if (response.getStreet().equals("0000")) {
				SharedPreferences sharedPreferences = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = sharedPreferences.edit();
				editor.putString("realName", realName);
				editor.putString("gender", gender);
				editor.putString("email", email);
				editor.commit();
			}
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return response;
	}

	public final Address register(String userPhone, String password, String realName, String gender, String verCode) {
		Address response = new Address();
		try {
			String result = ApiClient.userRegister(userPhone, CommonUtil.md5(password), realName, gender, verCode);
			response = parseObjectResponse(result);
			if (response.getStreet().equals("0000")) {
				JSONObject json = new JSONObject(response.getCity());

				SharedPreferences sharedPreferences = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = sharedPreferences.edit();
				editor.putString("userId", json.getString("userId"));
				editor.putString("userNumber", userPhone);
				editor.putString("userPwd", password);
				editor.putString("realName", realName);
				editor.putString("email", json.getString("email"));
				editor.putString("gender", gender);
				editor.putString("userType", json.getString("userType"));
				editor.putString("auto", "1");
				editor.commit();
			}
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return response;
	}

	public final List getRightsInfoDetailList(String rightsId) {
		Address response = new Address();
		List ls = new ArrayList();
		try {
			String result = ApiClient.getRightsInfor(userId, CommonUtil.createSignedToken(userPwd), rightsId);
			response = parseStringResponse(result);
			if (response.getStreet().equals("0000")) {

				JSONObject json = new JSONObject(response.getCity());
				Form item = new Form();
				item.setHearingDate(json.getString("areaId"));
				item.setCourt(json.getString("browseNum"));
				item.setEvidence(json.getString("commNum"));
				item.setApplicantPhone(json.getString("content"));
				item.setClaimAmount(json.getString("lawerComment"));
				item.setClaimReason(json.getString("lawerCommTime"));
				item.setRespondentPhone(json.getString("lphoto"));
				item.setCaseNo(json.getString("reviewNum"));
				item.setApplicantName(json.getString("rightsinforId"));
				item.setRespondentAddress(json.getString("rightsInforType"));
				item.setApplicantAddress(json.getString("sendTime"));
				item.setRespondentName(json.getString("source"));
				item.setRespondentId(json.getString("sphoto"));
				item.setApplicantId(json.getString("title"));
				item.setSummary(json.getString("recordingUrl"));
				item.setNotes(json.getString("incidentArea"));
				ls.add(item);
			}
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return ls;
	}

	public final List getLegalInfoDetailList(String legalinforId) {
		Address response = new Address();
		List ls = new ArrayList();
		try {
			String result = ApiClient.getLegalinfor(userId, CommonUtil.createSignedToken(userPwd), legalinforId);
			response = parseStringResponse(result);
			if (response.getStreet().equals("0000")) {

				JSONObject json = new JSONObject(response.getCity());
				Order item = new Order();
				item.setBuyer(json.getString("title"));
				item.setPayMethod(json.getString("sphoto"));
				item.setCurrency(json.getString("source"));
				item.setAmount(json.getString("sendTime"));
				item.setPayTime(json.getString("lphoto"));
				item.setShipAddress(json.getString("legalinforType"));
				item.setOrderNo(json.getString("legalinforId"));
				item.setSeller(json.getString("legalinfor"));
				item.setNote(json.getString("isCollect"));
				item.setReceiver(json.getString("commNum"));
				item.setReceiverPhone(json.getString("browseNum"));
				ls.add(item);
			}
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return ls;
	}

	public final List getLawNousDetailList(String lawNousId) {
		Address response = new Address();
		List ls = new ArrayList();
		try {
			String result = ApiClient.getLawNousDes(userId, CommonUtil.createSignedToken(userPwd), lawNousId);
			response = parseStringResponse(result);
			if (response.getStreet().equals("0000")) {

				JSONObject json = new JSONObject(response.getCity());
				Book item = new Book();
				item.setGenre(json.getString("isCollect"));
				item.setAuthor(json.getString("lawNous"));
				item.setTitle(json.getString("lawNousId"));
				item.setLanguage(json.getString("lawType"));
				item.setPublisher(json.getString("sendTime"));
				item.setEdition(json.getString("source"));
				item.setIsbn(json.getString("title"));
				ls.add(item);
			}
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return ls;
	}

	public final List getDynLawDetailListById(String dynLawId) {
		Address response = new Address();
		List ls = new ArrayList();
		try {
			String result = ApiClient.getDynLawNousDes(userId, CommonUtil.createSignedToken(userPwd), dynLawId);
			response = parseStringResponse(result);
			if (response.getStreet().equals("0000")) {

				JSONObject json = new JSONObject(response.getCity());
				Record item = new Record();
				item.setCode(json.getString("dynLawContent"));
				item.setName(json.getString("dynLawId"));
				item.setRemark(json.getString("isCollect"));
				item.setType(json.getString("sendTime"));
				item.setUnit(json.getString("title"));
				ls.add(item);
			}
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return ls;
	}

	public final List getLawNousList(String page, String count, String lawType) {
		Address response = new Address();
		List ls = new ArrayList();
		try {
			String result = ApiClient.getLawNousList(userId, CommonUtil.createSignedToken(userPwd), page, count, lawType);
			response = parseStringResponse(result);
			if (response.getStreet().equals("0000")) {

				JSONArray json = new JSONArray(response.getCity());
				Book item;
				JSONObject jb;
				for (int i = 0; i < json.length(); i++) {
					item = new Book();
					jb = json.getJSONObject(i);
					item.setGenre(jb.getString("isCollect"));
					item.setAuthor(jb.getString("lawNous"));
					item.setTitle(jb.getString("lawNousId"));
					item.setLanguage(jb.getString("lawType"));
					item.setPublisher(jb.getString("sendTime"));
					item.setEdition(jb.getString("source"));
					item.setIsbn(jb.getString("title"));
					item.setSummary("");
					ls.add(item);
				}
			}
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return ls;
	}

	public final List getUserRights(String page, String count, String rightsInforStatus) {
		Address response = new Address();
		List ls = new ArrayList();
		try {
			String result = ApiClient.getUserRights(userId, CommonUtil.createSignedToken(userPwd), page, count, rightsInforStatus);
			response = parseStringResponse(result);
			if (response.getStreet().equals("0000")) {

				JSONArray json = new JSONArray(response.getCity());
				Form item;
				JSONObject jb;
				for (int i = 0; i < json.length(); i++) {
					jb = json.getJSONObject(i);
					item = new Form();
					item.setHearingDate(jb.getString("areaId"));
					item.setCourt(jb.getString("browseNum"));
					item.setEvidence(jb.getString("commNum"));
					item.setApplicantPhone(jb.getString("content"));
					item.setClaimAmount(jb.getString("lawerComment"));
					item.setClaimReason(jb.getString("lawerCommTime"));
					item.setRespondentPhone(jb.getString("lphoto"));
					item.setCaseNo(jb.getString("reviewNum"));
					item.setApplicantName(jb.getString("rightsinforId"));
					item.setRespondentAddress(jb.getString("rightsInforType"));
					item.setApplicantAddress(jb.getString("sendTime"));
					item.setRespondentName(jb.getString("source"));
					item.setRespondentId(jb.getString("sphoto"));
					item.setApplicantId(jb.getString("title"));
					item.setSummary(jb.getString("recordingUrl"));
					item.setNotes(jb.getString("incidentArea"));
					item.setSignature(jb.getString("auditInfor"));
					ls.add(item);
				}
			}
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return ls;
	}

	public final List getQuizList(String page, String count, int lawType) {
		Address response = new Address();
		List ls = new ArrayList();
		try {
			String result = ApiClient.getQuestionLawList(userId, CommonUtil.createSignedToken(userPwd), page, count,
					lawType);
			response = parseStringResponse(result);
			if (response.getStreet().equals("0000")) {

				JSONArray json = new JSONArray(response.getCity());
				Lawsuit item;
				JSONObject jb;
				for (int i = 0; i < json.length(); i++) {
					item = new Lawsuit();
					jb = json.getJSONObject(i);
					item.setSource(jb.getString("lawType"));
					item.setName(jb.getString("quizId"));
					item.setCode(jb.getString("sendTime"));
					item.setStatus(jb.getString("source"));
					item.setType(jb.getString("title"));
					item.setTag("");
					ls.add(item);
				}
			}
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return ls;
	}

	public final List getUserCollect(String page, String count, String collectType) {
		Address response = new Address();
		List ls = new ArrayList();
		try {
			String result = ApiClient.getUserCollect(userId, CommonUtil.createSignedToken(userPwd), collectType, page,
					count);
			response = parseStringResponse(result);
			if (response.getStreet().equals("0000")) {

				JSONArray json = new JSONArray(response.getCity());
				Note item;
				JSONObject jb;
				for (int i = 0; i < json.length(); i++) {
					item = new Note();
					jb = json.getJSONObject(i);
					item.setName(jb.getString("contentId"));
					item.setAddress(jb.getString("sendTime"));
					item.setPhone(jb.getString("title"));
					ls.add(item);
				}
			}
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return ls;
	}

	public final List searchQuestionLaw(String page, String count, String keyword) {
		Address response = new Address();
		List ls = new ArrayList();
		try {
			String result = ApiClient.searchQuestionLaw(userId, CommonUtil.createSignedToken(userPwd), page, count,
					keyword);
			response = parseStringResponse(result);
			if (response.getStreet().equals("0000")) {

				JSONArray json = new JSONArray(response.getCity());
				Lawsuit item;
				JSONObject jb;
				for (int i = 0; i < json.length(); i++) {
					item = new Lawsuit();
					jb = json.getJSONObject(i);
					item.setSource(jb.getString("lawType"));
					item.setName(jb.getString("quizId"));
					item.setCode(jb.getString("sendTime"));
					item.setStatus(jb.getString("source"));
					item.setType(jb.getString("title"));
					item.setTag(keyword);
					ls.add(item);
				}
			}
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return ls;
	}

	public final List getMyQuestionLawList(String page, String count, int isReply) {
		Address response = new Address();
		List ls = new ArrayList();
		try {
			String result = ApiClient.getMyQuestionLawList(userId, CommonUtil.createSignedToken(userPwd), page, count,
					isReply);
			response = parseStringResponse(result);
			if (response.getStreet().equals("0000")) {

				JSONArray json = new JSONArray(response.getCity());
				Lawsuit item;
				JSONObject jb;
				for (int i = 0; i < json.length(); i++) {
					item = new Lawsuit();
					jb = json.getJSONObject(i);
					item.setSource(jb.getString("lawType"));
					item.setName(jb.getString("quizId"));
					item.setCode(jb.getString("sendTime"));
					item.setStatus(jb.getString("source"));
					item.setType(jb.getString("title"));
					ls.add(item);
				}
			}
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return ls;
	}

	public final Lawsuit getQuizDetail(String quizId, int pageNumber) {
		Address response = new Address();
		Lawsuit item = new Lawsuit();
		try {
			String result = ApiClient.getMyQuestionLaw(userId, CommonUtil.createSignedToken(userPwd), quizId);
			response = parseStringResponse(result);
			if (response.getStreet().equals("0000")) {

				JSONObject json = new JSONObject(response.getCity());
				item.setSource(json.getString("lawType"));
				item.setName(json.getString("quizId"));
				item.setCode(json.getString("sendTime"));
				item.setStatus(json.getString("source"));
				item.setType(json.getString("title"));
				item.setCount(pageNumber);
				item.setLabel(json.getString("isReply"));
			}
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return item;
	}

	public final Address browseLegalInfo(String legalinforId) {
		Address response = new Address();
		try {
			String result = ApiClient.browseLegalinfor(userId, CommonUtil.createSignedToken(userPwd), legalinforId);
			response = parseResult(result);
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return response;
	}

	public final Address collectDynLaw(String dynLawId) {
		Address response = new Address();
		try {
			String result = ApiClient.collectDynLawNous(userId, CommonUtil.createSignedToken(userPwd), dynLawId);
			response = parseResult(result);
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return response;
	}

	public final Address evaluateQuestion(String quizId, String evaluate) {
		Address response = new Address();
		try {
			String result = ApiClient.evaluateMyQuestionLaw(userId, CommonUtil.createSignedToken(userPwd), quizId, evaluate);
			response = parseResult(result);
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return response;
	}

	public final Address submitQuestion(String title, String quizContent, String quizType, String recordingUrl, String lawType) {
		Address response = new Address();
		try {
			String result = ApiClient.submitQuestionLaw(userId, CommonUtil.createSignedToken(userPwd), title, quizContent, quizType, recordingUrl, lawType);
			response = parseResult(result);
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return response;
	}
	
	public final Address updateRightsInfo(String  title,
			  String  content,
			  String  incidentArea,
			  String  lphoto,
			  String  sphoto,
			  String  recordingUrl, String rightsinforId) {
		Address response = new Address();
		try {
			String result = ApiClient.updateRightsinfor(userId, CommonUtil.createSignedToken(userPwd), rightsinforId, title, content, incidentArea, lphoto, sphoto, recordingUrl);
			response = parseResult(result);
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return response;
	}

	public final Address submitFeedback(String content, String userPhone, String msn, String email) {
		Address response = new Address();
		try {
			String result = ApiClient.submitFeedback(userId, CommonUtil.createSignedToken(userPwd), subscriberId,
					content, userPhone, msn, email);
			response = parseResult(result);
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return response;
	}

	public final Address endQuestion(String quizId) {
		Address response = new Address();
		try {
			String result = ApiClient.getMyQuestionLawEnd(userId, CommonUtil.createSignedToken(userPwd), quizId);
			response = parseResult(result);
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return response;
	}

	public final Address deleteUserRights(String rightsInforId) {
		Address response = new Address();
		try {
			String result = ApiClient.deleteUserRights(userId, CommonUtil.createSignedToken(userPwd), rightsInforId);
			response = parseResult(result);
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return response;
	}

	public final Address cancelCollect(String contentId) {
		Address response = new Address();
		try {
			String result = ApiClient.cancelCollect(userId, CommonUtil.createSignedToken(userPwd), contentId);
			response = parseResult(result);
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return response;
	}

	public final Address browseRightsInfo(String rightsInforId) {
		Address response = new Address();
		try {
			String result = ApiClient.browseRightsinfor(userId, CommonUtil.createSignedToken(userPwd), rightsInforId);
			response = parseResult(result);
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return response;
	}

	public final Address commentLegalInfo(String commentType, String legalinforId, String commContent) {
		Address response = new Address();
		try {
			String result = ApiClient.commentLegalinfor(userId, CommonUtil.createSignedToken(userPwd), commentType, legalinforId, commContent);
			response = parseResult(result);
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return response;
	}

	public final Address deleteQuestion(String quizId) {
		Address response = new Address();
		try {
			String result = ApiClient.deleteMyQuestionLaw(userId, CommonUtil.createSignedToken(userPwd), quizId);
			response = parseResult(result);
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return response;
	}

	public final boolean importCities() {
		LegalDbHelper db = new LegalDbHelper(context);
		boolean imported = false;
		Address response = new Address();
		try {
			String result = ApiClient.getCityList("1");
			response = parseStringResponse(result);
			if (response.getStreet().equals("0000")) {
				imported = db.importCities(response.getCity());
				System.gc();
			}
		} catch (Exception e) {
			response.setStreet("05");
			response.setDistrict(e.toString());
		}
		return imported;
	}

	public static Address getPassword(String userPhone) {
		Address response = new Address();
		try {
			String result = ApiClient.getPassword(userPhone);
			response = parseResult(result);
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return response;
	}

	public final List searchLawNousList(String page, String count, String keyword) {
		Address response = new Address();
		List ls = new ArrayList();
		try {
			String result = ApiClient.searchLawNousList(userId, CommonUtil.createSignedToken(userPwd), page, count,
					keyword);
			response = parseStringResponse(result);
			if (response.getStreet().equals("0000")) {

				JSONArray json = new JSONArray(response.getCity());
				Book item;
				JSONObject jb;
				for (int i = 0; i < json.length(); i++) {
					item = new Book();
					jb = json.getJSONObject(i);
					item.setGenre(jb.getString("isCollect"));
					item.setAuthor(jb.getString("lawNous"));
					item.setTitle(jb.getString("lawNousId"));
					item.setLanguage(jb.getString("lawType"));
					item.setPublisher(jb.getString("sendTime"));
					item.setEdition(jb.getString("source"));
					item.setIsbn(jb.getString("title"));
					item.setSummary(keyword);
					ls.add(item);
				}
			}
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return ls;
	}

	public final List getMyQuestionDetail(String quizId) {

		Address response = new Address();
		List ls = new ArrayList();
		try {
			String result = ApiClient.getMyQuestionLawDet(userId, CommonUtil.createSignedToken(userPwd), quizId);
			response = parseStringResponse(result);
			if (response.getStreet().equals("0000")) {

				JSONObject json = new JSONObject(response.getCity());
				String title = json.getString("title");
				String remainNum = json.getString("remainNum");
				String isEnd = json.getString("isEnd");
				String isEvaluate = json.getString("isEvaluate");
				JSONArray list = new JSONArray(json.getString("list"));
				CaseRecord item;
				JSONObject jb;
				for (int i = 0; i < list.length(); i++) {
					item = new CaseRecord();
					jb = list.getJSONObject(i);
					item.setTitle(title);
					item.setSummary(isEvaluate);
					item.setJudge(remainNum);
					item.setStatus(isEnd);
					item.setPlaintiff(jb.getString("comType"));
					item.setDefendant(jb.getString("content"));
					item.setFilingDate(jb.getString("sendTime"));
					item.setCourt(jb.getString("source"));
					item.setRemark(jb.getString("recordingUrl"));
					ls.add(item);
				}
			}
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return ls;
	}

	public final List getQuestionDetail(String quizId) {

		Address response = new Address();
		List ls = new ArrayList();
		try {
			String result = ApiClient.getQuestionLawDet(userId, CommonUtil.createSignedToken(userPwd), quizId);
			response = parseStringResponse(result);
			if (response.getStreet().equals("0000")) {

				JSONObject json = new JSONObject(response.getCity());
				String title = json.getString("title");
				JSONArray jb = new JSONArray(json.getString("list"));
				CaseRecord item;
				for (int i = 0; i < jb.length(); i++) {
					item = new CaseRecord();
					json = jb.getJSONObject(i);
					item.setTitle(title);
					item.setPlaintiff(json.getString("comType"));
					item.setDefendant(json.getString("content"));
					item.setFilingDate(json.getString("sendTime"));
					item.setCourt(json.getString("source"));
					item.setRemark(json.getString("recordingUrl"));
					ls.add(item);
				}
			}
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return ls;
	}

	public static Address parseResult(String result) {
		Address response = new Address();
		try {
			JSONObject json = new JSONObject(result);
			response.setStreet(json.getString("resultCode"));
			response.setDistrict(json.getString("msg"));
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return response;
	}

	public static Address verifyRandomCode(String userPhone, String verCode) {
		Address response = new Address();
		try {
			String result = ApiClient.verifyRandomCode(userPhone, verCode);
			response = parseResult(result);
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return response;
	}

	// like parseStringResponse, but also keeps "totalItem"
	private static Address parseListResponse(String result) {
		Address response = new Address();
		try {
			JSONObject json = new JSONObject(result);
			response.setStreet(json.getString("resultCode"));
			response.setDistrict(json.getString("msg"));
			if (json.has("totalItem"))
				response.setPostalCode(json.getString("totalItem"));
			if (response.getStreet().equals("0000"))
				response.setCity(json.getString("response"));
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return response;
	}

	// "response" is read as a JSON object
	private static Address parseObjectResponse(String result) {
		Address response = new Address();
		try {
			JSONObject json = new JSONObject(result);
			response.setStreet(json.getString("resultCode"));
			response.setDistrict(json.getString("msg"));
			if (response.getStreet().equals("0000"))
				response.setCity(json.getJSONObject("response").toString());
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return response;
	}

	// "response" is read as a string
	private static Address parseStringResponse(String result) {
		Address response = new Address();
		try {
			JSONObject json = new JSONObject(result);
			response.setStreet(json.getString("resultCode"));
			response.setDistrict(json.getString("msg"));
			if (response.getStreet().equals("0000"))
				response.setCity(json.getString("response"));
		} catch (Exception e) {
			response.setStreet("02");
			response.setDistrict("网络传输错误");
		}
		return response;
	}
}
