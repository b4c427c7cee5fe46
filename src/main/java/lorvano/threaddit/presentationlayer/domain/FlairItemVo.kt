/*
 * Holds flair data with every field optional, and hand-writes its Parcelable form so it can be
 * passed between Android components. writeToParcel and CREATOR.createFromParcel must walk the
 * fields in the same order. Strings go through writeString and readString, which accept null. Each
 * nullable Int, Boolean and list is preceded by a presence flag, and the list delegates each
 * element to RichTextVo's own parcel code.
 */
package lorvano.threaddit.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable

data class FlairItemVo(
    val allowableContent: String? = null,
    val backgroundColor: String? = null,
    val cssClass: String? = null,
    val id: String? = null,
    val maxEmojis: Int? = null,
    val modOnly: Boolean? = null,
    val richTextVo: List<RichTextVo>? = null,
    val text: String? = null,
    val isLightTextColor: Boolean? = null,
    val textEditable: Boolean? = null,
    val type: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(allowableContent)
        out.writeString(backgroundColor)
        out.writeString(cssClass)
        out.writeString(id)
        // A presence flag tells the reader whether a value follows. For example, null writes just
        // 0, while maxEmojis = 5 writes 1 and then 5.
        if (maxEmojis == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(maxEmojis)
        }
        if (modOnly == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Booleans are stored as ints: true becomes 1 and false becomes 0. createFromParcel
            // turns them back with != 0.
            out.writeInt(if (modOnly) 1 else 0)
        }
        if (richTextVo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The element count goes before the elements, so the reader knows how many RichTextVo
            // records to consume. Two items write 1, 2 and then each item's own fields.
            out.writeInt(richTextVo.size)
            richTextVo.forEach {
                it.writeToParcel(out, flags)
            }
        }
        out.writeString(text)
        if (isLightTextColor == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isLightTextColor) 1 else 0)
        }
        if (textEditable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (textEditable) 1 else 0)
        }
        out.writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlairItemVo> = object : Parcelable.Creator<FlairItemVo> {
            override fun createFromParcel(parcel: Parcel): FlairItemVo {
                // Each takeIf reads the presence flag, and the let reads the value only when the
                // flag is non-zero. A flag of 0 therefore consumes one int and yields null, which
                // keeps the stream aligned for the next field.
                return FlairItemVo(
                    allowableContent = parcel.readString(),
                    backgroundColor = parcel.readString(),
                    cssClass = parcel.readString(),
                    id = parcel.readString(),
                    maxEmojis = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    modOnly = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    richTextVo = parcel.readInt().takeIf { it != 0 }?.let {
                        val size = parcel.readInt()
                        // The list is pre-sized with the count just read. A corrupted negative
                        // size would make the ArrayList constructor throw.
                        val list = ArrayList<RichTextVo>(size)
                        for (i in 0 until size) {
                            // Each element has to consume exactly the bytes
                            // RichTextVo.writeToParcel produced, or every field after the list
                            // reads from the wrong offset.
                            list.add(RichTextVo.CREATOR.createFromParcel(parcel))
                        }
                        list
                    },
                    text = parcel.readString(),
                    isLightTextColor = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    textEditable = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    type = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<FlairItemVo?> = arrayOfNulls(size)

        }
    }
}
