package ct.bestone.fb.auth;

import android.os.Bundle;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

/**
 * 授权工具: reads the parameters of the redirect and posts to the open API.
 *
 */
public final class AuthUtil {

    /**
     * Parameters of both the query and the #fragment, e.g. access_token, expires_in, uid, or
     * error and error_code.
     */
    public static Bundle parseUrl(String url) {
        Bundle values = new Bundle();
        int fragment = url.indexOf('#');
        if (fragment >= 0) {
            values.putAll(decodeUrl(url.substring(fragment + 1)));
            url = url.substring(0, fragment);
        }
        int query = url.indexOf('?');
        if (query >= 0) {
            values.putAll(decodeUrl(url.substring(query + 1)));
        }
        return values;
    }

    public static Bundle decodeUrl(String s) {
        Bundle params = new Bundle();
        String[] array = s.split("&");
        for (int i = 0; i < array.length; i++) {
            String[] v = array[i].split("=");
            if (v.length == 2) {
                params.putString(URLDecoder.decode(v[0]), URLDecoder.decode(v[1]));
            }
        }
        return params;
    }

    /**
     * POSTs the parameters as a form and returns the body. An answer other than 200 becomes an
     * AuthException carrying the server's "error" text and the HTTP status.
     */
    public static String openUrl(String url, AuthParams params) throws AuthException {
        HttpPost post = new HttpPost(url);
        List pairs = new ArrayList();
        for (int i = 0; i < params.size(); i++) {
            pairs.add(new BasicNameValuePair(params.getKey(i), params.getValueAt(i)));
        }
        try {
            post.setEntity(new UrlEncodedFormEntity(pairs, "UTF-8"));
            HttpResponse response = new DefaultHttpClient().execute(post);
            String result = EntityUtils.toString(response.getEntity(), "UTF-8");
            int status = response.getStatusLine().getStatusCode();
            if (status != 200) {
                String error = result;
                try {
                    error = new JSONObject(result).optString("error", result);
                } catch (Exception e) {
                }
                throw new AuthException(error, status);
            }
            return result;
        } catch (IOException e) {
            throw new AuthException(e);
        }
    }
}
