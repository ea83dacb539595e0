/*
 * Stand-in for the WeChat app (a billing host, not here): the app that the served WeChat SDK
 * (com.tencent.mm.opensdk) hands a payment to. It always answers unpaid: no payment is made here,
 * and nothing in it can answer paid.
 * - Settings: the WeChat settings provider the SDK asks which activity takes pay requests.
 * - PayActivity: takes the SDK's pay request and answers the calling app's
 *   <package>.wxapi.WXPayEntryActivity through the SDK's own channel with a PayResp whose
 *   errCode is ERR_USER_CANCEL (the payment was not made).
 * Both are declared in the app's manifest, since under Robolectric the app is the only package.
 */
package com.tencent.mm;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public final class WeChatStandIn {

    private WeChatStandIn() {
    }

    /** content://com.tencent.mm.sdk.plugin.provider/sharedpref: rows of _id, key, type (3 = string), value. */
    public static final class Settings extends ContentProvider {
        static final String PAY_ENTRY = "_wxapp_pay_entry_classname_";

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "key", "type", "value"});
            if (args == null || args.length == 0 || PAY_ENTRY.equals(args[0])) {
                cursor.addRow(new Object[]{1, PAY_ENTRY, 3, PayActivity.class.getName()});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Answers every pay request unpaid and closes. */
    public static final class PayActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Bundle request = getIntent().getExtras();
            PayReq req = new PayReq();
            req.fromBundle(request);
            PayResp resp = new PayResp();
            resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
            resp.errStr = "unpaid";
            resp.prepayId = req.prepayId;
            resp.extData = req.extData;
            Bundle answer = new Bundle();
            resp.toBundle(answer);
            answer.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
            String caller = request.getString(ConstantsAPI.APP_PACKAGE);
            MMessageActV2.Args args = new MMessageActV2.Args();
            args.targetPkgName = caller;
            args.targetClassName = caller + ".wxapi.WXPayEntryActivity";
            args.bundle = answer;
            MMessageActV2.send(this, args);
            finish();
        }
    }
}
