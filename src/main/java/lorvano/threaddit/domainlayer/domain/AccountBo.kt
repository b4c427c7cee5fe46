/*
 * Account record whose id, selection, token and login data can be reassigned, while names and
 * profile URL stay fixed.
 */
package lorvano.threaddit.domainlayer.domain

data class AccountBo(
    var id: String? = GUEST_ID,
    var isSelected: Boolean = false,
    val userName: String? = null,
    val prefixName: String? = null,
    val urlProfile: String? = null,
    var tokenAccountBo: TokenAccountBo? = null,
    var loginData: LoginData? = null,
    val typeUserList: TypeUserList
)
