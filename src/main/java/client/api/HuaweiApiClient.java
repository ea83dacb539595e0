/*
 * Sets up a client whose API calls all go through one process-wide handler thread, and reports
 * each call as an analytics event. The constructors check their argument, keep a weak reference to
 * the activity when one is given, and call initialize. Under their locks, initialize creates the
 * shared handler holder and the BI manager on first use. It also resolves the app id and CP id,
 * and may start an asynchronous GRS URL lookup. execute then logs a request event, increments the
 * shared request counter, posts the call to the handler, and returns a task that completes on the
 * handler side.
 */
package client.api;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.GrsClient;

import client.common.Api;
import client.common.CommonConstants;
import client.common.ResourceHolder;
import client.api.internal.ApiBuilder;
import client.api.internal.ApiClient;
import client.api.internal.ClientHandlerHolder;
import client.api.internal.ClientSettings;
import client.api.internal.PendingRequest;
import client.api.internal.RequestMessage;
import client.support.api.entity.AppInfoHolder;
import client.support.analytics.AnalyticsHelper;
import client.support.log.Logger;
import client.utils.AppUtils;
import client.utils.BiManager;
import client.utils.CountryInfo;
import client.utils.GrsCallback;
import client.utils.PackageInfoHelper;
import base.bi.BiSettings;
import config.services.MetaDataStore;
import tasks.TaskCompletionSource;
import tasks.api.Task;
import client.core.call.TaskApiCall;
import app.ui.switchmap.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Map;

public class HuaweiApiClient<TOption extends Api.ApiOptions> {

    /**
     * Every client in the process points at the same holder, taken from
     * ClientHandlerHolder.instance in initialize.
     */
    public ClientHandlerHolder clientHandler;
    /**
     * initialize stores the application context here, not the activity passed in, so this field
     * does not keep an activity alive.
     */
    public Context context;
    public ClientSettings<TOption> clientSettings;
    public ApiBuilder<?, TOption> apiBuilder;
    public String appId;
    /**
     * execute uses this when appInfo has an empty app id; initialize sets it to the same value as
     * appId.
     */
    public String appIdFallback;
    public String cpId;
    /**
     * Created from an empty string in initialize; execute reads its appId field and falls back to
     * appIdFallback when that is empty.
     */
    public AppInfoHolder appInfo;
    /**
     * Sent as the "version" value of execute's analytics event; both constructors pass 0.
     */
    public int version;

    /**
     * Weak so that the client does not keep a finished activity from being collected; it stays
     * null when the Context constructor is used.
     */
    public WeakReference<Activity> activityRef;

    /* ----------------------- Constructors ----------------------- */

    public HuaweiApiClient(Context context, Api<TOption> api, TOption options, ApiBuilder apiBuilder) {
        // Checked here because initialize dereferences the context on its first line.
        ToastUtils.checkNotNull(context, "Null context is not permitted.");
        this.initialize(context, api, options, apiBuilder, 0, null);
    }

    public HuaweiApiClient(Activity activity, Api<TOption> api, TOption options, ApiBuilder apiBuilder) {
        ToastUtils.checkNotNull(activity, "Null activity is not permitted.");
        this.activityRef = new WeakReference<>(activity);
        this.initialize(activity, api, options, apiBuilder, 0, null);
    }

    /* ----------------------- Initialize ----------------------- */

    public final void initialize(Context ctx, Api<TOption> api, TOption options,
                                 ApiBuilder apiBuilder, int version, String fallbackAppId) {
        // The application context is used because it lives for the whole process, while the client
        // may outlive the activity.
        Context appContext = this.context = ctx.getApplicationContext();
        /* Init Client Handler */
        synchronized (ClientHandlerHolder.LOCK) {
            // The check runs inside the lock, so only the first client starts the HandlerThread;
            // later clients reuse that holder and its looper.
            if (ClientHandlerHolder.instance == null) {
                HandlerThread handlerThread = new HandlerThread("HuaweiApiManager");
                handlerThread.start();
                /* Make sure shared constants and resources are loaded */
                appContext.getApplicationContext();
                Map<String, Integer> codes = CommonConstants.CODES;
                ResourceHolder resources = ResourceHolder.INSTANCE;
                // HandlerThread.getLooper waits until the started thread has prepared its looper,
                // so the holder never gets a null looper.
                ClientHandlerHolder.instance = new ClientHandlerHolder(handlerThread.getLooper());
            }
        }
        this.clientHandler = ClientHandlerHolder.instance;
        /* Init Client Settings and Builder */
        this.clientSettings = new ClientSettings<>(api, options, null);
        this.apiBuilder = apiBuilder;
        /* Init App and CP Info */
        this.appId = AppUtils.getAppId(ctx);
        this.appIdFallback = this.appId;
        String cpIdValue;
        // When the running package is the service package itself, the CP id comes from config.
        // Otherwise it comes from the metadata store, with the manifest as a last resort.
        if (ctx.getPackageName().equals(PackageInfoHelper.getInstance(ctx).getServicePackageName())) {
            cpIdValue = AppUtils.getConfigValue(ctx, "client/cp_id");
        } else {
            cpIdValue = MetaDataStore.fromContext(ctx).getString("client/cp_id");
            if (TextUtils.isEmpty(cpIdValue)) {
                /* Fall back to the CP id declared in the manifest meta data */
                PackageManager packageManager = ctx.getPackageManager();
                if (packageManager == null) {
                    Logger.error("Util", "In getMetaDataCpId, Failed to get 'PackageManager' instance.");
                    cpIdValue = "";
                } else {
                    try {
                        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(ctx.getPackageName(),
                                PackageManager.GET_META_DATA);
                        Bundle metaData;
                        Object value;
                        if (applicationInfo != null && (metaData = applicationInfo.metaData) != null
                                && (value = metaData.get("com.huawei.hms.client.cpid")) != null) {
                            cpIdValue = String.valueOf(value);
                            // A stored value such as "cpid=12345" becomes "12345"; a value without
                            // the prefix is kept as it is.
                            if (cpIdValue.startsWith("cpid=")) {
                                cpIdValue = cpIdValue.substring(5);
                            }
                        } else {
                            Logger.info("Util", "In getMetaDataCpId, Failed to read meta data for the CpId.");
                            cpIdValue = "";
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        Logger.error("Util", "In getMetaDataCpId, Failed to read meta data for the CpId.");
                        // Every failure path in this lookup leaves cpId as an empty string, never
                        // null.
                        cpIdValue = "";
                    }
                }
            }
        }
        this.cpId = cpIdValue;
        this.appInfo = new AppInfoHolder("");
        this.version = version;
        if (!TextUtils.isEmpty(null)) {
            throw null;
        }
        /* Init BI Settings */
        synchronized (BiManager.INSTANCE_LOCK) {
            // The BI manager is created once per process from the application context, and later
            // clients reuse it.
            if (BiManager.instance == null) {
                Context applicationContext = ctx.getApplicationContext();
                BiManager.instance = new BiManager(applicationContext);
            }
        }
        BiManager biManager = BiManager.instance;
        // The check of BiSettings and the setup that follows are serialized across threads that
        // build clients at the same time.
        synchronized (BiManager.INIT_LOCK) {
            boolean biInitFlag = BiSettings.isInitialized();
            Logger.info("HMSBIInitializer", "Builder->biInitFlag :" + biInitFlag);
            if (!biInitFlag) {
                Context biContext = biManager.context;
                boolean biSetting;
                if (biContext == null) {
                    Logger.error("Util", "In getBiSetting, context is null.");
                    biSetting = false;
                } else {
                    PackageManager packageManager = biContext.getPackageManager();
                    if (packageManager == null) {
                        Logger.error("Util", "In getBiSetting, Failed to get 'PackageManager' instance.");
                        biSetting = false;
                    } else {
                        try {
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(
                                    biContext.getPackageName(), PackageManager.GET_META_DATA);
                            Bundle metaData;
                            if (applicationInfo != null && (metaData = applicationInfo.metaData) != null) {
                                // Bundle.getBoolean returns false when the key is absent, so a
                                // missing flag counts the same as an explicit false.
                                biSetting = metaData.getBoolean("com.huawei.hms.client.bi.setting");
                            } else {
                                Logger.info("Util", "In getBiSetting, Failed to read meta data bisetting.");
                                biSetting = false;
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            Logger.error("Util", "In getBiSetting, Failed to read meta data bisetting.");
                            biSetting = false;
                        }
                    }
                }
                Logger.info("HMSBIInitializer", "Builder->biSetting :" + biSetting);
                // Only when the manifest flag is false, or could not be read, does it go on to
                // resolve the analytics URL through GRS.
                if (!biSetting) {
                    String issueCountry = new CountryInfo(biManager.context, false).countryCode;
                    String country;
                    // An empty issue country falls back to "CN". Otherwise it is uppercased with
                    // Locale.ENGLISH, so a device locale such as Turkish cannot change letters
                    // like "i".
                    if (TextUtils.isEmpty(issueCountry)) {
                        country = "CN";
                    } else {
                        country = issueCountry.toUpperCase(Locale.ENGLISH);
                    }
                    // "UNKNOWN", in any letter case, skips the lookup and only logs an error.
                    if ("UNKNOWN".equalsIgnoreCase(country)) {
                        Logger.error("HMSBIInitializer", "Failed to get device issue country");
                    } else {
                        GrsBaseInfo info = new GrsBaseInfo();
                        info.setIssueCountry(country);
                        // The lookup is asynchronous; its result goes to a GrsCallback bound to
                        // biManager, and initialize returns without waiting for it.
                        new GrsClient(biManager.context, info)
                                .ayncGetGrsUrl("com.huawei.cloud.opensdkhianalytics", "ROOT", new GrsCallback(biManager));
                    }
                }
            }
        }
    }

    /* ----------------------- Execute ----------------------- */

    public <TResult, TClient extends ApiClient> Task<TResult> execute(TaskApiCall<TClient, TResult> reqTask) {
        String appId;
        // An app id set on appInfo takes precedence; otherwise the id read at initialization is
        // used.
        if (TextUtils.isEmpty(this.appInfo.appId))
            appId = this.appIdFallback;
        else
            appId = this.appInfo.appId;

        String transId = reqTask.transactionId;
        Context context = this.context;
        String versionName = String.valueOf(this.version);

        Map<String, String> reportMap = ToastUtils.createReportMap(context, "push.gettoken");
        reportMap.put("appid", appId);
        // The call's own transaction id is reported when it has one; otherwise one is generated
        // from the app id and the "push.gettoken" API name.
        reportMap.put("transId", TextUtils.isEmpty(transId) ? ToastUtils.createTransId(appId, "push.gettoken") : transId);
        reportMap.put("direction", "req");
        // versionName comes from String.valueOf(int), which is never empty, so the "version" entry
        // is always added.
        if (!TextUtils.isEmpty(versionName)) {
            reportMap.put("version", AnalyticsHelper.formatVersion(versionName));
        }
        AnalyticsHelper.getInstance().reportEvent(context, "HMS_SDK_BASE_API_CALLED", reportMap);

        TaskCompletionSource<TResult> taskCompletionSource = new TaskCompletionSource<>();
        ClientHandlerHolder clientHandler = this.clientHandler;
        // The shared counter is incremented on the calling thread before the message is posted to
        // the handler.
        clientHandler.requestCount.getAndIncrement();

        Handler handler = clientHandler.handler;
        // Message code 4 carries a RequestMessage that pairs the call with its completion source
        // and this client. The handler side is what sets the result on the returned task.
        handler.sendMessage(handler.obtainMessage(4, new RequestMessage(new PendingRequest<>(reqTask, taskCompletionSource), this)));

        /* Resolve Result */
        return taskCompletionSource.task;
    }
}
