/*
 * Two helpers for the OAuth flow. parseUrl and decodeUrl turn a redirect URL into a Bundle of
 * decoded parameters. openUrl sends a form-encoded POST and returns the response body as a UTF-8
 * string.
 */
package ct.bestone.fb.auth;

import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;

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
            // Only pairs that split into exactly two parts are kept. "a=" is dropped because split
            // removes the trailing empty string, and "a=b=c" is dropped as three parts.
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
        try {
            StringBuilder form = new StringBuilder();
            // Keys and values are encoded in UTF-8 and joined with '&' in index order, e.g. key "a
            // b" with value "x&y" becomes a+b=x%26y.
            for (int i = 0; i < params.size(); i++) {
                if (i > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(params.getKey(i), "UTF-8")).append('=')
                        .append(URLEncoder.encode(params.getValueAt(i), "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Enabling output makes HttpURLConnection send the form as a POST body.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = connection.getOutputStream();
            out.write(form.toString().getBytes("UTF-8"));
            out.close();
            int status = connection.getResponseCode();
            // Statuses of 400 and above arrive on the error stream, which can be null; the loop
            // below then reads nothing.
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; in != null && (n = in.read(buffer)) > 0;) {
                body.write(buffer, 0, n);
            }
            String result = body.toString("UTF-8");
            // Any status other than 200, including other 2xx and 3xx codes, counts as failure.
            if (status != 200) {
                String error = result;
                try {
                    // If the body is JSON with an "error" field, its text becomes the message;
                    // otherwise the whole body is used.
                    error = new JSONObject(result).optString("error", result);
                } catch (Exception e) {
                }
                throw new AuthException(error, status);
            }
            return result;
        } catch (IOException e) {
            // Network and encoding errors alike become an AuthException built from the cause.
            throw new AuthException(e);
        }
    }
}
