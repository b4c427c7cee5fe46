/*
 * Gson fills this from JSON by the key named in each SerializedName annotation. It holds Boolean
 * flags, text fields and a nested "nextStepReasons" list, where each entry is read as a
 * NextStepReasonXDto.
 */
package lorvano.threaddit.datalayer.domain

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves null. Readers must tell a null
 * flag from false, and a null list from an empty one.
 */
data class NextStepReasonDto(
    @SerializedName("canSpecifyUsernames")
    val canSpecifyUsernames: Boolean?,
    @SerializedName("canWriteNotes")
    val canWriteNotes: Boolean?,
    @SerializedName("complaintButtonText")
    val complaintButtonText: String?,
    @SerializedName("complaintPageTitle")
    val complaintPageTitle: String?,
    @SerializedName("complaintPrompt")
    val complaintPrompt: String?,
    @SerializedName("complaintUrl")
    val complaintUrl: String?,
    @SerializedName("fileComplaint")
    val fileComplaint: Boolean?,
    @SerializedName("isAbuseOfReportButton")
    val isAbuseOfReportButton: Boolean?,
    @SerializedName("nextStepHeader")
    val nextStepHeader: String?,
    @SerializedName("nextStepReasons")
    val nextStepReasonDtos: List<NextStepReasonXDto>?,
    @SerializedName("notesInputTitle")
    val notesInputTitle: String?,
    @SerializedName("oneUsername")
    val oneUsername: Boolean?,
    @SerializedName("reasonText")
    val reasonText: String?,
    @SerializedName("reasonTextToShow")
    val reasonTextToShow: String?,
    @SerializedName("requestCrisisSupport")
    val requestCrisisSupport: Boolean?,
    @SerializedName("usernamesInputTitle")
    val usernamesInputTitle: String?
)
