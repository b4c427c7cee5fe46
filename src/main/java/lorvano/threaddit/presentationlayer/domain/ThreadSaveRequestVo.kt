/*
 * Carries an id, two nullable save flags and a holder position across a Parcel, using a
 * hand-written layout whose write order and read order must stay identical.
 */
package lorvano.threaddit.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable

data class ThreadSaveRequestVo(
        val id: String?,
        val originalSave: Boolean?,
        val newSave: Boolean?,
        val holderPosition: Int
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        val originalSaveTmp = originalSave
        // Example: originalSave null and newSave true with holderPosition 3 writes id, 0, 1, 1, 3;
        // a present flag costs two ints, a null one only one.
        if (originalSaveTmp == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (originalSaveTmp) 1 else 0)
        }
        val newSaveTmp = newSave
        if (newSaveTmp == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (newSaveTmp) 1 else 0)
        }
        // holderPosition goes last; the reader's argument list relies on Kotlin evaluating
        // arguments left to right to keep this order.
        writeInt(holderPosition)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThreadSaveRequestVo> = object : Parcelable.Creator<ThreadSaveRequestVo> {
            // Each nullable Boolean is preceded by a presence flag (0 = null)
            override fun createFromParcel(source: Parcel): ThreadSaveRequestVo = ThreadSaveRequestVo(
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    source.readInt()
            )
            override fun newArray(size: Int): Array<ThreadSaveRequestVo?> = arrayOfNulls(size)
        }
    }
}
