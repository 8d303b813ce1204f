@file:JvmName("StringLogHelper")

package app.helper

import android.graphics.Canvas
import android.util.Log
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.core.base.util.StoredValue
import app.lib.core.base.common.log.output.SdkLog
import app.lib.core.base.common.trace.output.TraceLog
import app.support.base.util.CachedValue
import com.huawei.hms.support.log.HMSLog
import com.zendetor.job.bean.CodeValueBean
import com.zendetor.job.bean.ResumeTitleBean
import com.zendetor.job.ui.home.HomeFragment
import com.umeng.commonsdk.debug.UMLogUtils
import com.vivo.push.util.t
import kotlin.jvm.internal.Intrinsics
import kotlin.math.sin

/**
 * A null argument is appended as "null", so concatTwo(null, "x") gives "nullx".
 */
fun concatTwo(a: String?, b: String?) = StringBuilder().append(a).append(b)

fun concatThree(a: String?, b: String?, c: String?) = StringBuilder().append(a).append(b).append(c)

fun concatFive(a: String?, b: String?, c: String?, d: String?, e: String?) = StringBuilder().append(a).append(b).append(c).append(d).append(e)

fun putNewListLinked(map: LinkedHashMap<Any?, ArrayList<Any?>>, key: Any?): ArrayList<Any?> {
    // Replaces any list already stored under key and returns the new empty one for the caller to
    // fill.
    return ArrayList<Any?>().also { map[key] = it }
}

fun putNewListMap(map: MutableMap<Any?, ArrayList<Any?>>, key: Any?): ArrayList<Any?> {
    return ArrayList<Any?>().also { map[key] = it }
}

fun singletonMap(key: String?, value: String?): HashMap<String?, String?> {
    return HashMap<String?, String?>().also { it[key] = value }
}

fun pairMap(k1: String?, v1: String?, k2: String?, v2: String?): HashMap<String?, String?> {
    return HashMap<String?, String?>().also { it[k1] = v1; it[k2] = v2 }
}

fun iterateChecked(list: Iterable<*>?, op: String?, fn: Function1<*, *>?, contextMsg: String?): Iterator<*> {
    // checkNotNullParameter throws NullPointerException naming op when list is null, and
    // contextMsg when fn is null, even though fn is never called.
    Intrinsics.checkNotNullParameter(list, op)
    Intrinsics.checkNotNullParameter(fn, contextMsg)
    return list!!.iterator()
}

/**
 * Negative rand converts to a large UInt and the sum wraps modulo 2^32, so addUInt(5u, -1) gives
 * 4u.
 */
fun addUInt(value: UInt, rand: Int) = value + rand.toUInt()

fun iterateSequence(seq: Sequence<*>?, op: String?, fn: Function1<*, *>?, contextMsg: String?): Iterator<*> {
    Intrinsics.checkNotNullParameter(seq, op)
    Intrinsics.checkNotNullParameter(fn, contextMsg)
    return seq!!.iterator()
}

/**
 * Inclusive of last; when first > last the iterator is empty.
 */
fun intRangeIterator(first: Int, last: Int) = (first..last).iterator()

// start and op mark the finally block of an inlined call and are not used here
fun restoreCanvas(start: Int, c: Canvas, end: Int, op: Int) {
    // Only end matters: restoreToCount pops every save above that level.
    c.restoreToCount(end)
}

fun addResumeTitle(index: Int, enable: Boolean, resumeTitles: MutableList<in ResumeTitleBean>) {
    resumeTitles.add(ResumeTitleBean(index, enable))
}

fun logElapsed(startStartTime: Long, start: StringBuilder, endStartTime: String?, endStartName: String?) {
    // Elapsed milliseconds go before the suffix: started at 1000, now 1250, appends "250".
    start.append(System.currentTimeMillis() - startStartTime)
    start.append(endStartTime)
    TraceLog.log(endStartName, start.toString())
}

/**
 * The caller's builder is mutated; a null message is appended as "null".
 */
fun logErrorAndroid(e: Exception, log: StringBuilder, tag: String?) {
    log.append(e.message)
    Log.e(tag, log.toString())
}

fun logErrorHms(e: Exception, log: StringBuilder, tag: String?) {
    log.append(e.message)
    HMSLog.e(tag, log.toString())
}

fun logErrorLibrary(e: Exception, log: StringBuilder, tag: String?) {
    log.append(e.message)
    SdkLog.log(tag, log.toString())
}

fun logErrorTencent(e: Exception, log: StringBuilder, tag: String?) {
    log.append(e.message)
    com.tencent.mm.opensdk.utils.Log.e(tag, log.toString())
}

fun logErrorVivo(e: Exception, log: StringBuilder, tag: String?) {
    log.append(e.message)
    t.a(tag, log.toString())
}

/**
 * addRule(int) suits only verbs that take no anchor view, such as aligning to the parent.
 */
fun createRuleLayoutParams(width: Int, height: Int, rule1: Int, rule2: Int): RelativeLayout.LayoutParams {
    return RelativeLayout.LayoutParams(width, height).apply {
        addRule(rule1)
        addRule(rule2)
    }
}

fun logInfoHms(text: String?, code: Int, eventMsg: String?) {
    HMSLog.i(eventMsg, "$text$code")
}

fun logErrorWithException(text: String?, exception: Exception?, eventMsg: String?) {
    Log.e(eventMsg, "$text$exception")
}

fun addCodeValue(code: String, value: String, filterMapList: MutableList<CodeValueBean>) {
    filterMapList.add(CodeValueBean(code, value))
}

fun addCodeValueList(code: String, value: String, codeValueBeans: MutableList<CodeValueBean>) {
    codeValueBeans.add(CodeValueBean(code, value))
}

fun logThrowable(text: String?, start: Throwable?, eventMsg: String?) {
    Log.e(eventMsg, text + start)
}

fun appendWithChar(start: StringBuilder, info: String?, separator: Char, value: String?) {
    start.append(info)
    start.append(separator)
    start.append(value)
}

fun sinScaleOffset(start: Double, screenHeightBottom: Double, value: Double): Double {
    // sin takes radians: sinScaleOffset(PI / 2, 10.0, 3.0) gives 13.0.
    return screenHeightBottom * sin(start) + value
}

fun appendThree(start: StringBuilder, level: String?, errorType: String?, context: String?) {
    start.append(level)
    start.append(errorType)
    start.append(context)
}

fun scaleOffsetFloat(start: Float, level: Float, screenHeightBottom: Float, value: Float): Float {
    // scaleOffsetFloat(3f, 1f, 2f, 5f) gives 2 * (3 - 1) + 5 = 9.
    return screenHeightBottom * (start - level) + value
}

fun equalsConfigValue(context: String): Boolean {
    // Case-sensitive; false when the stored value is null.
    return context.equals(StoredValue.Reader.read(StoredValue.key()))
}

/**
 * An index outside the array throws before process runs.
 */
fun applyULong(bytes: ULongArray, index: Int, process: (ULong) -> Any?): Any? {
    return process(bytes[index])
}

fun matchesStoredKey(key: String): Boolean {
    return key.equals(CachedValue.Reader.read(CachedValue.key()))
}

fun applyUShort(bytes: UShortArray, index: Int, process: (UShort) -> Any?): Any? {
    return process(bytes[index])
}

fun currentStackTrace(): Array<StackTraceElement> {
    // A fresh Throwable captures the current stack, so element 0 is this function.
    return Throwable().stackTrace
}

fun concatIntString(per: Int, sb: String?): String {
    return per.toString() + sb
}

/**
 * position must lie within the content list or indexing throws.
 */
fun getHomeItem(start: HomeFragment, position: Int) = start.mHomePageData.getContent()[position]

fun appendExceptionLabel(rv: RecyclerView, sb: StringBuilder): String {
    sb.append(" ").append(rv).append(", adapter:").append(rv.adapter).append(", layout:").append(rv.layoutManager).append(", context:").append(rv.context)
    return sb.toString()
}

fun applyCharAt(text: CharSequence, index: Int, process: (Char) -> Any?): Any? {
    return process(text[index])
}

fun concatStringInt(text: String?, per: Int): String {
    return "$text$per"
}

fun applyUByte(bytes: UByteArray, index: Int, process: (UByte) -> Any?): Any? {
    return process(bytes[index])
}

fun concatStringIntString(text: String?, per: Int, sb: String?): String {
    return "$text$per$sb"
}

fun applyUInt(bytes: UIntArray, index: Int, process: (UInt) -> Any?): Any? {
    return process(bytes[index])
}

fun concatMixedFour(text: String?, per: Int, text2: String?, rand: Int): String {
    return "$text$per$text2$rand"
}

fun concatLong(text: String?, start: Long): String {
    return "$text$start"
}

fun concatFragment(text: String?, rand: Fragment?, text2: String?): String {
    return "$text$rand$text2"
}

fun concatPair(code: String?, value: String?): String {
    return "$code$value"
}

/**
 * The returned sum ignores the list and wraps on Int overflow.
 */
fun addCharAndSum(code: Char, filterMapList: ArrayList<String>, number: Int, filterCodeList: Int): Int {
    filterMapList.add(code.toString())
    return number + filterCodeList
}

fun concatStrings3(code: String?, filterCodeList: String?, filterMapList: String?): String {
    return "$code$filterCodeList$filterMapList"
}

fun concatStrings4(code: String?, filterCodeList: String?, filterMapList: String?, codeValueBeans: String?): String {
    return "$code$filterCodeList$filterMapList$codeValueBeans"
}

fun appendUrl(url: String?, sb: StringBuilder): String {
    sb.append(UMLogUtils.makeUrl(url))
    return sb.toString()
}

/**
 * Returns the whole buffer, including anything appended before this call.
 */
fun appendIntChar(sb: StringBuilder, num: Int, separator: Char): String {
    sb.append(num).append(separator)
    return sb.toString()
}

fun appendIntString(sb: StringBuilder, num: Int, str: String?): String {
    sb.append(num).append(str)
    return sb.toString()
}

fun appendStringChars(sb: StringBuilder, str: String?, separator: Char, sign: Char): String {
    sb.append(str).append(separator).append(sign)
    return sb.toString()
}

fun appendTwoStrings(sb: StringBuilder, str: String?, url: String?): String {
    sb.append(str).append(url)
    return sb.toString()
}

fun appendThreeStrings(sb: StringBuilder, body: String?, map: String?, str: String?): String {
    sb.append(body).append(map).append(str)
    return sb.toString()
}

fun newBuilderFrom(str: String?): StringBuilder {
    return StringBuilder().append(str)
}

fun newBuilderMixed(code: String?, requestType: Int, filterMapList: String?): StringBuilder {
    return StringBuilder().append(code).append(requestType).append(filterMapList)
}

/**
 * Both checks run before length is read; a null sbMap fails with expMsg as the parameter name.
 */
fun lengthChecked(sbMap: CharSequence?, expMsg: String?, sbFun: Function1<*, *>?, appToast: String?): Int {
    Intrinsics.checkNotNullParameter(sbMap, expMsg)
    Intrinsics.checkNotNullParameter(sbFun, appToast)
    return sbMap!!.length
}

fun newBuilderFive(code: String?, requestType: Int, filterCodeList: String?, filterMapList: Int, codeValueBeans: String?): StringBuilder {
    return StringBuilder().append(code).append(requestType).append(filterCodeList).append(filterMapList).append(codeValueBeans)
}

fun newBuilderWithText(requestType: String, text: String?): StringBuilder {
    // requestType seeds the builder; a null text is appended as "null".
    return StringBuilder(requestType).append(text)
}
