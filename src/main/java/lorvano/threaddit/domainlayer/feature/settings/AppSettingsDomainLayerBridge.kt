/*
 * Declares the synchronous contract for reading and writing app settings. Each fetch and set call
 * returns its outcome directly as an Either, with a FailureBo on the left and a result of type S
 * on the right, so callers get no callback. Every setter takes a SettingsRequestBo that carries
 * the change to apply.
 */
package lorvano.threaddit.domainlayer.feature.settings

import lorvano.threaddit.domainlayer.base.BaseDomainLayerBridge
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.SettingsRequestBo
import arrow.core.Either

/**
 * Tag string that identifies this bridge.
 */
const val APP_SETTINGS_DOMAIN_LAYER_BRIDGE_TAG = "AppSettingsDomainLayerBridge"
interface AppSettingsDomainLayerBridge<T,S> : BaseDomainLayerBridge{

	/**
	 * Fetch calls take no arguments, so the bridge's implementation decides what each one reads.
	 */
	fun fetchTreadSortTime(): Either<FailureBo,S>
	fun fetchThreadSort(): Either<FailureBo,S>
	fun fetchThreadDiscussionSort(): Either<FailureBo,S>
	fun fetchSubscription(): Either<FailureBo,S>
	fun fetchSearchSaved(): Either<FailureBo,S>
	fun fetchConfig(): Either<FailureBo,S>
	fun setReddit(settingsRequestBo: SettingsRequestBo): Either<FailureBo,S>
	fun setChangeLog(params: SettingsRequestBo): Either<FailureBo,S>
	fun setVisiblePulse(params: SettingsRequestBo): Either<FailureBo,S>
	fun setPopUpRv(params: SettingsRequestBo): Either<FailureBo,S>
	fun setSearchVo(params: SettingsRequestBo): Either<FailureBo,S>
	fun setThreadSort(params: SettingsRequestBo): Either<FailureBo,S>
	fun setThreadTimeSort(params: SettingsRequestBo): Either<FailureBo,S>
	fun setChangeViewTypeRow(params: SettingsRequestBo): Either<FailureBo,S>
	fun setDiscussionSort(params: SettingsRequestBo): Either<FailureBo,S>
}
