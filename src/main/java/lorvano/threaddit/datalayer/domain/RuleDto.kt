/*
 * Holds one community rule: short name, description in raw and HTML form, kind, priority,
 * violation reason and creation time. Unlike the other DTOs here, createdUtc is an Int, not a
 * Long.
 */
package lorvano.threaddit.datalayer.domain

import com.google.gson.annotations.SerializedName

data class RuleDto(
    @SerializedName("created_utc")
    val createdUtc: Int?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("description_html")
    val descriptionHtml: String?,
    @SerializedName("kind")
    val kind: String?,
    @SerializedName("priority")
    val priority: Int?,
    @SerializedName("short_name")
    val shortName: String?,
    @SerializedName("violation_reason")
    val violationReason: String?
)
