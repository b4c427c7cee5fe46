/*
 * Pairs an id with the save state to apply; both values may be null.
 */
package lorvano.threaddit.domainlayer.domain

data class ThreadSaveRequestBo(
    val id: String?,
    val newSave: Boolean?
)
