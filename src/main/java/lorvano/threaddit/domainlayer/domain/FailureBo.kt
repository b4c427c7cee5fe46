/*
 * Lists the failure kinds a domain operation can report as one sealed hierarchy, so a `when` over
 * FailureBo can be exhaustive without an else branch. Only Message exposes a value; the other
 * cases expose none.
 */
package lorvano.threaddit.domainlayer.domain

sealed class FailureBo{
    class NoConnection(msg:String="No connection"):FailureBo()
    class  Message(val msg:String?):FailureBo()
    object Unknown:FailureBo()
    object UnAuthorized: FailureBo()
    object ServerError: FailureBo()
    object NotImplemented: FailureBo()
    object SharedPreferenceError: FailureBo()
    object RequireChangeUser: FailureBo()
    object AccountAlreadyExists: FailureBo()
    object ManyRequest: FailureBo()
    object NotFound: FailureBo()
    object NoInternet: FailureBo()
    object ErrorUploadImage: FailureBo()
}
