/*
 * Holds the two text fields of one entry in a "nextStepReasons" list.
 */
package lorvano.threaddit.datalayer.domain

import com.google.gson.annotations.SerializedName

data class NextStepReasonXDto(
    @SerializedName("reasonText")
    val reasonText: String?,
    @SerializedName("reasonTextToShow")
    val reasonTextToShow: String?
)
