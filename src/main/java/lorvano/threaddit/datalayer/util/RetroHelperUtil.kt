/*
 * Turn a failed Retrofit response or a caught exception into a Left FailureBo built from
 * FailureDto.Error.
 */
package lorvano.threaddit.datalayer.util

import lorvano.threaddit.datalayer.domain.FailureDto
import lorvano.threaddit.datalayer.domain.dtoToBo
import lorvano.threaddit.domainlayer.domain.FailureBo
import android.util.Log
import arrow.core.Either
import arrow.core.left
import retrofit2.Response

fun <T> Response<T>.errorResponse(): Either<FailureBo, Nothing> {
    // A missing error body becomes an empty message.
    val errorDto = FailureDto.Error(code(), errorBody()?.string() ?: "")
    return errorDto.dtoToBo().left()
}

fun java.lang.Exception.errorException(): Either<FailureBo, Nothing> {
    Log.d("errorException", Log.getStackTraceString(this))
    // Uses code -1000 because an exception has no HTTP status, and the exception itself is passed
    // on to dtoToBo.
    val errorDto = FailureDto.Error(-1_000, "Request Exception ${localizedMessage}")
    return errorDto.dtoToBo(exception = this).left()
}
