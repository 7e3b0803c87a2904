/*
 * Sends HTTP and HTTPS requests and returns the response body as a string, or a fixed JSON failure
 * string when anything goes wrong. Each Apache-client request builds its own DefaultHttpClient
 * with connect and socket timeouts, sends a GET or POST, passes the response to
 * httpResponseProcess, and shuts the client's connection manager down in a finally block. The
 * HTTPS variants instead use HttpsURLConnection, first installing a process-wide TLS socket
 * factory and hostname verifier. abcHttpSend builds a form of fixed fields, the current date and
 * time from the date helpers, and Base64 card data, then posts it through httpPostInfo.
 */
package com.evretec.utils;

import android.util.Base64;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class HTTPRequestUtil {

	/**
	 * Log tag taken from the simple class name, so it stays correct if the class is renamed.
	 */
	private static final String TAG = HTTPRequestUtil.class.getSimpleName();
	/**
	 * Returned in place of a body on every failure path, so callers must parse the result and
	 * check for status -1 rather than test for null.
	 */
	private static final String HTTP_FAIL_RESULT = "{\"status\":-1,\"msg\":\"网络无法连接\"}";
	private static final String FORMAT = "yyyy-MM-dd HH:mm:ss";
	/**
	 * Connect timeout in milliseconds (5000). It is a mutable static, so a change applies to every
	 * later call that reads it.
	 */
	private static int CONNECTION_TIMEOUT = 5 * 1000;
	/**
	 * Socket read timeout in milliseconds (30000), used by the POST helpers that do not take their
	 * own timeouts.
	 */
	private static int SO_TIMEOUT = 30 * 1000;
	
	/**
	 * Timeouts are in milliseconds and apply to this request only; any URI, protocol or I/O
	 * failure is logged and turned into HTTP_FAIL_RESULT.
	 */
	public static String httpGetInfo (String url, int connectionTimeout, int socketTimeout) {
		DefaultHttpClient client = null;
		try {
			Log.d(TAG, "get url:" + url);
			// URI parsing happens before the client is created, so a bad URL leaves client null;
			// the finally block checks for that.
			HttpGet get = new HttpGet(new URI(url));
			BasicHttpParams params = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(params, connectionTimeout);
			HttpConnectionParams.setSoTimeout(params, socketTimeout);
			client=new DefaultHttpClient(params);
			HttpResponse httpResponse = client.execute(get);
			// A non-200 status also yields HTTP_FAIL_RESULT here, via httpResponseProcess.
			String result = httpResponseProcess(httpResponse);
			return result;
		} catch (URISyntaxException e) {
			Log.e(TAG, "URL错误");
		} catch (ClientProtocolException e) {
			Log.e(TAG, "协议错误");
		} catch (IOException e) {
			Log.e(TAG, "网络异常");
		} finally {
			if (client != null) {
				client.getConnectionManager().shutdown();
			}
		}

		// Reached only after a caught exception, because the try block returns on every path that
		// completes.
		return HTTP_FAIL_RESULT;
	}

	/**
	 * Form-encodes params as UTF-8 and posts them using the default timeouts; params must be
	 * non-null or the iteration throws.
	 */
	private static String httpInfo(String url, Map<String, String> params) {
		// The client is created before the try, so the finally block can shut it down without a
		// null check.
		DefaultHttpClient client = getHttpClient(CONNECTION_TIMEOUT, SO_TIMEOUT);
		try {
			List<NameValuePair> list = new ArrayList<NameValuePair>();
			// Each map entry becomes one form field; field order follows the map's iteration
			// order.
			Iterator<Entry<String, String>> it = params.entrySet().iterator();
			while (it.hasNext()) {
				Entry<String, String> entry = it.next();
				list.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
			}
	
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(list,
					HTTP.UTF_8);
			HttpPost post = new HttpPost(new URI(url));
			post.setEntity(entity);
			post.addHeader("content-type", "application/x-www-form-urlencoded");
			HttpResponse httpResponse = client.execute(post);
			String result = httpResponseProcess(httpResponse);
			return result;
		} catch (URISyntaxException e) {
			Log.e(TAG, "URL错误");
		} catch (ClientProtocolException e) {
			Log.e(TAG, "协议错误");
		} catch (IOException e) {
			Log.e(TAG, "网络异常");
		} finally {
			client.getConnectionManager().shutdown();
		}
	
		return HTTP_FAIL_RESULT;
	}
	
	/**
	 * Posts a JSON string entity using the caller's timeouts; encryptKey and params are not read
	 * in the shown body.
	 */
	private static String httpInfoAES(String url, Map<String, ?> params, String encryptKey,
			int connectionTimeout, int socketTimeout) {
		DefaultHttpClient client = getHttpClient(connectionTimeout, socketTimeout);
		try {
			String body = null;
			StringEntity entity = null;
			entity = new StringEntity(body, HTTP.UTF_8);
			HttpPost post = new HttpPost(new URI(url));
			post.setEntity(entity);
			post.addHeader("content-type", "application/json");
			HttpResponse httpResponse = client.execute(post);
			String result = httpResponseProcess(httpResponse);
			return result;
		} catch (URISyntaxException e) {
			Log.e(TAG, "URL错误");
		} catch (ClientProtocolException e) {
			Log.e(TAG, "协议错误");
		} catch (IOException e) {
			Log.e(TAG, "网络异常");
		} finally {
			client.getConnectionManager().shutdown();
		}
	
		return HTTP_FAIL_RESULT;
	}
	
	/**
	 * Form-encodes params as UTF-8, then posts them with the default 5 s connect and 30 s read
	 * timeouts. A null params map throws before the try's catch clauses can apply.
	 */
	public static String httpPostInfo(String url, Map<String, String> params) {
		HttpPost post = null;
		DefaultHttpClient client = null;
		try {
			Log.d(TAG, "post url:" + url);
			List<NameValuePair> list = new ArrayList<NameValuePair>();
			Iterator<Entry<String, String>> it = params.entrySet().iterator();
			while (it.hasNext()) {
				Entry<String, String> entry = it.next();
				list.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
			}
	
			// Encoding as UTF-8 matches the charset declared in the Content-Type header set below.
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(list,HTTP.UTF_8);
			post = new HttpPost(new URI(url));
			post.setEntity(entity);
			post.addHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=\"UTF-8\"");
			// Timeouts go into the client parameters, not the request, so they take effect when
			// the client is built two lines later.
			BasicHttpParams httpParameters = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(httpParameters, CONNECTION_TIMEOUT);
			HttpConnectionParams.setSoTimeout(httpParameters, SO_TIMEOUT);
			client = new DefaultHttpClient(httpParameters);
			Log.d("", " httpPost " + post.toString());
			HttpResponse httpResponse = client.execute(post);
			String result = httpResponseProcess(httpResponse);
			return result;
			
			
		} catch (URISyntaxException e) {
			Log.e(TAG, "URL错误");
		} catch (ClientProtocolException e) {
			Log.e(TAG, "协议错误");
		} catch (IOException e) {
	
			Log.e(TAG, "网络异常");
		} finally {
			// The client stays null if URI parsing or entity creation failed first, so shutdown is
			// guarded.
			if (client != null) {
				client.getConnectionManager().shutdown();
			}
		}
	
		return HTTP_FAIL_RESULT;
	}
	
	
	/**
	 * Sends params verbatim as the body, while the header declares form-urlencoded UTF-8, so the
	 * server receives the string as the caller wrote it.
	 */
	public static String httpPostJson(String url, String params) {
		HttpPost post = null;
		DefaultHttpClient client = null;
		try {
	
			StringEntity entity= new StringEntity(params, HTTP.UTF_8);
			post = new HttpPost(new URI(url));
			post.setEntity(entity);
			post.addHeader("Content-Type",
					"application/x-www-form-urlencoded; charset=\"UTF-8\"");
			BasicHttpParams httpParameters = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(httpParameters, CONNECTION_TIMEOUT);
			HttpConnectionParams.setSoTimeout(httpParameters, SO_TIMEOUT);
			client = new DefaultHttpClient(httpParameters);
			Log.d(TAG, " httpPost " + post.toString());
			HttpResponse httpResponse = client.execute(post);
			String result = httpResponseProcess(httpResponse);
			return result;
			
			
		} catch (URISyntaxException e) {
			Log.e(TAG, "URL错误");
		} catch (ClientProtocolException e) {
			Log.e(TAG, "协议错误");
		} catch (IOException e) {
	
			Log.e(TAG, "网络异常");
		} finally {
			if (client != null) {
				client.getConnectionManager().shutdown();
			}
		}
	
		return HTTP_FAIL_RESULT;
	}
	
	
	/**
	 * Only status 200 produces a body. 404, 500 and any other code, for example 204 or 302, are
	 * logged and mapped to HTTP_FAIL_RESULT.
	 */
	private static String httpResponseProcess(HttpResponse httpResponse) throws IOException {
		int statusCode = httpResponse.getStatusLine().getStatusCode();
		switch (statusCode) {
		case 200:
			// Reading the entity consumes the response stream; an I/O error here propagates to the
			// caller's IOException handler.
			String result = EntityUtils.toString(httpResponse.getEntity());
			return result;
		case 404:
			Log.i(TAG, "http return 404");
			break;
		case 500:
			Log.i(TAG, "http return 500");
			break;
		default:
			Log.i(TAG, " http return " + statusCode);
		}
	
		return HTTP_FAIL_RESULT;
	}

	/**
	 * Posts params as a JSON object over HTTPS using HttpsURLConnection rather than the Apache
	 * client, with the caller's connect and read timeouts.
	 */
	private static String httpsInfo(String url, Map<String, ?> params, String encryptKey,
			int connectTimeout, int readTimeout) {

		Log.d(TAG, "=====================================================");
		Log.d(TAG, "=====================================================");
		try {

			// A fresh TLS context is built on every call, with PlatformTrustManager as its only
			// trust manager.
			SSLContext sc = SSLContext.getInstance("TLS");
			sc.init(null, new TrustManager[] {new PlatformTrustManager()}, null);
			// The factory and the verifier are set as JVM-wide defaults, so they also affect
			// HttpsURLConnections opened later elsewhere in the process.
			HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
		    HttpsURLConnection.setDefaultHostnameVerifier(new TrustAllHostnameVerifier()); 
			HttpsURLConnection urlConnection = (HttpsURLConnection) new URL(url).openConnection();
			urlConnection.setDoInput(true);
			urlConnection.setDoOutput(true);
			urlConnection.setRequestMethod("POST");
			urlConnection.setConnectTimeout(connectTimeout);
			urlConnection.setReadTimeout(readTimeout);
			urlConnection.setUseCaches(false);
			urlConnection.setInstanceFollowRedirects(true);
			// Each map value is converted by JSONObject; the map's keys become the JSON field
			// names.
			String body = new JSONObject(params).toString();
			urlConnection.setRequestProperty("Content-Type", "application/json");
			// The connection is opened before the body is written; getOutputStream below then
			// streams the request.
			urlConnection.connect();
			DataOutputStream dos = new DataOutputStream(urlConnection.getOutputStream());
			// Serialised explicitly as UTF-8 to match the charset used when reading the response.
			byte[] sbuf = body.getBytes("utf-8"); 
			dos.write(sbuf,0,sbuf.length);
			dos.flush();
			dos.close();
			// Blocks until the status line arrives or readTimeout expires; only 200 leads to
			// reading the body.
			int resCode = urlConnection.getResponseCode();
			if (resCode == HttpURLConnection.HTTP_OK) {
				BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "utf-8"));
				String line = "";
				String resp = "";
				// readLine strips line terminators, so a multi-line body comes back joined into
				// one line.
				while ((line = reader.readLine()) != null) {
					resp += line;
				}
	
				Log.d(TAG, "=====================================================");
				Log.d(TAG, "resp=" + resp);
				Log.d(TAG, "=====================================================");
				reader.close();
				urlConnection.disconnect();
				return resp;
			}
		} catch (IOException e) {
			Log.e(TAG, "网络异常");
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (KeyManagementException e) {
			e.printStackTrace();
		}
		// Reached for non-200 responses and for caught I/O or TLS setup exceptions.
		return HTTP_FAIL_RESULT;
	}
	
	/**
	 * Trust manager that checks server certificate chains by delegating to the platform's default
	 * X509 trust manager.
	 */
	private static class PlatformTrustManager implements X509TrustManager {
	
		@Override
		public void checkClientTrusted(X509Certificate[] chain, String authType)
				throws CertificateException {
			
		}
	
		@Override
		public void checkServerTrusted(X509Certificate[] chain, String authType)
				throws CertificateException {
			// The default trust manager is looked up again on every handshake instead of being
			// cached.
			defaultTrustManager().checkServerTrusted(chain, authType);
		}

		/**
		 * Returns the first X509TrustManager from the default factory, and wraps lookup failures
		 * in CertificateException so callers see a single exception type.
		 */
		private static X509TrustManager defaultTrustManager() throws CertificateException {
			try {
				TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
				// A null KeyStore tells the factory to use the system's default trust store.
				tmf.init((KeyStore) null);
				for (TrustManager tm : tmf.getTrustManagers()) {
					if (tm instanceof X509TrustManager) {
						return (X509TrustManager) tm;
					}
				}
			} catch (GeneralSecurityException e) {
				throw new CertificateException(e);
			}
			// Thrown only when the factory offers no X509 trust manager at all.
			throw new CertificateException("No default X509TrustManager");
		}
	
		@Override
		public X509Certificate[] getAcceptedIssuers() {
			return null;
		}
		
	}
	
	/**
	 * Same HTTPS setup as httpsInfo, but it installs AcceptAnyHostnameVerifier and writes no
	 * request body before reading the response.
	 */
	private static String httpsInfoAES(String url, Map<String, ?> params, String encryptKey,
			int connectTimeout, int readTimeout) {

		Log.d(TAG, "=====================================================");
		Log.d(TAG, "=====================================================");
		try {

			SSLContext sc = SSLContext.getInstance("TLS");
			sc.init(null, new TrustManager[] {new PlatformTrustManager()}, null);
			HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
		    HttpsURLConnection.setDefaultHostnameVerifier(new AcceptAnyHostnameVerifier()); 
			HttpsURLConnection urlConnection = (HttpsURLConnection) new URL(url).openConnection();
			urlConnection.setDoInput(true);
			urlConnection.setDoOutput(true);
			urlConnection.setRequestMethod("POST");
			urlConnection.setConnectTimeout(connectTimeout);
			urlConnection.setReadTimeout(readTimeout);
			urlConnection.setUseCaches(false);
			urlConnection.setInstanceFollowRedirects(true);
			urlConnection.setRequestProperty("Content-Type", "application/json");
			urlConnection.connect();
			DataOutputStream dos = new DataOutputStream(urlConnection.getOutputStream());
			// Calling getResponseCode completes the request and waits for the status, bounded by
			// readTimeout.
			int resCode = urlConnection.getResponseCode();
			if (resCode == HttpURLConnection.HTTP_OK) {
				BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "utf-8"));
				String line = "";
				String resp = "";
				while ((line = reader.readLine()) != null) {
					resp += line;
				}
	
				Log.d(TAG, "=====================================================");
				Log.d(TAG, "resp=" + resp);
				Log.d(TAG, "=====================================================");
				reader.close();
				urlConnection.disconnect();
				return resp;
			}
		} catch (IOException e) {
			Log.e(TAG, "网络异常");
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (KeyManagementException e) {
			e.printStackTrace();
		}
		return HTTP_FAIL_RESULT;
	}
	
	
	/**
	 * Builds the form fields for a card transaction and posts them synchronously, returning the
	 * server body or HTTP_FAIL_RESULT.
	 */
	public String abcHttpSend(byte[] data, String cardNo) {		
		Map< String, String> params = new HashMap<String, String>();
		params.put("reqType", "2");
		params.put("osVersion", "android");
		params.put("appVersion", "1.0.0");
		params.put("reserved", "其他");
		params.put("custID", "X990");
	
	
		// Date and time are two separate fields: yyyyMMdd gives eight digits and HHmmss gives six,
		// each read from the clock separately.
		params.put("reqDate", getCurDateStr("yyyyMMdd"));
		params.put("reqTime", getCurDateStr("HHmmss"));
		// Base64.DEFAULT inserts line breaks into long output; form encoding then escapes them.
		params.put("sendPackage", Base64.encodeToString(data, Base64.DEFAULT));
		params.put("cardNO", cardNo);
		
		
		// The endpoint can be overridden with the system property evretec.upay.url; otherwise the
		// built-in default URL is used.
		return httpPostInfo(System.getProperty("evretec.upay.url", "https://203.0.113.1:9000/upay/UPTP.ebf"), params);
	}
	
	/**
	 * Returns null for a null date; a null or empty format falls back to yyyy-MM-dd HH:mm:ss.
	 */
	public static String date2Str(Date date, String format) {
		if (date == null) {
			return null;
		}
		if (format == null || format.length() == 0) {
			format = FORMAT;
		}
		// A new SimpleDateFormat is built per call, so no formatter instance is shared between
		// threads.
		SimpleDateFormat foramter = new SimpleDateFormat(format);
		return foramter.format(date);
	}
	
	/**
	 * Converts the Calendar to a Date and uses the Date overload, so the same null and format
	 * rules apply.
	 */
	public static String date2Str(Calendar date, String format) {
		if (date == null) {
			return null;
		}
		return date2Str(date.getTime(), format);
	}
	
	/**
	 * Formats the current default-zone time, for example HHmmss gives a six-digit time string.
	 */
	public static String getCurDateStr(String format) {
		return date2Str(Calendar.getInstance(), format);
	}
	
	
	/**
	 * Builds a new client whose connect and socket timeouts, in milliseconds, come from the
	 * arguments; the caller owns it and must shut down its connection manager.
	 */
	public static DefaultHttpClient getHttpClient(int connectTimeOut, int readTimeOut) {
		BasicHttpParams params = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(params, connectTimeOut);
		HttpConnectionParams.setSoTimeout(params, readTimeOut);
		return new DefaultHttpClient(params);
	}

	/** Accepts every host name (certificates are checked against the platform trust store). */
	private static class TrustAllHostnameVerifier implements javax.net.ssl.HostnameVerifier {
		@Override
		public boolean verify(String hostname, javax.net.ssl.SSLSession session) {
			return true;
		}
	}

	/** Accepts every host name. */
	private static class AcceptAnyHostnameVerifier implements javax.net.ssl.HostnameVerifier {
		@Override
		public boolean verify(String hostname, javax.net.ssl.SSLSession session) {
			return true;
		}
	}
}
