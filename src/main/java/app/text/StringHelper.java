/*
 * Static helpers that build text by appending to a caller's StringBuilder or by concatenating
 * values, then either return the text or pass it to a logger or listener. Methods that take a
 * StringBuilder change it in place, so the caller's builder keeps everything appended after the
 * call returns. Methods ending in toString() return a snapshot of the whole builder, including any
 * text it held before. A few helpers do other small jobs: building a package-bound Intent,
 * checking for a file, computing linear offsets and calling a method by reflection. No state is
 * kept between calls beyond the builders and maps passed in.
 */
package app.text;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.meizu.cloud.pushinternal.DebugLogger;
import com.superrtc.sdk.RtcConnection;

import e.n.a.a.b.a.c;
import e.n.a.a.b.a.d;
import e.n.a.a.f.f.b;
import e.w.d.h9.p;
import e.w.d.l2;
import e.w.d.r6;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;

public class StringHelper {

    /**
     * The message is appended to s before logging, so s keeps it afterwards; a null message
     * appends the text "null".
     */
    public static void logException(Exception e, StringBuilder s, String tag) {
        s.append(e.getMessage());
        DebugLogger.e(tag, s.toString());
    }

    /**
     * The number is joined straight onto the message with no separator: "count=" and 3 log
     * "count=3".
     */
    public static void logDebug(String msg, int n, String tag) {
        Log.d(tag, msg+n);
    }

    public static void logFragment(StringBuilder s, Fragment fragment, String tag) {
        s.append(fragment);
        Log.d(tag, s.toString());
    }

    public static void appendWithChar(StringBuilder s, String a, char ch, String b) {
        s.append(a);
        s.append(ch);
        s.append(b);
    }

    /**
     * The builder gets tag and then msg, and its whole content, including any earlier text, goes
     * to the listener at the given level.
     */
    public static void notifyLog(StringBuilder s, String tag, String msg, RtcConnection.LogListener l, int level) {
        s.append(tag);
        s.append(msg);
        l.onLog(level, s.toString());
    }

    public static void appendThree(StringBuilder s, String a, String b, String c) {
        s.append(a);
        s.append(b);
        s.append(c);
    }

    public static void appendFour(StringBuilder s, String a, String b, String c, String d) {
        s.append(a);
        s.append(b);
        s.append(c);
        s.append(d);
    }

    /**
     * Stores b.n(m, key) in m2 under k2; the logged line is prefix followed by m3's toString, not
     * m2's.
     */
    public static void putAndLogInfo(LinkedHashMap m, String key, LinkedHashMap m2, String k2 , String prefix, LinkedHashMap m3, String tag) {
        m2.put(k2, b.n(m, key));
        DebugLogger.i(tag, prefix + m3);
    }

    /**
     * setPackage limits the Intent to components of packageName.
     */
    public static Intent createPackageIntent(String action, String packageName) {
        Intent i = new Intent(action);
        i.setPackage(packageName);
        return i;
    }

    /**
     * Returns false both for a missing path and for one the process cannot check.
     */
    public static boolean fileExists(String path) {
        File f = new File(path);
        return f.exists();
    }

    public static c.e_2 createRequest(String url, LinkedHashMap params) {
        c.e_2 req = new c.e_2<>(url);
        req.a(params);
        return req;
    }

    public static d buildRequest(c.e_2 req) {
        c<Object> httpRequestBuilder = new c<>(req);
        return httpRequestBuilder.a();
    }

    public static String getExceptionLabel(RecyclerView rv, StringBuilder s) {
        // RecyclerView.exceptionLabel() is package-private: the same label, built here.
        s.append(" " + rv + ", adapter:" + rv.getAdapter() + ", layout:" + rv.getLayoutManager() + ", context:" + rv.getContext());
        // The returned label includes any text s already held before the call.
        return s.toString();
    }

    public static String concatInt(String suffixText, int initialIdKey) {
        return suffixText + initialIdKey;
    }

    public static String concatIntSuffix(String prefixText, int n, String suffixText) {
        return prefixText + n + suffixText;
    }

    /**
     * Worked example: (5 - 3) * 2 + 10 = 14.
     */
    public static float scaleOffset(float centerIdBar, float centerIndex, float n, float centerX) {
        return (centerIdBar - centerIndex) * n  + centerX;
    }

    /**
     * Integer division truncates toward zero, so (7 - 2) / 2 + 1 = 3; a size of zero throws
     * ArithmeticException.
     */
    public static int scaleInt(int recordId, int longId, int size, int idLong) {
        return (recordId - longId) / size + idLong;
    }

    public static String concatMixed(String firstText, int firstNumber, String middleText, int secondNumber) {
        return firstText + firstNumber + middleText + secondNumber;
    }

    public static String concatFive(String firstText, int firstNumber, String middleText, int secondNumber, String lastText) {
        return firstText + firstNumber + middleText + secondNumber + lastText;
    }

    public static String concatLong(String text, long value) {
        return text + value;
    }

    public static String concatUri(String text, Uri value) {
        return text + value;
    }

    public static String concatFragment(String prefixText, Fragment fragment, String suffixText) {
        return prefixText + fragment + suffixText;
    }

    public static String concatClass(String s,  Class c) {
        return s+c;
    }

    public static String concatObject(String s1, Object o) {
        return s1+o;
    }

    public static String concatStrings(String s1, String s2) {
        return s1+s2;
    }

    public static String concatThreeStrings(String s1, String s2, String s3) {
        return s1+s2+s3;
    }

    /**
     * The number goes in before the string: "id=" plus 4 and "," gives "id=4,".
     */
    public static String appendIntAndGet(StringBuilder s, int n, String i) {
        s.append(n);
        s.append(i);
        return s.toString();
    }

    public static int computeFromRequest(r6 s, p i, int j, l2 k) {
        return k.a(i.a(s.a(), j));
    }

    public static String appendTwoAndGet(StringBuilder sb, String cName, String splitType) {
        sb.append(cName);
        sb.append(splitType);
        return sb.toString();
    }

    public static String appendThreeAndGet(StringBuilder sb, String pre, String mid, String suf) {
        sb.append(pre);
        sb.append(mid);
        sb.append(suf);
        return sb.toString();
    }

    public static String appendPositionAndGet(XmlPullParser xmlPullParser, StringBuilder sb, String suffix) {
        sb.append(xmlPullParser.getPositionDescription());
        sb.append(suffix);
        return sb.toString();
    }

    public static StringBuilder newStringBuilder(String s) {
        return new StringBuilder().append(s);
    }

    public static StringBuilder newStringBuilderWithInt(String prefix, int number, String suffix) {
        return new StringBuilder().append(prefix).append(number).append(suffix);
    }

    public static StringBuilder newStringBuilderFive(String s1, int i, String s2, int j, String s3) {
        return new StringBuilder().append(s1).append(i).append(s2).append(j).append(s3);
    }

    public static StringBuilder newStringBuilderFrom(String key, String suffix) {
        // The builder starts with key's characters, so a null key throws NullPointerException
        // here, unlike the append-based builders.
        return new StringBuilder(key).append(suffix);
    }

    public static StringBuilder newStringBuilderTwo(String keywordIdKey, String initialIdKey) {
        return new StringBuilder().append(keywordIdKey).append(initialIdKey);
    }

    public static StringBuilder newStringBuilderThree(String keywordIdKey, String keywordAppKey, String initialIdKey) {
        return new StringBuilder().append(keywordIdKey).append(keywordAppKey).append(initialIdKey);
    }

    /**
     * s gains a4, then all of s is copied into s2; the returned builder is new and holds only url.
     */
    public static StringBuilder appendToBuilders(StringBuilder s, int a4, StringBuilder s2, String url) {
        s.append(a4);
        s2.append(s.toString());
        return new StringBuilder().append(url);
    }

    public static int varFromBuilder(StringBuilder s, String a, String b, Object ctx) throws ReflectiveOperationException {
        s.append(a);
        s.append(b);
        // fastjson's ASMDeserializerFactory.Context is package-private, so its var() is reached by reflection.
        java.lang.reflect.Method var = ctx.getClass().getMethod("var", String.class);
        var.setAccessible(true);
        // The key is a + b, added after whatever s already held. setAccessible lets a public
        // method on a non-public class be invoked. The boxed result is cast to int, so a
        // non-Integer result throws ClassCastException.
        return (int) var.invoke(ctx, s.toString());
    }

    public static LinkedHashMap createPairMap(e.n.a.a.g.f.a owner, String keyName, String keyValue, String k3, String k4) {
        // A null owner throws NullPointerException before any map is built.
        Objects.requireNonNull(owner);
        LinkedHashMap map = new LinkedHashMap<>();
        map.put(keyName, keyValue);
        // Insertion order is kept; if k3 equals keyName, k4 replaces keyValue but the entry stays
        // first.
        map.put(k3, k4);
        return map;
    }

    public static void logExceptionToSdk(Exception ex, StringBuilder keywordIdKey, String keywordPgidKey) {
        keywordIdKey.append(ex.getMessage());
        // As in logException, the caller's builder keeps the appended message.
        e.i.d.k.d.a.b(keywordPgidKey, keywordIdKey.toString());
    }
}
