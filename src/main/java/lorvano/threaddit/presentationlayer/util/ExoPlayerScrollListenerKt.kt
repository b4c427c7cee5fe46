/*
 * Page size that sets how early ExoPlayerScrollListener asks for the next page.
 */
package lorvano.threaddit.presentationlayer.util

internal const val PAGE_SIZE = 20
