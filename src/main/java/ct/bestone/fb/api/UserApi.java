/*
 * Wraps every ApiClient call the app makes and turns each JSON reply into model objects or an
 * Address result holder. The Context constructor loads the user's id and password from the
 * "user_info" preferences, and every signed request then sends userId together with
 * CommonUtil.createSignedToken(userPwd). Every reply first passes through one of four parsers.
 * parseResult keeps only resultCode and msg, parseStringResponse and parseListResponse keep
 * "response" as text, and parseObjectResponse requires "response" to be a JSON object. Only a
 * "0000" result code leads to data being read. login, register, changePassword, updateUserInfo and
 * logout write the preferences back, so later instances see the new account state.
 */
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
	/**
	 * These fields are filled from the "user_info" preferences by the Context constructor. userId
	 * and userPwd are the pair every signed request sends, userPwd only after passing through
	 * CommonUtil.createSignedToken.
	 */
	String userNumber = "";
	String userPwd = "";
	String userId = "";
	/**
	 * Read once from TelephonyManager in the Context constructor and sent only by submitFeedback.
	 */
	String subscriberId = "";
	String realName = "";
	String gender = "";
	String email = "";
	String userType = "";
	/**
	 * Null when the no-argument constructor is used. changePassword, login, register,
	 * updateUserInfo, logout and importCities open preferences or LegalDbHelper through it.
	 */
	private Context context;
	
	/**
	 * Leaves context null and every field "", including userId, which is not replaced by "0" here.
	 * On a success reply, the instance methods that write preferences would then throw inside
	 * their try and report "02".
	 */
	public UserApi() {}

	public UserApi(Context context) {
		this.context = context;
		// The same preference file and key names are written by login, register, changePassword,
		// updateUserInfo and logout, so a new instance always reflects the last of those that
		// succeeded.
		SharedPreferences sharedPreferences = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
		userNumber = sharedPreferences.getString("userNumber", "");
		userId = sharedPreferences.getString("userId", "");
		// A missing or blank stored id becomes "0", so a signed-out user still sends a userId of
		// "0" rather than an empty value.
		if (userId.equals(""))
			userId = "0";
		userPwd = sharedPreferences.getString("userPwd", "");
		realName = sharedPreferences.getString("realName", "");
		gender = sharedPreferences.getString("gender", "");
		userType = sharedPreferences.getString("userType", "");
		email = sharedPreferences.getString("email", "");

		// subscriber id of the SIM
		TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// Read once here, so a SIM change after construction is not seen by this instance.
		subscriberId = telephonyManager.getSubscriberId();
	}

	/**
	 * The old and new passwords go to the server as md5 digests, while the token is built from the
	 * currently stored password. Only after a "0000" reply does the raw new password replace both
	 * the preference and the field. Tokens made by later calls on this instance therefore use the
	 * new password, and tokens made before the reply used the old one.
	 */
	public final Address changePassword(String userPwdOld, String userPwdNew) {
		Address response = new Address();
		try {
			String result   = ApiClient.changePassword(userId, CommonUtil.createSignedToken(userPwd), CommonUtil.md5(userPwdOld), CommonUtil.md5(userPwdNew));
			response = parseResult(result);
			if (response.getResultCode().equals("0000")) {
				SharedPreferences sharedPreferences = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = sharedPreferences.edit();
				editor.putString("userPwd", userPwdNew);
				// commit writes synchronously, so the preference holds the new password before
				// this method returns.
				editor.commit();
				userPwd = userPwdNew;
			}
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}
		return response;
	}

	/**
	 * Marks the legal-info item as collected for this user. The caller reads only resultCode and
	 * msg from the result.
	 */
	public final Address collectLegalInfo(String legalinforId) {
		Address response = new Address();
		try {
			String result = ApiClient.collectLegalinfor(userId, CommonUtil.createSignedToken(userPwd), legalinforId);
			response = parseResult(result);
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}
		return response;
	}

	/**
	 * A static method, so it needs no stored credentials. It returns the "randomCode" value on
	 * "0000", the literal text "0007" when the server answers with that code, and "" for any other
	 * code or failure. The caller therefore tells the cases apart by the returned text alone.
	 */
	public static String fetchRandomCode(String phoneNumber) {
		Address response = new Address();
		String randomCode = "";
		try {
			String result = ApiClient.getRandomCode(phoneNumber);
			response = parseResult(result);
			if (response.getResultCode().equals("0000")) {
				// The whole raw reply is reparsed because parseResult keeps only resultCode and
				// msg, and randomCode sits at the top level of the reply, not under "response".
				JSONObject json = new JSONObject(result);
				randomCode = json.getString("randomCode");
			} else if (response.getResultCode().equals("0007")) {
				randomCode = "0007";
			}
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}
		// The Address built above is never returned, so the "02" set in the catch block is not
		// seen by the caller.
		return randomCode;
	}

	/**
	 * The reply's "response" object is mapped onto an Entry: isPay goes into name, callPhoneNum
	 * into extra, and payType into detail. On any other result code the Entry comes back with
	 * nothing set.
	 */
	public final Entry getCallInfo() {
		Address jp = new Address();
		Entry gu = new Entry();

		try {
			String result = ApiClient.isPayOrMonthlyOrder(userId,  CommonUtil.createSignedToken(userPwd));
			// parseObjectResponse requires "response" to be a JSON object. If it is anything else,
			// even a "0000" reply turns into "02", and the Entry stays empty.
			jp = parseObjectResponse(result);
			if (jp.getResultCode().equals("0000")) {
				JSONObject jb = new JSONObject(jp.getData());
				gu.setName(jb.getString("isPay"));
				gu.setExtra(jb.getString("callPhoneNum"));
				gu.setDetail(jb.getString("payType"));
			}
		} catch (Exception e) {
			jp.setResultCode("02");
			jp.setMessage("网络传输错误");
		}

		return gu;
	}

	/**
	 * Returns the parsed Address itself. Its data holds the "response" text unparsed when the code
	 * is "0000", and the caller interprets that text.
	 */
	public final Address getRightsRemainNum() {
		Address response = new Address();

		try {
			String result = ApiClient.getRightsRemainNum(userId, CommonUtil.createSignedToken(userPwd));
			response = parseStringResponse(result);
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}

		return response;
	}

	/**
	 * Each element of the reply's array becomes an Evidence with commNum, inforId, inforType and
	 * title. page and count are passed through as text, unchanged.
	 */
	public final List getCommentRank(String page, String count) {
		Address response = new Address();
		List arrayList = new ArrayList();		

		try {
			String result = ApiClient.getCommInforRank(userId, CommonUtil.createSignedToken(userPwd), page, count);
			response = parseStringResponse(result);
			if (response.getResultCode().equals("0000")) {
				// The data text from parseStringResponse is parsed a second time, here as a JSON
				// array.
				JSONArray json = new JSONArray(response.getData());
				Evidence item;
				for (int i = 0; i < json.length(); i++) {
					JSONObject jb = json.getJSONObject(i);
					item = new Evidence();
					item.setCommNum(jb.getString("commNum"));
					item.setInforId(jb.getString("inforId"));
					item.setInforType(jb.getString("inforType"));
					item.setTitle(jb.getString("title"));
					arrayList.add(item);
				}
			}
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}

		return arrayList;
	}

	/**
	 * A static call with no user credentials. Reply keys are mapped onto differently named
	 * setters: "isoptional", which is lowercase in the reply, feeds setIsOptional, "updatePath"
	 * feeds setDownloadUrl, and "versionDesc" feeds setReleaseNote. On failure every field keeps
	 * whatever VersionInfo starts with.
	 */
	public static VersionInfo getVersionInfo() {
		Address response = new Address();
		VersionInfo vi = new VersionInfo();
		try {
			String result = ApiClient.getApkVersion();
			response = parseObjectResponse(result);
			if (response.getResultCode().equals("0000")) {
				JSONObject json = new JSONObject(response.getData());
				vi.setBugDesc(json.getString("bugDesc"));
				vi.setFileSize(json.getString("fileSize"));
				vi.setIsOptional(json.getString("isoptional"));
				vi.setSendTime(json.getString("sendTime"));
				vi.setDownloadUrl(json.getString("updatePath"));
				vi.setVersionCode(json.getString("versionCode"));
				vi.setReleaseNote(json.getString("versionDesc"));
			}
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}
		return vi;
	}

	/**
	 * Fills only integralLevel and totalIntegral from the "response" object. On any other code the
	 * Account is returned untouched.
	 */
	public final Account getIntegral() {
		Address response = new Address();
		Account item = new Account();
		try {
			String result = ApiClient.getUserIntegral(userId, CommonUtil.createSignedToken(userPwd));
			response = parseObjectResponse(result);
			if (response.getResultCode().equals("0000")) {
				JSONObject json = new JSONObject(response.getData());
				item.setIntegralLevel(json.getString("integralLevel"));
				item.setTotalIntegral(json.getString("totalIntegral"));
			}
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}
		return item;
	}

	/**
	 * A static call that passes "4" to ApiClient.getCityList and maps each array element to a
	 * Credential holding areaId and areaName. The result is an empty list on any failure.
	 */
	public static List getAreaList() {
		Address response = new Address();
		List ls = new ArrayList();
		try {
			String result = ApiClient.getCityList("4");
			response = parseStringResponse(result);
			if (response.getResultCode().equals("0000")) {
				JSONArray json = new JSONArray(response.getData());
				Credential item;
				for (int i = 0; i < json.length(); i++) {
					JSONObject jb = json.getJSONObject(i);
					item = new Credential();
					item.setAreaId(jb.getString("areaId"));
					item.setAreaName(jb.getString("areaName"));
					ls.add(item);
				}
			}
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}
		return ls;
	}

	/**
	 * Same mapping as getAreaList, but for a name search. The catch block records "05" and the
	 * exception text instead of the network-error message, though only the list is returned.
	 */
	public static List searchCity(String areaName) {
		Address response = new Address();
		List ls = new ArrayList();
		try {
			String result = ApiClient.searchCity(areaName);
			response = parseStringResponse(result);
			if (response.getResultCode().equals("0000")) {
				JSONArray json = new JSONArray(response.getData());
				Credential item;
				for (int i = 0; i < json.length(); i++) {
					JSONObject jb = json.getJSONObject(i);
					item = new Credential();
					item.setAreaId(jb.getString("areaId"));
					item.setAreaName(jb.getString("areaName"));
					ls.add(item);
				}
			}
		} catch (Exception e) {
			response.setResultCode("05");
			response.setMessage(e.toString());
		}
		return ls;
	}

	/**
	 * WelcomeActivity.areaCode is read at call time and sent as the last argument, so whatever
	 * value that static holds when this runs is what the server receives.
	 */
	public final Address sendRightsInfo(String title, String content, String incidentArea, String lphoto, String sphoto,
			String recordingUrl, String rightsInforType) {
		Address response = new Address();
		try {
			String result = ApiClient.sendRightsinfor(userId, CommonUtil.createSignedToken(userPwd), title, content, incidentArea, lphoto, sphoto, recordingUrl, rightsInforType, WelcomeActivity.areaCode);
			response = parseResult(result);
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}
		return response;
	}

	/**
	 * The caller's pageNumber is stored as the Record's position and is not sent to the server. It
	 * is set last, so it is present only when every earlier key was found.
	 */
	public final Record getDynLawDetail(String dynLawId, int pageNumber) {
		Address response = new Address();
		Record item = new Record();
		try {
			String result = ApiClient.getDynLawNousDes(userId, CommonUtil.createSignedToken(userPwd), dynLawId);
			response = parseStringResponse(result);
			if (response.getResultCode().equals("0000")) {
				JSONObject jb = new JSONObject(response.getData());
				item.setDynLawContent(jb.getString("dynLawContent"));
				item.setDynLawId(jb.getString("dynLawId"));
				item.setIsCollect(jb.getString("isCollect"));
				item.setSendTime(jb.getString("sendTime"));
				item.setTitle(jb.getString("title"));
				item.setPosition(pageNumber);
			}
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}
		return item;
	}

	/**
	 * The rights-info detail fills the same sixteen Form fields that getRightsInfoList fills, plus
	 * position. rightsinforId selects the item.
	 */
	public final Form getRightsInfoDetail(String rightsinforId, int pageNumber) {
		Address response = new Address();
		Form item = new Form();
		try {
			String result = ApiClient.getRightsInfor(userId, CommonUtil.createSignedToken(userPwd), rightsinforId);
			response = parseStringResponse(result);
			if (response.getResultCode().equals("0000")) {
				JSONObject json = new JSONObject(response.getData());
				item.setAreaId(json.getString("areaId"));
				item.setBrowseNum(json.getString("browseNum"));
				item.setCommNum(json.getString("commNum"));
				item.setContent(json.getString("content"));
				item.setLawerComment(json.getString("lawerComment"));
				item.setLawerCommTime(json.getString("lawerCommTime"));
				item.setLphoto(json.getString("lphoto"));
				item.setReviewNum(json.getString("reviewNum"));
				item.setRightsinforId(json.getString("rightsinforId"));
				item.setRightsInforType(json.getString("rightsInforType"));
				item.setSendTime(json.getString("sendTime"));
				item.setSource(json.getString("source"));
				item.setSphoto(json.getString("sphoto"));
				item.setTitle(json.getString("title"));
				item.setRecordingUrl(json.getString("recordingUrl"));
				item.setIncidentArea(json.getString("incidentArea"));
				item.setPosition(pageNumber);
			}
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}
		return item;
	}

	/**
	 * Same Order mapping as getLegalInfoList, with the caller's pageNumber added as position.
	 */
	public final Order getLegalInfoDetail(String legalinforId, int pageNumber) {
		Address response = new Address();
		Order item = new Order();
		try {
			String result = ApiClient.getLegalinfor(userId, CommonUtil.createSignedToken(userPwd), legalinforId);
			response = parseStringResponse(result);
			if (response.getResultCode().equals("0000")) {
				JSONObject json = new JSONObject(response.getData());
				item.setTitle(json.getString("title"));
				item.setSphoto(json.getString("sphoto"));
				item.setSource(json.getString("source"));
				item.setSendTime(json.getString("sendTime"));
				item.setLphoto(json.getString("lphoto"));
				item.setLegalinforType(json.getString("legalinforType"));
				item.setLegalinforId(json.getString("legalinforId"));
				item.setLegalinfor(json.getString("legalinfor"));
				item.setIsCollect(json.getString("isCollect"));
				item.setCommNum(json.getString("commNum"));
				item.setBrowseNum(json.getString("browseNum"));
				item.setPosition(pageNumber);
			}
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}
		return item;
	}

	/**
	 * Same Book mapping as getLawNousList, but keyword is left unset and position comes from
	 * pageNumber.
	 */
	public final Book getLawNousDetail(String lawNousId, int pageNumber) {
		Address response = new Address();
		Book item = new Book();
		try {
			String result = ApiClient.getLawNousDes(userId, CommonUtil.createSignedToken(userPwd), lawNousId);
			response = parseStringResponse(result);
			if (response.getResultCode().equals("0000")) {
				JSONObject json = new JSONObject(response.getData());
				item.setIsCollect(json.getString("isCollect"));
				item.setLawNous(json.getString("lawNous"));
				item.setLawNousId(json.getString("lawNousId"));
				item.setLawType(json.getString("lawType"));
				item.setSendTime(json.getString("sendTime"));
				item.setSource(json.getString("source"));
				item.setTitle(json.getString("title"));
				item.setPosition(pageNumber);
			}
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}
		return item;
	}

	/**
	 * commType chooses the endpoint. "1" reads a legal-info item and "2" reads a rights-info item.
	 * For any other value no request is made, and an empty Evidence is returned.
	 */
	public final Evidence getCommentDetail(String commType, String commId, int pageNumber) {
		Address response = new Address();
		Evidence item = new Evidence();
		try {
			if ("1".equals(commType)) {
				String result = ApiClient.getLegalinfor(userId, CommonUtil.createSignedToken(userPwd), commId);
				response = parseStringResponse(result);
				if (response.getResultCode().equals("0000")) {
					JSONObject json = new JSONObject(response.getData());
					item.setCommNum(json.getString("commNum"));
					// inforId and inforType come from the arguments, not the reply, so they match
					// what the caller asked for.
					item.setInforId(commId);
					item.setInforType(commType);
					item.setPosition(pageNumber);
					item.setTitle(json.getString("title"));
				}
			} else if ("2".equals(commType)) {
				String result = ApiClient.getRightsInfor(userId, CommonUtil.createSignedToken(userPwd), commId);
				response = parseStringResponse(result);
				if (response.getResultCode().equals("0000")) {
					JSONObject json = new JSONObject(response.getData());
					item.setCommNum(json.getString("commNum"));
					item.setInforId(commId);
					item.setInforType(commType);
					item.setPosition(pageNumber);
					item.setTitle(json.getString("title"));
				}
			}
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}
		return item;
	}

	/**
	 * issNew is always copied. The Pair list is built and attached only when issNew is "1". The
	 * two reply counters are read after the list, so a reply missing either of them still returns
	 * a Group with its items set.
	 */
	public final Group getNewNotice() {
		List ls = new ArrayList();
		Address response = new Address();
		Group notice = new Group();
		try {
			String result = ApiClient.getNewNotice(userId, CommonUtil.createSignedToken(userPwd));
			response = parseStringResponse(result);
			if (response.getResultCode().equals("0000")) {
				JSONObject jb = new JSONObject(response.getData());
				notice.setIssNew(jb.getString("issNew"));
				if ("1".equals(jb.getString("issNew"))) {
					// The nested "response" value inside the data object is read as text, then
					// parsed as an array.
					JSONArray json = new JSONArray(jb.getString("response"));
					Pair item;
					for (int i = 0; i < json.length(); i++) {
						JSONObject jb2 = json.getJSONObject(i);
						item = new Pair();
						item.setNewId(jb2.getString("newId"));
						item.setNewType(jb2.getString("newType"));
						item.setTitle(jb2.getString("title"));
						ls.add(item);
					}
					notice.setItems(ls);
				}
				notice.setQuizlawReply(jb.getString("quizlawReply"));
				notice.setRightsInforReply(jb.getString("rightsInforReply"));
			}
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}

		return notice;
	}

	/**
	 * Each array element becomes a Form with the same sixteen fields as getRightsInfoDetail. No
	 * position is set, because list items are not tied to a page.
	 */
	public final List getRightsInfoList(String rightsInforType, String areaId, String page, String count) {
		Address response = new Address();
		List ls = new ArrayList();
		try {
			String result = ApiClient.getRightsInforList(userId, CommonUtil.createSignedToken(userPwd), rightsInforType, areaId, page,
					count);
			response = parseStringResponse(result);
			if (response.getResultCode().equals("0000")) {
				JSONArray json = new JSONArray(response.getData());
				Form item;
				JSONObject jb;
				for (int i = 0; i < json.length(); i++) {
					jb = json.getJSONObject(i);
					item = new Form();
					item.setAreaId(jb.getString("areaId"));
					item.setBrowseNum(jb.getString("browseNum"));
					item.setCommNum(jb.getString("commNum"));
					item.setContent(jb.getString("content"));
					item.setLawerComment(jb.getString("lawerComment"));
					item.setLawerCommTime(jb.getString("lawerCommTime"));
					item.setLphoto(jb.getString("lphoto"));
					item.setReviewNum(jb.getString("reviewNum"));
					item.setRightsinforId(jb.getString("rightsinforId"));
					item.setRightsInforType(jb.getString("rightsInforType"));
					item.setSendTime(jb.getString("sendTime"));
					item.setSource(jb.getString("source"));
					item.setSphoto(jb.getString("sphoto"));
					item.setTitle(jb.getString("title"));
					item.setRecordingUrl(jb.getString("recordingUrl"));
					item.setIncidentArea(jb.getString("incidentArea"));
					ls.add(item);
				}
			}
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}
		return ls;
	}

	/**
	 * Returns null unless the reply code is "0000". Reply keys are mapped onto unrelated setters:
	 * orderId goes into title, orderTime into date, payAmount into author, and userPhone into
	 * content.
	 */
	public final Schedule getOrderInfo() {
		Address jp = new Address();
		List arrayList = new ArrayList();
		Schedule mt = null;

		try {
			String result = ApiClient.getPerDeductionsOrders(userId, CommonUtil.createSignedToken(userPwd));
			jp = parseStringResponse(result);
			if (jp.getResultCode().equals("0000")) {
				JSONObject jb = new JSONObject(jp.getData().toString());
				// The Schedule is created before the keys are read. An exception from a missing
				// key therefore returns a non-null, partly filled object, not null.
				mt = new Schedule();
				mt.setTitle(jb.getString("orderId"));
				mt.setDate(jb.getString("orderTime"));
				mt.setAuthor(jb.getString("payAmount"));
				mt.setContent(jb.getString("userPhone"));
			} else {
				mt = null;
			}
		} catch (Exception e) {
			jp.setResultCode("02");
			jp.setMessage("网络传输错误");
		}
		return mt;
	}

	/**
	 * acType is the last argument here and in the ApiClient call. Each array element becomes an
	 * Order with eleven fields.
	 */
	public final List getLegalInfoList(String page, String count, String acType) {
		Address response = new Address();
		List arrayList = new ArrayList();

		try {
			String result = ApiClient.getLegalinforList(userId, CommonUtil.createSignedToken(userPwd), page, count, acType);
			response = parseStringResponse(result);
			if (response.getResultCode().equals("0000")) {
				JSONArray jb = new JSONArray(response.getData());
				Order item;
				for (int i = 0; i < jb.length(); i++) {
					JSONObject json = jb.getJSONObject(i);
					item = new Order();
					item.setTitle(json.getString("title"));
					item.setSphoto(json.getString("sphoto"));
					item.setSource(json.getString("source"));
					item.setSendTime(json.getString("sendTime"));
					item.setLphoto(json.getString("lphoto"));
					item.setLegalinforType(json.getString("legalinforType"));
					item.setLegalinforId(json.getString("legalinforId"));
					item.setLegalinfor(json.getString("legalinfor"));
					item.setIsCollect(json.getString("isCollect"));
					item.setCommNum(json.getString("commNum"));
					item.setBrowseNum(json.getString("browseNum"));

					arrayList.add(item);
				}
			}
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}
		return arrayList;
	}

	/**
	 * Sends optionId and quizId through ApiClient.confirmPerDeductions, and only the result code
	 * and message are kept.
	 */
	public final Address submitVote(String optionId, String quizId) {
		Address jp = new Address();
		try {
			String result = ApiClient.confirmPerDeductions(userId, CommonUtil.createSignedToken(userPwd), optionId, quizId);
			jp = parseResult(result);
		} catch (Exception e) {
			jp.setResultCode("02");
			jp.setMessage("网络传输错误");
		}
		return jp;
	}

	/**
	 * areaId is an int here, unlike the text ids used elsewhere, and is passed straight to
	 * ApiClient.getDynLawNousList.
	 */
	public final List getDynLawList(String page, String count, int areaId) {
		Address response = new Address();
		List arrayList = new ArrayList();
		try {
			String result = ApiClient.getDynLawNousList(userId, CommonUtil.createSignedToken(userPwd), page, count, areaId);
			response = parseStringResponse(result);
			if (response.getResultCode().equals("0000")) {
				JSONArray json = new JSONArray(response.getData());
				Record item;
				JSONObject jb;
				for (int i = 0; i < json.length(); i++) {
					item = new Record();
					jb = json.getJSONObject(i);
					item.setDynLawContent(jb.getString("dynLawContent"));
					item.setDynLawId(jb.getString("dynLawId"));
					item.setIsCollect(jb.getString("isCollect"));
					item.setSendTime(jb.getString("sendTime"));
					item.setTitle(jb.getString("title"));
					arrayList.add(item);
				}
			}
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}
		return arrayList;
	}

	/**
	 * This is the only list method that uses parseListResponse. The reply's totalItem is copied
	 * onto every Contact, so any row can report the overall total for paging.
	 */
	public final List getCommentList(String commentType, String contentId, String page, String count) {
		Address response = new Address();
		List arrayList = new ArrayList();
		try {
			String result = ApiClient.getComLegalinforList(userId, CommonUtil.createSignedToken(userPwd), commentType, contentId, page, count);
			response = parseListResponse(result);
			if (response.getResultCode().equals("0000")) {
				// totalItem is set on the Address only when the key exists in the reply. Without
				// it, each Contact gets whatever Address holds by default.
				String totalItem = response.getTotalItem();
				JSONArray json = new JSONArray(response.getData());
				Contact item;
				JSONObject jb;
				for (int i = 0; i < json.length(); i++) {
					jb = json.getJSONObject(i);
					item = new Contact();
					item.setCommContent(jb.getString("commContent"));
					item.setCommentId(jb.getString("commentId"));
					item.setCommTime(jb.getString("commTime"));
					item.setTotalItem(totalItem);
					item.setUserSource(jb.getString("userSource"));

					arrayList.add(item);
				}
			}
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}

		return arrayList;
	}

	/**
	 * The ApiClient call takes acType before page and count, while this method takes it last. The
	 * order must be kept when either signature changes.
	 */
	public final List getCommentListByType(String page, String count, String acType) {
		Address response = new Address();
		List arrayList = new ArrayList();
		try {
			String result = ApiClient.getCommInforList(userId, CommonUtil.createSignedToken(userPwd), acType, page, count);
			response = parseStringResponse(result);
			if (response.getResultCode().equals("0000")) {
				JSONArray json = new JSONArray(response.getData());
				Applicant item;
				JSONObject jb;
				for (int i = 0; i < json.length(); i++) {
					jb = json.getJSONObject(i);
					item = new Applicant();
					item.setCommContent(jb.getString("commContent"));
					item.setCommId(jb.getString("commId"));
					item.setInforId(jb.getString("inforId"));
					item.setRightsInforType(jb.getString("rightsInforType"));
					item.setTitle(jb.getString("title"));
					item.setCommType(jb.getString("commType"));
					item.setSource(jb.getString("source"));

					arrayList.add(item);
				}
			}
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}

		return arrayList;
	}

	/**
	 * The result code decides the shape of the list. "0000" returns one Reference per element with
	 * every field filled, "9999" returns one per element with only code set, and "2222" returns a
	 * single empty marker. In every case remark carries the code, so the caller reads the outcome
	 * from remark. An empty list means another code or a failure.
	 */
	public final List getPayCodes() {
		int i = 0;
		Address jp = new Address();
		List ls = new ArrayList();
		try {
			String result = ApiClient.updateMonthlyOrder(userId, CommonUtil.createSignedToken(userPwd));
			jp = parseResult(result);
			if (jp.getResultCode().equals("0000")) {
				// parseResult drops the "response" field, so the raw reply is parsed again here to
				// reach it. "response" is read as text and then as an array.
				JSONObject json = new JSONObject(result.toString());
				JSONArray jb = new JSONArray(json.getString("response"));
				Reference mt;
				for (; i < jb.length(); i++) {
					JSONObject jb2 = jb.getJSONObject(i);
					mt = new Reference();
					// Reply keys are mapped onto unrelated setters: code goes into unit, explain
					// into value, spnumber into code, and userPhone into name.
					mt.setUnit(jb2.getString("code"));
					mt.setValue(jb2.getString("explain"));
					mt.setCode(jb2.getString("spnumber"));
					mt.setName(jb2.getString("userPhone"));
					mt.setRemark("0000");
					ls.add(mt);
				}
				// Returning here keeps the "9999" and "2222" branches below from running after a
				// successful parse.
				return ls;
			}
			if (jp.getResultCode().equals("9999")) {
				// only the SP numbers are filled in for this result code
				JSONObject json = new JSONObject(result.toString());
				JSONArray jb = new JSONArray(json.getString("response"));
				Reference mt;
				// The counter i is shared, but it is still 0 here, because the "0000" branch
				// returns before reaching this point.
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
			} else if (jp.getResultCode().equals("2222")) {
				Reference mt = new Reference();
				mt.setRemark("2222");
				ls.add(mt);
			}
		} catch (Exception e) {
			jp.setResultCode("02");
			jp.setMessage("网络传输错误");
		}
		return ls;
	}

	/**
	 * On "0000", the stored id, number and password are blanked, and "auto" is set to "0". A
	 * failed or unreachable logout leaves the preferences as they were.
	 */
	public final Address logout() {
		Address response = new Address();

		try {
			String result = ApiClient.userLogout(userId, CommonUtil.createSignedToken(userPwd));
			response = parseResult(result);
			if (response.getResultCode().equals("0000")) {
				SharedPreferences sharedPreferences = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = sharedPreferences.edit();
				editor.putString("userId", "");
				editor.putString("userNumber", "");
				editor.putString("userPwd", "");
				editor.putString("auto", "0");
				// The fields of this instance keep the old userId and userPwd. Only a UserApi
				// constructed afterwards reads the blanks, and it turns the blank userId into "0".
				editor.commit();
			}
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}
		return response;
	}

	/**
	 * Adds quizContent to the existing question quizId. The result carries only the code and
	 * message.
	 */
	public final Address continueQuestion(String quizId, String quizContent) {
		Address response = new Address();

		try {
			String result = ApiClient.contQuestionLaw(userId, CommonUtil.createSignedToken(userPwd), quizId, quizContent);
			response = parseResult(result);
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}
		return response;
	}

	/**
	 * The server sees only the md5 of the password. The raw password is what goes into the
	 * preferences and userPwd, and it later feeds createSignedToken. The reply's "response" must
	 * be a JSON object.
	 */
	public final Address login(String userPhone, String password) {
		Address response = new Address();
		try {
			String result = ApiClient.userLogin(userPhone, CommonUtil.md5(password));

			response = parseObjectResponse(result);
			if (response.getResultCode().equals("0000")) {
				JSONObject json = new JSONObject(response.getData());

				SharedPreferences sharedPreferences = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = sharedPreferences.edit();
				editor.putString("userId", json.getString("userId"));
				editor.putString("userNumber", userPhone);
				editor.putString("userPwd", password);
				editor.putString("realName", json.getString("realName"));
				editor.putString("email", json.getString("email"));
				editor.putString("gender", json.getString("gender"));
				editor.putString("userType", json.getString("userType"));
				// The "auto" flag is set to "1" on login and register and reset to "0" on logout.
				// Its reader lies outside these methods.
				editor.putString("auto", "1");
				editor.commit();
				// Only userId and userPwd are refreshed in memory. realName, gender, email,
				// userType and userNumber on this instance keep their old values until a new
				// UserApi is built.
				this.userId = json.getString("userId");
				userPwd = password;

				// A static flag on MainTabActivity. It is set only after the preferences have been
				// committed, and it is never cleared by logout here.
				MainTabActivity.loggedIn = true;
			}
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}
		return response;
	}

	/**
	 * On "0000" the three profile values are written to preferences only. The matching fields of
	 * this instance are shadowed by the parameters and stay unchanged.
	 */
	public final Address updateUserInfo(String realName, String gender, String email) {
		Address response = new Address();
		try {
			String result = ApiClient.updateUserInfor(userId, CommonUtil.createSignedToken(userPwd), realName, gender, email);
			response = parseResult(result);
			if (response.getResultCode().equals("0000")) {
				SharedPreferences sharedPreferences = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = sharedPreferences.edit();
				editor.putString("realName", realName);
				editor.putString("gender", gender);
				editor.putString("email", email);
				editor.commit();
			}
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}
		return response;
	}

	/**
	 * The reply must carry userId, email and userType in a "response" object. On success only the
	 * preferences change, so this instance keeps signing requests with its earlier userId and
	 * userPwd.
	 */
	public final Address register(String userPhone, String password, String realName, String gender, String verCode) {
		Address response = new Address();
		try {
			String result = ApiClient.userRegister(userPhone, CommonUtil.md5(password), realName, gender, verCode);
			response = parseObjectResponse(result);
			if (response.getResultCode().equals("0000")) {
				JSONObject json = new JSONObject(response.getData());

				SharedPreferences sharedPreferences = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = sharedPreferences.edit();
				editor.putString("userId", json.getString("userId"));
				editor.putString("userNumber", userPhone);
				editor.putString("userPwd", password);
				editor.putString("realName", realName);
				// realName and gender are stored from the arguments, while email and userType come
				// from the reply.
				editor.putString("email", json.getString("email"));
				editor.putString("gender", gender);
				editor.putString("userType", json.getString("userType"));
				editor.putString("auto", "1");
				editor.commit();
			}
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}
		return response;
	}

	/**
	 * Same request and Form mapping as getRightsInfoDetail, but wrapped in a list with no
	 * position. The list has one element on success and none otherwise.
	 */
	public final List getRightsInfoDetailList(String rightsId) {
		Address response = new Address();
		List ls = new ArrayList();
		try {
			String result = ApiClient.getRightsInfor(userId, CommonUtil.createSignedToken(userPwd), rightsId);
			response = parseStringResponse(result);
			if (response.getResultCode().equals("0000")) {

				JSONObject json = new JSONObject(response.getData());
				Form item = new Form();
				item.setAreaId(json.getString("areaId"));
				item.setBrowseNum(json.getString("browseNum"));
				item.setCommNum(json.getString("commNum"));
				item.setContent(json.getString("content"));
				item.setLawerComment(json.getString("lawerComment"));
				item.setLawerCommTime(json.getString("lawerCommTime"));
				item.setLphoto(json.getString("lphoto"));
				item.setReviewNum(json.getString("reviewNum"));
				item.setRightsinforId(json.getString("rightsinforId"));
				item.setRightsInforType(json.getString("rightsInforType"));
				item.setSendTime(json.getString("sendTime"));
				item.setSource(json.getString("source"));
				item.setSphoto(json.getString("sphoto"));
				item.setTitle(json.getString("title"));
				item.setRecordingUrl(json.getString("recordingUrl"));
				item.setIncidentArea(json.getString("incidentArea"));
				ls.add(item);
			}
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}
		return ls;
	}

	/**
	 * Same request and Order mapping as getLegalInfoDetail, returned as a one-element list without
	 * position, or an empty list.
	 */
	public final List getLegalInfoDetailList(String legalinforId) {
		Address response = new Address();
		List ls = new ArrayList();
		try {
			String result = ApiClient.getLegalinfor(userId, CommonUtil.createSignedToken(userPwd), legalinforId);
			response = parseStringResponse(result);
			if (response.getResultCode().equals("0000")) {

				JSONObject json = new JSONObject(response.getData());
				Order item = new Order();
				item.setTitle(json.getString("title"));
				item.setSphoto(json.getString("sphoto"));
				item.setSource(json.getString("source"));
				item.setSendTime(json.getString("sendTime"));
				item.setLphoto(json.getString("lphoto"));
				item.setLegalinforType(json.getString("legalinforType"));
				item.setLegalinforId(json.getString("legalinforId"));
				item.setLegalinfor(json.getString("legalinfor"));
				item.setIsCollect(json.getString("isCollect"));
				item.setCommNum(json.getString("commNum"));
				item.setBrowseNum(json.getString("browseNum"));
				ls.add(item);
			}
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}
		return ls;
	}

	/**
	 * Same request and Book mapping as getLawNousDetail, returned as a one-element list without
	 * position, or an empty list.
	 */
	public final List getLawNousDetailList(String lawNousId) {
		Address response = new Address();
		List ls = new ArrayList();
		try {
			String result = ApiClient.getLawNousDes(userId, CommonUtil.createSignedToken(userPwd), lawNousId);
			response = parseStringResponse(result);
			if (response.getResultCode().equals("0000")) {

				JSONObject json = new JSONObject(response.getData());
				Book item = new Book();
				item.setIsCollect(json.getString("isCollect"));
				item.setLawNous(json.getString("lawNous"));
				item.setLawNousId(json.getString("lawNousId"));
				item.setLawType(json.getString("lawType"));
				item.setSendTime(json.getString("sendTime"));
				item.setSource(json.getString("source"));
				item.setTitle(json.getString("title"));
				ls.add(item);
			}
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}
		return ls;
	}

	/**
	 * Same request and Record mapping as getDynLawDetail, returned as a one-element list without
	 * position, or an empty list.
	 */
	public final List getDynLawDetailListById(String dynLawId) {
		Address response = new Address();
		List ls = new ArrayList();
		try {
			String result = ApiClient.getDynLawNousDes(userId, CommonUtil.createSignedToken(userPwd), dynLawId);
			response = parseStringResponse(result);
			if (response.getResultCode().equals("0000")) {

				JSONObject json = new JSONObject(response.getData());
				Record item = new Record();
				item.setDynLawContent(json.getString("dynLawContent"));
				item.setDynLawId(json.getString("dynLawId"));
				item.setIsCollect(json.getString("isCollect"));
				item.setSendTime(json.getString("sendTime"));
				item.setTitle(json.getString("title"));
				ls.add(item);
			}
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}
		return ls;
	}

	/**
	 * keyword is set to "" on every Book, which marks these rows as coming from browsing rather
	 * than from searchLawNousList.
	 */
	public final List getLawNousList(String page, String count, String lawType) {
		Address response = new Address();
		List ls = new ArrayList();
		try {
			String result = ApiClient.getLawNousList(userId, CommonUtil.createSignedToken(userPwd), page, count, lawType);
			response = parseStringResponse(result);
			if (response.getResultCode().equals("0000")) {

				JSONArray json = new JSONArray(response.getData());
				Book item;
				JSONObject jb;
				for (int i = 0; i < json.length(); i++) {
					item = new Book();
					jb = json.getJSONObject(i);
					item.setIsCollect(jb.getString("isCollect"));
					item.setLawNous(jb.getString("lawNous"));
					item.setLawNousId(jb.getString("lawNousId"));
					item.setLawType(jb.getString("lawType"));
					item.setSendTime(jb.getString("sendTime"));
					item.setSource(jb.getString("source"));
					item.setTitle(jb.getString("title"));
					item.setKeyword("");
					ls.add(item);
				}
			}
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}
		return ls;
	}

	/**
	 * Same Form mapping as getRightsInfoList, plus auditInfor, which is read only here.
	 * rightsInforStatus is passed last, as the ApiClient call expects.
	 */
	public final List getUserRights(String page, String count, String rightsInforStatus) {
		Address response = new Address();
		List ls = new ArrayList();
		try {
			String result = ApiClient.getUserRights(userId, CommonUtil.createSignedToken(userPwd), page, count, rightsInforStatus);
			response = parseStringResponse(result);
			if (response.getResultCode().equals("0000")) {

				JSONArray json = new JSONArray(response.getData());
				Form item;
				JSONObject jb;
				for (int i = 0; i < json.length(); i++) {
					jb = json.getJSONObject(i);
					item = new Form();
					item.setAreaId(jb.getString("areaId"));
					item.setBrowseNum(jb.getString("browseNum"));
					item.setCommNum(jb.getString("commNum"));
					item.setContent(jb.getString("content"));
					item.setLawerComment(jb.getString("lawerComment"));
					item.setLawerCommTime(jb.getString("lawerCommTime"));
					item.setLphoto(jb.getString("lphoto"));
					item.setReviewNum(jb.getString("reviewNum"));
					item.setRightsinforId(jb.getString("rightsinforId"));
					item.setRightsInforType(jb.getString("rightsInforType"));
					item.setSendTime(jb.getString("sendTime"));
					item.setSource(jb.getString("source"));
					item.setSphoto(jb.getString("sphoto"));
					item.setTitle(jb.getString("title"));
					item.setRecordingUrl(jb.getString("recordingUrl"));
					item.setIncidentArea(jb.getString("incidentArea"));
					item.setAuditInfor(jb.getString("auditInfor"));
					ls.add(item);
				}
			}
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}
		return ls;
	}

	/**
	 * lawType is an int filter here. Each Lawsuit gets keyword "", as the browse counterpart of
	 * searchQuestionLaw.
	 */
	public final List getQuizList(String page, String count, int lawType) {
		Address response = new Address();
		List ls = new ArrayList();
		try {
			String result = ApiClient.getQuestionLawList(userId, CommonUtil.createSignedToken(userPwd), page, count,
					lawType);
			response = parseStringResponse(result);
			if (response.getResultCode().equals("0000")) {

				JSONArray json = new JSONArray(response.getData());
				Lawsuit item;
				JSONObject jb;
				for (int i = 0; i < json.length(); i++) {
					item = new Lawsuit();
					jb = json.getJSONObject(i);
					item.setLawType(jb.getString("lawType"));
					item.setQuizId(jb.getString("quizId"));
					item.setSendTime(jb.getString("sendTime"));
					item.setSource(jb.getString("source"));
					item.setTitle(jb.getString("title"));
					item.setKeyword("");
					ls.add(item);
				}
			}
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}
		return ls;
	}

	/**
	 * The ApiClient call takes collectType before page and count. Each Note holds only contentId,
	 * sendTime and title.
	 */
	public final List getUserCollect(String page, String count, String collectType) {
		Address response = new Address();
		List ls = new ArrayList();
		try {
			String result = ApiClient.getUserCollect(userId, CommonUtil.createSignedToken(userPwd), collectType, page,
					count);
			response = parseStringResponse(result);
			if (response.getResultCode().equals("0000")) {

				JSONArray json = new JSONArray(response.getData());
				Note item;
				JSONObject jb;
				for (int i = 0; i < json.length(); i++) {
					item = new Note();
					jb = json.getJSONObject(i);
					item.setContentId(jb.getString("contentId"));
					item.setSendTime(jb.getString("sendTime"));
					item.setTitle(jb.getString("title"));
					ls.add(item);
				}
			}
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}
		return ls;
	}

	/**
	 * Same Lawsuit mapping as getQuizList, but each row carries the search keyword instead of "".
	 */
	public final List searchQuestionLaw(String page, String count, String keyword) {
		Address response = new Address();
		List ls = new ArrayList();
		try {
			String result = ApiClient.searchQuestionLaw(userId, CommonUtil.createSignedToken(userPwd), page, count,
					keyword);
			response = parseStringResponse(result);
			if (response.getResultCode().equals("0000")) {

				JSONArray json = new JSONArray(response.getData());
				Lawsuit item;
				JSONObject jb;
				for (int i = 0; i < json.length(); i++) {
					item = new Lawsuit();
					jb = json.getJSONObject(i);
					item.setLawType(jb.getString("lawType"));
					item.setQuizId(jb.getString("quizId"));
					item.setSendTime(jb.getString("sendTime"));
					item.setSource(jb.getString("source"));
					item.setTitle(jb.getString("title"));
					item.setKeyword(keyword);
					ls.add(item);
				}
			}
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}
		return ls;
	}

	/**
	 * isReply is an int filter sent to the server. The rows get no keyword, so Lawsuit keeps its
	 * default there.
	 */
	public final List getMyQuestionLawList(String page, String count, int isReply) {
		Address response = new Address();
		List ls = new ArrayList();
		try {
			String result = ApiClient.getMyQuestionLawList(userId, CommonUtil.createSignedToken(userPwd), page, count,
					isReply);
			response = parseStringResponse(result);
			if (response.getResultCode().equals("0000")) {

				JSONArray json = new JSONArray(response.getData());
				Lawsuit item;
				JSONObject jb;
				for (int i = 0; i < json.length(); i++) {
					item = new Lawsuit();
					jb = json.getJSONObject(i);
					item.setLawType(jb.getString("lawType"));
					item.setQuizId(jb.getString("quizId"));
					item.setSendTime(jb.getString("sendTime"));
					item.setSource(jb.getString("source"));
					item.setTitle(jb.getString("title"));
					ls.add(item);
				}
			}
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}
		return ls;
	}

	/**
	 * Unlike the list methods, this also reads isReply from the reply and stores pageNumber as
	 * position. isReply is read last, so a reply without it still leaves the other fields and
	 * position set.
	 */
	public final Lawsuit getQuizDetail(String quizId, int pageNumber) {
		Address response = new Address();
		Lawsuit item = new Lawsuit();
		try {
			String result = ApiClient.getMyQuestionLaw(userId, CommonUtil.createSignedToken(userPwd), quizId);
			response = parseStringResponse(result);
			if (response.getResultCode().equals("0000")) {

				JSONObject json = new JSONObject(response.getData());
				item.setLawType(json.getString("lawType"));
				item.setQuizId(json.getString("quizId"));
				item.setSendTime(json.getString("sendTime"));
				item.setSource(json.getString("source"));
				item.setTitle(json.getString("title"));
				item.setPosition(pageNumber);
				item.setIsReply(json.getString("isReply"));
			}
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}
		return item;
	}

	/**
	 * Records a view of a legal-info item. Only the result code and message come back.
	 */
	public final Address browseLegalInfo(String legalinforId) {
		Address response = new Address();
		try {
			String result = ApiClient.browseLegalinfor(userId, CommonUtil.createSignedToken(userPwd), legalinforId);
			response = parseResult(result);
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}
		return response;
	}

	/**
	 * Marks a dynamic-law item as collected and returns the parsed code and message.
	 */
	public final Address collectDynLaw(String dynLawId) {
		Address response = new Address();
		try {
			String result = ApiClient.collectDynLawNous(userId, CommonUtil.createSignedToken(userPwd), dynLawId);
			response = parseResult(result);
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}
		return response;
	}

	/**
	 * Sends the user's evaluation text for quizId. Only the result code and message come back.
	 */
	public final Address evaluateQuestion(String quizId, String evaluate) {
		Address response = new Address();
		try {
			String result = ApiClient.evaluateMyQuestionLaw(userId, CommonUtil.createSignedToken(userPwd), quizId, evaluate);
			response = parseResult(result);
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}
		return response;
	}

	/**
	 * Every argument is passed through unchanged, in the same order, after the user id and token.
	 */
	public final Address submitQuestion(String title, String quizContent, String quizType, String recordingUrl, String lawType) {
		Address response = new Address();
		try {
			String result = ApiClient.submitQuestionLaw(userId, CommonUtil.createSignedToken(userPwd), title, quizContent, quizType, recordingUrl, lawType);
			response = parseResult(result);
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}
		return response;
	}
	
	/**
	 * rightsinforId is the last parameter here but the third ApiClient argument. The other six
	 * keep their relative order.
	 */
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
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}
		return response;
	}

	/**
	 * This is the only call that sends subscriberId. That value comes from the constructor's
	 * TelephonyManager read, and with the no-argument constructor it stays "".
	 */
	public final Address submitFeedback(String content, String userPhone, String msn, String email) {
		Address response = new Address();
		try {
			String result = ApiClient.submitFeedback(userId, CommonUtil.createSignedToken(userPwd), subscriberId,
					content, userPhone, msn, email);
			response = parseResult(result);
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}
		return response;
	}

	/**
	 * Closes question quizId through ApiClient.getMyQuestionLawEnd and returns the parsed code and
	 * message.
	 */
	public final Address endQuestion(String quizId) {
		Address response = new Address();
		try {
			String result = ApiClient.getMyQuestionLawEnd(userId, CommonUtil.createSignedToken(userPwd), quizId);
			response = parseResult(result);
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}
		return response;
	}

	/**
	 * Deletes the user's rights-info entry rightsInforId. The caller refreshes its own lists on
	 * success.
	 */
	public final Address deleteUserRights(String rightsInforId) {
		Address response = new Address();
		try {
			String result = ApiClient.deleteUserRights(userId, CommonUtil.createSignedToken(userPwd), rightsInforId);
			response = parseResult(result);
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}
		return response;
	}

	/**
	 * Removes contentId from the user's collection. The caller reads only the code and message.
	 */
	public final Address cancelCollect(String contentId) {
		Address response = new Address();
		try {
			String result = ApiClient.cancelCollect(userId, CommonUtil.createSignedToken(userPwd), contentId);
			response = parseResult(result);
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}
		return response;
	}

	/**
	 * Records a view of a rights-info entry. Only the result code and message come back.
	 */
	public final Address browseRightsInfo(String rightsInforId) {
		Address response = new Address();
		try {
			String result = ApiClient.browseRightsinfor(userId, CommonUtil.createSignedToken(userPwd), rightsInforId);
			response = parseResult(result);
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}
		return response;
	}

	/**
	 * commentType is passed through to the server together with the target id and the comment
	 * text.
	 */
	public final Address commentLegalInfo(String commentType, String legalinforId, String commContent) {
		Address response = new Address();
		try {
			String result = ApiClient.commentLegalinfor(userId, CommonUtil.createSignedToken(userPwd), commentType, legalinforId, commContent);
			response = parseResult(result);
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}
		return response;
	}

	/**
	 * Deletes question quizId for this user and returns the parsed code and message.
	 */
	public final Address deleteQuestion(String quizId) {
		Address response = new Address();
		try {
			String result = ApiClient.deleteMyQuestionLaw(userId, CommonUtil.createSignedToken(userPwd), quizId);
			response = parseResult(result);
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}
		return response;
	}

	/**
	 * Passes "1" to ApiClient.getCityList and hands the whole "response" text to
	 * LegalDbHelper.importCities. The return value is that helper's result. It is false when the
	 * code is not "0000" or anything throws, because imported starts false and is set only on that
	 * path.
	 */
	public final boolean importCities() {
		LegalDbHelper db = new LegalDbHelper(context);
		boolean imported = false;
		Address response = new Address();
		try {
			String result = ApiClient.getCityList("1");
			response = parseStringResponse(result);
			if (response.getResultCode().equals("0000")) {
				imported = db.importCities(response.getData());
				// Runs only after a successful import, once the large reply text is no longer
				// needed by this method.
				System.gc();
			}
		} catch (Exception e) {
			response.setResultCode("05");
			response.setMessage(e.toString());
		}
		return imported;
	}

	/**
	 * A static call keyed only by phone number. The reply is reduced to its result code and
	 * message.
	 */
	public static Address getPassword(String userPhone) {
		Address response = new Address();
		try {
			String result = ApiClient.getPassword(userPhone);
			response = parseResult(result);
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}
		return response;
	}

	/**
	 * Same Book mapping as getLawNousList, but each row keeps the search keyword.
	 */
	public final List searchLawNousList(String page, String count, String keyword) {
		Address response = new Address();
		List ls = new ArrayList();
		try {
			String result = ApiClient.searchLawNousList(userId, CommonUtil.createSignedToken(userPwd), page, count,
					keyword);
			response = parseStringResponse(result);
			if (response.getResultCode().equals("0000")) {

				JSONArray json = new JSONArray(response.getData());
				Book item;
				JSONObject jb;
				for (int i = 0; i < json.length(); i++) {
					item = new Book();
					jb = json.getJSONObject(i);
					item.setIsCollect(jb.getString("isCollect"));
					item.setLawNous(jb.getString("lawNous"));
					item.setLawNousId(jb.getString("lawNousId"));
					item.setLawType(jb.getString("lawType"));
					item.setSendTime(jb.getString("sendTime"));
					item.setSource(jb.getString("source"));
					item.setTitle(jb.getString("title"));
					item.setKeyword(keyword);
					ls.add(item);
				}
			}
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}
		return ls;
	}

	/**
	 * The header values title, remainNum, isEnd and isEvaluate are read once and copied onto every
	 * CaseRecord. An empty "list" array therefore returns an empty list, and those header values
	 * are lost to the caller.
	 */
	public final List getMyQuestionDetail(String quizId) {

		Address response = new Address();
		List ls = new ArrayList();
		try {
			String result = ApiClient.getMyQuestionLawDet(userId, CommonUtil.createSignedToken(userPwd), quizId);
			response = parseStringResponse(result);
			if (response.getResultCode().equals("0000")) {

				JSONObject json = new JSONObject(response.getData());
				String title = json.getString("title");
				String remainNum = json.getString("remainNum");
				String isEnd = json.getString("isEnd");
				String isEvaluate = json.getString("isEvaluate");
				// "list" is read as text and then parsed as an array, the same two-step read used
				// for "response" elsewhere.
				JSONArray list = new JSONArray(json.getString("list"));
				CaseRecord item;
				JSONObject jb;
				for (int i = 0; i < list.length(); i++) {
					item = new CaseRecord();
					jb = list.getJSONObject(i);
					item.setTitle(title);
					item.setIsEvaluate(isEvaluate);
					item.setRemainNum(remainNum);
					item.setIsEnd(isEnd);
					item.setComType(jb.getString("comType"));
					item.setContent(jb.getString("content"));
					item.setSendTime(jb.getString("sendTime"));
					item.setSource(jb.getString("source"));
					item.setRecordingUrl(jb.getString("recordingUrl"));
					ls.add(item);
				}
			}
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}
		return ls;
	}

	/**
	 * Like getMyQuestionDetail, but only title is copied from the header onto each CaseRecord.
	 */
	public final List getQuestionDetail(String quizId) {

		Address response = new Address();
		List ls = new ArrayList();
		try {
			String result = ApiClient.getQuestionLawDet(userId, CommonUtil.createSignedToken(userPwd), quizId);
			response = parseStringResponse(result);
			if (response.getResultCode().equals("0000")) {

				JSONObject json = new JSONObject(response.getData());
				String title = json.getString("title");
				JSONArray jb = new JSONArray(json.getString("list"));
				CaseRecord item;
				for (int i = 0; i < jb.length(); i++) {
					item = new CaseRecord();
					// json is reused for each row, which is why title is read into a local before
					// the loop starts.
					json = jb.getJSONObject(i);
					item.setTitle(title);
					item.setComType(json.getString("comType"));
					item.setContent(json.getString("content"));
					item.setSendTime(json.getString("sendTime"));
					item.setSource(json.getString("source"));
					item.setRecordingUrl(json.getString("recordingUrl"));
					ls.add(item);
				}
			}
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}
		return ls;
	}

	/**
	 * Never throws. Any failure to parse the text or find resultCode or msg yields "02" and the
	 * network-error message. "response" is never read here, so callers that need it parse the raw
	 * text themselves, as fetchRandomCode and getPayCodes do.
	 */
	public static Address parseResult(String result) {
		Address response = new Address();
		try {
			JSONObject json = new JSONObject(result);
			response.setResultCode(json.getString("resultCode"));
			response.setMessage(json.getString("msg"));
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}
		return response;
	}

	/**
	 * A static call that checks verCode for userPhone and returns only the parsed code and
	 * message.
	 */
	public static Address verifyRandomCode(String userPhone, String verCode) {
		Address response = new Address();
		try {
			String result = ApiClient.verifyRandomCode(userPhone, verCode);
			response = parseResult(result);
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}
		return response;
	}

	// like parseStringResponse, but also keeps "totalItem"
	private static Address parseListResponse(String result) {
		// Used only by getCommentList, to carry the total count alongside the page data.
		Address response = new Address();
		try {
			JSONObject json = new JSONObject(result);
			response.setResultCode(json.getString("resultCode"));
			response.setMessage(json.getString("msg"));
			// totalItem is optional and is read whatever the result code, so an error reply can
			// still report it.
			if (json.has("totalItem"))
				response.setTotalItem(json.getString("totalItem"));
			// "response" is read only on "0000". On a success reply that lacks it, getString
			// throws, and the whole result becomes "02".
			if (response.getResultCode().equals("0000"))
				response.setData(json.getString("response"));
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}
		return response;
	}

	// "response" is read as a JSON object
	private static Address parseObjectResponse(String result) {
		// Used where "response" is a single object, namely getCallInfo, getVersionInfo,
		// getIntegral, login and register.
		Address response = new Address();
		try {
			JSONObject json = new JSONObject(result);
			response.setResultCode(json.getString("resultCode"));
			response.setMessage(json.getString("msg"));
			// getJSONObject throws if "response" is missing or is not an object. A "0000" reply is
			// then turned into "02", and the data is re-serialised to text so callers can parse it
			// again.
			if (response.getResultCode().equals("0000"))
				response.setData(json.getJSONObject("response").toString());
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}
		return response;
	}

	// "response" is read as a string
	private static Address parseStringResponse(String result) {
		// Used by most readers. "response" is kept as text, and the caller parses it again as an
		// array or an object.
		Address response = new Address();
		try {
			JSONObject json = new JSONObject(result);
			response.setResultCode(json.getString("resultCode"));
			response.setMessage(json.getString("msg"));
			// Data is set only on "0000". For any other code it stays unset, and callers check the
			// code before reading it.
			if (response.getResultCode().equals("0000"))
				response.setData(json.getString("response"));
		} catch (Exception e) {
			response.setResultCode("02");
			response.setMessage("网络传输错误");
		}
		return response;
	}
}
