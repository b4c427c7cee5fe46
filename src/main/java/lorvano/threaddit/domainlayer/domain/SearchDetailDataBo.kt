/*
 * Holds one search result's details as an immutable value whose every field is nullable.
 */
package lorvano.threaddit.domainlayer.domain

/**
 * As a data class, equals, hashCode and copy cover all eleven properties, so matching results
 * compare equal.
 */
data class SearchDetailDataBo(val kind: String?,
                              val color: Int?,
                              val description : String?,
                              val displayName: String?,
                              val displayNamePrefixed: String?,
                              val iconImg: String?,
                              val id: String?,
                              val isNsfw: Boolean?,
                              val name: String?,
                              val subscribers: Int?,
                              val title: String?)
