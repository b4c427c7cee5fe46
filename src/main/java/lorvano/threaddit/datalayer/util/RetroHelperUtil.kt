package lorvano.threaddit.datalayer.util

import lorvano.threaddit.datalayer.domain.FailureDto
import lorvano.threaddit.datalayer.domain.dtoToBo
import android.util.Log
import arrow.core.Either
import arrow.core.left
import retrofit2.Response

fun <T> Response<T>.errorResponse(): Either<*, *> {
    // A missing error body becomes an empty message.
    val errorDto = FailureDto.Error(code(), errorBody()?.string() ?: "")
    return dtoToBo(errorDto).left()
}

fun errorException(e: java.lang.Exception): Either<*, *> {
    Log.d("errorException", Log.getStackTraceString(e))
    // -1000 lies outside the HTTP status range, so it cannot match a code from errorResponse.
    val errorDto = FailureDto.Error(-1_000, "Request Exception ${e.localizedMessage}")
    return dtoToBo(errorDto, exception = e).left()
}
