/*
 * Holds the intent extra key under which LoginActivity returns its account.
 */
@file:JvmName("LoginActivityKt")

package lorvano.threaddit.presentationlayer.feature.login.ui.view

const val ARGS_ACCOUNT_DATA_RESULT = "argsAccountDataResult"
