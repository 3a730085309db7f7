package unnamed

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/**
 * A text for the UI that the view model builds without a Context and the screen resolves when it
 * shows it: a string resource with its format arguments, a plain text, or a plurals resource.
 * The code names it under several names (ErrorText, TextResource, StringResource, ResourceText,
 * RawText, CategoryTitle ...): one class with thin subclasses, so that each name stays assignable where its
 * callers hand it on (a TextResource is an ErrorText, a StringResource is a TextResource).
 *
 * Arguments may be given as varargs, or as one array or list (callers do both); an argument that
 * is itself a text is resolved first. Parcelable, as the screens' states that carry it are.
 */
open class ErrorText(@StringRes val resId: Int, vararg args: Any?) : Parcelable {

    /** The format arguments, a single array or list argument spread into its elements. */
    val args: List<Any?> = spread(args)

    /** The text to show: the resource formatted with the resolved arguments. */
    open fun resolve(context: Context): String {
        if (args.isEmpty()) return context.getString(resId)
        return context.getString(resId, *resolveArgs(context))
    }

    fun asString(context: Context): String = resolve(context)

    fun getText(context: Context): String = resolve(context)

    protected fun resolveArgs(context: Context): Array<Any?> =
        args.map { if (it is ErrorText) it.resolve(context) else it }.toTypedArray()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorText || other.javaClass != javaClass) return false
        return resId == other.resId && args == other.args && extra() == other.extra()
    }

    override fun hashCode(): Int = (resId * 31 + args.hashCode()) * 31 + extra().hashCode()

    override fun toString(): String = "${javaClass.simpleName}(resId=$resId, args=$args${extra()?.let { ", $it" } ?: ""})"

    /** What a subclass adds to the resource and its arguments (the raw text, the quantity). */
    protected open fun extra(): Any? = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(javaClass.name)
        dest.writeInt(resId)
        dest.writeValue(extra())
        dest.writeInt(args.size)
        for (arg in args) dest.writeValue(arg)
    }

    companion object {
        private fun spread(args: Array<out Any?>): List<Any?> {
            val single = args.singleOrNull()
            return when {
                args.size == 1 && single is Array<*> -> single.toList()
                args.size == 1 && single is List<*> -> single.toList()
                else -> args.toList()
            }
        }

        /** One creator for all the names: it rebuilds the subclass that wrote the parcel. */
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorText> = object : Parcelable.Creator<ErrorText> {
            override fun createFromParcel(source: Parcel): ErrorText {
                val kind = source.readString()
                val loader = ErrorText::class.java.classLoader
                val resId = source.readInt()
                val extra = source.readValue(loader)
                val args = arrayOfNulls<Any?>(source.readInt())
                for (i in args.indices) args[i] = source.readValue(loader)
                return when (kind) {
                    RawText::class.java.name -> RawText(extra as String)
                    CategoryTitle::class.java.name -> CategoryTitle(extra as String)
                    PluralResourceText::class.java.name -> PluralResourceText(args, resId, extra as Int)
                    TextResource::class.java.name -> TextResource(resId, *args)
                    TextResource.WithResId::class.java.name -> TextResource.WithResId(resId, *args)
                    TextResource.FromStringId::class.java.name -> TextResource.FromStringId(resId)
                    StringResource::class.java.name -> StringResource(resId, *args)
                    StringTextResource::class.java.name -> StringTextResource(resId)
                    ResourceText::class.java.name -> ResourceText(resId, *args)
                    else -> ErrorText(resId, *args)
                }
            }

            override fun newArray(size: Int): Array<ErrorText?> = arrayOfNulls(size)
        }
    }
}

/** A string resource with its arguments (the name most callers use). */
open class TextResource(@StringRes resId: Int, vararg args: Any?) : ErrorText(resId, *args) {
    /** A string resource with its arguments. */
    class WithResId(@StringRes resId: Int, vararg args: Any?) : TextResource(resId, *args)

    /** A string resource given by its id alone (the player's error titles). */
    class FromStringId(@StringRes resId: Int) : TextResource(resId)
}

/** A string resource with its arguments. */
open class StringResource(@StringRes resId: Int, vararg args: Any?) : TextResource(resId, *args)

/** A string resource with its arguments, the resource named `id`. */
class ResourceText(@StringRes id: Int, vararg args: Any?) : TextResource(id, *args)

/** A string resource without arguments (the search hint). */
class StringTextResource(@StringRes resId: Int) : TextResource(resId)

/** A text given as it is (a channel name, a server message): no resource to resolve. */
open class RawText(@JvmField val text: String) : TextResource(0) {
    override fun resolve(context: Context): String = text

    override fun extra(): Any? = text
}

/** A title given as it is (a category, a portal, a menu entry's version line). */
class CategoryTitle(text: String) : RawText(text)

/** A plurals resource: the form chosen by the quantity, formatted with the arguments. */
class PluralResourceText(
    args: Array<out Any?> = emptyArray(),
    @PluralsRes resId: Int,
    val quantity: Int,
) : TextResource(resId, *args) {
    override fun resolve(context: Context): String =
        context.resources.getQuantityString(resId, quantity, *resolveArgs(context))

    override fun extra(): Any? = quantity
}
