/*
 * Declares two file-private float constants, visible only within this file.
 */
package lorvano.threaddit.presentationlayer.feature.home.ui

private const val trueSwipeThreshold = .4f

private const val swipeReboundingElasticity = .8f
