/*
 * Holds a string tag constant named after the user-token use case.
 */
@file:JvmName("RequestTokenUCKt")

package lorvano.threaddit.domainlayer.usercase.accountdata

const val USER_DATA_PUT_USER_TOKEN_UC_TAG = "userDataPutToken"
