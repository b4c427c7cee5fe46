/*
 * Pages more items into a RecyclerView and picks one list position at a time to host video
 * playback. On every scroll, onScrolled asks the subclass hooks whether a load may start and calls
 * loadMoreItems near the end of the list. It also calls visiblePopUp once after a downward scroll
 * past position 20. When scrolling settles, onScrollStateChanged runs playVideo, which picks the
 * visible item showing more of its video surface, or the last item at the bottom of the list. It
 * then moves the player from the stored playPosition to that position through the subclass hooks;
 * it supports LinearLayoutManager and StaggeredGridLayoutManager.
 */
package lorvano.threaddit.presentationlayer.util

import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class ExoPlayerScrollListener(
    private val layoutManager: RecyclerView.LayoutManager,
    private var videoSurfaceDefaultHeight: Int,
    private var screenDefaultHeight: Int,
    var requirePopUpRv: Boolean? = false
) :
    RecyclerView.OnScrollListener() {

    /**
     * -1 means no position holds the player yet, so the first switch passes -1 to
     * stopPlayerInViewHolder.
     */
    private var playPosition: Int = -1

    abstract fun stopPlayerInViewHolder(targetPosition: Int)
    abstract fun hashMoreItems(): Boolean
    abstract fun isLoading(): Boolean
    abstract fun isLastPage(): Boolean

    protected abstract fun loadMoreItems()

    protected abstract fun visiblePopUp()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        val visibleItemCount: Int = layoutManager.childCount
        val totalItemCount: Int = layoutManager.itemCount
        val firstVisibleItem = getFirstVisibleItem(layoutManager)

        // The isLoading and isLastPage checks stop duplicate requests, since onScrolled fires many
        // times per gesture. Example with PAGE_SIZE 20: 5 children visible from position 10 in 25
        // items gives 15 >= 25 - 10, so loadMoreItems runs.
        if (!isLoading() && !isLastPage()) {
            // Load the next page once the visible range comes within half a page of the end
            if (hashMoreItems() && firstVisibleItem > 0 && (visibleItemCount + firstVisibleItem) >= totalItemCount - PAGE_SIZE / 2 && firstVisibleItem>=0) {
                loadMoreItems()
            }
        }

        // dy > 0 means a downward scroll; resetting requirePopUpRv makes the pop-up fire once
        // until a caller sets the flag again.
        if (requirePopUpRv == true && dy>0 && firstVisibleItem>20) {
            visiblePopUp()
            requirePopUpRv = false
        }

    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // canScrollVertically(1) is false only when the list cannot move further down, that
            // is, at its bottom.
            if (!recyclerView.canScrollVertically(1))
                playVideo(true, recyclerView)
            else
                playVideo(false, recyclerView)
        }
    }

    private fun playVideo(isEndOfList: Boolean, recyclerView: RecyclerView) {
        var targetPosition: Int

        if (!isEndOfList) {

            val startPosition = getFirstVisibleItem(layoutManager)
            // For a staggered grid only the first span's last visible position is used.
            var endPosition = (layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()
                ?: (layoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(null)[0]

            // Narrows the candidates to the first visible item and the one right after it.
            if (endPosition - startPosition > 1) {
                endPosition = startPosition + 1
            }

            // A negative position means nothing is laid out, so the player is left where it is.
            if (startPosition < 0 || endPosition < 0) {
                return
            }

            targetPosition =
                if (startPosition != endPosition) {
                    val startPositionVideoHeight =
                        getVisibleVideoSurfaceHeight(startPosition, recyclerView)

                    val endPositionVideoHeight =
                        getVisibleVideoSurfaceHeight(endPosition, recyclerView)

                    // Ties go to endPosition; for example, heights of 600 and 600 pick the lower
                    // item.
                    if (startPositionVideoHeight > endPositionVideoHeight) startPosition else endPosition

                } else {
                    startPosition
                }

        } else {
            // The last adapter position; addPlayerInViewHolder receives it unchanged.
            targetPosition = layoutManager.itemCount - 1
        }

        // Re-selecting the same position leaves the running player untouched.
        if (targetPosition != playPosition) {
            stopPlayerInViewHolder(playPosition)
            playPosition = targetPosition
            addPlayerInViewHolder(targetPosition)
        }

    }

    abstract fun addPlayerInViewHolder(targetPosition: Int)

    open fun getVisibleVideoSurfaceHeight(playPosition: Int, recyclerView: RecyclerView): Int {

        // getChildAt indexes laid-out children, so the adapter position is shifted by the first
        // visible position; for example, position 12 with first visible 10 reads child 2.
        val at = playPosition - getFirstVisibleItem(layoutManager)
        Log.d(this::class.simpleName, "getVisibleVideoSurfaceHeight: at: $at")

        val child: View = recyclerView.getChildAt(at) ?: return 0

        val location = IntArray(2)

        child.getLocationInWindow(location)

        // If the top is above the window, visible height is the default height plus the negative
        // offset, so -300 with 800 gives 500. Otherwise it is the screen height minus the top, so
        // 1500 with 2000 gives 500.
        return if (location[1] < 0) {
            location[1] + videoSurfaceDefaultHeight
        } else {
            screenDefaultHeight - location[1]
        }
    }

    /**
     * Falls back to 0 for other layout managers or an empty span array; staggered grids report
     * their first span.
     */
    private fun getFirstVisibleItem(layoutManager: RecyclerView.LayoutManager): Int {
        var firstVisibleItem = 0
        if (layoutManager is LinearLayoutManager) {
            firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        } else if (layoutManager is StaggeredGridLayoutManager) {
            val firstVisibleItems : IntArray? = layoutManager.findFirstVisibleItemPositions(null)
            if (firstVisibleItems != null && firstVisibleItems.isNotEmpty()) {
                firstVisibleItem = firstVisibleItems[0]
            }
        }
        return firstVisibleItem
    }
}
