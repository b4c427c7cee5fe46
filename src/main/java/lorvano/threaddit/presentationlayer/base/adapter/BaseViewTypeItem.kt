/*
 * List item holding its view type and a random id in [0, Int.MAX_VALUE).
 */
package lorvano.threaddit.presentationlayer.base.adapter

import kotlin.random.Random

abstract class BaseViewTypeItem(
        val viewTypeId: Int,
        var viewTypeRandomId: Int = Random.nextInt(Int.MAX_VALUE)
)
