/*
 * Lists the sort orders for a thread's comments, each with an id string, a label string resource
 * and a drawable resource; every entry uses the same drawable.
 */
package lorvano.threaddit.presentationlayer.domain

import lorvano.threaddit.presentationlayer.R

enum class SortThreadCommentsVo(
    val idSort: String,
    val stringRe:Int,
    val drawableRes:Int,
) {
    BEST("best", R.string.ic_sort_best, R.drawable.ic_sort_new),
    TOP("top", R.string.ic_sort_top,R.drawable.ic_sort_new),
    NEW("new", R.string.ic_sort_new,R.drawable.ic_sort_new),
    CONTROVERSIAL("controversial", R.string.ic_sort_controversial
        ,R.drawable.ic_sort_new),
    OLD("old", R.string.ic_sort_old,R.drawable.ic_sort_new),
    Q_A("q&a", R.string.ic_sort_qa,R.drawable.ic_sort_new),
}
