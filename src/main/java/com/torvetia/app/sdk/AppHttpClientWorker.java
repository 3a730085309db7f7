/*
 * Reads request settings from its input data, opens a URLConnection, sends a GET or POST, reads
 * the reply and hands the resulting HttpResponse to ResponseHandler.handle. Control runs
 * doSdkWork, then createConnection, then sendGet, then processDownload, with the fields carrying
 * the settings between them. mRequestType records that sendGet chose an operation before
 * processDownload reads the reply. Exceptions thrown while sending become Failure results whose
 * output data holds a code from 0 to 6 under worker_key_failed_result and, except for Error, a
 * text under worker_key_failed_info.
 */
package com.torvetia.app.sdk;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLException;

import unnamed.CoroutineErrors;
import unnamed.Data;
import unnamed.DataValidator;
import unnamed.Failure;
import unnamed.HashUtils;
import unnamed.IoErrors;
import unnamed.Result;
import unnamed.Success;

public class AppHttpClientWorker extends AppBaseSdkWorker {
    /**
     * Set by createConnection and used by sendGet and processDownload, which both cast it to
     * HttpURLConnection.
     */
    private URLConnection mConnection;
    /**
     * 0 means no operation is set; sendGet sets 1 for GET or 2 for POST, and processDownload puts
     * it back to 0 in a finally.
     */
    private int mRequestType;
    private String mPath = null;
    private String mPathParams = null;
    private String mUserAgent = null;
    private String mDefaultUserAgent = null;
    private String mCharSet = null;
    private boolean mXDeviceUserAgentRequired = false;
    private int mTimeoutConnection = 0;
    private int mTimeoutData = 0;
    private String mHttpMethod = "GET";

    public AppHttpClientWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.mRequestType = 0;
    }

    private boolean createConnection() {
        try {
            URL url = new URL(this.mPath);
            URLConnection openConnection = url.openConnection();
            this.mConnection = openConnection;
            if (openConnection != null) {
                // Redirects are not followed, so a 3xx status reaches processDownload, which keeps
                // the header fields for 301, 302 and 303.
                if (openConnection instanceof HttpURLConnection) {
                    ((HttpURLConnection) openConnection).setInstanceFollowRedirects(false);
                }
                String host = url.getHost();
                URL url2 = this.mConnection.getURL();
                String host2 = url2 != null ? url2.getHost() : "";
                // Creation fails only when both hosts are non-empty and differ; this is the single
                // path that returns false, since every caught exception below is logged and still
                // returns true, leaving mConnection null when the URL or the open failed.
                if (host2 != null && host != null && !host2.isEmpty() && !host.isEmpty() && !host2.equals(host)) {
                    Logger2.getInstance().log(9, 'E', "HTTP connection was redirected. Verify connection sign in");
                    return false;
                }
                this.mConnection.setRequestProperty("Accept-Charset", this.mCharSet);
                // Timeouts are in milliseconds, and the 0 that doSdkWork uses when a key is absent
                // means URLConnection waits without limit.
                this.mConnection.setConnectTimeout(this.mTimeoutConnection);
                this.mConnection.setReadTimeout(this.mTimeoutData);
                if (this.mXDeviceUserAgentRequired) {
                    this.mConnection.setRequestProperty("X-Device-User-Agent", this.mDefaultUserAgent);
                }
                // A null user agent falls back to the default, a non-empty one is wrapped in %%%
                // markers (App/2 becomes %%%App/2%%%), and an empty one is sent empty.
                if (this.mUserAgent == null) {
                    this.mUserAgent = this.mDefaultUserAgent;
                } else if (!this.mUserAgent.isEmpty()) {
                    this.mUserAgent = "%%%" + this.mUserAgent + "%%%";
                }
                this.mConnection.setRequestProperty("User-Agent", this.mUserAgent);
                return true;
            }
            // Reached only when openConnection returned null; mConnection then stays null and
            // sendGet stops at its check.
            return true;
        } catch (MalformedURLException e) {
            Logger2.getInstance().log(e, 9, 'E', "HTTP client creation failed. Malformated URL(%s)", new Object[]{this.mPath});
            return true;
        } catch (IOException e2) {
            Logger2.getInstance().log(e2, 9, 'E', "HTTP client creation failed", new Object[0]);
            return true;
        } catch (Exception e3) {
            Logger2.getInstance().log(e3, 9, 'E', "HTTP client creation failed", new Object[0]);
            return true;
        }
    }

    private HttpResponse processDownload() throws IOException {
        if (this.mConnection == null) {
            CoroutineErrors.fail("There is no HTTP connection object");
            return null;
        }
        // Still 0 when sendGet's method was neither GET nor POST, since only those two branches
        // set a request type.
        if (this.mRequestType == 0) {
            CoroutineErrors.fail("HTTP operation was not set yet");
            return null;
        }
        // HttpURLConnection reports -1 when the reply is not valid HTTP, hence the negative check.
        int responseCode = ((HttpURLConnection) this.mConnection).getResponseCode();
        if (responseCode < 0) {
            IoErrors.raise("Could not retrieve response code from HttpUrlConnection");
            return null;
        }
        String messageLine = HashUtils.startBuilder(responseCode, "HTTP/1.1:", "-")
                .append(((HttpURLConnection) this.mConnection).getResponseMessage()).toString();
        Map<String, List<String>> headerMap = null;
        // The log level follows the status class: 1xx and 2xx log at D, while 3xx to 5xx and
        // anything from 600 log at W. For example, 302 logs a redirect warning and fetches the
        // headers, while 304 logs the same warning but leaves headerMap null.
        if (responseCode < 200) {
            Logger2.getInstance().log('D', "Request information - %s", new Object[]{messageLine});
        } else if (responseCode < 300) {
            Logger2.getInstance().log('D', "Request succeeded - %s", new Object[]{messageLine});
        } else if (responseCode < 400) {
            Logger2.getInstance().log('W', "Request failed due to relocation/redirect error with error code - %d and error details - %s", new Object[]{Integer.valueOf(responseCode), messageLine});
            if (responseCode == 302 || responseCode == 301 || responseCode == 303) {
                headerMap = ((HttpURLConnection) this.mConnection).getHeaderFields();
            }
        } else if (responseCode < 500) {
            Logger2.getInstance().log('W', "Request failed due to client error with error code - %d and error details - %s", new Object[]{Integer.valueOf(responseCode), messageLine});
        } else if (responseCode < 600) {
            Logger2.getInstance().log('W', "Request failed due to server error with error code - %d and error details - %s", new Object[]{Integer.valueOf(responseCode), messageLine});
        } else {
            Logger2.getInstance().log('W', "Request failed due to unknown error with error code - %d and error details - %s", new Object[]{Integer.valueOf(responseCode), messageLine});
        }
        String str = null;
        try {
            // The body is read only for codes below 300; for 300 and above str stays null, so only
            // the code and any headers are returned.
            if (responseCode < 300) {
                InputStream inputStream = null;
                InputStreamReader inputStreamReader = null;
                BufferedReader bufferedReader = null;
                try {
                    inputStream = this.mConnection.getInputStream();
                    inputStreamReader = new InputStreamReader(inputStream, Charset.defaultCharset());
                    bufferedReader = new BufferedReader(inputStreamReader);
                    StringBuilder sb = new StringBuilder();
                    // readLine drops line terminators, so each line is re-terminated with the
                    // platform separator, falling back to a newline; a body of a, CRLF, b thus
                    // becomes a, separator, b, separator.
                    String property = System.getProperty("line.separator");
                    if (property == null) {
                        property = "\n";
                    }
                    while (true) {
                        String readLine = bufferedReader.readLine();
                        if (readLine == null) {
                            break;
                        }
                        sb.append(readLine);
                        sb.append(property);
                    }
                    // Turn <br> tags into line separators
                    int indexOf = sb.indexOf("<br>");
                    while (indexOf != -1) {
                        sb.replace(indexOf, indexOf + 4, property);
                        // The next search starts just past the inserted separator. Matching is
                        // case-sensitive, so x<br>y becomes x, separator, y, while <BR> or <br/>
                        // stay as they are.
                        indexOf = sb.indexOf("<br>", indexOf + property.length());
                    }
                    str = sb.toString();
                } catch (Exception e) {
                    Logger2.getInstance().log('W', "Exception occurred. Failed to access request response");
                } finally {
                    // All three closes share one try, so if an earlier close throws, the later
                    // ones are skipped and the failure is only logged.
                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        if (inputStreamReader != null) {
                            inputStreamReader.close();
                        }
                        if (bufferedReader != null) {
                            bufferedReader.close();
                        }
                    } catch (Exception e) {
                        Logger2.getInstance().log('W', "Exception occurred. Failed closing resources");
                    }
                }
            }
        } finally {
            // Runs even if reading fails, so every processDownload call uses up the request type
            // and a new sendGet is needed before the next one.
            this.mRequestType = 0;
        }
        // headerMap is non-null only for 301, 302 and 303; str is null for any code of 300 or
        // more, or after a read failure.
        return new HttpResponse(responseCode, str, headerMap);
    }

    /**
     * Sends GET or POST according to mHttpMethod, despite its name, then reads the reply through
     * processDownload; the finally disconnects whether that returns or throws.
     */
    private HttpResponse sendGet() throws IOException {
        if (this.mConnection == null) {
            CoroutineErrors.fail("No connection object to execute HTTP GET");
            return null;
        }
        try {
            ((HttpURLConnection) this.mConnection).setRequestMethod(this.mHttpMethod);
            if (this.mHttpMethod != null && this.mHttpMethod.equalsIgnoreCase("GET")) {
                this.mConnection.setRequestProperty("Content-Type", "text/plain");
                this.mRequestType = 1;
                this.mConnection.setDoInput(true);
            } else if (this.mHttpMethod != null && this.mHttpMethod.equalsIgnoreCase("POST")) {
                this.mConnection.setRequestProperty("Content-Type", "application/json");
                this.mRequestType = 2;
                this.mConnection.setDoOutput(true);
                OutputStreamWriter outputStreamWriter = new OutputStreamWriter(this.mConnection.getOutputStream(), Charset.defaultCharset());
                PrintWriter printWriter = new PrintWriter(outputStreamWriter);
                printWriter.print(this.mPathParams);
                printWriter.flush();
                printWriter.close();
                outputStreamWriter.close();
            }
            this.mConnection.connect();
            return processDownload();
        } finally {
            ((HttpURLConnection) this.mConnection).disconnect();
        }
    }

    @Override // com.torvetia.app.sdk.AppBaseSdkWorker
    public Result doSdkWork() {
        // A missing key gives null here. mHttpMethod is overwritten as well, so its GET field
        // default never reaches a request.
        this.mPath = getInputData().getString("worker_inputdata_path");
        this.mPathParams = getInputData().getString("worker_inputdata_path_params");
        this.mUserAgent = getInputData().getString("worker_inputdata_user_agent");
        this.mDefaultUserAgent = getInputData().getString("worker_inputdata_default_user_agent");
        this.mCharSet = getInputData().getString("worker_inputdata_char_set");
        this.mHttpMethod = getInputData().getString("worker_inputdata_http_method");
        Object userAgentRequired = getInputData().a.get("worker_inputdata_user_agent_required");
        // Only a stored Boolean counts; a missing or non-Boolean value turns the
        // X-Device-User-Agent header off.
        this.mXDeviceUserAgentRequired = userAgentRequired instanceof Boolean ? (Boolean) userAgentRequired : false;
        this.mTimeoutConnection = getInputData().getInt("worker_inputdata_timeout_connection", 0);
        this.mTimeoutData = getInputData().getInt("worker_inputdata_timeout_data", 0);
        // False here means the host check failed, and the Failure then carries no output data.
        if (!createConnection()) {
            return new Failure();
        }
        HttpResponse sendGet;
        try {
            // Catch order decides the code: RuntimeException gives 0 with its message;
            // SocketTimeoutException 1, SSLException 2 and UnknownHostException 3 come before the
            // general IOException 4; any other Exception gives 5 with its message, and Error gives
            // 6 with no info. A timeout therefore reports 1, not 4.
            sendGet = sendGet();
        } catch (RuntimeException e) {
            ExceptionReporter.report(e);
            LinkedHashMap<String, Object> values = new LinkedHashMap<>();
            values.put("worker_key_failed_result", 0);
            values.put("worker_key_failed_info", e.getMessage());
            Data build = new Data(values);
            Data data = Data.EMPTY;
            DataValidator.validate(build);
            return new Failure(build);
        } catch (SocketTimeoutException e2) {
            ExceptionReporter.report(e2);
            LinkedHashMap<String, Object> values2 = new LinkedHashMap<>();
            values2.put("worker_key_failed_result", 1);
            values2.put("worker_key_failed_info", "SocketTimeoutException");
            Data build2 = new Data(values2);
            Data data2 = Data.EMPTY;
            DataValidator.validate(build2);
            return new Failure(build2);
        } catch (SSLException e3) {
            ExceptionReporter.report(e3);
            LinkedHashMap<String, Object> values3 = new LinkedHashMap<>();
            values3.put("worker_key_failed_result", 2);
            values3.put("worker_key_failed_info", "SSLException");
            Data build3 = new Data(values3);
            Data data3 = Data.EMPTY;
            DataValidator.validate(build3);
            return new Failure(build3);
        } catch (UnknownHostException e4) {
            ExceptionReporter.report(e4);
            LinkedHashMap<String, Object> values4 = new LinkedHashMap<>();
            values4.put("worker_key_failed_result", 3);
            values4.put("worker_key_failed_info", "UnknownHostException");
            Data build4 = new Data(values4);
            Data data4 = Data.EMPTY;
            DataValidator.validate(build4);
            return new Failure(build4);
        } catch (IOException e5) {
            ExceptionReporter.report(e5);
            LinkedHashMap<String, Object> values5 = new LinkedHashMap<>();
            values5.put("worker_key_failed_result", 4);
            values5.put("worker_key_failed_info", "IOException");
            Data build5 = new Data(values5);
            Data data5 = Data.EMPTY;
            DataValidator.validate(build5);
            return new Failure(build5);
        } catch (Exception e6) {
            ExceptionReporter.report(e6);
            LinkedHashMap<String, Object> values6 = new LinkedHashMap<>();
            values6.put("worker_key_failed_result", 5);
            values6.put("worker_key_failed_info", e6.getMessage());
            Data build6 = new Data(values6);
            Data data6 = Data.EMPTY;
            DataValidator.validate(build6);
            return new Failure(build6);
        } catch (Error e7) {
            // Errors go to ErrorTracker rather than ExceptionReporter, and the data holds only the
            // result code.
            ErrorTracker.track(e7);
            LinkedHashMap<String, Object> values7 = new LinkedHashMap<>();
            values7.put("worker_key_failed_result", 6);
            Data build7 = new Data(values7);
            Data data7 = Data.EMPTY;
            DataValidator.validate(build7);
            return new Failure(build7);
        }
        // Any status that gets this far, including 4xx or 5xx with a null body, is passed on, and
        // the worker returns Success.
        ResponseHandler.handle(sendGet);
        return new Success();
    }
}
