package lorvano.threaddit.datalayer.domain

/**
 * One entry of a post's "media_metadata" map; the mapper reads the entries as untyped maps.
 */
class MediaMetadata
