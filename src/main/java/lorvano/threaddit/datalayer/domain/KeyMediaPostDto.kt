/*
 * Reads a JSON reply of two parts. args holds an action string and a list of name and value field
 * pairs. asset holds an id, a payload with a file path, a processing state and a websocket URL.
 * Every level is nullable, down to each entry of the field list, so callers must check for null at
 * each step.
 */
package lorvano.threaddit.datalayer.domain

import com.google.gson.annotations.SerializedName

data class KeyMediaPostDto(
    @SerializedName("args")
    val argsDto: ArgsDto?,
    @SerializedName("asset")
    val assetDto: AssetDto?
) {
    data class ArgsDto(
        @SerializedName("action")
        val action: String?,
        @SerializedName("fields")
        val fieldDtos: List<FieldDto?>?
    ) {
        data class FieldDto(
            @SerializedName("name")
            val name: String?,
            @SerializedName("value")
            val value: String?
        )
    }
    data class AssetDto(
        @SerializedName("asset_id")
        val assetId: String?,
        @SerializedName("payload")
        val payloadDto: PayloadDto?,
        @SerializedName("processing_state")
        val processingState: String?,
        @SerializedName("websocket_url")
        val websocketUrl: String?
    ) {
        data class PayloadDto(
            @SerializedName("filepath")
            val filepath: String?
        )
    }
}
