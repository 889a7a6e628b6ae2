/*
 * Gathers many unrelated helpers in one singleton: lazily built shared objects, quality-option
 * list handling, Gson conversion, named elliptic-curve lookups across the Bouncy Castle tables,
 * ASN.1 text dumps, packed-long size and range arithmetic, reactive request counting, color
 * conversion and fixed-width field arithmetic. The DataRepository and DownloadSettings are created
 * under the object's lock on first request, and every later caller shares that first instance.
 * startChallengeActivity stores a weak application context that sendFinishBroadcast later reads,
 * and both methods rewrite the shared state and index counters. The field routines chain: a
 * multiply or square fills a double-width scratch array, and a reduce routine folds it back into
 * the caller's output array.
 */
package app.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.text.TextUtils
import android.text.format.Formatter
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView

import androidx.appcompat.widget.WithHint
import androidx.appcompat.widget.p1_2

import org.bouncycastle.asn1.anssi.ANSSINamedCurves as AnssiNamedCurves

import com.bumptech.glide.RequestManager as AppRequestManager

import org.bouncycastle.asn1.ASN1BitString as Asn1BitString
import org.bouncycastle.asn1.ASN1Boolean as Asn1Boolean
import org.bouncycastle.asn1.ASN1Encodable as Asn1Encodable
import org.bouncycastle.asn1.ASN1Enumerated as Asn1Enumerated
import org.bouncycastle.asn1.ASN1External as Asn1External
import org.bouncycastle.asn1.ASN1GeneralizedTime as Asn1GeneralizedTime
import org.bouncycastle.asn1.ASN1Integer as Asn1Integer
import org.bouncycastle.asn1.ASN1ObjectIdentifier as Asn1ObjectIdentifier
import org.bouncycastle.asn1.ASN1OctetString as Asn1OctetString
import org.bouncycastle.asn1.ASN1Primitive as Asn1Primitive
import org.bouncycastle.asn1.ASN1Sequence as Asn1Sequence
import org.bouncycastle.asn1.ASN1Set as Asn1Set
import org.bouncycastle.asn1.ASN1TaggedObject as Asn1TaggedObject
import org.bouncycastle.asn1.ASN1UTCTime as Asn1UtcTime
import org.bouncycastle.asn1.ASN1TaggedObject as BERApplicationSpecific
import org.bouncycastle.asn1.BERTaggedObject as BerApplicationObject
import org.bouncycastle.asn1.BEROctetString as BerOctetString
import org.bouncycastle.asn1.BERSequence as BerSequence
import org.bouncycastle.asn1.BERSet as BerSet
import org.bouncycastle.asn1.BERTaggedObject as BerTaggedObject
import org.bouncycastle.asn1.DERTaggedObject as DerApplicationObject
import org.bouncycastle.asn1.DERBitString as DerBitString
import org.bouncycastle.asn1.DERBMPString as DerBmpString
import org.bouncycastle.asn1.DERGraphicString as DerGraphicString
import org.bouncycastle.asn1.DERIA5String as DerIa5String
import org.bouncycastle.asn1.DERNull as DerNull
import org.bouncycastle.asn1.DERPrintableString as DerPrintableString
import org.bouncycastle.asn1.DERSequence as DerSequence
import org.bouncycastle.asn1.DERSet as DerSet
import org.bouncycastle.asn1.DERT61String as DerT61String
import org.bouncycastle.asn1.DERUTF8String as DerUtf8String
import org.bouncycastle.asn1.DERVideotexString as DerVideotexString
import org.bouncycastle.asn1.DERVisibleString as DerVisibleString

import org.bouncycastle.math.raw.Interleave

import com.cardinalcommerce.shared.userinterfaces.UiCustomization

import androidx.core.graphics.ColorUtils

import com.pelnovik.ui.downloadmanager.core.storage.AppDatabase
import com.cardinalcommerce.a.s_2
import com.cardinalcommerce.a.setTextLocale
import com.cardinalcommerce.a.setTextLocales
import com.google.gson.Gson

import org.bouncycastle.asn1.cryptlib.CryptlibObjectIdentifiers
import org.bouncycastle.asn1.cryptopro.ECGOST3410NamedCurves as GostNamedCurves
import org.bouncycastle.crypto.ec.CustomNamedCurves

import com.pelnovik.di.Injectable
import download.DownloadHelper

import org.bouncycastle.util.encoders.Hex
import com.bumptech.glide.load.engine.Resource

import geometry.Offsets
import org.bouncycastle.asn1.gm.GMNamedCurves as GmNamedCurves

import dagger.android.HasAndroidInjector

import java.io.IOException
import java.lang.ref.WeakReference
import java.math.BigInteger
import java.util.Collections
import java.util.Enumeration
import java.util.LinkedHashSet
import java.util.Vector
import java.util.concurrent.atomic.AtomicLong
import java.util.regex.Pattern

import dagger.internal.Preconditions
import kotlin.math.pow

import layout.Constraints
import layout.PackedInts
import com.bumptech.glide.load.Options

import app.quality.QualityOption
import model.StoredItem

import org.bouncycastle.math.raw.Nat
import org.bouncycastle.asn1.nist.NISTNamedCurves as NistNamedCurves

import org.bouncycastle.jce.provider.BouncyCastleProvider

import repository.DataRepository
import repository.RepositoryHelper

import io.reactivex.rxjava3.plugins.RxJavaPlugins

import org.bouncycastle.asn1.sec.SECNamedCurves as SecNamedCurves
import settings.DownloadSettings

import org.bouncycastle.asn1.teletrust.TeleTrusTNamedCurves
import text.TextRanges
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder

import org.bouncycastle.util.Arrays as ArrayUtils
import org.bouncycastle.util.Strings

import org.bouncycastle.asn1.x9.X962NamedCurves
import org.bouncycastle.asn1.x9.X9ECParameters as X9EcParameters
import org.bouncycastle.asn1.x9.X9ECParametersHolder as X9EcParametersHolder

object AppHelper : Injectable, DownloadHelper, ResourceTranscoder<Any, Any> {

    /**
     * Filled once by getRepository and returned unchanged after that.
     */
    @JvmField
    var repository: DataRepository? = null

    /**
     * Holds the DownloadSettings returned by getImageLoader, getDownloadSettings and getSettings;
     * despite its name it never holds an image loader.
     */
    @JvmField
    var imageLoader: DownloadSettings? = null

    @JvmField
    var repositoryHelper: RepositoryHelper? = null

    @JvmField
    var bcProvider: BouncyCastleProvider? = null

    /**
     * Set by startChallengeActivity to the application context, so no screen is kept alive through
     * it; sendFinishBroadcast does nothing while it is still null.
     */
    @JvmField
    var context: WeakReference<Context>? = null

    /**
     * Becomes true just before sendFinishBroadcast sends its broadcast and is never reset in this
     * object.
     */
    @JvmField
    var finishRequested: Boolean = false

    // Scrambled counters, updated on every call of the challenge and finish helpers.
    @JvmField
    var state: Int = 0

    /**
     * Starts at 1; with that value the first sendFinishBroadcast call computes an even sum (1 + 45
     * = 46) in its opening check.
     */
    @JvmField
    var index: Int = 1

    @JvmField
    val RGB_TO_LMS = arrayOf(
        floatArrayOf(0.401288f, 0.650173f, -0.051461f),
        floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
        floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
    )

    @JvmField
    val LMS_TO_RGB = arrayOf(
        floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
        floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
        floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
    )

    /**
     * Reference white X, Y, Z on the 0..100 scale; argbFromLstar multiplies its normalized x, y
     * and z by these three entries in order.
     */
    @JvmField
    val D65_WHITE = floatArrayOf(95.047f, 100f, 108.883f)

    @JvmField
    val RGB_TO_XYZ = arrayOf(
        floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
        floatArrayOf(0.2126f, 0.7152f, 0.0722f),
        floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
    )

    // Modulus of the 224-bit prime field used by the int-array arithmetic below.
    @JvmField
    val MODULUS = intArrayOf(-6803, -2, -1, -1, -1, -1, -1)

    @JvmField
    val MODULUS_EXT = intArrayOf(46280809, 13606, 1, 0, 0, 0, 0, -13606, -3, -1, -1, -1, -1, -1)

    @JvmField
    val MODULUS_EXT_NEG = intArrayOf(-46280809, -13607, -2, -1, -1, -1, -1, 13605, 2)

    /**
     * The alias AppRequestManager is Glide's RequestManager itself, so the cast only restates the
     * type that Glide.with returns for this context.
     */
    @JvmStatic
    fun getGlideComponent(context: Context): AppRequestManager {
        return com.bumptech.glide.Glide.with(context) as AppRequestManager
    }

    @JvmStatic
    fun setFormattedSize(view: TextView, size: Long, format: String?) {
        // format should hold one string placeholder, for example "Size: %s"; with a null format
        // the bare formatted size is shown.
        val formattedSize = formatSize(view.context, size)
        view.text = if (format != null) String.format(format, formattedSize) else formattedSize
    }

    @JvmStatic
    fun formatSize(context: Context, sizeBytes: Long): String {
        // Any negative size, such as an unknown length, shows the not_available string instead of
        // being passed to Formatter.formatFileSize.
        return if (sizeBytes >= 0) Formatter.formatFileSize(context, sizeBytes)
        else context.getString(com.pelnovik.R.string.not_available)
    }

    @JvmStatic
    fun addUniqueEntry(url: String?, label: String?, list: ArrayList<QualityOption>) {
        // The duplicate test runs before the null checks and ignores case, so with "720p" already
        // listed, a label of "720P" is not added.
        val noRepetition = list.find { it.title.equals(label, ignoreCase = true) } == null

        // A null url or a null label also skips the entry, so every stored option has both fields
        // set.
        if (noRepetition && url != null && label != null) {
            val option = QualityOption()
            option.url = url
            option.title = label
            list.add(option)
        }
    }

    @JvmStatic
    fun filterAndSortEntries(list: ArrayList<QualityOption>): ArrayList<QualityOption>? {
        // An empty input returns null, while a non-empty input with no matching titles returns an
        // empty list; callers must handle both.
        if (list.size > 0) {
            val targetList = ArrayList<QualityOption>()

            list.forEach {
                val inputStr: CharSequence = it.title
                // Keeps titles that start with a digit followed only by letters, digits, hyphens,
                // whitespace or commas, so "720p" and "1080 HD" pass but "HD 720" does not. With
                // MULTILINE and find, a match on any one line of a multi-line title is enough.
                val pattern = Pattern.compile("^[0-9][A-Za-z0-9-\\s,]*$", Pattern.MULTILINE)
                val matcher = pattern.matcher(inputStr)
                if (matcher.find() || it.title.isEmpty()) {
                    targetList.add(it)
                }
            }

            // Sorts by the natural ordering of QualityOption, reversed, so the element that
            // compares highest comes first.
            Collections.sort(targetList, Collections.reverseOrder())
            return targetList
        }
        return null
    }

    @Synchronized
    @JvmStatic
    fun getImageLoader(context: Context): DownloadSettings {
        // Only the first context passed is used to build the settings; later calls return that
        // instance whatever context they pass, and @Synchronized keeps two threads from building
        // two instances.
        if (imageLoader == null)
            imageLoader = DownloadSettings(context)
        return imageLoader!!
    }

    /** The download settings (the same instance as [getImageLoader]). */
    @JvmStatic
    fun getDownloadSettings(context: Context): DownloadSettings = getImageLoader(context)

    /** The download settings, from a screen (the same instance as [getImageLoader]). */
    @JvmStatic
    fun getSettings(activity: androidx.fragment.app.FragmentActivity): DownloadSettings = getImageLoader(activity)

    @JvmStatic
    fun toJson(list: List<*>?): String {
        // Gson writes a null list as the text null and an empty list as [].
        return Gson().toJson(list)
    }

    // The last separated part is never parsed.
    @JvmStatic
    fun fromJsonList(result: String): ArrayList<StoredItem> {
        // Parts are split on the literal "__,__", so "A__,__B" yields the parts A and B and only A
        // is converted. A string without the separator yields an empty list, and a malformed part
        // makes Gson throw.
        val splitArray = Pattern.compile("__,__").split(result)
        val returnList: ArrayList<StoredItem> = ArrayList()
        val gson = Gson()
        for (i in 0 until splitArray.size - 1) {
            returnList.add(gson.fromJson(splitArray[i], StoredItem::class.java) as StoredItem)
        }
        return returnList
    }

    @Synchronized
    @JvmStatic
    fun getRepository(context: Context): DataRepository {
        // Built once from the first context and the database instance that AppDatabase.getInstance
        // returns for it; later contexts are ignored.
        if (repository == null)
            repository = DataRepository(context, AppDatabase.getInstance(context))
        return repository!!
    }

    // Looks the curve name up in each named curve table in turn.
    @JvmStatic
    fun getCurveName(oid: Asn1ObjectIdentifier): String? {
        // The first table that knows the OID decides the name, so earlier tables take precedence
        // over later ones; null means no table matched.
        var name = X962NamedCurves.getName(oid)

        if (name == null)
            name = SecNamedCurves.getName(oid)

        if (name == null)
            name = NistNamedCurves.getName(oid)

        if (name == null)
            name = TeleTrusTNamedCurves.getName(oid)

        if (name == null)
            name = AnssiNamedCurves.getName(oid)

        if (name == null)
            name = GostNamedCurves.getName(oid)

        if (name == null)
            name = GmNamedCurves.getName(oid)

        if (name == null)
            name = CustomNamedCurves.getName(oid)

        return name
    }

    @JvmStatic
    fun getCurveByOid(oid: Asn1ObjectIdentifier): X9EcParameters? {
        // Unlike getCurveName, this search skips the NIST and custom tables, and GOST parameters
        // come through getByOIDX9; the first non-null result wins.
        var ecP: X9EcParameters? = X962NamedCurves.getByOID(oid)
        if (ecP == null)
            ecP = SecNamedCurves.getByOID(oid)
        if (ecP == null)
            ecP = TeleTrusTNamedCurves.getByOID(oid)
        if (ecP == null)
            ecP = AnssiNamedCurves.getByOID(oid)
        if (ecP == null)
            ecP = GostNamedCurves.getByOIDX9(oid)
        if (ecP == null)
            ecP = GmNamedCurves.getByOID(oid)
        return ecP
    }

    @JvmStatic
    fun getCurveByName(name: String): X9EcParameters? {
        // Each table first turns the name into its OID and then looks the parameters up by that
        // OID. A NIST name is resolved with the NIST table but its parameters are fetched from the
        // SEC table.
        var ecP: X9EcParameters? = (X962NamedCurves.getOID(name) as Asn1ObjectIdentifier?)
            ?.let { X962NamedCurves.getByOID(it) }
        if (ecP == null && SecNamedCurves.getOID(name) != null)
            ecP = SecNamedCurves.getByOID(SecNamedCurves.getOID(name) as Asn1ObjectIdentifier)
        if (ecP == null && NistNamedCurves.getOID(name) != null)
            ecP = SecNamedCurves.getByOID(NistNamedCurves.getOID(name) as Asn1ObjectIdentifier)
        if (ecP == null && TeleTrusTNamedCurves.getOID(name) != null)
            ecP = TeleTrusTNamedCurves.getByOID(TeleTrusTNamedCurves.getOID(name))
        if (ecP == null && AnssiNamedCurves.getOID(name) != null)
            ecP = AnssiNamedCurves.getByOID(AnssiNamedCurves.getOID(name))
        if (ecP == null && GostNamedCurves.getOID(name) != null)
            ecP = GostNamedCurves.getByOIDX9(GostNamedCurves.getOID(name) as Asn1ObjectIdentifier)
        if (ecP == null && GmNamedCurves.getOID(name) != null)
            ecP = GmNamedCurves.getByOID(GmNamedCurves.getOID(name))
        return ecP
    }

    @JvmStatic
    fun getOidByName(name: String): Asn1ObjectIdentifier? {
        // Same table order as getCurveByName, stopping at the first table that knows the name.
        var oid: Asn1ObjectIdentifier? = X962NamedCurves.getOID(name) as Asn1ObjectIdentifier?
        if (oid == null)
            oid = SecNamedCurves.getOID(name) as Asn1ObjectIdentifier?
        if (oid == null)
            oid = NistNamedCurves.getOID(name) as Asn1ObjectIdentifier?
        if (oid == null)
            oid = TeleTrusTNamedCurves.getOID(name) as Asn1ObjectIdentifier?
        if (oid == null)
            oid = AnssiNamedCurves.getOID(name) as Asn1ObjectIdentifier?
        if (oid == null)
            oid = GostNamedCurves.getOID(name)
        if (oid == null)
            oid = GmNamedCurves.getOID(name) as Asn1ObjectIdentifier?
        if (oid == null) {
            // Only the exact lower-case "curve25519" reaches this fallback, and only after every
            // table has returned null.
            if (name == "curve25519")
                oid = CryptlibObjectIdentifiers.curvey25519
        }
        return oid
    }

    /**
     * Completes the activity for a transaction in case it still exists
     */
    @JvmStatic
    fun sendFinishBroadcast() {
        // The bit expression below reduces to index + 45: the xor gives the bits that differ and
        // the shifted and gives the carries. With index 1, sum is 46, state becomes 46 and the odd
        // test does not throw; an odd sum ends the call with a NullPointerException before any
        // broadcast.
        val current = index
        val mixed = current xor 0x2d
        val carry = -(-((current and 0x2d) shl 1))
        val sum = (mixed and carry) + (carry or mixed)
        state = sum % 128
        val fallback = 2
        if ((if (sum % 2 != 0) 1 else 0) == 1) {
            throw NullPointerException()
        }
        if (context != null) {
            // The broadcast uses the action "finish_activity"; receivers registered elsewhere
            // decide what finishing means.
            val intent = Intent("finish_activity")
            finishRequested = true
            context!!.get()!!.sendBroadcast(intent)
            val currentState = state
            // This expression works out to state + 19; for example, a state of 46 gives an index
            // of 65.
            val next = ((currentState or 0x13) shl 1) -
                    (-((currentState.inv() and 0x13) or (currentState and 0x13.inv()))).inv() - 1
            index = next % 128
            val parity = next % 2
        }
        val current2 = index
        // This pair reduces to index + 45 again; an index of 65 gives 110, which is even, so the
        // method returns normally.
        val doubled = ((current2 xor 0x2d) or (current2 and 0x2d)) shl 1
        val negated = -((current2.inv() and 0x2d) or (current2 and 0x2d.inv()))
        val sum2 = (doubled and negated) + (negated or doubled)
        state = sum2 % 128
        if ((if (sum2 % 2 != 0) 79 else fallback) == 79) {
            throw NullPointerException()
        }
    }

    /**
     * Injects the activity through the application's injector.
     */
    @JvmStatic
    fun injectActivity(activity: Activity?) {
        // The application must implement HasAndroidInjector; otherwise a RuntimeException names
        // both the application class and the interface.
        if (activity == null) {
            throw NullPointerException("activity")
        }
        val application = activity.application
        if (application is HasAndroidInjector) {
            val dai = application.androidInjector()
            // Preconditions.checkNotNull turns a null injector into an error that names the
            // application class, so the inject call below never runs on null.
            Preconditions.checkNotNull(dai, "%s.androidInjector() returned null", application.javaClass)
            dai.inject(activity)
        } else {
            throw RuntimeException(
                String.format(
                    "%s does not implement %s",
                    application.javaClass.canonicalName,
                    HasAndroidInjector::class.java.canonicalName
                )
            )
        }
    }

    /**
     * Returns the last element of the progression from start towards end with the given step.
     */
    @JvmStatic
    fun clampToStep(start: Int, end: Int, step: Int): Int {
        // Worked example: start 1, end 10, step 4 gives endRem 2, startMod 1 and diff 1, so the
        // result is 9, the last of 1, 5, 9. When start is already at or past end, end is returned
        // unchanged.
        var last = end
        if (step > 0) {
            if (start < end) {
                val endMod = end % step
                val endRem = if (endMod < 0) endMod + step else endMod
                val startMod = start % step
                val diff = (endRem - (if (startMod < 0) startMod + step else startMod)) % step
                last -= if (diff < 0) diff + step else diff
            }
        } else {
            // Reached only for step ≤ 0, so this test rejects exactly a step of 0.
            if (step >= 0) {
                throw IllegalArgumentException("Step is zero.")
            }
            // Worked example: start 10, end 1, step -4 gives startRem 2, an end remainder of 1 and
            // diff 1, so the result is 2, the last of 10, 6, 2.
            if (start > end) {
                val stepAbs = -step
                val startMod = start % stepAbs
                val startRem = if (startMod < 0) startMod + stepAbs else startMod
                val endMod = end % stepAbs
                val diff = (startRem - (if (endMod < 0) endMod + stepAbs else endMod)) % stepAbs
                last += if (diff < 0) diff + stepAbs else diff
            }
        }
        return last
    }

    @JvmStatic
    fun populateHintFromParent(view: View, outAttrs: EditorInfo, ic: InputConnection?) {
        // The hint comes from the nearest WithHint ancestor. It is used only when a connection exists
        // and no hint is already set.
        if (ic != null && outAttrs.hintText == null) {
            // The walk stops at the first parent that is not a View, such as the top of the
            // hierarchy, and in that case leaves the hint unset.
            var parent: ViewParent? = view.parent
            while (parent is View) {
                if (parent is WithHint) {
                    outAttrs.hintText = parent.hint
                    return
                }
                parent = parent.parent
            }
        }
    }

    @JvmStatic
    fun getWhiteLuminance(): Float {
        // Uses the cube branch of the L* formula for L* 50: (66 / 116) cubed is about 0.1842,
        // which scaled to 0.0–100 gives about 18.42, the same Y that argbFromLstar computes for
        // 50.
        return 100.0f * (((16.0 + 50.0) / 116.0).pow(3.0)).toFloat()
    }

    @JvmStatic
    fun dumpAsn1ToString(`object`: Asn1Encodable): String {
        // Every line written below ends with the platform line separator, and each nested level
        // adds four spaces of indentation.
        val ber = StringBuffer()
        val primitive: Asn1Primitive = if (`object` is Asn1Primitive) {
            `object`
        } else if (`object` is Asn1Encodable) {
            `object`.toASN1Primitive()
        } else {
            return "unknown object type " + `object`.toString()
        }

        dumpAsn1("", primitive, ber)

        return ber.toString()
    }

    @JvmStatic
    fun startChallengeActivity(context: Context, challengeParam: s_2, uiCustomization: UiCustomization) {
        // Only the application context is kept, and only weakly, so the caller's screen can still
        // be released; sendFinishBroadcast reads this field later.
        AppHelper.context = WeakReference<Context>(context.applicationContext)
        val flowCode = challengeParam.f
        // The string's hash code picks the branch and the equals test inside each branch confirms
        // it. "01" through "05" have hash codes 1537 through 1541 ('0' × 31 + the second digit).
        // The branches give "05" a target of 0, "02" 1, "03" 2, "01" 3 and "04" 4; any other code
        // gives -1.
        val hashCode = flowCode.hashCode()
        val zero = 0
        val target: Int = when (hashCode) {
            1537 -> {
                if ((if (flowCode == "01") 48 else 68) != 48) {
                    -1
                } else {
                    // The arithmetic works out to state = index + 117 and then index = state + 31,
                    // each kept below 128.
                    val current = index
                    val mixed = (current and 0x75.inv()) or (current.inv() and 0x75)
                    val carry = (current and 0x75) shl 1
                    val sum = ((mixed or carry) shl 1) - (carry xor mixed)
                    val next = sum % 128
                    state = next
                    val parity = sum % 2
                    val mixed2 = next xor 0x1f
                    val carry2 = -(-((next and 0x1f) shl 1))
                    val sum2 = (mixed2 and carry2) + (carry2 or mixed2)
                    index = sum2 % 128
                    val parity2 = sum2 % 2
                    3
                }
            }
            1538 -> {
                if ((if (flowCode == "02") 21 else 89) != 21) {
                    -1
                } else {
                    // Only the second assignment survives, so state ends as index + 77, kept below
                    // 128.
                    val current = index
                    val sum = current + 64 - 1
                    state = sum % 128
                    val parity = sum % 2
                    val sum2 = current + 78 - 1
                    state = sum2 % 128
                    val parity2 = sum2 % 2
                    1
                }
            }
            1539 -> {
                if ((if (flowCode == "03") 36 else 45) != 36) {
                    -1
                } else {
                    // Both sums have the form (a and b) + (a or b), which equals a + b, so index
                    // ends as state + 79, kept below 128.
                    val current = state
                    val low = current and 0x23
                    val high = current or 0x23
                    val sum = (low and high) + (low or high)
                    index = sum % 128
                    val parity = sum % 2
                    val sum2 = (current and 0x4f) + (current or 0x4f)
                    index = sum2 % 128
                    val parity2 = sum2 % 2
                    2
                }
            }
            1540 -> {
                if (flowCode != "04") {
                    -1
                } else {
                    // This works out to index = state + 87, then state = index + 71, each kept
                    // below 128.
                    val current = state
                    val sum = ((current or 0x57) shl 1) - (current xor 0x57)
                    val next = sum % 128
                    index = next
                    val parity = sum % 2
                    val common = next and 0x47
                    val doubled = ((next xor 0x47) or common) shl 1
                    val negated = -((next or 0x47) and common.inv())
                    val sum2 = (doubled and negated) + (negated or doubled)
                    state = sum2 % 128
                    val parity2 = sum2 % 2
                    4
                }
            }
            1541 -> {
                // Here the test is reversed: only "05" makes 91 differ from 92, so "05" takes this
                // branch and gives a target of 0; the sum further down works out to state = index
                // + 95.
                if ((if (flowCode == "05") 91 else 92) != 92) {
                    val base = p1_2.b(state, 43, 1, 1)
                    val next = base % 128
                    index = next
                    val parity = base % 2
                    val mixed = next xor 0x5f
                    val carry = -(-((next and 0x5f) shl 1))
                    val sum = (mixed xor carry) + ((mixed and carry) shl 1)
                    state = sum % 128
                    val parity2 = sum % 2
                    0
                } else {
                    -1
                }
            }
            else -> -1
        }
        val intent: Intent?
        if (target != 0) {
            // Targets 1 to 4 all start the setTextLocales screen, while -1 leaves intent null so
            // nothing is started.
            if (target != 1 && target != 2 && target != 3 && target != 4) {
                intent = null
            } else {
                intent = Intent(context.applicationContext, setTextLocales::class.java)
                // Since base or -1 is -1, the sum is base - 1, so index becomes state + 99, kept
                // below 128.
                val base = state + 101 - 1
                val sum = ((base or -1) shl 1) - base.inv()
                index = sum % 128
                val parity = sum % 2
            }
        } else {
            // Target 0, reached only by "05", starts the setTextLocale screen instead; the sum
            // below works out to state = index + 57.
            intent = Intent(context.applicationContext, setTextLocale::class.java)
            val current = index
            val common = current and 0x39
            val sum = common - (-(-((current xor 0x39) or common))).inv() - 1
            state = sum % 128
            val parity = sum % 2
        }
        if ((if (intent != null) 1 else 0) != 0) {
            // This sum is state + 9. An even sum takes the branch below, which starts the activity
            // and then throws a NullPointerException; an odd sum starts it through the lines after
            // that branch.
            val current = state
            val common = current and 9
            val mixed = (current or 9) and common.inv()
            val carry = -(-(common shl 1))
            val sum = (mixed xor carry) + ((mixed and carry) shl 1)
            index = sum % 128
            if ((if (sum % 2 != 0) 1 else zero) != 1) {
                // Both paths attach the same two extras, challengeParam under "StepUpData" and the
                // UI settings under "UiCustomization", and start the screen from the stored
                // application context.
                intent!!.putExtra("StepUpData", challengeParam)
                intent.putExtra("UiCustomization", uiCustomization)
                intent.addFlags(268435456).addFlags(67108864)
                AppHelper.context!!.get()!!.startActivity(intent)
                throw NullPointerException()
            }
            intent!!.putExtra("StepUpData", challengeParam)
            intent.putExtra("UiCustomization", uiCustomization)
            intent.addFlags(268435456).addFlags(67108864)
            AppHelper.context!!.get()!!.startActivity(intent)
            // The expression works out to state = index + 117, kept below 128.
            val next = index
            val common2 = next and 0x75
            val negated = -(-((next xor 0x75) or common2))
            val sum2 = ((common2 or negated) shl 1) - (negated xor common2)
            state = sum2 % 128
            val parity2 = sum2 % 2
        }
        val base = p1_2.b(index, 101, 1, 1)
        state = base % 128
        val parity = base % 2
    }

    /**
     * Despite its name, BERApplicationSpecific is ASN1TaggedObject here, so any tagged primitive
     * can be passed in dl.
     */
    @JvmStatic
    fun dumpApplicationSpecific(type: String, indent: String, dl: Asn1Primitive, nl: String): String {
        val appSpecific = BERApplicationSpecific.getInstance(dl)
        val out = StringBuffer()
        val constructed = appSpecific.isExplicit
        val appSpecificTag = appSpecific.tagNo

        // An explicit tag is printed as a header, and each element of its sequence is printed four
        // spaces deeper through dumpAsn1.
        if (constructed) { // print tagged object and finish
            try {
                val obj = Asn1Sequence.getInstance(appSpecific.baseObject)
                out.append(indent + type + " ApplicationSpecific[" + appSpecificTag + "]" + nl)

                val e = obj.getObjects()
                while (e.hasMoreElements()) {
                    val o = e.nextElement() as Asn1Primitive
                    dumpAsn1(indent + "    ", o, out)
                }
            } catch (e: IOException) {
                out.append(e)
            }
            return out.toString()
        } else {
            // An implicit tag shows its contents as lowercase hex; a tag 3 holding the bytes 01
            // and AB with type "BER" prints as "BER ApplicationSpecific[3] (01ab)".
            return (indent + type + " ApplicationSpecific[" + appSpecificTag + "] ("
                    + Strings.fromByteArray(Hex.encode(ArrayUtils.clone(Asn1OctetString.getInstance(appSpecific.baseObject).octets))) + ")") + nl
        }
    }

    // Dumps a DER object as a formatted string, indentation controlled by indent parameter.
    @JvmStatic
    fun dumpAsn1(indent: String, obj: Asn1Primitive, buf: StringBuffer) {
        val nl = Strings.lineSeparator()

        // Worked example: a DER sequence of INTEGER 5 and NULL prints "DER Sequence", then "
        // Integer(5)" and "    NULL", each on its own line.
        if (obj is Asn1Sequence) {
            val e = obj.getObjects()
            val tab = "$indent    "

            buf.append(indent)
            if (obj is BerSequence) {
                buf.append("BER Sequence")
            } else if (obj is DerSequence) {
                buf.append("DER Sequence")
            } else {
                buf.append("Sequence")
            }
            buf.append(nl)

            while (e.hasMoreElements()) {
                val o = e.nextElement()
                // A missing element and the shared DerNull instance both print as NULL in a
                // sequence, without recursing.
                if (o == null || o == DerNull.INSTANCE) {
                    buf.append(tab)
                    buf.append("NULL")
                    buf.append(nl)
                } else {
                    dumpAsn1(tab, if (o is Asn1Primitive) o else (o as Asn1Encodable).toASN1Primitive(), buf)
                }
            }
        } else if (obj is Asn1TaggedObject) {
            val tab = "$indent    "

            buf.append(indent)
            if (obj is BerTaggedObject) {
                buf.append("BER Tagged [")
            } else {
                buf.append("Tagged [")
            }

            buf.append(obj.tagNo.toString())
            buf.append(']')

            // Only implicit tags are marked; an explicit tag shows just its number, and its inner
            // object is printed one level deeper.
            if (!obj.isExplicit) {
                buf.append(" IMPLICIT ")
            }

            buf.append(nl)

            dumpAsn1(tab, obj.baseObject.toASN1Primitive(), buf)
        } else if (obj is Asn1Set) {
            val tab = "$indent    "

            buf.append(indent)
            if (obj is BerSet) {
                buf.append("BER Set")
            } else if (obj is DerSet) {
                buf.append("DER Set")
            } else {
                buf.append("Set")
            }

            buf.append(nl)

            var index = 0
            while (index < obj.size()) {
                val o = obj.getObjectAt(index)
                if (o == null) {
                    buf.append(tab)
                    buf.append("NULL")
                    buf.append(nl)
                } else {
                    dumpAsn1(tab, if (o is Asn1Primitive) o else o.toASN1Primitive(), buf)
                }
                index++
            }
        } else if (obj is Asn1OctetString) {
            // Octet strings print only their byte count, never their contents.
            if (obj is BerOctetString) {
                buf.append(indent + "BER Constructed Octet String" + "[" + obj.octets.size + "] ")
            } else {
                buf.append(indent + "DER Octet String[" + obj.octets.size + "] ")
            }
            buf.append(nl)
        } else if (obj is Asn1ObjectIdentifier) {
            buf.append(indent + "ObjectIdentifier(" + obj.id + ")" + nl)
        } else if (obj is Asn1Boolean) {
            buf.append(indent + "Boolean(" + obj.isTrue() + ")" + nl)
        } else if (obj is Asn1Integer) {
            buf.append(indent + "Integer(" + obj.getValue() + ")" + nl)
        } else if (obj is DerBitString) {
            val bt: Asn1BitString = obj
            buf.append(indent + "DER Bit String" + "[" + bt.getBytes().size + ", " + bt.padBits + "] ")
            buf.append(nl)
        } else if (obj is DerIa5String) {
            buf.append(indent + "IA5String(" + obj.getString() + ") " + nl)
        } else if (obj is DerUtf8String) {
            buf.append(indent + "UTF8String(" + obj.getString() + ") " + nl)
        } else if (obj is DerPrintableString) {
            buf.append(indent + "PrintableString(" + obj.getString() + ") " + nl)
        } else if (obj is DerVisibleString) {
            buf.append(indent + "VisibleString(" + obj.getString() + ") " + nl)
        } else if (obj is DerBmpString) {
            buf.append(indent + "BMPString(" + obj.getString() + ") " + nl)
        } else if (obj is DerT61String) {
            buf.append(indent + "T61String(" + obj.getString() + ") " + nl)
        } else if (obj is DerGraphicString) {
            buf.append(indent + "GraphicString(" + obj.getString() + ") " + nl)
        } else if (obj is DerVideotexString) {
            buf.append(indent + "VideotexString(" + obj.getString() + ") " + nl)
        } else if (obj is Asn1UtcTime) {
            buf.append(indent + "UTCTime(" + obj.getTime() + ") " + nl)
        } else if (obj is Asn1GeneralizedTime) {
            buf.append(indent + "GeneralizedTime(" + obj.getTime() + ") " + nl)
        } else if (obj is BerApplicationObject) {
            buf.append(dumpApplicationSpecific("BER", indent, obj, nl))
        } else if (obj is DerApplicationObject) {
            buf.append(dumpApplicationSpecific("", indent, obj, nl))
        } else if (obj is Asn1Enumerated) {
            buf.append(indent + "DER Enumerated(" + obj.value + ")" + nl)
        } else {
            // An External prints each optional part that is present, then its encoding and content
            // one level deeper; any other type falls back to its own toString.
            if (obj is Asn1External) {
                val e = obj
                buf.append(indent + "External " + nl)
                val tab = "$indent    "

                if (e.directReference != null) {
                    buf.append(tab + "Direct Reference: " + e.directReference!!.id + nl)
                }
                if (e.indirectReference != null) {
                    buf.append(tab + "Indirect Reference: " + e.indirectReference!!.toString() + nl)
                }
                if (e.dataValueDescriptor != null) {
                    dumpAsn1(tab, e.dataValueDescriptor!!, buf)
                }
                buf.append(tab + "Encoding: " + e.encoding + nl)
                dumpAsn1(tab, e.externalContent!!, buf)
            } else {
                buf.append(indent + obj.toString() + nl)
            }
        }
    }

    /**
     * Builds packed constraints after checking that the bounds are consistent.
     */
    @JvmStatic
    fun packConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
        // The checks run in this order, so packConstraints(10, 5, 0, 0) fails with "maxWidth(5)
        // must be >= than minWidth(10)" before the height checks; Constraints.Factory does the
        // actual packing.
        require(maxWidth >= minWidth) {
            ("maxWidth($maxWidth) must be >= than minWidth"
                    + "($minWidth)")
        }
        require(maxHeight >= minHeight) {
            ("maxHeight($maxHeight) must be >= than minHeight"
                    + "($minHeight)")
        }
        require(minWidth >= 0 && minHeight >= 0) {
            ("minWidth($minWidth) and minHeight($minHeight) must"
                    + " be >= 0")
        }

        return Constraints.Factory.createConstraints(minWidth, maxWidth, minHeight, maxHeight)
    }

    @JvmStatic
    fun applyOffsets(x: Int, y: Int, encodedConstraints: Long): Long {
        // A minimum shifted below zero is raised to 0, so min 10 with x = -20 becomes 0.
        var newMinWidth = Constraints.getMinWidth(encodedConstraints) + x
        if (newMinWidth < 0) {
            newMinWidth = 0
        }

        var newMaxWidth = Constraints.getMaxWidth(encodedConstraints)
        // An Int.MAX_VALUE maximum means no bound and is left unshifted; any other maximum moves
        // by x and stops at 0, so max 50 with x = -20 becomes 30. Both ends are clamped the same
        // way, so min stays at or below max.
        if (newMaxWidth != Int.MAX_VALUE) {
            newMaxWidth += x
            if (newMaxWidth < 0) {
                newMaxWidth = 0
            }
        }

        var newMinHeight = Constraints.getMinHeight(encodedConstraints) + y
        if (newMinHeight < 0) {
            newMinHeight = 0
        }

        var newMaxHeight = Constraints.getMaxHeight(encodedConstraints)
        if (newMaxHeight != Int.MAX_VALUE) {
            newMaxHeight += y
            if (newMaxHeight < 0) {
                newMaxHeight = 0
            }
        }

        return packConstraints(
            newMinWidth,
            newMaxWidth, newMinHeight, newMaxHeight
        )
    }

    @JvmStatic
    fun hasFiniteWidth(encodedMeasurement: Long): Boolean {
        // True when the low 32 bits are non-zero; the high 32 bits are ignored.
        return (encodedMeasurement).toInt() != 0
    }

    /**
     * position must lie in 0..array.size. For example, [a, b, c] with position 1 and the pair x, y
     * gives [a, x, y, b, c]; the input array is not modified.
     */
    @JvmStatic
    fun insertPair(array: Array<Any?>, position: Int, first: Any?, second: Any?): Array<Any?> {
        val result = arrayOfNulls<Any?>(array.size + 2)
        array.copyInto(result, 0, 0, position)
        array.copyInto(result, position + 2, position, array.size)
        result[position] = first
        result[position + 1] = second
        return result
    }

    /**
     * Drops the two slots starting at position, so [a, x, y, b] with position 1 gives [a, b];
     * position + 2 must not exceed the size.
     */
    @JvmStatic
    fun removePair(position: Int, array: Array<Any?>): Array<Any?> {
        val result = arrayOfNulls<Any?>(array.size - 2)
        array.copyInto(result, 0, 0, position)
        array.copyInto(result, position, position + 2, array.size)
        return result
    }

    /**
     * Drops one slot, so [a, b, c] with position 1 gives [a, c].
     */
    @JvmStatic
    fun removeAt(position: Int, array: Array<Any?>): Array<Any?> {
        val result = arrayOfNulls<Any?>(array.size - 1)
        array.copyInto(result, 0, 0, position)
        array.copyInto(result, position, position + 1, array.size)
        return result
    }

    // Subtracts the produced amount from the requested amount, unless it is unbounded.
    @JvmStatic
    fun subtractRequested(requested: AtomicLong, produced: Long) {
        // The compare-and-set loop retries whenever another thread changed the value between the
        // read and the write. Long.MAX_VALUE means unbounded and is never reduced.
        var current: Long
        var next: Long
        do {
            current = requested.get()
            if (current == Long.MAX_VALUE) {
                return
            }
            next = current - produced
            // For example, 5 requested and 7 produced gives -2; the error is reported through
            // RxJavaPlugins and 0 is stored so the counter never goes negative.
            if (next < 0L) {
                RxJavaPlugins.onError(IllegalStateException("More produced than requested: $next"))
                next = 0L
            }
        } while (!requested.compareAndSet(current, next))
    }

    // Adds to the requested amount, capping at Long.MAX_VALUE; returns the previous value.
    @JvmStatic
    fun addRequested(requested: AtomicLong, amount: Long): Long {
        // Example: with 3 stored, adding 4 stores 7 and returns 3. An unbounded value is returned
        // at once without a write.
        var current: Long
        var next: Long
        do {
            current = requested.get()
            next = Long.MAX_VALUE
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE
            }
            val sum = current + amount
            // A negative sum means the addition overflowed, so next keeps Long.MAX_VALUE and the
            // counter becomes unbounded instead of wrapping around.
            if (sum >= 0L) {
                next = sum
            }
        } while (!requested.compareAndSet(current, next))
        return current
    }

    @JvmStatic
    fun addAllElements(target: Vector<Any?>, source: Enumeration<*>) {
        // Elements are appended in enumeration order and duplicates are kept; the enumeration is
        // used up afterwards.
        while (source.hasMoreElements()) {
            target.addElement(source.nextElement())
        }
    }

    @JvmStatic
    fun clampWidth(width: Int, minMaxWidth: Long): Int {
        // coerceIn throws if the packed minimum exceeds the maximum; values built by
        // packConstraints always keep min ≤ max.
        return width.coerceIn(Constraints.getMinWidth(minMaxWidth), Constraints.getMaxWidth(minMaxWidth))
    }

    @JvmStatic
    fun clampHeight(height: Int, minMaxHeight: Long): Int {
        // Same as clampWidth, using the height bounds.
        return height.coerceIn(Constraints.getMinHeight(minMaxHeight), Constraints.getMaxHeight(minMaxHeight))
    }

    // Bit 2 of mode leaves the width unbounded, bit 8 the height.
    @JvmStatic
    fun packFlexible(minSize: Int, maxSize: Int, mode: Int): Long {
        // Both minimums are always 0; minSize becomes the width maximum and maxSize the height
        // maximum, so mode 2 gives widths 0..Int.MAX_VALUE and heights 0..maxSize.
        return packConstraints(
            0,
            if ((mode and 2) != 0) Int.MAX_VALUE else minSize,
            0,
            if ((mode and 8) != 0) Int.MAX_VALUE else maxSize
        )
    }

    /**
     * start goes into the high 32 bits and end into the low 32, so start 3 and end 7 give
     * 0x0000000300000007; start may exceed end.
     */
    @JvmStatic
    fun packRange(start: Int, end: Int): Long {
        require(start >= 0) {
            ("start cannot be negative. [start: "
                    + start + ']')
        }
        require(end >= 0) { "end cannot negative. [end: $end]" }

        // Masking end keeps its sign bits out of the high word; both values are already checked to
        // be non-negative.
        return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
    }

    /**
     * Stores the raw IEEE bits, first in the high word and second in the low word, so the floats
     * come back exactly.
     */
    @JvmStatic
    fun packFloats(first: Float, second: Float): Long {
        val high = first.toBits().toLong()
        return (second.toBits().toLong() and 0xffffffffL) or (high shl 32)
    }

    @JvmStatic
    fun packInts(high: Int, low: Int): Long {
        // Without the mask a negative low would sign-extend and overwrite the high word;
        // packInts(1, -1) gives 0x00000001FFFFFFFF.
        return (low.toLong() and 0xffffffffL) or (high.toLong() shl 32)
    }

    /**
     * Values with non-zero low 32 bits sort before values whose low bits are zero. Otherwise the
     * floats in the high words decide through the sign of their difference, and a NaN difference
     * gives 0.
     */
    @JvmStatic
    fun compareByHighFloat(first: Long, second: Long): Int {
        val finite = hasFiniteWidth(first)
        if (finite != hasFiniteWidth(second)) {
            return if (finite) -1 else 1
        }
        return Math.signum(
            java.lang.Float.intBitsToFloat((first shr 32).toInt()) - java.lang.Float.intBitsToFloat((second shr 32).toInt())
        ).toInt()
    }

    @JvmStatic
    fun constrainSize(constraints: Long, size: Long): Long {
        // The high int is clamped to the width bounds and the low int to the height bounds, then
        // both are packed again.
        return packInts(
            (size shr 32).toInt().coerceIn(Constraints.getMinWidth(constraints), Constraints.getMaxWidth(constraints)),
            PackedInts.getLow(size).coerceIn(Constraints.getMinHeight(constraints), Constraints.getMaxHeight(constraints))
        )
    }

    @JvmStatic
    fun coerceRange(length: Int, range: Long): Long {
        // Both ends are clamped to 0..length; for length 5 the range (2, 9) becomes (2, 5), and a
        // start greater than the end stays that way.
        val start = (range shr 32).toInt()
        val coercedStart = start.coerceIn(0, length)
        val coercedEnd = TextRanges.getEnd(range).coerceIn(0, length)
        // A range already inside the bounds is returned as the same value instead of being packed
        // again.
        if (coercedStart == start && coercedEnd == TextRanges.getEnd(range)) {
            return range
        }
        return packRange(coercedStart, coercedEnd)
    }

    @JvmStatic
    fun packPoint(point: Long): Long {
        // The high and low ints are converted to floats and packed by Offsets.pack, so the point
        // (3, 4) becomes the offset (3.0, 4.0).
        return Offsets.pack((point shr 32).toInt().toFloat(), PackedInts.getLow(point).toFloat())
    }

    @JvmStatic
    fun assertMainThread() {
        // Compares loopers by identity, so a background thread with its own Looper still fails
        // this check.
        if (Looper.myLooper() !== Looper.getMainLooper()) {
            throw IllegalStateException("Must be invoked from the main thread.")
        }
    }

    @JvmStatic
    fun joinScopes(collection: Collection<String?>?): String? {
        if (collection == null) {
            return null
        }
        // The LinkedHashSet drops repeats but keeps the first-seen order, so ["a", "b", "a"] gives
        // "a b"; a null or empty scope throws IllegalArgumentException.
        val set: MutableSet<String?> = LinkedHashSet()
        for (s in collection) {
            com.google.android.gms.common.internal.Preconditions.checkArgument(!TextUtils.isEmpty(s), "individual scopes cannot be null or empty")
            set.add(s)
        }
        // Reached only for an empty collection, since every kept scope is non-empty; a null
        // collection has already returned null.
        if (set.isEmpty()) {
            return null
        }
        return TextUtils.join(" ", set)
    }

    @JvmStatic
    fun copyChars(source: String, dest: CharArray, destOffset: Int, start: Int, end: Int) {
        // Copies source[start until end] so that source[start] lands at dest[destOffset]; both
        // ranges must fit, or indexing throws.
        for (i in start until end) {
            dest[destOffset + i - start] = source[i]
        }
    }

    @JvmStatic
    fun intToLittleEndian(n: Int, off: Int, bs: ByteArray) {
        // Least significant byte first: 0x12345678 is written as 78, 56, 34, 12.
        bs[off] = n.toByte()
        bs[off + 1] = (n ushr 8).toByte()
        bs[off + 2] = (n ushr 16).toByte()
        bs[off + 3] = (n ushr 24).toByte()
    }

    @JvmStatic
    fun littleEndianToInt(off: Int, bs: ByteArray): Int {
        // Each byte is masked with 0xff so its sign bit does not spread into the higher bytes of
        // the result.
        return (bs[off].toInt() and 0xff) or
                ((bs[off + 1].toInt() and 0xff) shl 8) or
                ((bs[off + 2].toInt() and 0xff) shl 16) or
                ((bs[off + 3].toInt() and 0xff) shl 24)
    }

    @JvmStatic
    fun isBitSet(bit: Int, b: Byte): Boolean {
        // Bit 0 is the least significant. The byte is sign-extended first, so for a negative byte
        // every bit above 7 also reads as set.
        return ((1L shl bit) and b.toLong()) != 0L
    }

    // Converts an sRGB channel to linear luminance in 0..100.
    @JvmStatic
    fun linearized(rgbComponent: Int): Float {
        // Example: 255 gives 1.0 and then 100; 10 gives about 0.0392, which is at or below
        // 0.04045, so 0.0392 / 12.92 × 100 ≈ 0.30.
        val normalized = rgbComponent / 255.0f
        return (if (normalized <= 0.04045f) normalized / 12.92f
        else Math.pow(((normalized + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()) * 100.0f
    }

    @JvmStatic
    fun argbFromLstar(lstar: Float): Int {
        // L* below 1 and above 99 return fixed colors without any XYZ conversion.
        if (lstar < 1.0f) {
            return -16777216
        }
        if (lstar > 99.0f) {
            return -1
        }
        // For L* 50, fy is 66 / 116 ≈ 0.569, so the Y ratio is fy cubed ≈ 0.1842 because 50 > 8;
        // at or below 8 the linear L* / 903.2963 branch is used.
        val fy = (lstar + 16.0f) / 116.0f
        val yNorm = if ((if (lstar > 8.0f) 1 else 0) != 0) fy * fy * fy else lstar / 903.2963f
        val cube = fy * fy * fy
        // x and z share one test on the cube against 0.008856452, so they always take the same
        // branch.
        val aboveEpsilon = if (cube > 0.008856452f) 1 else 0
        val xNorm = if (aboveEpsilon != 0) cube else (fy * 116.0f - 16.0f) / 903.2963f
        val zNorm = if (aboveEpsilon == 0) (fy * 116.0f - 16.0f) / 903.2963f else cube
        val white = D65_WHITE
        // For L* 50 this passes about X 17.51, Y 18.42 and Z 20.05, the ratios scaled by
        // D65_WHITE, to ColorUtils.XYZToColor.
        return ColorUtils.XYZToColor((xNorm * white[0]).toDouble(), (yNorm * white[1]).toDouble(), (zNorm * white[2]).toDouble())
    }

    @JvmStatic
    fun shortArraysEqual(a: ShortArray, b: ShortArray): Boolean {
        if (a.size != b.size) {
            return false
        }
        // Every element is compared even after a mismatch, and the flags are combined with and;
        // two empty arrays are equal.
        var i = a.size - 1
        var equal = true
        while (i >= 0) {
            equal = equal and (a[i] == b[i])
            i--
        }
        return equal
    }

    @JvmStatic
    fun shortMatricesEqual(a: Array<ShortArray>, b: Array<ShortArray>): Boolean {
        // Each row goes through shortArraysEqual, so rows of different lengths make the result
        // false; all rows are checked even after a mismatch.
        if (a.size != b.size) {
            return false
        }
        var equal = true
        for (i in a.size - 1 downTo 0) {
            equal = equal and shortArraysEqual(a[i], b[i])
        }
        return equal
    }

    @JvmStatic
    fun shortsToBytes(s: ShortArray): ByteArray {
        // Only the low 8 bits survive, so 200 becomes the byte -56.
        val result = ByteArray(s.size)
        for (i in s.indices) {
            result[i] = s[i].toByte()
        }
        return result
    }

    @JvmStatic
    fun bytesToShorts(b: ByteArray): ShortArray {
        // Masking with 0xff reads bytes as 0..255, so -56 becomes 200; this reverses shortsToBytes
        // for values in that range.
        val result = ShortArray(b.size)
        for (i in b.indices) {
            result[i] = (b[i].toInt() and 0xff).toShort()
        }
        return result
    }

    @JvmStatic
    fun shortMatrixToBytes(s: Array<ShortArray>): Array<ByteArray> {
        // Requires at least one row, and every row is read up to the length of the first row.
        val rows = s.size
        val cols = s[0].size
        val result = Array(rows) { ByteArray(cols) }
        for (i in s.indices) {
            for (j in 0 until s[0].size) {
                result[i][j] = s[i][j].toByte()
            }
        }
        return result
    }

    @JvmStatic
    fun byteMatrixToShorts(b: Array<ByteArray>): Array<ShortArray> {
        // Same shape rule as shortMatrixToBytes; each byte is read as 0..255.
        val rows = b.size
        val cols = b[0].size
        val result = Array(rows) { ShortArray(cols) }
        for (i in b.indices) {
            for (j in 0 until b[0].size) {
                result[i][j] = (b[i][j].toInt() and 0xff).toShort()
            }
        }
        return result
    }

    @JvmStatic
    fun shortCubeToBytes(s: Array<Array<ShortArray>>): Array<Array<ByteArray>> {
        // Requires non-empty first and second levels, and every block is read using the sizes of
        // the first one.
        val depth = s.size
        val first = s[0]
        val rows = first.size
        val cols = first[0].size
        val result = Array(depth) { Array(rows) { ByteArray(cols) } }
        for (i in s.indices) {
            for (j in 0 until s[0].size) {
                for (k in 0 until s[0][0].size) {
                    result[i][j][k] = s[i][j][k].toByte()
                }
            }
        }
        return result
    }

    @JvmStatic
    fun byteCubeToShorts(b: Array<Array<ByteArray>>): Array<Array<ShortArray>> {
        // Same shape rule as shortCubeToBytes; each byte is read as 0..255.
        val depth = b.size
        val first = b[0]
        val rows = first.size
        val cols = first[0].size
        val result = Array(depth) { Array(rows) { ShortArray(cols) } }
        for (i in b.indices) {
            for (j in 0 until b[0].size) {
                for (k in 0 until b[0][0].size) {
                    result[i][j][k] = (b[i][j][k].toInt() and 0xff).toShort()
                }
            }
        }
        return result
    }

    @JvmStatic
    fun addArrays8(a: LongArray, b: LongArray, r: LongArray) {
        // Addition of binary polynomials is xor of the words; r may be a or b, because each slot
        // is read before it is written.
        r[0] = a[0] xor b[0]
        r[1] = a[1] xor b[1]
        r[2] = a[2] xor b[2]
        r[3] = a[3] xor b[3]
        r[4] = a[4] xor b[4]
        r[5] = a[5] xor b[5]
        r[6] = a[6] xor b[6]
        r[7] = a[7] xor b[7]
    }

    @JvmStatic
    fun addArrays4(a: LongArray, b: LongArray, r: LongArray) {
        // Four-word form of addArrays8, with the same aliasing rule.
        r[0] = a[0] xor b[0]
        r[1] = a[1] xor b[1]
        r[2] = a[2] xor b[2]
        r[3] = a[3] xor b[3]
    }

    @JvmStatic
    fun mulIntoWide(x: IntArray?, y: IntArray?, zz: IntArray?) {
        // The full 14-word product goes into scratch, and mulModP leaves only 7 reduced words in
        // zz.
        val tt = IntArray(14)
        org.bouncycastle.math.raw.Nat224.mul(x!!, y!!, tt)
        mulModP(tt, zz!!)
    }

    @JvmStatic
    fun square224(x: IntArray, z: IntArray) {
        // Squares into a 14-word scratch product, then reduces it into z with mulModP.
        val tt = IntArray(14)
        org.bouncycastle.math.raw.Nat224.square(x, tt)
        mulModP(tt, z)
    }

    @JvmStatic
    fun squareN224(x: IntArray, z: IntArray, n: Int) {
        // Squares n times, giving x raised to 2^n; n of 0 or less still squares once.
        var count = n
        val tt = IntArray(14)
        org.bouncycastle.math.raw.Nat224.square(x, tt)
        while (true) {
            mulModP(tt, z)
            if (--count <= 0) {
                return
            }
            org.bouncycastle.math.raw.Nat224.square(z, tt)
        }
    }

    @JvmStatic
    fun subtract224(x: IntArray, y: IntArray, z: IntArray) {
        // A non-zero borrow means x < y wrapped around; Nat.sub33From then applies the 6803-based
        // correction in the subtracting direction, the opposite of the one mulModP and reduce32
        // add.
        if (org.bouncycastle.math.raw.Nat224.sub(x, y, z) != 0) {
            Nat.sub33From(7, 6803, z)
        }
    }

    // Reduces a 14-word product modulo the 224-bit prime.
    @JvmStatic
    fun mulModP(xx: IntArray, z: IntArray) {
        // First pass: each high word xx[7 + i] adds 6803 × xx[7 + i] into word i and adds xx[7 +
        // i] itself into word i + 1, with the carry flowing upward.
        val q = 6803L and 0xffffffffL
        val xx7 = xx[7].toLong() and 0xffffffffL
        var c = q * xx7 + (xx[0].toLong() and 0xffffffffL) + 0L
        val z0 = c.toInt()
        z[0] = z0
        val xx8 = xx[8].toLong() and 0xffffffffL
        c = q * xx8 + xx7 + (xx[1].toLong() and 0xffffffffL) + (c ushr 32)
        val z1 = c.toInt()
        z[1] = z1
        val xx9 = xx[9].toLong() and 0xffffffffL
        c = q * xx9 + xx8 + (xx[2].toLong() and 0xffffffffL) + (c ushr 32)
        val z2 = c.toInt()
        z[2] = z2
        val xx10 = xx[10].toLong() and 0xffffffffL
        c = q * xx10 + xx9 + (xx[3].toLong() and 0xffffffffL) + (c ushr 32)
        val z3 = c.toInt()
        z[3] = z3
        val xx11 = xx[11].toLong() and 0xffffffffL
        c = q * xx11 + xx10 + (xx[4].toLong() and 0xffffffffL) + (c ushr 32)
        z[4] = c.toInt()
        val xx12 = xx[12].toLong() and 0xffffffffL
        c = q * xx12 + xx11 + (xx[5].toLong() and 0xffffffffL) + (c ushr 32)
        z[5] = c.toInt()
        val xx13 = xx[13].toLong() and 0xffffffffL
        c = q * xx13 + xx12 + (xx[6].toLong() and 0xffffffffL) + (c ushr 32)
        z[6] = c.toInt()
        // y is the overflow past word 6 and is at most a little over 32 bits; it is folded the
        // same way into words 0 and 1, with the carries running up through word 3.
        val y = (c ushr 32) + xx13
        val y0 = y and 0xffffffffL
        c = q * y0 + (z0.toLong() and 0xffffffffL) + 0L
        z[0] = c.toInt()
        val y1 = y ushr 32
        c = q * y1 + y0 + (z1.toLong() and 0xffffffffL) + (c ushr 32)
        z[1] = c.toInt()
        c = y1 + (z2.toLong() and 0xffffffffL) + (c ushr 32)
        z[2] = c.toInt()
        c = (c ushr 32) + (z3.toLong() and 0xffffffffL)
        z[3] = c.toInt()
        // A carry out of the top word, or a result that is still at least MODULUS, gets one
        // Nat.add33To correction; z[6] == -1 is a cheap pre-test before the full gte compare.
        if ((if (c ushr 32 == 0L) 0 else Nat.incAt(7, z, 4)) != 0 ||
            (z[6] == -1 && org.bouncycastle.math.raw.Nat224.gte(z, MODULUS))
        ) {
            Nat.add33To(7, 6803, z)
        }
    }

    @JvmStatic
    fun reduce32(x: Int, z: IntArray) {
        // x is the overflow word from an earlier 7-word operation; it is folded as 6803 × x into
        // word 0 and x into word 1, with the carry rippling upward.
        if (x != 0) {
            val xx = x.toLong() and 0xffffffffL
            var c = (6803L and 0xffffffffL) * xx + (z[0].toLong() and 0xffffffffL) + 0L
            z[0] = c.toInt()
            c = xx + (z[1].toLong() and 0xffffffffL) + (c ushr 32)
            z[1] = c.toInt()
            c = (c ushr 32) + (0xffffffffL and z[2].toLong())
            z[2] = c.toInt()
            if ((if (c ushr 32 != 0L) Nat.incAt(7, z, 3) else 0) != 0) {
                Nat.add33To(7, 6803, z)
                return
            }
        }
        // Even with no overflow the value may still be at least MODULUS; that case also gets one
        // Nat.add33To correction.
        if (z[6] != -1 || !org.bouncycastle.math.raw.Nat224.gte(z, MODULUS)) {
            return
        }
        Nat.add33To(7, 6803, z)
    }

    // Splits four 64-bit words into four 60-bit limbs.
    @JvmStatic
    fun packPointHelper(x: LongArray, z: LongArray) {
        val x0 = x[0]
        val x1 = x[1]
        val x2 = x[2]
        val x3 = x[3]
        z[0] = x0 and 0xfffffffffffffffL
        z[1] = ((x0 ushr 60) xor (x1 shl 4)) and 0xfffffffffffffffL
        z[2] = ((x1 ushr 56) xor (x2 shl 8)) and 0xfffffffffffffffL
        // The last limb is not masked; with x[3] holding at most 47 bits, as reduce239 leaves it,
        // it fits in 59 bits.
        z[3] = (x2 ushr 52) xor (x3 shl 12)
    }

    // Karatsuba-style binary polynomial multiplication producing an 8-word result.
    @JvmStatic
    fun gf2mMultiply(x: LongArray, y: LongArray, z: LongArray) {
        // z must be all zeros on entry, since every step xors into it; multiply239 passes a fresh
        // array.
        val x0 = LongArray(4)
        val y0 = LongArray(4)

        packPointHelper(x, x0)
        packPointHelper(y, y0)

        // Scratch table shared by all steps; its slot 0 is never written and stays 0, which
        // multiplyStepSmall relies on.
        val u = LongArray(8)
        multiplyStepSmall(u, x0[0], y0[0], z, 0)
        multiplyStepSmall(u, x0[1], y0[1], z, 1)
        multiplyStepSmall(u, x0[2], y0[2], z, 2)
        multiplyStepSmall(u, x0[3], y0[3], z, 3)

        // After the four products of matching limbs, these xors build the running sums that the
        // middle Karatsuba terms are added to.
        for (i in 5 downTo 1) {
            z[i] = z[i] xor z[i - 1]
        }

        // The products of the xored limb pairs supply the cross terms for limb pairs 0–1 and 2–3.
        multiplyStepSmall(u, x0[0] xor x0[1], y0[0] xor y0[1], z, 1)
        multiplyStepSmall(u, x0[2] xor x0[3], y0[2] xor y0[3], z, 3)

        for (i in 7 downTo 2) {
            z[i] = z[i] xor z[i - 2]
        }

        // a0, a1, b0 and b1 are the xored halves, so the products below build the cross terms
        // between the low and high limb pairs.
        val a0 = x0[0] xor x0[2]
        val a1 = x0[1] xor x0[3]
        val b0 = y0[0] xor y0[2]
        val b1 = y0[1] xor y0[3]
        multiplyStepSmall(u, a0 xor a1, b0 xor b1, z, 3)

        val p = LongArray(3)
        multiplyStepSmall(u, a0, b0, p, 0)
        multiplyStepSmall(u, a1, b1, p, 1)
        val p0 = p[0]
        val p1 = p[1]
        val p2 = p[2]

        // p0..p2 are added in at limb offsets 2 to 5, completing the middle term of the outer
        // Karatsuba split.
        val z2 = z[2] xor p0
        z[2] = z2
        val z3 = z[3] xor (p0 xor p1)
        z[3] = z3
        val z4 = z[4] xor (p1 xor p2)
        z[4] = z4
        val z5 = z[5] xor p2
        z[5] = z5

        val z0 = z[0]
        val z1 = z[1]
        val z6 = z[6]
        val z7 = z[7]
        // Limb i starts at bit 60 × i, so these shifts repack the eight 60-bit limbs into eight
        // plain 64-bit words.
        z[0] = z0 xor (z1 shl 60)
        z[1] = (z1 ushr 4) xor (z2 shl 56)
        z[2] = (z2 ushr 8) xor (z3 shl 52)
        z[3] = (z3 ushr 12) xor (z4 shl 48)
        z[4] = (z4 ushr 16) xor (z5 shl 44)
        z[5] = (z5 ushr 20) xor (z6 shl 40)
        z[6] = (z6 ushr 24) xor (z7 shl 36)
        z[7] = z7 ushr 28
    }

    // Multiplies two 60-bit limbs and xors the product into z at zOff.
    @JvmStatic
    fun multiplyStepSmall(u: LongArray, x: Long, y: Long, z: LongArray, zOff: Int) {
        // u[i] becomes the carry-less product of i and y for i from 1 to 7, built with shifts and
        // xors only; u[0] must already be 0.
        u[1] = y
        val y2 = y shl 1
        u[2] = y2
        val y3 = y2 xor y
        u[3] = y3
        val y4 = y2 shl 1
        u[4] = y4
        u[5] = y4 xor y
        val y6 = y3 shl 1
        u[6] = y6
        u[7] = y6 xor y

        // Bits 0–5 of x come from two 3-bit table lookups before the loop; the loop takes 6-bit
        // groups at k = 54, 48, down to 6.
        val j = x.toInt()
        val g = u[j and 7]
        var lo = (u[(j ushr 3) and 7] shl 3) xor g
        var hi = 0L
        var k = 54
        do {
            val bits = (x ushr k).toInt()
            val t = u[bits and 7] xor (u[(bits ushr 3) and 7] shl 3)
            lo = lo xor (t shl k)
            // ushr -k is ushr (64 - k), so hi collects the bits that t shl k pushes past bit 63.
            hi = hi xor (t ushr -k)
            k -= 6
        } while (k > 0)

        // Only the low 60 bits go into this limb; lo's top 4 bits move to the next limb.
        z[zOff] = z[zOff] xor (0xfffffffffffffffL and lo)
        val next = zOff + 1
        // (y shl 4) shr 63 is all ones exactly when bit 59 of y is set, and only then do the
        // masked x bits enter the upper limb. hi is shifted by 4 because product bit 64 sits at
        // bit 4 of the next 60-bit limb.
        z[next] = ((((x and 0x820820820820820L and ((y shl 4) shr 63)) ushr 5) xor hi) shl 4) xor
                (lo ushr 60) xor z[next]
    }

    // Multiplies two 113-bit polynomials; zz also serves as the lookup table.
    @JvmStatic
    fun multiplyWide113(x: LongArray, y: LongArray, zz: LongArray) {
        // Each 113-bit input is split into a 57-bit low half and the remaining high bits, so the
        // three Karatsuba products fit the 9-bit-group step.
        val x0 = x[0]
        val a1 = ((x[1] shl 7) xor (x0 ushr 57)) and 0x1ffffffffffffffL
        val a0 = x0 and 0x1ffffffffffffffL
        val y0 = y[0]
        val b1 = ((y[1] shl 7) xor (y0 ushr 57)) and 0x1ffffffffffffffL
        val b0 = y0 and 0x1ffffffffffffffL
        // zz's slots 1 to 7 are overwritten with table entries by every step, and slot 0 must be 0
        // on entry; the result is written over them at the end.
        val h = LongArray(6)
        multiplyStep113(zz, a0, b0, h, 0)
        multiplyStep113(zz, a1, b1, h, 2)
        multiplyStep113(zz, a0 xor a1, b0 xor b1, h, 4)
        // Karatsuba middle term: h[4..5] minus the two outer products, with minus being xor over
        // GF(2), folded into positions m0 and m1.
        val r = h[1] xor h[2]
        val h0 = h[0]
        val h3 = h[3]
        val m0 = h[4] xor h0 xor r
        val m1 = r xor (h[5] xor h3)
        // Pieces sit at bit offsets of 57 per half, so these shifts pack them into four 64-bit
        // words.
        zz[0] = h0 xor (m0 shl 57)
        zz[1] = (m0 ushr 7) xor (m1 shl 50)
        zz[2] = (m1 ushr 14) xor (h3 shl 43)
        zz[3] = h3 ushr 21
    }

    @JvmStatic
    fun multiplyStep113(u: LongArray, x: Long, y: Long, z: LongArray, zOff: Int) {
        u[1] = y
        val y2 = y shl 1
        u[2] = y2
        val y3 = y2 xor y
        u[3] = y3
        val y4 = y2 shl 1
        u[4] = y4
        u[5] = y4 xor y
        val y6 = y3 shl 1
        u[6] = y6
        u[7] = y6 xor y

        // Bits 0–2 of x come straight from the table; the loop reads 9-bit groups at k = 48, 39,
        // down to 3.
        var lo = u[x.toInt() and 7]
        var hi = 0L
        var k = 48
        do {
            val bits = (x ushr k).toInt()
            val t = u[bits and 7] xor (u[(bits ushr 3) and 7] shl 3) xor (u[(bits ushr 6) and 7] shl 6)
            lo = lo xor (t shl k)
            hi = hi xor (t ushr -k)
            k -= 9
        } while (k > 0)

        // The low 57 bits form one half, and the next slot gets the rest, including the
        // bit-56-of-y correction selected by the mask.
        z[zOff] = 0x1ffffffffffffffL and lo
        z[zOff + 1] = ((((x and 0x100804020100800L and ((y shl 7) shr 63)) ushr 8) xor hi) shl 7) xor (lo ushr 57)
    }

    @JvmStatic
    fun squareWide239(x: LongArray, zz: LongArray) {
        // Squaring over GF(2) spreads bit i to bit 2i, so 0b11 becomes 0b101; four input words
        // fill eight output words, without reduction.
        Interleave.expand64To128(x, 0, 4, zz, 0)
    }

    @JvmStatic
    fun squareWide113(x: LongArray, zz: LongArray) {
        // Two input words become four unreduced output words.
        Interleave.expand64To128(x, 0, 2, zz, 0)
    }

    @JvmStatic
    fun multiply239(x: LongArray, y: LongArray, z: LongArray) {
        // The unreduced product uses eight words, and reduce239 leaves four in z.
        val tt = LongArray(8)
        gf2mMultiply(x, y, tt)
        reduce239(tt, z)
    }

    @JvmStatic
    fun multiply113(x: LongArray, y: LongArray, z: LongArray) {
        // multiplyWide113 uses all eight words as table and result, but only the first four hold
        // the product that reduce113 reads.
        val tt = LongArray(8)
        multiplyWide113(x, y, tt)
        reduce113(tt, z)
    }

    /**
     * Squares by bit spreading and reduces right away.
     */
    @JvmStatic
    fun square239(x: LongArray, z: LongArray) {
        val tt = LongArray(8)
        Interleave.expand64To128(x, 0, 4, tt, 0)
        reduce239(tt, z)
    }

    /**
     * Squares n times, giving x raised to 2^n; n of 0 or less still squares once.
     */
    @JvmStatic
    fun squareN239(x: LongArray, z: LongArray, n: Int) {
        var count = n
        val tt = LongArray(8)
        Interleave.expand64To128(x, 0, 4, tt, 0)
        while (true) {
            reduce239(tt, z)
            if (--count <= 0) {
                return
            }
            Interleave.expand64To128(z, 0, 4, tt, 0)
        }
    }

    /**
     * Same as squareN239 but for two-word values, using a four-word scratch.
     */
    @JvmStatic
    fun squareN113(x: LongArray, z: LongArray, n: Int) {
        var count = n
        val tt = LongArray(4)
        Interleave.expand64To128(x, 0, 2, tt, 0)
        while (true) {
            reduce113(tt, z)
            if (--count <= 0) {
                return
            }
            Interleave.expand64To128(z, 0, 2, tt, 0)
        }
    }

    // Reduces an 8-word product to 239 bits.
    @JvmStatic
    fun reduce239(xx: LongArray, z: LongArray) {
        // Folding starts at the top word: each word's bits above position 239 are xored back in at
        // the shifted offsets of 17 and 47 below, and the folds cascade down through t6 to t3.
        val x0 = xx[0]
        val x1 = xx[1]
        val x2 = xx[2]
        val x3 = xx[3]
        val x4 = xx[4]
        val x5 = xx[5]
        val x6 = xx[6]
        val x7 = xx[7]
        val t6 = x6 xor (x7 ushr 17)
        val t5 = x5 xor (x7 shl 47) xor (t6 ushr 17)
        val t4 = x4 xor (x7 ushr 47) xor (t6 shl 47) xor (t5 ushr 17)
        val t3 = x3 xor (x7 shl 17) xor (t6 ushr 47) xor (t5 shl 47) xor (t4 ushr 17)
        // t holds word 3's bits from 47 upward (positions 239 and above); they return at bit 0
        // and, through t shl 30 in word 2, at bit 158.
        val t = t3 ushr 47
        z[0] = x0 xor (t4 shl 17) xor t
        z[1] = x1 xor (t5 shl 17) xor (t4 ushr 47)
        // z[3] keeps only 47 bits, so the result always fits in 239 bits.
        z[2] = (t shl 30) xor (x2 xor (t6 shl 17) xor (t5 ushr 47) xor (t4 shl 47))
        z[3] = 0x7fffffffffffL and t3
    }

    // Reduces a 4-word product to 113 bits.
    @JvmStatic
    fun reduce113(xx: LongArray, z: LongArray) {
        val x0 = xx[0]
        val x1 = xx[1]
        val x2 = xx[2]
        val x3 = xx[3]
        // x3's bits and then t2's upper bits are xored back in 40 and 49 positions lower within
        // the next word, or 15 and 24 higher when they cross a word boundary.
        val t2 = x2 xor ((x3 ushr 40) xor (x3 ushr 49))
        val t1 = x1 xor ((x3 shl 15) xor (x3 shl 24)) xor ((t2 ushr 40) xor (t2 ushr 49))
        // Bits of word 1 from 49 upward (positions 113 and above) return at bit 0 and bit 9; z[1]
        // keeps 49 bits.
        val t = t1 ushr 49
        z[0] = x0 xor ((t2 shl 15) xor (t2 shl 24)) xor t xor (t shl 9)
        z[1] = 0x1ffffffffffffL and t1
    }

    /**
     * Passes the resource through unchanged and ignores options, so the output type is the same
     * object as the input.
     */
    override fun transcode(resource: Resource<Any>, options: Options): Resource<Any>? {
        return resource
    }
}
