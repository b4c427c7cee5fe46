/*
 * Pairs an action carrying named string fields with an asset that holds an id, a file path, a
 * processing state and a websocket URL; every level may be null.
 */
package lorvano.threaddit.domainlayer.domain

data class KeyMediaPostBo(
    val argsBo: ArgsBo?,
    val assetBo: AssetBo?
){
    data class ArgsBo(
        val action: String?,
        val fieldBos: List<FieldBo>?
    ) {
        data class FieldBo(
            val name: String?,
            val value: String?
        )
    }

    data class AssetBo(
        val assetId: String?,
        val payloadBo: PayloadBo?,
        val processingState: String?,
        val websocketUrl: String?
    ) {
        data class PayloadBo(
            val filepath: String?
        )
    }
}
