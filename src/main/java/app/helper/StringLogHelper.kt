/*
 * Top-level helpers that build strings through StringBuilder appends or string templates, put
 * fresh lists or small HashMaps into maps, and return iterators or lengths after null checks on
 * the arguments. Other helpers append an exception message to a caller's builder and send the
 * result to one of several logging back ends, or apply a lambda to one element of an unsigned
 * array or CharSequence. The appending helpers change the builder they are given, so its contents
 * stay there after the call.
 */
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
 * Returns the builder itself rather than a String, so callers can keep appending; a null argument
 * is appended as "null".
 */
fun concatTwo(a: String?, b: String?) = StringBuilder().append(a).append(b)

fun concatThree(a: String?, b: String?, c: String?) = StringBuilder().append(a).append(b).append(c)

fun concatFive(a: String?, b: String?, c: String?, d: String?, e: String?) = StringBuilder().append(a).append(b).append(c).append(d).append(e)

/**
 * Any list already stored under key is replaced by a new empty list; the caller gets the new list,
 * so later adds land in the map.
 */
fun putNewListLinked(map: LinkedHashMap<Any?, ArrayList<Any?>>, key: Any?): ArrayList<Any?> {
    return ArrayList<Any?>().also { map[key] = it }
}

/**
 * Works like putNewListLinked for any mutable map, so entry order follows that map's own rules.
 */
fun putNewListMap(map: MutableMap<Any?, ArrayList<Any?>>, key: Any?): ArrayList<Any?> {
    return ArrayList<Any?>().also { map[key] = it }
}

fun singletonMap(key: String?, value: String?): HashMap<String?, String?> {
    return HashMap<String?, String?>().also { it[key] = value }
}

/**
 * If k1 equals k2, the second put overwrites the first, leaving one entry that holds v2.
 */
fun pairMap(k1: String?, v1: String?, k2: String?, v2: String?): HashMap<String?, String?> {
    return HashMap<String?, String?>().also { it[k1] = v1; it[k2] = v2 }
}

fun iterateChecked(list: Iterable<*>?, listName: String?, fn: Function1<*, *>?, fnName: String?): Iterator<*> {
    // checkNotNullParameter throws NullPointerException naming listName when list is null, and
    // fnName when fn is null, even though fn is never called.
    Intrinsics.checkNotNullParameter(list, listName)
    Intrinsics.checkNotNullParameter(fn, fnName)
    return list!!.iterator()
}

/**
 * Negative delta converts to a large UInt and the sum wraps modulo 2^32, so addUInt(5u, -1) gives
 * 4u.
 */
fun addUInt(value: UInt, delta: Int) = value + delta.toUInt()

/**
 * Runs the same two null checks as iterateChecked; a sequence that can be iterated only once is
 * used up by the returned iterator.
 */
fun iterateSequence(seq: Sequence<*>?, seqName: String?, fn: Function1<*, *>?, fnName: String?): Iterator<*> {
    Intrinsics.checkNotNullParameter(seq, seqName)
    Intrinsics.checkNotNullParameter(fn, fnName)
    return seq!!.iterator()
}

/**
 * The range includes both ends, so (2, 4) yields 2, 3, 4, and first greater than last yields an
 * empty iterator.
 */
fun intRangeIterator(first: Int, last: Int) = (first..last).iterator()

// start and op mark the finally block of an inlined call and are not used here
fun restoreCanvas(start: Int, c: Canvas, end: Int, op: Int) {
    // Pops the canvas save stack back to level end, so end must be a count returned by an earlier
    // save call.
    c.restoreToCount(end)
}

fun addResumeTitle(index: Int, enable: Boolean, resumeTitles: MutableList<in ResumeTitleBean>) {
    // index is stored in the bean; the bean is always added at the end of the list.
    resumeTitles.add(ResumeTitleBean(index, enable))
}

/**
 * Elapsed milliseconds come from the wall clock, e.g. startTime 1000 and now 1250 append "250"
 * before suffix; the builder keeps the text after logging.
 */
fun logElapsed(startTime: Long, log: StringBuilder, suffix: String?, name: String?) {
    log.append(System.currentTimeMillis() - startTime)
    log.append(suffix)
    TraceLog.log(name, log.toString())
}

/**
 * The exception message can be null, in which case "null" is appended; logErrorHms,
 * logErrorLibrary, logErrorTencent and logErrorVivo follow the same steps with a different log
 * sink.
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
 * Each rule is added as a verb without an anchor view, so both rules apply to the same params.
 */
fun createRuleLayoutParams(width: Int, height: Int, rule1: Int, rule2: Int): RelativeLayout.LayoutParams {
    return RelativeLayout.LayoutParams(width, height).apply {
        addRule(rule1)
        addRule(rule2)
    }
}

fun logInfoHms(text: String?, code: Int, tag: String?) {
    // code follows text with no separator, e.g. "retry" and 3 log as "retry3".
    HMSLog.i(tag, "$text$code")
}

fun logErrorWithException(text: String?, exception: Exception?, tag: String?) {
    // The exception is rendered through its toString, and a null exception prints as "null".
    Log.e(tag, "$text$exception")
}

fun addCodeValue(code: String, value: String, list: MutableList<CodeValueBean>) {
    list.add(CodeValueBean(code, value))
}

/**
 * Same body as addCodeValue; the pair is appended at the end of the list.
 */
fun addCodeValueList(code: String, value: String, codeValueBeans: MutableList<CodeValueBean>) {
    codeValueBeans.add(CodeValueBean(code, value))
}

fun logThrowable(text: String?, throwable: Throwable?, tag: String?) {
    Log.e(tag, text + throwable)
}

fun appendWithChar(builder: StringBuilder, info: String?, separator: Char, value: String?) {
    builder.append(info)
    builder.append(separator)
    builder.append(value)
}

/**
 * Example: angle π/2, scale 2 and offset 1 give 2·1+1 = 3.
 */
fun sinScaleOffset(angle: Double, scale: Double, offset: Double): Double {
    return scale * sin(angle) + offset
}

fun appendThree(builder: StringBuilder, a: String?, b: String?, c: String?) {
    builder.append(a)
    builder.append(b)
    builder.append(c)
}

fun scaleOffsetFloat(x: Float, origin: Float, scale: Float, offset: Float): Float {
    // Example: x 5, origin 2, scale 3 and offset 1 give 3·(5−2)+1 = 10.
    return scale * (x - origin) + offset
}

fun equalsConfigValue(context: String): Boolean {
    // The stored value is read on every call; if the read returns null, equals gives false.
    return context.equals(StoredValue.Reader.read(StoredValue.key()))
}

fun applyULong(bytes: ULongArray, index: Int, process: (ULong) -> Any?): Any? {
    // An index outside the array throws before process runs.
    return process(bytes[index])
}

fun matchesStoredKey(key: String): Boolean {
    return key.equals(CachedValue.Reader.read(CachedValue.key()))
}

fun applyUShort(bytes: UShortArray, index: Int, process: (UShort) -> Any?): Any? {
    return process(bytes[index])
}

fun currentStackTrace(): Array<StackTraceElement> {
    // The first frame is this function's own, so callers wanting their own frame skip one element.
    return Throwable().stackTrace
}

fun concatIntString(number: Int, text: String?): String {
    return number.toString() + text
}

/**
 * position indexes the fragment's current content list; an index out of range throws.
 */
fun getHomeItem(fragment: HomeFragment, position: Int) = fragment.mHomePageData.getContent()[position]

fun appendExceptionLabel(rv: RecyclerView, sb: StringBuilder): String {
    // Each part goes through its toString, so a missing adapter or layout manager shows as "null".
    sb.append(" ").append(rv).append(", adapter:").append(rv.adapter).append(", layout:").append(rv.layoutManager).append(", context:").append(rv.context)
    return sb.toString()
}

fun applyCharAt(text: CharSequence, index: Int, process: (Char) -> Any?): Any? {
    return process(text[index])
}

fun concatStringInt(text: String?, number: Int): String {
    return "$text$number"
}

fun applyUByte(bytes: UByteArray, index: Int, process: (UByte) -> Any?): Any? {
    return process(bytes[index])
}

fun concatStringIntString(text: String?, number: Int, text2: String?): String {
    return "$text$number$text2"
}

fun applyUInt(bytes: UIntArray, index: Int, process: (UInt) -> Any?): Any? {
    return process(bytes[index])
}

fun concatMixedFour(text: String?, number: Int, text2: String?, number2: Int): String {
    return "$text$number$text2$number2"
}

fun concatLong(text: String?, number: Long): String {
    return "$text$number"
}

fun concatFragment(text: String?, fragment: Fragment?, text2: String?): String {
    return "$text$fragment$text2"
}

fun concatPair(text: String?, text2: String?): String {
    return "$text$text2"
}

/**
 * The list change and the sum are independent; the sum wraps on overflow, e.g. Int.MAX_VALUE + 1
 * gives Int.MIN_VALUE.
 */
fun addCharAndSum(char: Char, list: ArrayList<String>, number: Int, number2: Int): Int {
    list.add(char.toString())
    return number + number2
}

fun concatStrings3(text: String?, text2: String?, text3: String?): String {
    return "$text$text2$text3"
}

fun concatStrings4(text: String?, text2: String?, text3: String?, text4: String?): String {
    return "$text$text2$text3$text4"
}

fun appendUrl(url: String?, sb: StringBuilder): String {
    sb.append(UMLogUtils.makeUrl(url))
    return sb.toString()
}

fun appendIntChar(sb: StringBuilder, num: Int, separator: Char): String {
    // The returned String is a snapshot, but the builder keeps growing, so repeated calls on one
    // builder repeat earlier text.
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

fun appendThreeStrings(sb: StringBuilder, str: String?, str2: String?, str3: String?): String {
    sb.append(str).append(str2).append(str3)
    return sb.toString()
}

fun newBuilderFrom(str: String?): StringBuilder {
    return StringBuilder().append(str)
}

fun newBuilderMixed(text: String?, number: Int, text2: String?): StringBuilder {
    return StringBuilder().append(text).append(number).append(text2)
}

/**
 * Both checks run before length is read; a null text fails with textName as the parameter name.
 */
fun lengthChecked(text: CharSequence?, textName: String?, fn: Function1<*, *>?, fnName: String?): Int {
    Intrinsics.checkNotNullParameter(text, textName)
    Intrinsics.checkNotNullParameter(fn, fnName)
    return text!!.length
}

fun newBuilderFive(text: String?, number: Int, text2: String?, number2: Int, text3: String?): StringBuilder {
    return StringBuilder().append(text).append(number).append(text2).append(number2).append(text3)
}

fun newBuilderWithText(prefix: String, text: String?): StringBuilder {
    // prefix seeds the builder; a null text is appended as "null".
    return StringBuilder(prefix).append(text)
}
