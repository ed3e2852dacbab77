/*
 * Sends GET requests to a remote service and hands back each response body as a raw string. Each
 * public method builds one endpoint URL by appending its path and query to base. Some user-typed
 * values go through encode first and the rest are inserted as given. sendRequest then adds a fixed
 * loginChannel parameter, creates a fresh DefaultHttpClient and passes the URL to executeGet,
 * which sets headers, runs the request and reads the body through readEntity. The only shared
 * state is base, so calls are independent of each other and may come in any order.
 */
package ct.bestone.fb.api;

import android.util.Log;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;

/**
 * Every method blocks the calling thread on network I/O, and Android throws
 * NetworkOnMainThreadException for network access on the main thread, so callers need a worker
 * thread.
 */
public final class ApiClient {
      /**
       * Prefix for every endpoint; callers append relative paths with no slash of their own, so
       * this value has to end with "/".
       */
      private static String base = "http://api.example:9191/FBSA/";
     
      public static String getApkVersion() {
           // The path already ends in "?", so after sendRequest the query reads
           // "check.do?&loginChannel=..." with nothing before the ampersand.
           String url = base + "apkVer/check.do?";
           return sendRequest(url,"seeid");
      }
      
      public static String getPassword(String userPhone) {
           // The phone number is inserted without encode, so any space in it is removed by
           // executeGet before sending.
           String url = base + String.format("user/getPassword.do?userPhone=%s",userPhone);
           return sendRequest(url,"seeid");
      }
      
      public static String getRightsRemainNum(String userId,String sign) {
           String url = base + String.format("rightsInfor/rightsinforRemainNum.do?userId=%s&sign=%s",userId,sign);
           return sendRequest(url,"seeid");
      }
      
      /**
       * Session calls carry the pair userId and sign as their first two parameters; both pass
       * through unencoded.
       */
      public static String getMyQuestionLawEnd(String userId,String sign,String quizId) {
           String url = base + String.format("quizlaw/myQuestionLawEnd.do?userId=%s&sign=%s&quizId=%s",userId,sign,quizId);
           return sendRequest(url,"seeid");
      }
      
      public static String evaluateMyQuestionLaw(String userId,String sign,String quizId,String evaluate) {
           String url = base + String.format("quizlaw/myQuestionLawEva.do?userId=%s&sign=%s&quizId=%s&evaluate=%s",userId,sign,quizId,evaluate);
           return sendRequest(url,"seeid");
      }
      
      public static String getMyQuestionLawList(String userId,String sign,String page,String count,int isReply) {
           // isReply is an int formatted with %s, which prints its decimal text, so 1 becomes
           // "isReply=1".
           String url = base + String.format("user/getMyQuestionLawList.do?userId=%s&sign=%s&page=%s&count=%s&isReply=%s",userId,sign,page,count,isReply);
           return sendRequest(url,"seeid");
      }
      
      public static String commentLegalinfor(String userId,String sign,String commentType,String legalinforId,String commContent) {
           // Only commContent is encoded. For example, "a b&c" becomes "a%20b%26c", so an
           // ampersand in the text cannot start a new query parameter.
           String url = base + String.format("legalinfor/commentLegalinfor.do?userId=%s&sign=%s&commentType=%s&legalinforId=%s&commContent=%s",userId,sign,commentType,legalinforId,encode(commContent));
           return sendRequest(url,"seeid");
      }
      
      public static String getComLegalinforList(String userId,String sign,String commentType,String contentId,String page,String count) {
           String url = base + String.format("legalinfor/getComLegalinforlist.do?userId=%s&sign=%s&commentType=%s&contentId=%s&page=%s&count=%s",userId,sign,commentType,contentId,page,count);
           return sendRequest(url,"seeid");
      }
      
      public static String submitQuestionLaw(String userId,String sign,String title,String quizContent,String quizType,String recordingUrl,String lawType) {
           // Unlike the comment and rights calls, title and quizContent go in as typed, so spaces
           // in them are removed by executeGet and characters such as "&" are read by the server
           // as delimiters.
           String url = base + String.format("quizlaw/questionLaw.do?userId=%s&sign=%s&title=%s&quizContent=%s&quizType=%s&recordingUrl=%s&lawType=%s",userId,sign,title,quizContent,quizType,recordingUrl,lawType);
           return sendRequest(url,"seeid");
      }
      
      public static String updateRightsinfor(String userId,String sign,String rightsinforId,String title,String content,String incidentArea,String lphoto,String sphoto,String recordingUrl) {
           // title, content and incidentArea are encoded, while the photo and recording values and
           // the ids are inserted as given.
           String url = base + String.format("rightsInfor/updateRightsinfor.do?userId=%s&sign=%s&rightsinforId=%s&title=%s&content=%s&incidentArea=%s&lphoto=%s&sphoto=%s&recordingUrl=%s",userId,sign,rightsinforId,encode(title),encode(content),encode(incidentArea),lphoto,sphoto,recordingUrl);
           return sendRequest(url,"seeid");
      }
      
      public static String sendRightsinfor(String userId,String sign,String title,String content,String incidentArea,String lphoto,String sphoto,String recordingUrl,String rightsInforType,String areaId) {
           // Uses the same encoding split as updateRightsinfor, plus two unencoded filter values,
           // rightsInforType and areaId.
           String url = base + String.format("rightsInfor/sendRightsinfor.do?userId=%s&sign=%s&title=%s&content=%s&incidentArea=%s&lphoto=%s&sphoto=%s&recordingUrl=%s&rightsInforType=%s&areaId=%s",userId,sign,encode(title),encode(content),encode(incidentArea),lphoto,sphoto,recordingUrl,rightsInforType,areaId);
           return sendRequest(url,"seeid");
      }
      
      private static String executeGet(String url, String seeId,
                     DefaultHttpClient httpClient) {
                // Removing spaces applies to the whole URL. Encoded values already carry %20, so
                // "a b" after encode survives as "a%20b", while an unencoded "a b" arrives as
                // "ab".
                String path = url.replace(" ", "");
                HttpGet mHttpGet = new HttpGet(path);
                // Log only the endpoint; the query carries passwords and signs
                int queryStart = path.indexOf('?');
                Log.d("API", "do the getRequest,url=" + (queryStart >= 0 ? path.substring(0, queryStart) : path));
                String json = null;
                try {
                     mHttpGet.setHeader("User-Agent", "Mozilla/4.5");
                     // Every caller passes the same literal, so this header has the same value on
                     // every request.
                     mHttpGet.setHeader("Seeid", seeId);
                     HttpResponse response = httpClient.execute(mHttpGet);
                     int statusCode = response.getStatusLine().getStatusCode();
                     // The status is only logged. The body is read and returned for any status, so
                     // an error page comes back as if it were a normal result.
                     Log.d("API", "statuscode = " + statusCode);
                     // The body is read fully inside the try, before finally runs abort, so abort
                     // cannot cut off a response that is still being read.
                     json = readEntity(response.getEntity());
                } catch (Exception e) {
                     Log.e("API", e.getMessage());
                     // The cause is wrapped in a checked Exception and rethrown through
                     // sneakyThrow. Callers can therefore receive a checked exception even though
                     // no method here declares one. The throw keyword is there for the compiler
                     // only, because sneakyThrow never returns.
                     throw sneakyThrow(new Exception(e));
                } finally {
                     // Runs on both success and failure and releases the connection held by this
                     // request.
                     mHttpGet.abort();
                }
                // On the normal path this always holds readEntity's result, which is never null;
                // any failure leaves the method by the throw above.
                return json;
           }
      
           private static String readEntity(HttpEntity httpEntity) {
                // The declared content length sets both the buffer and the chunk size. For
                // example, a body of 523 bytes gives 523-char chunks, and a length of 0 makes read
                // return 0, so the loop exits at once with an empty string.
                int len = (int) httpEntity.getContentLength();
                if (len < 0) {
                     // A negative length means the length is unknown, so reading falls back to
                     // 10000-char chunks.
                     len = 10000;
                }
                StringBuffer stringBuffer = new StringBuffer(len);
                try {
                     InputStreamReader reader = new InputStreamReader(
                                httpEntity.getContent(), "UTF-8");
                     char[] tmp = new char[len];
                     int i;
                     // The loop ends when read returns -1 at end of stream. It can return 0 only
                     // when len is 0.
                     while ((i = reader.read(tmp, 0, len)) > 0) {
                          // Appends only the i chars actually read, so stale data from earlier,
                          // longer chunks in tmp is never copied.
                          stringBuffer.append(tmp, 0, i);
                     }
                } catch (UnsupportedEncodingException e) {
                     // Read errors are only logged, and whatever was appended before the failure
                     // is returned, so a broken read shows up as a truncated or empty string
                     // rather than an exception.
                     Log.e("API", e.getMessage());
                } catch (IllegalStateException e) {
                     Log.e("API", e.getMessage());
                } catch (IOException e) {
                     Log.e("API", e.getMessage());
                }
                return stringBuffer.toString();
           }
      
      
      public static String searchCity(String areaName) {
           // The city name is encoded, so non-ASCII text is sent as UTF-8 percent escapes.
           String url = base + String.format("search/citySearch.do?areaName=%s",encode(areaName));
           return sendRequest(url,"seeid");
      }
      
      public static String isPayOrMonthlyOrder(String userId,String sign) {
           String url = base + String.format("quizlaw/isPayOrMonthlyOrder.do?userId=%s&sign=%s",userId,sign);
           return sendRequest(url,"seeid");
      }
      
      public static String getMyQuestionLaw(String userId,String sign,String quizId) {
           String url = base + String.format("user/getMyQuestionLaw.do?userId=%s&sign=%s&quizId=%s",userId,sign,quizId);
           return sendRequest(url,"seeid");
      }
      
      public static String contQuestionLaw(String userId,String sign,String quizId,String quizContent) {
           String url = base + String.format("quizlaw/contQuestionLaw.do?userId=%s&sign=%s&quizId=%s&quizContent=%s",userId,sign,quizId,quizContent);
           return sendRequest(url,"seeid");
      }
      
      public static String getQuestionLawList(String userId,String sign,String page,String count,int lawType) {
           // lawType is an int here but a String in getLawNousList; both end up as decimal text in
           // the query.
           String url = base + String.format("quizlaw/getQuestionLawList.do?userId=%s&sign=%s&page=%s&count=%s&lawType=%s",userId,sign,page,count,lawType);
           return sendRequest(url,"seeid");
      }
      
      public static String getUserRights(String userId,String sign,String page,String count,String rightsInforStatus) {
           // rightsInforStatus is passed through as given and filters which of the user's records
           // the server returns.
           String url = base + String.format("user/userRights.do?userId=%s&sign=%s&page=%s&count=%s&rightsInforStatus=%s",userId,sign,page,count,rightsInforStatus);
           return sendRequest(url,"seeid");
      }
      
      public static String getRightsInforList(String userId,String sign,String rightsInforType,String areaId,String page,String count) {
           String url = base + String.format("rightsInfor/getRightsInforlist.do?userId=%s&sign=%s&rightsInforType=%s&areaId=%s&page=%s&count=%s",userId,sign,rightsInforType,areaId,page,count);
           return sendRequest(url,"seeid");
      }
      
      public static String submitFeedback(String userId,String sign,String imsi,String content,String userPhone,String msn,String email) {
           // imsi goes in as given, while content and the three contact fields are encoded.
           String url = base + String.format("apkVer/feedback.do?userId=%s&sign=%s&imsi=%s&content=%s&userPhone=%s&msn=%s&email=%s",userId,sign,imsi,encode(content),encode(userPhone),encode(msn),encode(email));
           return sendRequest(url,"seeid");
      }
      
      public static String getCityList(String areaLevel) {
           String url = base + String.format("cityArea/queryCityList.do?areaLevel=%s",areaLevel);
           return sendRequest(url,"seeid");
      }
      
      public static String getNewNotice(String userId,String sign) {
           String url = base + String.format("user/getNewNotice.do?userId=%s&sign=%s",userId,sign);
           return sendRequest(url,"seeid");
      }
      
      public static String getDynLawNousDes(String userId,String sign,String dynLawId) {
           String url = base + String.format("studylaw/dynLawNousDes.do?userId=%s&sign=%s&dynLawId=%s",userId,sign,dynLawId);
           return sendRequest(url,"seeid");
      }
      
      public static String confirmPerDeductions(String userId,String sign,String orderId,String userPhone) {
           // Both orderId and userPhone are inserted unencoded.
           String url = base + String.format("quizlaw/perDeductionsConfirm.do?userId=%s&sign=%s&orderId=%s&userPhone=%s",userId,sign,orderId,userPhone);
           return sendRequest(url,"seeid");
      }
      
      public static String getDynLawNousList(String userId,String sign,String page,String count,int areaId) {
           // areaId is an int, formatted as its decimal text.
           String url = base + String.format("studylaw/dynLawNousList.do?userId=%s&sign=%s&page=%s&count=%s&areaId=%s",userId,sign,page,count,areaId);
           return sendRequest(url,"seeid");
      }
      
      public static String getCommInforList(String userId,String sign,String acType,String page,String count) {
           String url = base + String.format("rightsInfor/commInforlist.do?userId=%s&sign=%s&acType=%s&page=%s&count=%s",userId,sign,acType,page,count);
           return sendRequest(url,"seeid");
      }
      
      public static String getRandomCode(String userPhone) {
           String url = base + String.format("user/getRandomCode.do?userPhone=%s",userPhone);
           return sendRequest(url,"seeid");
      }
      
      public static String getPerDeductionsOrders(String userId,String sign) {
           String url = base + String.format("quizlaw/perDeductionsOrders.do?userId=%s&sign=%s",userId,sign);
           return sendRequest(url,"seeid");
      }
      
      public static String getLawNousDes(String userId,String sign,String lawNousId) {
           String url = base + String.format("studylaw/getLawNousDes.do?userId=%s&sign=%s&lawNousId=%s",userId,sign,lawNousId);
           return sendRequest(url,"seeid");
      }
      
      public static String getCommInforRank(String userId,String sign,String page,String count) {
           String url = base + String.format("rightsInfor/commInforRank.do?userId=%s&sign=%s&page=%s&count=%s",userId,sign,page,count);
           return sendRequest(url,"seeid");
      }
      
      public static String searchQuestionLaw(String userId,String sign,String page,String count,String keyword) {
           // The keyword is encoded, so "labor law" is sent as "labor%20law" and the space
           // survives executeGet's stripping. The path spelling "shearch" is kept exactly as the
           // server endpoint is named.
           String url = base + String.format("quizlaw/shearchQuestionLaw.do?userId=%s&sign=%s&page=%s&count=%s&keyword=%s",userId,sign,page,count,encode(keyword));
           return sendRequest(url,"seeid");
      }
      
      public static String updateMonthlyOrder(String userId,String sign) {
           String url = base + String.format("quizlaw/updateMonthlyOrder.do?userId=%s&sign=%s",userId,sign);
           return sendRequest(url,"seeid");
      }
      
      public static String getLegalinfor(String userId,String sign,String legalinforId) {
           String url = base + String.format("legalinfor/getLegalinfor.do?userId=%s&sign=%s&legalinforId=%s",userId,sign,legalinforId);
           return sendRequest(url,"seeid");
      }
      
      public static String changePassword(String userId,String sign,String password,String newpassword) {
           // The old and new passwords are inserted unencoded, so spaces in them are removed
           // before sending.
           String url = base + String.format("user/changePassword.do?userId=%s&sign=%s&password=%s&newpassword=%s",userId,sign,password,newpassword);
           return sendRequest(url,"seeid");
      }
      
      public static String searchLawNousList(String userId,String sign,String page,String count,String keyword) {
           // Same keyword encoding as searchQuestionLaw.
           String url = base + String.format("studylaw/shearchLawNousList.do?userId=%s&sign=%s&page=%s&count=%s&keyword=%s",userId,sign,page,count,encode(keyword));
           return sendRequest(url,"seeid");
      }
      
      public static String verifyRandomCode(String userPhone,String verCode) {
           // Both values are inserted unencoded, like the phone number in getRandomCode.
           String url = base + String.format("user/verRandomCode.do?userPhone=%s&verCode=%s",userPhone,verCode);
           return sendRequest(url,"seeid");
      }
      
      public static String getRightsInfor(String userId,String sign,String rightsinforId) {
           String url = base + String.format("rightsInfor/getRightsInfor.do?userId=%s&sign=%s&rightsinforId=%s",userId,sign,rightsinforId);
           return sendRequest(url,"seeid");
      }
      
      public static String getLawNousList(String userId,String sign,String page,String count,String lawType) {
           String url = base + String.format("studylaw/getLawNousList.do?userId=%s&sign=%s&page=%s&count=%s&lawType=%s",userId,sign,page,count,lawType);
           return sendRequest(url,"seeid");
      }
      
      public static String getUserIntegral(String userId,String sign) {
           String url = base + String.format("user/getUserIntegral.do?userId=%s&sign=%s",userId,sign);
           return sendRequest(url,"seeid");
      }
      
      public static String getQuestionLawDet(String userId,String sign,String quizId) {
           String url = base + String.format("quizlaw/questionLawDet.do?userId=%s&sign=%s&quizId=%s",userId,sign,quizId);
           return sendRequest(url,"seeid");
      }
      
      public static String getLegalinforList(String userId,String sign,String page,String count,String acType) {
           String url = base + String.format("legalinfor/getLegalinforlist.do?userId=%s&sign=%s&page=%s&count=%s&acType=%s",userId,sign,page,count,acType);
           return sendRequest(url,"seeid");
      }
      
      public static String userLogout(String userId,String sign) {
           String url = base + String.format("user/userLogout.do?userId=%s&sign=%s",userId,sign);
           return sendRequest(url,"seeid");
      }
      
      public static String getMyQuestionLawDet(String userId,String sign,String quizId) {
           String url = base + String.format("quizlaw/myQuestionLawDet.do?userId=%s&sign=%s&quizId=%s",userId,sign,quizId);
           return sendRequest(url,"seeid");
      }
      
      public static String getUserCollect(String userId,String sign,String collectType,String page,String count) {
           String url = base + String.format("user/userCollect.do?userId=%s&sign=%s&collectType=%s&page=%s&count=%s",userId,sign,collectType,page,count);
           return sendRequest(url,"seeid");
      }
      
      public static String userLogin(String userPhone,String password) {
           // loginOs=1 is a fixed parameter; sendRequest adds loginChannel after it.
           String url = base + String.format("user/userLogin.do?userPhone=%s&password=%s&loginOs=1",userPhone,password);
           return sendRequest(url,"seeid");
      }
      
      public static String collectDynLawNous(String userId,String sign,String dynLawId) {
           String url = base + String.format("studylaw/collectDynLawNous.do?userId=%s&sign=%s&dynLawId=%s",userId,sign,dynLawId);
           return sendRequest(url,"seeid");
      }
      
      public static String updateUserInfor(String userId,String sign,String realName,String gender,String email) {
           // realName and email are encoded, while gender is passed as given.
           String url = base + String.format("user/updateUserInfor.do?userId=%s&sign=%s&realName=%s&gender=%s&email=%s",userId,sign,encode(realName),gender,encode(email));
           return sendRequest(url,"seeid");
      }
      
      // A value the user typed, as a UTF-8 query value
      private static String encode(String value) {
           try {
                // String.valueOf turns null into the text "null" instead of failing. URLEncoder
                // produces form encoding, where a space becomes "+", and the replace turns that
                // into %20. A literal plus has already become %2B, so only spaces are affected:
                // "a+b c" becomes "a%2Bb%20c".
                return URLEncoder.encode(String.valueOf(value), "UTF-8").replace("+", "%20");
           } catch (UnsupportedEncodingException e) {
                // Every Java platform must support UTF-8, so this branch is not expected to run.
                // If it did, the value would be returned raw.
                return value;
           }
      }
      
      private static String sendRequest(String url, String seeId) {
           // The caller's URL must already contain "?", which every path above includes, so this
           // appends a further parameter, for example
           // "...userLogout.do?userId=7&sign=s&loginChannel=F1100".
           url = url + "&loginChannel=F1100";
           BasicHttpParams httpParameters = new BasicHttpParams();
           // A new client with empty parameters is built for every call, so no connections or
           // cookies carry over between requests, and the library's default settings apply.
           DefaultHttpClient httpClient = new DefaultHttpClient(httpParameters);
           return executeGet(url, seeId, httpClient);
      }
      
        public static String browseLegalinfor(String userId,String sign,String legalinforId) {
           // browseLegalinfor and the calls below follow the same pattern, with all ids inserted
           // unencoded.
           String url = base + String.format("legalinfor/browseLegalinfor.do?userId=%s&sign=%s&legalinforId=%s",userId,sign,legalinforId);
           return sendRequest(url,"seeid");
      }
      
        public static String userRegister(String userPhone,String password,String realName,String gender,String verCode) {
           // Only realName is encoded. The password and verCode go in as given, and loginOs=1 is
           // fixed as in userLogin.
           String url = base + String.format("user/userRegister.do?userPhone=%s&password=%s&realName=%s&gender=%s&verCode=%s&loginOs=1",userPhone,password,encode(realName),gender,verCode);
           return sendRequest(url,"seeid");
      }
      
        public static String browseRightsinfor(String userId,String sign,String rightsInforId) {
           String url = base + String.format("rightsInfor/browseRightsinfor.do?userId=%s&sign=%s&rightsInforId=%s",userId,sign,rightsInforId);
           return sendRequest(url,"seeid");
      }
      
        public static String collectLegalinfor(String userId,String sign,String legalinforId) {
           String url = base + String.format("legalinfor/collectLegalinfor.do?userId=%s&sign=%s&legalinforId=%s",userId,sign,legalinforId);
           return sendRequest(url,"seeid");
      }
      
        public static String cancelCollect(String userId,String sign,String contentId) {
           // contentId is a single id that is not tied to a content type in the query.
           String url = base + String.format("user/cancelCollect.do?userId=%s&sign=%s&contentId=%s",userId,sign,contentId);
           return sendRequest(url,"seeid");
      }
      
        public static String deleteUserRights(String userId,String sign,String rightsInforId) {
           String url = base + String.format("user/userRightsDel.do?userId=%s&sign=%s&rightsInforId=%s",userId,sign,rightsInforId);
           return sendRequest(url,"seeid");
      }
      
        public static String deleteMyQuestionLaw(String userId,String sign,String quizId) {
           String url = base + String.format("quizlaw/myQuestionLawDel.do?userId=%s&sign=%s&quizId=%s",userId,sign,quizId);
           return sendRequest(url,"seeid");
      }

      // Throws a checked exception without declaring it
      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
           // Because of erasure the cast to T does nothing at runtime, so the checked throwable is
           // thrown as it is. At the call site T is inferred as RuntimeException, so the compiler
           // asks for no throws clause.
           throw (T) thrown;
      }
}
