/*
 * Lists the sort orders for a thread list, each with an id string, a label string resource and its
 * own drawable resource.
 */
package lorvano.threaddit.presentationlayer.domain

import lorvano.threaddit.presentationlayer.R

enum class SortThreadEnumVo(
    val idSort: String,
    val stringRe:Int,
    val drawableRes:Int
) {
    BEST("best", R.string.ic_sort_best, R.drawable.ic_twotone_satellite_alt_24),
    HOT("hot", R.string.ic_sort_hot,R.drawable.ic_twotone_local_fire_department_24),
    TOP("top", R.string.ic_sort_top,R.drawable.ic_twotone_upload_24),
    NEW("new", R.string.ic_sort_new,R.drawable.ic_twotone_fiber_new_24),
    CONTROVERSIAL("controversial", R.string.ic_sort_controversial
        ,R.drawable.ic_twotone_workspace_premium_24),
    /**
     * HOT and RISING appear here but not in the comment sort, which has OLD and Q_A instead.
     */
    RISING("rising", R.string.ic_sort_rissing,R.drawable.ic_twotone_trending_up_24),
}
