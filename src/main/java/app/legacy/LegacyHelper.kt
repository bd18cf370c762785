/*
 * A grab-bag helper whose public `kind` field picks the behaviour of several interface methods:
 * `construct()` picks the collection type and `n()` picks the factory it returns. Other members
 * are stateless utilities. They build `k_2` objects with a caller-given or random id, rebuild a
 * `SavedStateHandle` from a `Bundle`, and widen a cursor deletion to cover whole `EmojiSpan`s
 * before deleting. The rest check argument types while parsing XML, build a permission-request
 * `Intent` and make a stroke `Paint`. No method keeps state between calls, so they can be called
 * in any order; only `kind` changes what `construct()` and `n()` return.
 */
package app.legacy

import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.graphics.Paint
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import android.text.Editable
import android.text.Selection
import android.util.TypedValue
import android.view.inputmethod.InputConnection
import androidx.emoji2.text.EmojiSpan
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import com.google.gson.internal.ObjectConstructor
import g5.c_2
import i9.a_2
import java.io.InputStream
import java.util.UUID
import java.util.concurrent.ConcurrentSkipListMap
import app.sync2.a0
import app.sync2.k_2
import app.sync2.q0_2
import app.sync2.r0_2
import org.xmlpull.v1.XmlPullParserException
import p4.d_2
import q4.b0_2
import q4.t_2
import q4.u_2
import t4.h0_2

open class LegacyHelper(
    @JvmField var kind: Int
) : d_2,
    u_2,
    h0_2,
    y4.f,
    y4.e_2,
    c_2,
    ObjectConstructor<Any>,
    a_2 {

    /**
     * Passes every argument unchanged to the `k_2` constructor; the caller must supply the id,
     * which `createEntry` does with a fresh random UUID.
     */
    fun newEntryWithId(
        context: Context?,
        destination: a0?,
        arguments: Bundle?,
        hostLifecycleState: Lifecycle.State,
        navController: r0_2?,
        id: String,
        savedState: Bundle?
    ): k_2 {
        return k_2(context, destination, arguments, hostLifecycleState, navController, id, savedState)
    }

    // Only the listed kinds are kept, every other value falls back to 1
    constructor(params: zs.e_2, i: Int) : this(
        when (i) {
            5, 6, 7, 8, 9, 10, 12, 13, 14, 15, 17, 28, 29 -> i
            else -> 1
        }
    )

    /**
     * The unchecked cast means `t` must be a non-null `ParcelFileDescriptor`; null or any other
     * type throws before the retriever is touched.
     */
    override fun d(mediaMetadataRetriever: MediaMetadataRetriever, t: Any?) {
        mediaMetadataRetriever.setDataSource((t as ParcelFileDescriptor).fileDescriptor)
    }

    override fun n(
        registry: q4.a0
    ): t_2 {
        // Kind 21 returns a fresh `q4.g_2(0)` without looking at `registry`. Kind 22 wraps the
        // registry lookup for `Uri` to `AssetFileDescriptor`. Every other kind, including 0, wraps
        // the lookup for `q4.k_2` to `InputStream`.
        return when (kind) {
            21 -> q4.g_2(0)
            22 -> b0_2(
                registry.b(Uri::class.java, AssetFileDescriptor::class.java),
                0
            )
            else -> b0_2(
                registry.b(q4.k_2::class.java, InputStream::class.java),
                1
            )
        }
    }

    /**
     * Only `a` forwards to `g`, calling `onStart()`; `c` and `b` do nothing.
     */
    override fun a(g: y4.g_2) {
        g.onStart()
    }

    override fun c(g: y4.g_2) {}

    override fun b() {}

    /**
     * Kind 0 gives a `ConcurrentSkipListMap`, which is sorted, usable across threads and rejects
     * null keys; every other kind gives an insertion-ordered `LinkedHashSet`. Instances made
     * through the secondary constructor never have kind 0, so they always yield the set.
     */
    override fun construct(): Any {
        return when (kind) {
            0 -> ConcurrentSkipListMap<Any, Any>()
            else -> LinkedHashSet<Any>()
        }
    }

    override fun e(obj: Any?) {}

    /**
     * Rethrows rather than logging, wrapping the failure with the original throwable as its cause
     * so callers see the real stack trace.
     */
    override fun p(e: Throwable) {
        throw RuntimeException("Request threw uncaught throwable", e)
    }

    companion object {
        @JvmStatic
        fun createStrokePaint(borderSize: Float, borderColor: Int): Paint? {
            var borderPaint: Paint? = null
            if (borderSize > 0) {
                borderPaint = Paint()
                borderPaint.color = borderColor
                borderPaint.strokeWidth = borderSize
                borderPaint.style = Paint.Style.STROKE
                borderPaint.isAntiAlias = true
            }
            return borderPaint
        }

        @JvmStatic
        fun createEntry(
            context: Context?,
            destination: a0?,
            arguments: Bundle?,
            hostLifecycleState: Lifecycle.State,
            navController: r0_2?
        ): k_2 {
            // A new UUID per call gives each entry a distinct id; saved state is always null here.
            val id = UUID.randomUUID().toString()
            return k_2.l.newEntryWithId(context, destination, arguments, hostLifecycleState, navController, id, null)
        }
    }

    /**
     * With no restored state, the defaults are copied key by key into a new map, or an empty
     * handle is returned when both are null. With restored state, `defaultState` is ignored and
     * the result is rebuilt from the parallel "keys" and "values" lists.
     */
    fun restoreState(
        restoredState: Bundle?,
        defaultState: Bundle?
    ): SavedStateHandle {
        if (restoredState == null) {
            return if (defaultState == null) {
                SavedStateHandle()
            } else {
                val defaultValues: MutableMap<String, Any?> = HashMap()
                for (key in defaultState.keySet()) {
                    defaultValues[key] = defaultState.get(key)
                }
                SavedStateHandle(defaultValues)
            }
        }
        val keys = restoredState.getParcelableArrayList<Parcelable>("keys")
        val values = restoredState.getParcelableArrayList<Parcelable>("values")
        // Either list missing or lengths differing makes `error()` throw `IllegalStateException`;
        // entries are paired by index, so [a, b] with [1, 2] gives a→1, b→2.
        if (!(keys != null && values != null && keys.size == values.size)) {
            error("Invalid bundle passed as restored state")
        }
        // `LinkedHashMap` keeps the saved key order; a repeated key keeps the later value.
        val restoredValues: MutableMap<String, Any?> = LinkedHashMap()
        for (i in 0 until keys.size) {
            restoredValues[keys[i] as String] = values[i]
        }
        return SavedStateHandle(restoredValues)
    }

    /**
     * Returns false with no edit unless both objects are non-null, both lengths are non-negative
     * and the cursor is collapsed. The range around the cursor is then widened to every
     * overlapping `EmojiSpan`, and text is deleted only when at least one span is found, so plain
     * text is never removed here.
     */
    fun deleteEmojiAroundCursor(
        connection: InputConnection?,
        editable: Editable?,
        beforeLength: Int,
        afterLength: Int,
        onDelete: Boolean
    ): Boolean {
        var deleted = false
        if (editable != null && connection != null && beforeLength >= 0 && afterLength >= 0) {
            var selectionStart: Int = Selection.getSelectionStart(editable)
            var selectionEnd: Int = Selection.getSelectionEnd(editable)
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                if (onDelete) {
                    // Lengths count code points; a broken surrogate pair gives -1
                    var remainingBefore = Math.max(beforeLength, 0)
                    var startFound = false
                    // Walks backwards one code point per step: a BMP char counts as one, and a low
                    // surrogate must be preceded by a high surrogate, the pair counting as one. A
                    // lone high surrogate, or a low one without its partner, stops the walk with
                    // `startFound` false. Example: in "a😀" with the cursor at 3 and `beforeLength`
                    // 1, index 2 (low) and index 1 (high) form one step, so the start becomes 1.
                    if (selectionStart >= 0 && editable.length >= selectionStart && remainingBefore >= 0) {
                        var lowSurrogateSeen = false
                        while (true) {
                            if (remainingBefore == 0) {
                                startFound = true
                                break
                            }
                            selectionStart -= 1
                            // Running past index 0 still succeeds, clamped to 0, unless it stops
                            // halfway through a surrogate pair.
                            if (selectionStart < 0) {
                                if (!lowSurrogateSeen) {
                                    selectionStart = 0
                                    startFound = true
                                }
                                break
                            }
                            val c = editable[selectionStart]
                            if (lowSurrogateSeen) {
                                if (!Character.isHighSurrogate(c)) {
                                    break
                                }
                                remainingBefore -= 1
                                lowSurrogateSeen = false
                                continue
                            }
                            if (!Character.isSurrogate(c)) {
                                remainingBefore -= 1
                                continue
                            }
                            if (Character.isHighSurrogate(c)) {
                                break
                            }
                            lowSurrogateSeen = true
                        }
                    }
                    if (!startFound) {
                        selectionStart = -1
                    }

                    var remainingAfter = Math.max(afterLength, 0)
                    val length = editable.length
                    var endFound = false
                    // Mirrors the backward walk going forwards: a high surrogate must be followed
                    // by a low one. Example: in "😀b" with the cursor at 0 and `afterLength` 1,
                    // indices 0 and 1 form one code point, so the end becomes 2. Reaching the end
                    // of the text clamps to `length` unless a pair is left open.
                    if (selectionEnd >= 0 && length >= selectionEnd && remainingAfter >= 0) {
                        var highSurrogateSeen = false
                        while (true) {
                            if (remainingAfter == 0) {
                                endFound = true
                                break
                            }
                            if (selectionEnd >= length) {
                                if (!highSurrogateSeen) {
                                    selectionEnd = length
                                    endFound = true
                                }
                                break
                            }
                            val c = editable[selectionEnd]
                            if (highSurrogateSeen) {
                                if (!Character.isLowSurrogate(c)) {
                                    break
                                }
                                remainingAfter -= 1
                                selectionEnd += 1
                                highSurrogateSeen = false
                                continue
                            }
                            if (!Character.isSurrogate(c)) {
                                remainingAfter -= 1
                                selectionEnd += 1
                                continue
                            }
                            if (Character.isLowSurrogate(c)) {
                                break
                            }
                            selectionEnd += 1
                            highSurrogateSeen = true
                        }
                    }
                    if (!endFound) {
                        selectionEnd = -1
                    }
                    // If either walk failed, the method returns false and leaves the text as it
                    // is.
                    if (selectionStart == -1 || selectionEnd == -1) {
                        return deleted
                    }
                } else {
                    // Without `onDelete`, the lengths count UTF-16 chars and are clamped to the
                    // text bounds. For example, cursor 5 with `beforeLength` 10 gives a start of
                    // 0.
                    selectionStart = Math.max(selectionStart - beforeLength, 0)
                    selectionEnd = Math.min(selectionEnd + afterLength, editable.length)
                }
                // Each span found widens the range to its full extent, so no emoji is left half
                // deleted. For example, a range of [4,5] with a span at [3,7] deletes [3,7].
                val spans = editable.getSpans(selectionStart, selectionEnd, EmojiSpan::class.java)
                if (spans != null && spans.isNotEmpty()) {
                    for (span in spans) {
                        val spanStart = editable.getSpanStart(span)
                        val spanEnd = editable.getSpanEnd(span)
                        selectionStart = Math.min(spanStart, selectionStart)
                        selectionEnd = Math.max(spanEnd, selectionEnd)
                    }
                    // Clamped again so `delete` stays within the text, even if a span reports
                    // bounds outside it.
                    selectionStart = Math.max(selectionStart, 0)
                    selectionEnd = Math.min(selectionEnd, editable.length)
                    // The batch edit wraps the single `delete` so the connection receives it as
                    // one grouped change.
                    connection.beginBatchEdit()
                    editable.delete(selectionStart, selectionEnd)
                    connection.endBatchEdit()
                    deleted = true
                }
            }
        }
        return deleted
    }

    @Throws(XmlPullParserException::class)
    fun resolveType(
        value: TypedValue,
        currentType: q0_2?,
        expectedType: q0_2?,
        argType: String?,
        foundType: String?
    ): q0_2? {
        // The types are compared by identity. A type already set that differs from `expectedType`
        // throws, with the raw `value.data` in the message. Otherwise a null `currentType`
        // resolves to `expectedType`.
        if (currentType != null && currentType !== expectedType) {
            throw XmlPullParserException("Type is " + argType + " but found " + foundType + ": " + value.data)
        }
        return currentType ?: expectedType
    }

    /**
     * The requested permission names go into the string-array extra; the action and extra keys are
     * the ones the AndroidX activity-result permission contract uses.
     */
    fun createPermissionsIntent(input: Array<String>): Intent {
        return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
    }

    /**
     * These callbacks have empty bodies and, not being `open`, subclasses cannot override them.
     */
    fun onPositionSelected(position: Int) {}

    fun onCheckedChanged(checked: Boolean) {}

    fun onVisibilityChanged(visible: Boolean) {}

    fun onScrollStateChanged(state: Int) {}

    fun onPageSelected(page: Int) {}
}
